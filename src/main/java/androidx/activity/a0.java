package androidx.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by the app's listeners and adapters (text fields, dialogs, rows, labels).
 */
public final class a0 {

    /**
     * Reads the field as an int; an empty or non-numeric field throws, so callers check first.
     */
    public static int f(TextView t) {
        return Integer.parseInt(t.getText().toString());
    }

    /**
     * Only the view and cancelability are set here. Title and buttons must already be on the
     * builder, and the dialog comes back created but not shown.
     */
    public static AlertDialog g(AlertDialog.Builder b, View v, boolean cancelable) {
        b.setView(v);
        b.setCancelable(cancelable);
        return b.create();
    }

    /**
     * parent only supplies the context. With attach false the row is returned unattached, which
     * RecyclerView requires of a holder's view.
     */
    public static View h(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder m(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder n(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void p(int span, RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
    }

    public static void r(TextView t, StringBuilder sb) {
        sb.append(t.getText().toString());
    }

    public static void s(TextView t, Map<String, String> m, String key) {
        m.put(key, t.getText().toString());
    }

    /**
     * Shows n followed by s (the total label).
     */
    public static void u(StringBuilder sb, int n, String s, TextView tv) {
        // The text is appended to whatever sb already holds, so callers pass a fresh builder or
        // the label keeps growing.
        sb.append(n);
        sb.append(s);
        tv.setText(sb.toString());
    }

    /**
     * Shows the list size followed by s (the bid-count label).
     */
    public static void w(List<?> l, StringBuilder sb, String s, TextView tv) {
        sb.append(l.size());
        sb.append(s);
        tv.setText(sb.toString());
    }
}
