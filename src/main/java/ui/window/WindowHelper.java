/*
 * Provides static window helpers: toasts share one static field so that each new toast cancels the
 * previous one, and immersive mode makes the status bar transparent and lets content lay out
 * behind it. showFragmentToast only resolves the fragment's activity and delegates to showToast.
 */
package ui.window;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;

import app.util.CutoutAttachListener;

/**
 * 用于显示 Toast 消息和为 Activity 应用沉浸式状态栏的工具类。
 */
public abstract class WindowHelper {

    /**
     * Shared by every caller; it holds the most recent toast so that the next call can cancel it.
     */
    public static Toast currentToast;
    public static boolean currentVisibility;

    /**
     * 显示一个 Toast 消息提示，消息为空时不显示。
     *
     * @param fragment 请求显示提示的 Fragment。
     * @param msg      要显示的文本消息。
     */
    public static final void showFragmentToast(Fragment fragment, String msg) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity requireActivity = fragment.requireActivity();
        showToast(requireActivity, msg);
    }

    /**
     * 显示一个 Toast 消息提示，并取消上一个仍在显示的提示；消息为空时不显示。
     *
     * @param fragmentActivity 请求显示提示的 FragmentActivity。
     * @param msg              要显示的文本消息。
     */
    public static final void showToast(FragmentActivity fragmentActivity, String msg) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // Null or empty text returns before anything is cancelled, so a previous toast keeps
        // showing.
        if (msg == null || msg.length() == 0) return;

        Toast toast = WindowHelper.currentToast;
        if (toast != null) toast.cancel();
        Toast makeToast = Toast.makeText(fragmentActivity, msg, Toast.LENGTH_SHORT);
        // Stored before show so that a later call can cancel it.
        WindowHelper.currentToast = makeToast;
        if (makeToast != null) {
            makeToast.show();
        }
    }

    /**
     * 让窗口内容延伸到透明状态栏下方，并在 API 28 及以上处理刘海屏。
     *
     * @param activity 要设置的 Activity。
     */
    public static void applyImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        // Runs on every device but an Essential Phone below API 26; there the window is left
        // untouched.
        if (!QMUIDeviceHelper.isEssentialPhone() || Build.VERSION.SDK_INT >= 26) {

            if (Build.VERSION.SDK_INT >= 28) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Root insets are available only once the decor view is attached, so an
                    // unattached view defers the cutout check to a listener.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        WindowInsets windowInsets = decorView.getRootWindowInsets();
                        if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            // SHORT_EDGES lets the window extend into the cutout area along the
                            // short screen edges. It is set only when a cutout is reported.
                            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            window.setAttributes(layoutParams);
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(new CutoutAttachListener(window, 1));
                    }
                }
            }
            // OR-ing keeps the existing visibility flags. LAYOUT_STABLE with LAYOUT_FULLSCREEN
            // lays content out under the status bar without it shifting when the bars change.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The translucent flag must be cleared and system bar backgrounds enabled, otherwise
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
