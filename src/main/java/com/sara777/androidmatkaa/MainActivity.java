/*
 * Runs the home screen: loadHome posts the stored session to "home", and ServerResponseHandler
 * kind 0 handles the reply with this activity and the loading dialog; swipe-to-refresh repeats
 * that request. Six lists of market names, results, statuses and times are handed to BettingHost,
 * which backs the market list, and openMarkets later sends the names and open statuses on to
 * bazar. Buttons and drawer rows get listener objects built around this activity, onResume shows
 * the lock prompt while the app is locked, and back first closes the drawer, then asks before
 * exiting.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.smarteist.autoimageslider.SliderView;
import com.tara567.live.results.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.tasks.ServerResponseHandler;
import app.ui.BettingHost;
import app.ui.ConfirmDialogClickListener;
import app.ui.ConfirmDialogListener;
import app.ui.DialogHelper;
import app.ui.ImageSliderAdapter;
import app.ui.LoadingDialog;
import app.ui.LockApplication;
import app.ui.MainActivityDepositClickListener;
import app.ui.MainActivityDepositListener;
import app.ui.MainClickListener;
import app.ui.MainMenuClickListener;
import app.ui.MainMenuClickListener3;
import app.ui.MainWithdrawClickListener;

/**
 * The home screen: wallet, banner slider, market list and the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public TextView walletText;
    /**
     * These same six list objects go to BettingHost below; openMarkets reads marketNames and
     * openStatuses from them at tap time.
     */
    public ArrayList<String> marketNames = new ArrayList<>();
    public ArrayList<String> marketResults = new ArrayList<>();
    public ArrayList<String> openStatuses = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();
    public ArrayList<String> closeStatuses = new ArrayList<>();
    public BettingHost marketAdapter;
    public ImageSliderAdapter sliderAdapter;
    public SliderView sliderView;
    public SwipeRefreshLayout swipeRefresh;
    public View loadingView;
    public SwitchCompat darkModeSwitch;
    public DrawerLayout drawerLayout;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public AlertDialog lockPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("cuevasoft", 0);
        walletText = findViewById(R.id.wallet);
        sliderView = findViewById(R.id.imageSlider);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        loadingView = findViewById(R.id.loadingView);
        darkModeSwitch = findViewById(R.id.dark_mode_switch);
        drawerLayout = findViewById(R.id.drawer_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The constructor order is names, results, open statuses, close statuses, open times,
        // close times, which differs from the field order above.
        marketAdapter = new BettingHost(this, marketNames, marketResults, openStatuses, closeStatuses, openTimes, closeTimes);
        recyclerView.setAdapter(marketAdapter);
        // Any value other than "1", including the default "0" when nothing is stored, leaves the
        // switch off.
        darkModeSwitch.setChecked(prefs.getString("dark_mode", "0").equals("1"));

        // Views that share a listener class differ here only in the int passed along with this
        // activity, so check that class before changing any number.
        findViewById(R.id.menu).setOnClickListener(new MainMenuClickListener3(this, 5));
        findViewById(R.id.wallet_layout).setOnClickListener(new MainMenuClickListener3(this, 1));
        walletText.setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.add_money).setOnClickListener(new MainActivityDepositClickListener(this));
        findViewById(R.id.withdraw_money).setOnClickListener(new MainWithdrawClickListener(this));
        findViewById(R.id.delhi_markets).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.game_rates).setOnClickListener(new MainMenuClickListener3(this, 6));
        findViewById(R.id.whatsapp).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.telegram).setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.home_bids).setOnClickListener(new MainMenuClickListener3(this, 4));
        findViewById(R.id.home_passbook).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.home_funds).setOnClickListener(new MainMenuClickListener3(this, 3));
        findViewById(R.id.home_withdraw).setOnClickListener(new MainMenuClickListener(this, 8));
        findViewById(R.id.home_support).setOnClickListener(new MainMenuClickListener(this, 3));

        findViewById(R.id.nav_deposit).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.nav_add_funds).setOnClickListener(new MainActivityDepositListener(this));
        findViewById(R.id.nav_withdraw).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.nav_funds).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.nav_transfer).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.nav_change_mpin).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.nav_rates).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.nav_how_to_play).setOnClickListener(new MainMenuClickListener3(this, 7));
        findViewById(R.id.nav_videos).setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.nav_rate_app).setOnClickListener(new MainMenuClickListener(this, 6));
        findViewById(R.id.nav_settings).setOnClickListener(new MainMenuClickListener(this, 7));
        findViewById(R.id.nav_dark_mode).setOnClickListener(new MainClickListener(this, 1));
        darkModeSwitch.setOnClickListener(new MainMenuClickListener3(this, 0));
        // The drawer's simpler rows start their screen directly, with no extras.
        findViewById(R.id.nav_profile).setOnClickListener(v -> startActivity(new Intent(this, profile.class)));
        findViewById(R.id.nav_notice).setOnClickListener(v -> startActivity(new Intent(this, notice.class)));
        findViewById(R.id.nav_chat).setOnClickListener(v -> startActivity(new Intent(this, AdminMessage.class)));
        findViewById(R.id.nav_charts).setOnClickListener(v -> startActivity(new Intent(this, chart_menu.class)));
        findViewById(R.id.nav_language).setOnClickListener(v -> startActivity(new Intent(this, language.class)));
        findViewById(R.id.starline).setOnClickListener(v -> startActivity(new Intent(this, starline_markets.class)));
        // Crossing and both sangams send an empty number list; jodi sends the list filled by
        // games.addJodiDigits.
        findViewById(R.id.crossing).setOnClickListener(v -> openMarkets("crossing", new ArrayList<>()));
        findViewById(R.id.full_sangam).setOnClickListener(v -> openMarkets("fullsangam", new ArrayList<>()));
        findViewById(R.id.half_sangam).setOnClickListener(v -> openMarkets("halfsangam", new ArrayList<>()));
        findViewById(R.id.jodi).setOnClickListener(v -> openMarkets("jodi", games.addJodiDigits(new ArrayList<>())));

        // A pull to refresh re-runs the same request as the first load.
        swipeRefresh.setOnRefreshListener(this::loadHome);
        // Registered in onCreate, as AndroidX allows result launchers only before the activity
        // starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        loadHome();
    }

    // A game type's markets, from the home reply's names and open statuses, with that game's numbers.
    private void openMarkets(String game, ArrayList<String> list) {
        // The extras carry the lists' contents as they stand at the tap, so a tap before they are
        // filled sends empty lists.
        startActivity(new Intent(this, bazar.class).putExtra("game", game).putExtra("names", marketNames)
                .putExtra("statuses", openStatuses).putExtra("list", list));
    }

    // The home request: wallet, markets and slider images for the stored session.
    private void loadHome() {
        // Each call makes its own dialog, so a refresh during a pending load shows a second one.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Method 1 is Volley's Request.Method.POST; the reply and this dialog go to
        // ServerResponseHandler kind 0.
        Volley.newRequestQueue(this).add(new StringRequest(1, DialogHelper.API_URL + "home", new ServerResponseHandler(this, 0, loadingDialog), error -> {
            loadingDialog.dismiss();
            // Stops the refresh spinner, which a pull leaves running until it is told to stop.
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The body sends only the session, null if none is stored.
                params.put("session", prefs.getString("session", null));
                return params;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null flag counts as unlocked; the prompt dialog is carried across resumes through
        // lockPrompt.
        if (Boolean.TRUE.equals(LockApplication.locked)) {
            lockPrompt = DialogHelper.showLockPrompt(this, lockPrompt);
            lockPrompt.findViewById(R.id.close).setOnClickListener(new ConfirmDialogClickListener(this, 2, lockPrompt));
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it and goes no further.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        // The error-dialog layout is reused as an exit prompt, with its close button relabelled
        // "Exit".
        View view = LayoutInflater.from(this).inflate(R.layout.msg_dialog_error, null);
        ((TextView) view.findViewById(R.id.msg)).setText("Do you want to exit?");
        TextView exit = view.findViewById(R.id.close);
        exit.setText("Exit");
        AlertDialog dialog = androidx.activity.a0.g(new AlertDialog.Builder(this), view, true);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // super.onBackPressed is never called here, so leaving from this method goes through this
        // Exit listener alone.
        exit.setOnClickListener(new ConfirmDialogListener(this, 2, dialog));
    }
}
