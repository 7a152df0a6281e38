package app.ui;

import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request (method 1) whose form parameters are read from the activity when getParams() is called, not
 * when the request is built.
 */
public final class IdeaSubmitRequest extends StringRequest {
    public final SubmitIdea idea;

    public IdeaSubmitRequest(SubmitIdea context, String url, IdeaSubmitSuccessListener listener, SubmitErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.idea = context;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        // Session and mobile come from the "cuevasoft" preferences and are null when never stored.
        // The idea text is read from the input at send time.
        params.put("session", idea.getSharedPreferences("cuevasoft", 0).getString("session", null));
        params.put("mobile", idea.getSharedPreferences("cuevasoft", 0).getString("mobile", null));
        params.put("idea", idea.ideaInput.getText().toString());

        return params;
    }
}
