/*
 * Robolectric tests for a group of information screens: the notice board, the rules page, videos,
 * the thank-you screen, a web page and the chart menu with its charts. Each test sets the static
 * HomeApi fields that the fake backend replies with before it launches the screen. It then reads
 * the screen's views, the requests the backend received, or the intent the screen started. laidOut
 * and follow are helpers: one forces a list to build its rows, the other lets a test carry on into
 * the screen a tap opened. MessagesTest also uses laidOut.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import app.AppTest;
import host.HomeApi;
import host.Start;

/** notice, howot, Videos, thankyou, WebViewActivity, chart_menu and charts. */
public class InfoTest extends AppTest {

    /**
     * RecyclerView makes no view holders until it has been measured and laid out, so
     * findViewHolderForAdapterPosition would return null. Fixing the size at exactly 1080 by 4000
     * pixels gives enough height for the first rows. A position whose row falls below 4000 pixels
     * would still have no holder.
     */
    static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Launches the activity class named by the intent's explicit component and passes the same
     * intent, so its extras reach the new screen. The intent must name a component whose class can
     * be loaded by name. The cast is unchecked, and callers cast the result to the screen they
     * expect.
     */
    static Activity follow(Intent started) throws Exception {
        return launch((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started);
    }

    @Test
    public void noticeAndRulesAreShown() throws Exception {
        logIn("9500000201", 100);
        // The notice is set as HTML before launch, and the expected text has its tags removed, so
        // the screen must render the markup rather than show it raw.
        HomeApi.notice = "<b>Diwali</b> holiday on Monday";
        notice board = launch(notice.class, new Intent());
        assertEquals("Diwali holiday on Monday", board.noticeText.getText().toString());
        HomeApi.rules = "<p>Bid before the <i>close time</i>.</p>";
        howot rules = launch(howot.class, new Intent());
        // A rendered paragraph block can end with line breaks, so the text is trimmed before it is
        // compared.
        assertEquals("Bid before the close time.", ((TextView) rules.findViewById(R.id.rules)).getText().toString().trim());
        // The rules request must carry onlyContent with the value game_rules.
        assertEquals("game_rules", backend.last("game_rules").get("onlyContent"));
    }

    @Test
    public void videosOpensItsPlainScreen() throws Exception {
        Videos videos = launch(Videos.class, new Intent());
        assertTrue(Start.visibleTexts(videos.getWindow().getDecorView()).contains("Videos"));
    }

    @Test
    public void thankyouOkGoesHomeOrBackToTheMarket() throws Exception {
        // The first launch has no extras, so OK is expected to go home and finish the screen.
        thankyou done = launch(thankyou.class, new Intent());
        click(done.findViewById(R.id.ok));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(done.isFinishing());
        // With a market and its open and close flags as extras, OK opens the games screen instead
        // and passes the market and is_close values through.
        done = launch(thankyou.class, new Intent().putExtra("market", "KALYAN").putExtra("is_open", "1").putExtra("is_close", "0"));
        click(done.findViewById(R.id.ok));
        Intent games = nextStarted();
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        assertEquals("KALYAN", games.getStringExtra("market"));
        assertEquals("0", games.getStringExtra("is_close"));
    }

    @Test
    public void webViewActivityLoadsTheUrl() throws Exception {
        WebViewActivity page = launch(WebViewActivity.class, new Intent().putExtra("url", "http://127.0.0.1/pay/7"));
        assertEquals("http://127.0.0.1/pay/7", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void chartsAreListedAndATapOpensTheChart() throws Exception {
        logIn("9500000202", 100);
        chart_menu menu = launch(chart_menu.class, new Intent());
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        laidOut(list);
        // The list shows one row for each market in the fake backend's list.
        assertEquals(HomeApi.markets.size(), list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(HomeApi.markets.get(0).get("market"), ((TextView) first.findViewById(R.id.name)).getText().toString());
        click(first);
        Intent started = nextStarted();
        String href = started.getStringExtra("href");
        // The href must end with the chart path and the first market's name. The href itself is
        // the failure message, so a mismatch shows the full URL.
        assertTrue(href, href.endsWith("/api/chart2/getChart.php?market=" + HomeApi.markets.get(0).get("market")));
        // Following the started intent must load that same href in the chart's WebView.
        charts chart = (charts) follow(started);
        assertEquals(href, shadowOf((WebView) chart.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
