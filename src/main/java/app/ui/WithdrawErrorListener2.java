package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.withdraw;

/**
 * Network error handler for withdraw: it hides the progress dialog and shows a connectivity toast.
 */
public final class WithdrawErrorListener2 implements t1.o.a_2 {

    public final withdraw activity;

    public WithdrawErrorListener2(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void g(t1.r_2 error) {
        error.printStackTrace();
        withdraw context = this.activity;
        context.progressDialog.hide();
        Toast.makeText(context, "Check your internet connection", 0).show();
    }
}
