/*
 * Tests for MainActivity. They check that the home reply fills the wallet, market list and slider,
 * and that pull-to-refresh reloads them. They also cover market row buttons and their dialogs, the
 * drawer and button targets, the dark-mode switch, the exit prompt on back, and the dialogs shown
 * for a refused session or a reply that is not JSON. Expected values come from the host backend's
 * HomeApi markets and images and from the backend's settings. The refresh test appends a market to
 * HomeApi.markets and changes the user's wallet.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.*;
import com.tara567.live.results.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.AppTest;
import host.Backend;
import host.HomeApi;

/** MainActivity: the home reply, the market rows and their dialogs, the drawer and the buttons. */
public class HomeTest extends AppTest {

    /**
     * Measures and lays out the market list at exactly 1080 by 4000 pixels so that row holders
     * exist, then takes the row at the market's index in marketNames. The market must be listed
     * and must fall within that height. Otherwise the holder lookup returns null and reading
     * itemView throws.
     */
    static View row(MainActivity home, String market) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(home.marketNames.indexOf(market)).itemView;
    }

    /**
     * Gives the class name of the intent most recently started.
     */
    static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeReplyFillsWalletMarketsAndSliderAndPullReloads() throws Exception {
        Backend.User user = logIn("9500000101", 750);
        MainActivity home = launch(MainActivity.class, new Intent());
        // The home request carries the logged-in user's session.
        assertEquals("session=" + user.session, "session=" + backend.last("home").get("session"));
        assertEquals("750", home.walletText.getText().toString());
        // The market adapter holds one row for each HomeApi market, and the slider holds one page
        // for each HomeApi image.
        assertEquals(HomeApi.markets.size(), home.marketAdapter.getItemCount());
        assertEquals(HomeApi.images.size(), home.sliderView.getSliderAdapter().getCount());
        ImageView slide = home.sliderView.findViewById(R.id.iv_auto_image_slider);
        // The Glide target tag on the slide's image shows that a load was started. The loop below
        // settles up to 20 times until the picture arrives.
        assertNotNull(slide.getTag(R.id.glide_custom_view_target_tag));
        // Glide shows the banner's picture, fetched from the server's address.
        for (int i = 0; i < 20 && slide.getDrawable() == null; i++) settle();
        assertNotNull(slide.getDrawable());
        assertEquals(View.VISIBLE, home.swipeRefresh.getVisibility());
        assertEquals(View.GONE, home.loadingView.getVisibility());
        View kalyan = row(home, "KALYAN");
        // KALYAN shows its result and a running status. MILAN NIGHT, which is closed, shows the
        // closed status.
        assertEquals("123-68-459", ((TextView) kalyan.findViewById(R.id.result)).getText().toString());
        assertEquals("Betting is Running", ((TextView) kalyan.findViewById(R.id.status)).getText().toString());
        assertEquals("Betting is Closed", ((TextView) row(home, "MILAN NIGHT").findViewById(R.id.status)).getText().toString());

        // Pull to refresh: the gesture starts the spinner and calls the refresh listener.
        user.wallet = 820;
        HomeApi.markets.add(HomeApi.market("SRIDEVI", "11:35 AM", "12:35 PM", "***-**-***", "1", "0"));
        home.swipeRefresh.setRefreshing(true);
        // mListener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called directly, because the test has no touch gesture to trigger it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefresh)).onRefresh();
        settle();
        // The reloaded reply brings the new wallet of 820 and the added SRIDEVI market, and the
        // spinner is stopped.
        assertEquals("820", home.walletText.getText().toString());
        assertTrue(home.marketNames.contains("SRIDEVI"));
        assertFalse(home.swipeRefresh.isRefreshing());
    }

    @Test
    public void openMarketPlaysAndClosedMarketShowsItsDialogs() throws Exception {
        logIn("9500000102", 100);
        MainActivity home = launch(MainActivity.class, new Intent());
        // Play on an open market starts the games screen with the market, is_open "1", and timing
        // given as open time and close time joined by "-".
        click(row(home, "KALYAN").findViewById(R.id.play));
        Intent games = nextStarted();
        assertEquals(games.class.getName(), games.getComponent().getClassName());
        assertEquals("KALYAN", games.getStringExtra("market"));
        assertEquals("1", games.getStringExtra("is_open"));
        assertEquals("03:45 PM-05:45 PM", games.getStringExtra("timing"));

        // The time info dialog for an open market shows the running status and the open time, and
        // its play button starts the same market.
        click(row(home, "KALYAN").findViewById(R.id.time_info));
        assertEquals("Betting is Running for today", dialogText(R.id.status));
        assertEquals("03:45 PM", dialogText(R.id.op_time));
        click(dialog().findViewById(R.id.play));
        assertEquals("KALYAN", nextStarted().getStringExtra("market"));

        // Play on a closed market opens a dialog instead, and its submit button dismisses it.
        click(row(home, "MILAN NIGHT").findViewById(R.id.play));
        assertTrue(dialog().findViewById(R.id.submit).isShown());
        click(dialog().findViewById(R.id.submit));
        assertFalse(dialog().isShowing());
        click(row(home, "MILAN NIGHT").findViewById(R.id.time_info));
        assertEquals("Betting is closed for today", dialogText(R.id.status));
        assertEquals("09:00 PM", dialogText(R.id.op_time));
        assertEquals("11:00 PM", dialogText(R.id.cl_time));
        // Tapping the closed row itself opens a separate closed-status dialog.
        click(row(home, "MILAN NIGHT"));
        assertEquals("Betting Is Closed For Today", dialogText(R.id.betting_status));
    }

    @Test
    public void drawerAndButtonsOpenTheirScreens() throws Exception {
        logIn("9500000103", 100);
        // Splash stores the server's settings (WhatsApp, call and Telegram details) and opens home.
        launch(splash.class, null);
        MainActivity home = launch(MainActivity.class, nextStarted());
        click(home.findViewById(R.id.menu));
        // One second of looper time followed by computeScroll finishes the drawer's slide so that
        // its entries can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.drawerLayout.computeScroll();
        settle();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The LinkedHashMap keeps the clicks in insertion order. Each failure message names the
        // view id's resource entry.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.wallet_layout, Wallet.class);
        screens.put(R.id.wallet, deposit_money.class);
        screens.put(R.id.add_money, deposit_money.class);
        screens.put(R.id.withdraw_money, withdraw.class);
        screens.put(R.id.delhi_markets, DelhiJodiMarkets.class);
        screens.put(R.id.starline, com.sara777.androidmatkaa.starline_markets.class);
        screens.put(R.id.game_rates, rate.class);
        screens.put(R.id.home_bids, my_bids.class);
        screens.put(R.id.home_passbook, passbook.class);
        screens.put(R.id.home_funds, funds.class);
        screens.put(R.id.home_withdraw, withdraw.class);
        screens.put(R.id.nav_deposit, deposit_money.class);
        screens.put(R.id.nav_add_funds, deposit_money.class);
        screens.put(R.id.nav_withdraw, withdraw.class);
        screens.put(R.id.nav_funds, funds.class);
        screens.put(R.id.nav_transfer, TransferCoin.class);
        screens.put(R.id.nav_change_mpin, LockScreenReset.class);
        screens.put(R.id.nav_rates, rate.class);
        screens.put(R.id.nav_how_to_play, howot.class);
        screens.put(R.id.nav_videos, Videos.class);
        screens.put(R.id.nav_settings, Settings.class);
        screens.put(R.id.nav_profile, profile.class);
        screens.put(R.id.nav_notice, notice.class);
        screens.put(R.id.nav_chat, AdminMessage.class);
        screens.put(R.id.nav_charts, chart_menu.class);
        screens.put(R.id.nav_language, language.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            click(home.findViewById(e.getKey()));
            assertEquals(home.getResources().getResourceEntryName(e.getKey()), e.getValue().getName(), started());
        }

        // The support button and the dialog's chat entry both open the same link, built from the
        // stored whatsapp setting.
        String whatsapp = "http://wa.me/" + backend.settings.get("whatsapp");
        click(home.findViewById(R.id.home_support));
        assertEquals(whatsapp, nextStarted().getDataString());
        click(home.findViewById(R.id.telegram));
        assertEquals(backend.settings.get("telegram_details"), nextStarted().getDataString());
        click(home.findViewById(R.id.nav_rate_app));
        // The rate entry opens a link ending with this app's package name.
        assertTrue(nextStarted().getDataString().endsWith("details?id=" + home.getPackageName()));
        click(home.findViewById(R.id.whatsapp));
        click(dialog().findViewById(R.id.whatsapp));
        assertEquals(whatsapp, nextStarted().getDataString());
        click(dialog().findViewById(R.id.whatsapp_call));
        // The call intent's scheme-specific part is the stored call number.
        assertEquals(backend.settings.get("call_number"), nextStarted().getData().getSchemeSpecificPart());
    }

    @Test
    public void darkModeSwitchFlipsTheNightMode() throws Exception {
        logIn("9500000104", 100);
        prefs().edit().putString("dark_mode", "0").apply();
        MainActivity home = launch(MainActivity.class, new Intent());
        assertFalse(home.darkModeSwitch.isChecked());
        click(home.darkModeSwitch);
        // Starting from a stored "0", the click switches to MODE_NIGHT_YES and stores "1". The
        // next line resets the static night mode, but not in a finally block.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("1", prefs().getString("dark_mode", ""));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        logIn("9500000105", 100);
        MainActivity home = launch(MainActivity.class, new Intent());
        // Back does not finish home straight away. It opens the exit prompt, and only the prompt's
        // close button finishes the screen.
        home.onBackPressed();
        settle();
        assertEquals("Do you want to exit?", dialogText(R.id.msg));
        assertFalse(home.isFinishing());
        click(dialog().findViewById(R.id.close));
        assertTrue(home.isFinishing());
    }

    @Test
    public void refusedSessionShowsTheErrorDialog() throws Exception {
        // No user is logged in here: the session is one the backend does not know, so the home
        // reply refuses it with the session-expired message.
        prefs().edit().putString("session", "unknown").putString("mobile", "9500000106").apply();
        launch(MainActivity.class, new Intent());
        assertEquals("Session expired", dialogText(R.id.msg));
        // A reply that is not JSON, such as a failing server's error page, shows the unknown-error dialog.
        backend.errorPages.add("home");
        launch(MainActivity.class, new Intent());
        assertEquals("An unknown error occurred.", dialogText(R.id.msg));
    }
}
