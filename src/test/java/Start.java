/*
 * Walks the app's start-up under Robolectric. It builds the activity named by the launcher intent,
 * lets the main looper run five seconds of queued work, and prints the visible texts of that
 * screen and of any newly shown dialog. When the agree property is set, it taps the dialog's agree
 * button. It then follows the activity that this screen started. The loop ends after five screens
 * or when a screen starts nothing, and texts collects text depth first while skipping hidden
 * subtrees.
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.whxm.freemobilephoneradio.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would (the manifest's App, then the launcher intent's activity) and
 * prints each screen it reaches, with its visible texts and any dialog, while the app moves on by
 * itself. With -Dagree=true the consent dialog's agree button is tapped. Left out of `mvn test`;
 * run it with `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Dialog shown = null;
        // The loop has a cap of five screens, so screens that keep starting one another still let
        // it end. A null intent means the last screen started no activity.
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advancing five seconds of looper time runs posts delayed up to that long, so timed
            // moves to the next screen happen without any input.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("== " + type.getName() + ": " + texts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown keeps the dialog printed last, so a dialog still open from an earlier screen
            // is not printed or tapped again.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
                View agree = dialog.findViewById(R.id.must_agree_any);
                if (Boolean.getBoolean("agree") && agree != null) {
                    System.out.println("   (agree tapped)");
                    agree.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                }
            }
            // Robolectric records started activities instead of launching them, and the one this
            // screen started becomes the next screen to build.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static List<CharSequence> texts(View view) {
        List<CharSequence> texts = new ArrayList<>();
        // An invisible or gone view adds nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
