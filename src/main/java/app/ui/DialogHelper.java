/*
 * Static helpers shared by the betting screens: dialogs built on the msg_dialog_error layout, a
 * bet confirmation dialog, wallet and WhatsApp lookups from the "cuevasoft" shared preferences,
 * and the rebuild of a bet list with its totals. showErrorDialog turns a server JSON response into
 * either a dedicated dialog for two account messages, whose close goes to DialogActionListener, or
 * a bulleted message dismissed by MultiDismissListener. removeBet and showBets keep three parallel
 * lists of numbers, amounts and types in step and return the summed amount, and showBetConfirm
 * reads the same stored wallet value that hasSufficientWallet checks.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tara567.live.results.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogHelper {
    /**
     * The host comes from the api.base system property when set, else the built-in default;
     * API_URL appends /api/ to it when the class loads, so the property must be set before this
     * class is first used.
     */
    public static final String BASE_URL = System.getProperty("api.base", "https://" + "api-host.example");
    public static final int attemptLimit = 5;
    public static final int delayMillis = 500;
    public static final String API_URL = BASE_URL + "/api/";

    public static void showErrorDialog(Context context, JSONObject response) {
        StringBuilder errorMessage = new StringBuilder();

        // Dialogs are shown on the base context when the given one is not an activity
        Context finalContext = context;
        // An Activity is used as it is; any other ContextWrapper is unwrapped one level through
        // getBaseContext; a plain context is kept and only a warning is logged.
        if (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                finalContext = ((ContextWrapper) context).getBaseContext();
            } else {
                Log.w("DialogHelper", "Attempting to show dialog with inappropriate context. This may cause errors.");
            }
        }

        try {
            // A top-level "error" key takes priority; the "errors" object is read only when
            // "error" is absent.
            if (response.has("error")) {
                // These two messages get their own dialog whose close button goes to
                // DialogActionListener with the caller's original context, not the unwrapped one,
                // and the method returns without building the bulleted dialog.
                if (response.getString("error").equals("Session expired") || response.getString("error").equals("User blocked")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(finalContext);
                    View view = LayoutInflater.from(finalContext).inflate(R.layout.msg_dialog_error, null);
                    TextView close = view.findViewById(R.id.close);
                    ((TextView) view.findViewById(R.id.msg)).setText(response.getString("error"));
                    builder.setView(view);
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    close.setOnClickListener(new DialogActionListener(dialog, context));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                // Any other single error becomes one bullet line, e.g. {"error":"Low balance"}
                // shows "• Low balance".
                errorMessage.append("• ").append(response.getString("error")).append("\n");
            } else if (response.has("errors")) {
                // Each field may hold an array of messages or a single string, and each message
                // becomes its own bullet, e.g. {"errors":{"amount":["Too low","Must be even"]}}
                // gives two lines; values of other types are skipped.
                JSONObject errors = response.getJSONObject("errors");
                Iterator<String> keys = errors.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = errors.get(key);
                    if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        for (int i = 0; i < array.length(); i++) {
                            errorMessage.append("• ").append(array.getString(i)).append("\n");
                        }
                    } else if (value instanceof String) {
                        errorMessage.append("• ").append(value).append("\n");
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed field stops parsing at that point; bullets already appended are kept and
            // the generic sentence is added after them.
            e.printStackTrace();
            errorMessage.append("An error occurred while processing the response.");
        }

        // Reached when the response has neither key or "errors" is an empty object, so the dialog
        // never shows blank text.
        if (errorMessage.length() == 0) {
            errorMessage.append("An unknown error occurred.");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(finalContext);
        View view = LayoutInflater.from(finalContext).inflate(R.layout.msg_dialog_error, null);
        TextView close = view.findViewById(R.id.close);
        ((TextView) view.findViewById(R.id.msg)).setText(errorMessage.toString());
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // Index 11 only picks a branch in MultiDismissListener; the click dismisses the dialog.
        close.setOnClickListener(new MultiDismissListener(dialog, 11));
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    public static boolean hasSufficientWallet(Context context, int requiredAmount) {
        // The wallet is stored as a string in the "cuevasoft" preferences and defaults to "0" when
        // missing; a non-numeric value makes parseDouble throw NumberFormatException.
        double walletBalance = Double.parseDouble(context.getSharedPreferences("cuevasoft", 0).getString("wallet", "0"));
        // An equal balance counts as sufficient: a balance of 100 with requiredAmount 100 returns
        // true, and 99.5 returns false.
        return !(walletBalance < requiredAmount);
    }

    public static String getWhatsappLink(Context context) {
        String number = context.getSharedPreferences("cuevasoft", 0).getString("whatsapp", "");
        // A stored number that already contains +91 is appended unchanged; otherwise +91 is
        // inserted, so "12345" ends as "+9112345", and an empty stored number leaves the prefix
        // with +91 alone.
        return (number.contains("+91") ? "http://wa.me/" : "http://wa.me/+91") + number;
    }

    /**
     * The lock prompt a screen shows on resume while LockApplication.locked is set, once: a shown
     * prompt is returned as it is. The caller gives its close button the screen's lock listener,
     * which dismisses it and opens LockScreen.
     */
    public static AlertDialog showLockPrompt(Activity activity, AlertDialog shown) {
        // A null or already dismissed previous prompt falls through, so a fresh dialog is built
        // each time the last one was closed.
        if (shown != null && shown.isShowing()) {
            return shown;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
        ((TextView) view.findViewById(R.id.msg)).setText("Enter MPIN to continue");
        AlertDialog dialog = androidx.activity.a0.g(new AlertDialog.Builder(activity), view, false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        return dialog;
    }

    /** The msg_dialog_error dialog with its own "Insufficient balance" text; close dismisses it. */
    public static void showInsufficientBalance(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
        AlertDialog dialog = androidx.activity.a0.g(new AlertDialog.Builder(activity), view, false);
        view.findViewById(R.id.close).setOnClickListener(new MultiDismissListener(dialog, 0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Shows bet_confirm for the bets about to be placed: the market and date, the count, the total,
     * the wallet before and after, and the rows; cancel dismisses it. The caller wires its submit.
     */
    public static AlertDialog showBetConfirm(Activity activity, String market, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, int totalAmount) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
        AlertDialog dialog = androidx.activity.a0.g(new AlertDialog.Builder(activity), view, true);
        // Today's date on the device, formatted with the pattern dd-MMM-yyyy in the default locale
        // when the dialog opens.
        String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) view.findViewById(R.id.title)).setText(market + " - " + date);
        ((TextView) view.findViewById(R.id.total_bid)).setText(numbers.size() + "");
        ((TextView) view.findViewById(R.id.total_amount)).setText(totalAmount + "");
        // The wallet text is shown as stored, and after_deduction parses it as an int, so it must
        // be a whole number; e.g. "500" with totalAmount 120 shows 380, and the result can be
        // negative.
        String wallet = activity.getSharedPreferences("cuevasoft", 0).getString("wallet", "0");
        ((TextView) view.findViewById(R.id.before_deduction)).setText(wallet);
        ((TextView) view.findViewById(R.id.after_deduction)).setText((Integer.parseInt(wallet) - totalAmount) + "");
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // ConfirmBetAdapter receives the same three lists, so its rows match the count and total
        // shown above.
        recycler.setAdapter(new ConfirmBetAdapter(numbers, amounts, types));
        view.findViewById(R.id.cancel).setOnClickListener(new MultiDismissListener(dialog, 0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        return dialog;
    }

    /**
     * Removes one bet row from the three lists and shows the rest (showBets); returns the total.
     */
    public static int removeBet(BetChangeListener screen, int position, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
            RecyclerView list, View totalsBar, TextView bidsView, TextView amountView) {
        // All three lists lose the same index so they stay aligned; position must be below the
        // size of each list, else IndexOutOfBoundsException.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        return showBets(screen, numbers, amounts, types, list, totalsBar, bidsView, amountView);
    }

    /**
     * Rebuilds a bet screen's list, shows or hides the totals bar, and writes the bid count and the
     * total amount; returns that total.
     */
    public static int showBets(BetChangeListener screen, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
            RecyclerView list, View totalsBar, TextView bidsView, TextView amountView) {
        androidx.activity.a0.p(1, list);
        // A new BetHistoryAdapter is built on every call over the current lists and is handed the
        // screen as its BetChangeListener.
        list.setAdapter(new BetHistoryAdapter(numbers, amounts, types, screen));
        // The totals bar is hidden once no bets remain.
        totalsBar.setVisibility(numbers.size() > 0 ? View.VISIBLE : View.GONE);
        androidx.activity.a0.w(numbers, new StringBuilder(), "", bidsView);
        // The total is the sum of the amount strings, e.g. ["10","25"] gives 35; an empty list
        // gives 0 and any non-integer entry throws NumberFormatException.
        int totalAmount = 0;
        for (String amount : amounts) {
            totalAmount += Integer.parseInt(amount);
        }
        androidx.activity.a0.u(new StringBuilder(), totalAmount, "", amountView);
        return totalAmount;
    }
}
