package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralterix.radio.teenage.TeenageActivity;
import com.ralterix.radio.teenage.TeenageLockScreenActivity;
import com.ralterix.radio.teenage.TeenagePasswordActivity;

/**
 * Starts one of the teenage mode's screens, picked by kind: 4 the settings screen, 5 the lock
 * screen, 7 the password screen. The type is handed on as the "type" extra.
 */
public final class TeenageModeLauncher {
    public final int kind;

    public TeenageModeLauncher(int kind, int flags) {
        this.kind = kind;
    }

    public final void start(int type, Context context) {
        // Any kind other than 4 or 5 opens the password screen, not only 7.
        Class<?> screen = kind == 4 ? TeenageActivity.class
                : kind == 5 ? TeenageLockScreenActivity.class : TeenagePasswordActivity.class;
        // The type goes along unchanged, whichever screen is picked.
        Intent intent = new Intent(context, screen).putExtra("type", type);
        // Started from the application (the lock), the screen needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
