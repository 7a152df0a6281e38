package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request whose body asks for the "notice" text.
 */
public final class NoticeRequest extends u1.i_2 {
    public NoticeRequest(String str, NoticeResponseListener responseListener, NoticeErrorListener responseListener2) {
        super(1, str, responseListener, responseListener2);
    }

    @Override
    public final Map<String, String> j() {
        HashMap hashMap = new HashMap();
        hashMap.put("text", "notice");
        return hashMap;
    }
}
