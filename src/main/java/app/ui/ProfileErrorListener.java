package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

/**
 * On a profile request error, the loading dialog is hidden and a connection message is shown.
 */
public final class ProfileErrorListener implements t1.o.a_2 {
    public final profile activity;

    public ProfileErrorListener(profile activity) {
        this.activity = activity;
    }

    @Override
    public void g(t1.r_2 error) {
        error.printStackTrace();
        profile a = activity;
        a.loadingDialog.hideDialog();
        Toast.makeText(a, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
