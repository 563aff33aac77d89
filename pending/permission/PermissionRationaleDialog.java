/*
 * Builds a themed dialog that shows a message, a positive button, an optional negative button and
 * one row for each distinct permission group among the requested permissions. The constructor only
 * stores its inputs, and all view work happens in onCreate. onCreate inflates the layout, checks
 * that each required child view exists and fills in the texts. It then tints buttons and icons for
 * the current day or night mode and sizes the window to a share of the screen width. Each
 * permission is resolved to a group through PackageManager or the static PermissionGroups tables,
 * depending on the API level, and groups already shown are skipped.
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;
import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PermissionRationaleDialog extends Dialog {
    /**
     * Null until onCreate has found every required view and built the binding by hand from them.
     */
    public PermissionxDefaultDialogLayoutBinding binding;
    /**
     * Iterated in the order given, so this order decides the order of the rows; a repeated
     * permission or group adds no second row because shown items are tracked.
     */
    public final List<String> permissions;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    /**
     * Colors for button text and icon tint in light mode and dark mode; a value of -1 skips
     * tinting and leaves the color from the layout and style.
     */
    public final int lightTextColor;
    public final int darkTextColor;

    public PermissionRationaleDialog(FragmentActivity context,
                                     ArrayList<String> permissions,
                                     String message,
                                     int lightTextColor,
                                     int darkTextColor) {
        // The dialog theme comes from the style resource, while the positive and negative labels
        // are fixed strings set here rather than taken as parameters.
        super(context, R.style.PermissionXDefaultDialog);
        this.permissions = permissions;
        this.message = message;
        this.positiveText = "去开启";
        this.negativeText = "不开启";
        this.lightTextColor = lightTextColor;
        this.darkTextColor = darkTextColor;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflated with no parent so that the root can be handed to setContentView as is.
            View root = getLayoutInflater().inflate(R.layout.permissionx_default_dialog_layout, null, false);
            // missingId always holds the id being looked up next, so a null lookup falls through
            // to the throw at the end, which names exactly that view; for example, if
            // negativeLayout is absent, missingId is negativeLayout when its check fails.
            int missingId = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.messageText);
            if (messageText != null) {
                missingId = R.id.negativeBtn;
                Button negativeBtn = (Button) ViewBindings.findChildViewById(root, R.id.negativeBtn);
                if (negativeBtn != null) {
                    missingId = R.id.negativeLayout;
                    LinearLayout negativeLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                            R.id.negativeLayout);
                    if (negativeLayout != null) {
                        missingId = R.id.permissionsLayout;
                        LinearLayout permissionsLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                R.id.permissionsLayout);
                        if (permissionsLayout != null) {
                            missingId = R.id.positiveBtn;
                            Button positiveBtn = (Button) ViewBindings.findChildViewById(root, R.id.positiveBtn);
                            if (positiveBtn != null) {
                                missingId = R.id.positiveLayout;
                                // positiveLayout is only checked for presence and is not passed
                                // into the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.positiveLayout) != null) {
                                    // The cast assumes the inflated root is a LinearLayout; any
                                    // other root type throws ClassCastException here, which the
                                    // catch rethrows.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    this.binding = new PermissionxDefaultDialogLayoutBinding(rootLayout, messageText,
                                            negativeBtn, negativeLayout, permissionsLayout, positiveBtn);
                                    setContentView(rootLayout);
                                    binding.messageText.setText(this.message);
                                    binding.positiveBtn.setText(this.positiveText);
                                    String negative = this.negativeText;
                                    // With a label the negative layout is made VISIBLE (0);
                                    // without one it is set to GONE (8), so no empty button takes
                                    // up space.
                                    if (negative != null) {
                                        binding.negativeLayout.setVisibility(0);
                                        binding.negativeBtn.setText(negative);
                                    } else {
                                        binding.negativeLayout.setVisibility(8);
                                    }

                                    // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) keeps the night
                                    // bits, and 32 is UI_MODE_NIGHT_YES, so only explicit night
                                    // mode counts as dark; lightColor and darkColor are reused for
                                    // the icon tint below.
                                    boolean isDarkMode =
                                            (getContext().getResources().getConfiguration().uiMode & 48) == 32;
                                    int lightColor = this.lightTextColor;
                                    int darkColor = this.darkTextColor;
                                    if (isDarkMode) {
                                        if (darkColor != -1) {
                                            binding.positiveBtn.setTextColor(darkColor);
                                            binding.negativeBtn.setTextColor(darkColor);
                                        }
                                    } else if (lightColor != -1) {
                                        binding.positiveBtn.setTextColor(lightColor);
                                        binding.negativeBtn.setTextColor(lightColor);
                                    }

                                    // Permissions or permission groups that already have an item in the list
                                    HashSet<String> shownItems = new HashSet<>();
                                    // Read once outside the loop because it decides which group
                                    // lookup every permission uses.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    for (String permission : this.permissions) {
                                        String group;
                                        // Below API 29 the group comes from the platform
                                        // PermissionInfo, and an unknown permission name is logged
                                        // and gives a null group instead of stopping the dialog;
                                        // API 29, 30 and 31 use their own tables, and every other
                                        // level from 32 up uses the API 33 table.
                                        if (sdkInt < 29) {
                                            try {
                                                group = getContext().getPackageManager()
                                                        .getPermissionInfo(permission, 0).group;
                                            } catch (PackageManager.NameNotFoundException ex) {
                                                ex.printStackTrace();
                                                group = null;
                                            }
                                        } else if (sdkInt == 29) {
                                            group = (String) PermissionGroups.groupsForApi29.get(permission);
                                        } else if (sdkInt == 30) {
                                            group = (String) PermissionGroups.groupsForApi30.get(permission);
                                        } else if (sdkInt == 31) {
                                            group = (String) PermissionGroups.groupsForApi31.get(permission);
                                        } else if (sdkInt == 33) {
                                            group = (String) PermissionGroups.groupsForApi33.get(permission);
                                        } else {
                                            group = (String) PermissionGroups.groupsForApi33.get(permission);
                                        }

                                        // A row is added when the permission is in
                                        // specialPermissions and not yet shown, or when it has a
                                        // group not yet shown, and a non-special permission with
                                        // no group adds nothing; for example, if two permissions
                                        // both map to group G, the first adds a row and records G,
                                        // and the second is skipped.
                                        if (PermissionGroups.specialPermissions.contains(permission)
                                                && !shownItems.contains(permission)
                                                || group != null && !shownItems.contains(group)) {
                                            LayoutInflater inflater = getLayoutInflater();
                                            // The parent is passed only to get layout params, and
                                            // attachToRoot is false because the row is added
                                            // explicitly once it has been filled.
                                            View item = inflater.inflate(R.layout.permissionx_permission_item,
                                                    binding.permissionsLayout, false);
                                            // Follows the same pattern as missingId, naming the
                                            // first missing child of the row in the exception.
                                            int missingItemId = R.id.permissionIcon;
                                            ImageView icon = (ImageView) ViewBindings.findChildViewById(item,
                                                    R.id.permissionIcon);
                                            if (icon != null) {
                                                TextView text = (TextView) ViewBindings.findChildViewById(item,
                                                        R.id.permissionText);
                                                if (text != null) {
                                                    LinearLayout itemLayout = (LinearLayout) item;
                                                    // Special permissions get fixed labels; alert
                                                    // window, write settings, install packages and
                                                    // notifications use fixed drawables, while
                                                    // background location, manage storage and background
                                                    // body sensors take their resolved group's icon.
                                                    if (Intrinsics.areEqual(permission,
                                                            "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_access_background_location));
                                                        PackageManager packageManager = getContext().getPackageManager();
                                                        // checkNotNull throws NullPointerException when no
                                                        // group was resolved, and the outer catch rethrows
                                                        // it, so the dialog is not built.
                                                        Intrinsics.checkNotNull(group);
                                                        icon.setImageResource(
                                                                packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.SYSTEM_ALERT_WINDOW")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_system_alert_window));
                                                        icon.setImageResource(R.drawable.permissionx_ic_alert);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.WRITE_SETTINGS")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_write_settings));
                                                        icon.setImageResource(R.drawable.permissionx_ic_setting);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_manage_external_storage));
                                                        PackageManager packageManager = getContext().getPackageManager();
                                                        Intrinsics.checkNotNull(group);
                                                        icon.setImageResource(
                                                                packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.REQUEST_INSTALL_PACKAGES")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_request_install_packages));
                                                        icon.setImageResource(R.drawable.permissionx_ic_install);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.POST_NOTIFICATIONS")
                                                            && Build.VERSION.SDK_INT < 33) {
                                                        // This fixed row applies only below API 33; from 33
                                                        // on, POST_NOTIFICATIONS falls through to the
                                                        // generic group branch.
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_post_notification));
                                                        icon.setImageResource(R.drawable.permissionx_ic_notification);
                                                    } else if (Intrinsics.areEqual(permission,
                                                            "android.permission.BODY_SENSORS_BACKGROUND")) {
                                                        text.setText(getContext().getString(
                                                                R.string.permissionx_body_sensor_background));
                                                        PackageManager packageManager = getContext().getPackageManager();
                                                        Intrinsics.checkNotNull(group);
                                                        icon.setImageResource(
                                                                packageManager.getPermissionGroupInfo(group, 0).icon);
                                                    } else {
                                                        // In the generic branch both the label and the icon
                                                        // come from the group's PermissionGroupInfo, which
                                                        // is looked up twice; getPermissionGroupInfo throws
                                                        // NameNotFoundException for an unknown group name.
                                                        Context context = getContext();
                                                        PackageManager packageManager = getContext().getPackageManager();
                                                        Intrinsics.checkNotNull(group);
                                                        text.setText(context.getString(
                                                                packageManager.getPermissionGroupInfo(group, 0).labelRes));
                                                        icon.setImageResource(getContext().getPackageManager()
                                                                .getPermissionGroupInfo(group, 0).icon);
                                                    }

                                                    // Icons take the same color choice as the buttons,
                                                    // and SRC_ATOP keeps each icon's shape while
                                                    // replacing its color.
                                                    if ((getContext().getResources().getConfiguration().uiMode & 48)
                                                            == 32) {
                                                        if (darkColor != -1) {
                                                            icon.setColorFilter(darkColor, PorterDuff.Mode.SRC_ATOP);
                                                        }
                                                    } else if (lightColor != -1) {
                                                        icon.setColorFilter(lightColor, PorterDuff.Mode.SRC_ATOP);
                                                    }

                                                    binding.permissionsLayout.addView(itemLayout);
                                                    // Recording the group rather than the permission is
                                                    // what stops later permissions of the same group
                                                    // from adding a second row; a permission without a
                                                    // group is recorded under its own name.
                                                    if (group != null) {
                                                        permission = group;
                                                    }
                                                    shownItems.add(permission);
                                                    // Skips the missing-view throw below, which is
                                                    // reached only when the icon or text lookup fails.
                                                    continue;
                                                }
                                                // Reached when the icon exists but the text view is
                                                // missing, so the message names permissionText.
                                                missingItemId = R.id.permissionText;
                                            }
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(item.getResources().getResourceName(missingItemId)));
                                        }
                                    }

                                    // The window is centered (gravity 17 is CENTER) and is 86% of
                                    // the screen width when the screen is taller than wide,
                                    // otherwise 60%; for example, a 1080-pixel portrait width
                                    // gives (int)(1080 * 0.86) = 928, a 2400-pixel landscape width
                                    // gives 1440, and a square screen takes the 60% branch.
                                    int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
                                    if (widthPixels < getContext().getResources().getDisplayMetrics().heightPixels) {
                                        Window window = getWindow();
                                        // getWindow can return null, and in that case the sizing
                                        // is skipped.
                                        if (window != null) {
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            window.setGravity(17);
                                            attributes.width = (int) (widthPixels * 0.86);
                                            window.setAttributes(attributes);
                                        }
                                    } else {
                                        Window window = getWindow();
                                        if (window != null) {
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            window.setGravity(17);
                                            attributes.width = (int) (widthPixels * 0.6);
                                            window.setAttributes(attributes);
                                        }
                                    }
                                    // The successful path ends here, and leaving the nested checks
                                    // any other way means a required view was missing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            // Every throwable, including the checked NameNotFoundException from
            // getPermissionGroupInfo, leaves onCreate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked package manager exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
