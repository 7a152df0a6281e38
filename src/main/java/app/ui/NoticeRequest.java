/*
 * POST request (method 1) whose only form field is text=notice; the reply and any failure go to
 * the listeners passed to the constructor.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class NoticeRequest extends StringRequest {
    public NoticeRequest(String url, NoticeResponseListener responseListener, NoticeErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("text", "notice");
        return hashMap;
    }
}
