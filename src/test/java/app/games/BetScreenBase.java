package app.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.AppTest;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the games-II tests: a screen opened with the games menu's extras, typing, confirming. */
abstract class BetScreenBase extends AppTest {

    /** A logged-in user whose prefs hold the bet limits as the splash leaves them. */
    static void signIn(String mobile, int wallet) {
        logIn(mobile, wallet);
        prefs().edit().putString("min_bet", backend.settings.get("min_bet"))
                .putString("max_bet", backend.settings.get("max_bet")).apply();
    }

    static Intent extras(String game, String openAv, String... list) {
        return new Intent().putExtra("market", "KALYAN").putExtra("game", game).putExtra("open_av", openAv)
                .putExtra("list", new ArrayList<>(Arrays.asList(list)));
    }

    static int rows(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The amount box of one BetEntryAdapter row. */
    static TextView rowAmount(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.amount);
    }

    /** Clicks a view that sends a request, and idles until its loader has closed (at most 10 s). */
    static void send(View view) throws InterruptedException {
        click(view);
        for (int i = 0; i < 30 && loaderShown(); i++) settle();
    }

    private static boolean loaderShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.custom_loading_imageView) != null) return true;
        }
        return false;
    }

    /** Taps submit in the open bet_confirm dialog and returns what the server got on place_bet. */
    static Map<String, String> confirm() throws InterruptedException {
        send(dialog().findViewById(R.id.submit));
        return backend.last("place_bet");
    }

    static String[] allPannas() {
        ArrayList<String> pannas = new ArrayList<>();
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++) pannas.add("" + a % 10 + b % 10 + c % 10);
        return pannas.toArray(new String[0]);
    }

    static String[] jodis() {
        String[] jodis = new String[100];
        for (int i = 0; i < 100; i++) jodis[i] = (i < 10 ? "0" : "") + i;
        return jodis;
    }
}
