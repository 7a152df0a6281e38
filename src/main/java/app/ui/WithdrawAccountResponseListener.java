package app.ui;

import com.android.volley.Response;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the bank account fields (acno, name, ifsc, bank, branch) of the
 * withdraw screen from the server response.
 */
public final class WithdrawAccountResponseListener implements Response.Listener<String> {
    public final WithdrawDetails withdrawActivity;

    public WithdrawAccountResponseListener(WithdrawDetails activity) {
        this.withdrawActivity = activity;
    }

    /**
     * Dismisses the loading dialog before parsing, so it closes on every response.
     */
    @Override
    public final void onResponse(String response) {
        withdrawActivity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);
            // A response without "data" leaves the fields as they are. Each listed key must be
            // present, or a JSONException is thrown.
            if (obj.has("data")) {
                JSONObject jsob = obj.getJSONObject("data");
                withdrawActivity.accountNumberView.setText(jsob.getString("acno"));
                withdrawActivity.nameView.setText(jsob.getString("name"));
                withdrawActivity.ifscView.setText(jsob.getString("ifsc"));
                withdrawActivity.bankView.setText(jsob.getString("bank"));
                withdrawActivity.branchView.setText(jsob.getString("branch"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The error dialog is built from the same response. If that text is not a JSON object
            // either, the dialog shows its unknown-error message.
            try {
                DialogHelper.showErrorDialog(withdrawActivity, new JSONObject(response));
            } catch (JSONException ex) {
                DialogHelper.showErrorDialog(withdrawActivity, new JSONObject());
            }
            withdrawActivity.loadingDialog.dismiss();
        }
    }
}
