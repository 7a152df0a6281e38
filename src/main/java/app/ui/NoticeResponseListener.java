/*
 * Fills the notice screen's text view from the "notice" field of a JSON reply, rendered from HTML
 * markup.
 */
package app.ui;

import android.os.Build;
import android.text.Html;

import com.android.volley.Response;
import com.sara777.androidmatkaa.notice;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoticeResponseListener implements Response.Listener<String> {

    public final notice activity;

    public NoticeResponseListener(notice activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
            // one-argument form, which is deprecated on newer ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.noticeText.setText(Html.fromHtml(jsonObject.getString("notice"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                activity.noticeText.setText(Html.fromHtml(jsonObject.getString("notice")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
