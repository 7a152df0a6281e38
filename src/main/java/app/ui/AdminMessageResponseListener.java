package app.ui;

import com.android.volley.Response;
import com.sara777.androidmatkaa.AdminMessage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both AdminMessage replies (load and send): a "data" array of messages is shown in the
 * chat list, and the input is cleared.
 */
public final class AdminMessageResponseListener implements Response.Listener<String> {
    public final AdminMessage activity;

    public AdminMessageResponseListener(AdminMessage activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        AdminMessage a = activity;
        // The loader is dismissed before parsing, so a malformed reply does not leave it showing.
        a.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A send reply may carry no thread; the list then stays as it is.
            if (jsonObject.has("data")) {
                JSONArray data = jsonObject.getJSONArray("data");
                ArrayList<String> messages = new ArrayList<>();
                ArrayList<String> times = new ArrayList<>();
                ArrayList<String> senders = new ArrayList<>();
                // The three lists grow together, one entry per message, so ChatAdapter reads them
                // by the same position. An item missing any key stops the whole refresh.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    messages.add(item.getString("message"));
                    times.add(item.getString("time"));
                    senders.add(item.getString("sender"));
                }
                a.recyclerView.setAdapter(new ChatAdapter(messages, times, senders));
            }
            // The input is cleared even when the reply had no "data", but not when the reply fails
            // to parse.
            a.messageInput.setText("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
