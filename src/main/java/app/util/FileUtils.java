package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers shared by the screens and dialogs.
 */
public final class FileUtils {
    /**
     * Runs the action with the clicked view on each click.
     */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // The method reference passes the clicked view to action, and its Unit result is dropped.
        view.setOnClickListener(action::invoke);
    }

    public static void gone(View view) {
        // Unlike INVISIBLE, GONE also frees the space the view took in the layout.
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
