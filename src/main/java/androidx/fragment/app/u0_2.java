package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Small helpers shared by the app's listeners (prefs limits, dialogs, text fields, lists).
 */
public final class u0_2 {

    /**
     * Reads an int pref, with def followed by s as the default text (e.g. min_bet with the
     * attempt limit as fallback).
     */
    public static int e(StringBuilder sb, int def, String s, SharedPreferences p, String key) {
        // The pref is stored as text, so the default is built as text: def 5 with s "0" gives
        // "50". A non-numeric stored value throws NumberFormatException.
        sb.append(def);
        sb.append(s);
        return Integer.parseInt(p.getString(key, sb.toString()));
    }

    public static AlertDialog f(TextView tv, String text, AlertDialog.Builder b, View v, boolean cancelable) {
        tv.setText(text);
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    public static void k(TextView t, List<String> l) {
        l.add(t.getText().toString());
    }

    /**
     * Appends in argument order without clearing the list first.
     */
    public static void m(List<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }

    public static boolean n(TextView t) {
        return t.getText().toString().isEmpty();
    }
}
