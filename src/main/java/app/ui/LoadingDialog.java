/*
 * Shows a non-cancelable progress dialog over a transparent window for an activity, and hides it
 * again. show builds a new Dialog on every call and dismiss closes the one built last. For that
 * reason show must run before dismiss.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.tara567.live.results.R;

public final class LoadingDialog {
    public Dialog dialog;
    public final AppCompatActivity activity;

    public LoadingDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        // A fresh Dialog is built per call, and the field holds only the latest one.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress);
        ImageView imageView = dialog.findViewById(R.id.custom_loading_imageView);
        DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(imageView);

        // Uses the same drawable as placeholder and image, so something is visible while the load
        // completes.
        Glide.with(activity).load(R.drawable.loadme).placeholder(R.drawable.loadme).centerCrop()
                .into(imageViewTarget);


        // Tints the loading image with the accent colour.
        imageView.setColorFilter(activity.getResources().getColor(R.color.colorAccent));
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
