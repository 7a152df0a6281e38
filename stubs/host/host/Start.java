// The start: runs the app in its host, Robolectric. Starts the stand-in backend, points the app at it,
// gives the device its ANDROID_ID, launches splash, follows each activity the app starts until the
// replies have been handled, and prints the activity now on top with its visible texts.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Start {
    static {
        Backend.start();
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        device();
        Activity top = launch(com.sara777.androidmatkaa.splash.class, null);
        System.out.println("On top: " + top.getClass().getSimpleName());
        for (String text : visibleTexts(top.getWindow().getDecorView())) System.out.println("  " + text);
    }

    /** A real device has an ANDROID_ID, which the register requests send; Robolectric's has none. */
    public static void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    /** Launches an activity, then each one it starts in turn, idling until no reply is pending. */
    public static Activity launch(Class<? extends Activity> type, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        while (true) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) return activity;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextType, next).setup().get();
        }
    }

    /** Idles the main looper while Volley replies arrive on it, until it stays quiet. */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        while (quiet < 15) {
            Thread.sleep(40);
            if (shadowOf(Looper.getMainLooper()).isIdle() && Backend.start().inFlight.get() == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }
}
