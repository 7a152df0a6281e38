/*
 * Builds the manual-deposit POST, gathering the stored session, the three input fields, an
 * optional image and a fixed deposit mode from the manual_request activity when Volley requests
 * the body. Responses and failures go to the two listeners passed in.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

/**
 * Manual deposit request.
 */
public final class ManualDepositRequest extends StringRequest {

    public final manual_request activity;

    public ManualDepositRequest(manual_request activity, String url,
                                ManualRequestResponseListener mainPageReceived,
                                ManualRequestErrorListener networkError) {
        super(1, url, mainPageReceived, networkError);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        // Posting params to send
        Map<String, String> params = new HashMap<>();
        // Session comes from the activity's preferences and is null when none is stored. HashMap
        // accepts that null value.
        params.put("session", activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
        androidx.activity.a0.s(activity.amountInput, params, "amount");
        androidx.activity.a0.s(activity.transactionIdInput, params, "transaction_id");
        androidx.activity.a0.s(activity.noteInput, params, "note");
        // The image key is added only when the activity holds an image, so a deposit without one
        // has no image entry at all rather than an empty one.
        if (activity.image != null) {
            params.put("image", activity.image);
        }
        // Every request from this class sends the same literal deposit mode, whatever was entered.
        params.put("deposit_mode", "Manual Deposit");
        return params;
    }
}
