/*
 * Builds the app's modal dialogs: top-anchored permission tips returned unshown, a contact dialog,
 * a channel name input, an item manager menu and a permission-rejection notice. Each method
 * inflates a layout and wires clicks through FileUtils.setOnClick with small listener objects that
 * take an index. It then decides whether back presses and outside taps cancel the dialog, and sets
 * the content view. The manager dialog has a flags-mask overload that swaps null actions for
 * MmkvLazyInit defaults before any view is built.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.teenage.ui.DialogDismissClickListener;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.radio.databinding.DialogCreateChannelBinding;
import com.ralterix.radio.databinding.DialogManagerBinding;
import com.ralterix.radio.databinding.DialogRejectPermissionTipsBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogHolder;
import app.util.FileUtils;

public final class Dialogs {
    /**
     * Returns the dialog without showing it, so the caller must call show; the full-width,
     * top-gravity attributes are set on the window before the content view.
     */
    public static Dialog showPermissionTipsDialog(FragmentActivity activity, String permissionName, String permissionDesc) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissionName, "permissionName");
        Intrinsics.checkNotNullParameter(permissionDesc, "permissionDesc");

        Dialog dialog = new Dialog(activity, R.style.DialogFragmentStyle);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_top_permission_tips, null);
        TextView tvPermissionName = (TextView) contentView.findViewById(R.id.must_permission_name_tv);
        TextView tvPermissionDesc = (TextView) contentView.findViewById(R.id.must_permission_desc_tv);
        tvPermissionName.setText(permissionName);
        tvPermissionDesc.setText(permissionDesc);

        Window window = dialog.getWindow();
        // getWindow can return null; the dialog then keeps its default size and position.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * Unlike the tips dialog, this one shows itself, but it skips showing when the activity is
     * finishing, because a window cannot be added for a finishing activity.
     */
    public static void showContactDialog(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        DialogHolder dialog = new DialogHolder(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null);
        View saveView = contentView.findViewById(R.id.must_save_any);
        View closeView = contentView.findViewById(R.id.must_close_any);
        // Both views must exist in dialog_contact, since checkNotNull throws otherwise.
        Intrinsics.checkNotNull(closeView);
        FileUtils.setOnClick(closeView, new DismissClickListener(dialog, 0));
        Intrinsics.checkNotNull(saveView);
        FileUtils.setOnClick(saveView, new PermissionAndPrivacyHandler(activity, 0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Neither back nor an outside tap dismisses this dialog; the cancel button, the confirm button
     * and the optional close icon handle closing. The callback goes to ConfirmClickListener
     * together with the binding, the activity and the dialog.
     */
    public static void showCreateChannelDialog(FragmentActivity activity, String title, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Dialog dialog = new Dialog(activity, R.style.DialogFragmentStyle);
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        DialogCreateChannelBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_channel, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        binding.titleText.setText(title);
        // A rename title switches the subtitle label; any other title keeps the layout's default
        // subtitle.
        if (Intrinsics.areEqual(title, "节目重命名")) {
            binding.subtitleText.setText("节目名");
        }

        Runnable task = () -> {
            binding.contentEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.contentEdit, InputMethodManager.SHOW_IMPLICIT);
        };
        // Focus and the soft keyboard are requested 500 ms later, after the dialog has been shown;
        // a keyboard request on a view that is not yet attached and focused is usually ignored.
        binding.contentEdit.postDelayed(task, 500L);

        ShapeTextView cancelButton = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        FileUtils.setOnClick(cancelButton, new DismissDialogAction(dialog, 0));

        ShapeTextView confirmButton = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "btnConfirm");
        FileUtils.setOnClick(confirmButton, new ConfirmClickListener(binding, activity, callback, dialog, 0));

        // The close icon is looked up by id and may be absent from the layout, hence the null
        // check; it shares the dialog with the cancel listener and differs only by index.
        View closeIcon = binding.getRoot().findViewById(R.id.iv_close);
        if (closeIcon != null) {
            FileUtils.setOnClick(closeIcon, new DismissDialogAction(dialog, 1));
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        // Shown straight away, without the finishing check the contact dialog uses.
        dialog.show();
    }

    /**
     * The callers' form: a null action gets the default (no-op) action, through its flag bit.
     */
    public static void showManagerDialog(BaseActivity activity, boolean isChannelManager, boolean isOnline, Function0 onAdd, Function0 onRemove, Function0 onCopy, Function0 onRename, Function0 onDelete) {
        // Bits 8 to 0x80 mark null actions, while bits 2 and 4 are never set here, so the caller's
        // two booleans are kept; for example, null onAdd and onDelete give 8 | 0x80 = 0x88.
        int flags = (onAdd == null ? 8 : 0) | (onRemove == null ? 0x10 : 0) | (onCopy == null ? 0x20 : 0)
                | (onRename == null ? 0x40 : 0) | (onDelete == null ? 0x80 : 0);
        showManagerDialog(activity, isChannelManager, isOnline, onAdd, onRemove, onCopy, onRename, onDelete, flags);
    }

    /**
     * Full form that takes the mask directly: bit 2 forces isChannelManager to true and bit 4
     * forces isOnline to false, overriding the boolean arguments.
     */
    public static void showManagerDialog(BaseActivity activity, boolean isChannelManager, boolean isOnline, Function0 onAdd, Function0 onRemove, Function0 onCopy, Function0 onRename, Function0 onDelete, int flags) {
        // Each set bit in flags replaces the matching argument with its default.
        if ((flags & 2) != 0) {
            isChannelManager = true;
        }
        if ((flags & 4) != 0) {
            isOnline = false;
        }
        Function0 addAction = onAdd;
        if ((flags & 8) != 0) {
            addAction = MmkvLazyInit.MODE_0;
        }
        Function0 removeAction = onRemove;
        if ((flags & 0x10) != 0) {
            removeAction = MmkvLazyInit.MODE_1;
        }
        Function0 copyAction = onCopy;
        if ((flags & 0x20) != 0) {
            copyAction = MmkvLazyInit.MODE_2;
        }
        if ((flags & 0x40) != 0) {
            onRename = MmkvLazyInit.MODE_3;
        }
        if ((flags & 0x80) != 0) {
            onDelete = MmkvLazyInit.MODE_4;
        }

        // Only the first three actions are null-checked; rename and delete are passed on as they
        // stand after the mask step.
        Intrinsics.checkNotNullParameter(addAction, "onAdd");
        Intrinsics.checkNotNullParameter(removeAction, "onRemove");
        Intrinsics.checkNotNullParameter(copyAction, "onCopy");

        DialogHolder dialog = new DialogHolder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        DialogManagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manager, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        View btnRename = binding.renameButton;
        // Rename becomes visible only for the channel manager, and add, remove and copy change
        // only when online; otherwise the layout's own visibility stays.
        if (isChannelManager) {
            Intrinsics.checkNotNullExpressionValue(btnRename, "btnManagerRename");
            btnRename.setVisibility(View.VISIBLE);
        }
        View btnCopy = binding.copyButton;
        View btnRemove = binding.removeButton;
        View btnAdd = binding.addButton;
        if (isOnline) {
            Intrinsics.checkNotNullExpressionValue(btnAdd, "btnManagerAdd");
            btnAdd.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(btnRemove, "btnManagerRemove");
            btnRemove.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(btnCopy, "btnManagerCopy");
            btnCopy.setVisibility(View.VISIBLE);
        }

        AppCompatImageView btnClose = binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        // Each of the six buttons gets a listener whether it is visible or not; each
        // DialogDismissClickListener pairs one action with the dialog under its own index.
        FileUtils.setOnClick(btnClose, new DismissClickListener(dialog, 2));

        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnManagerAdd");
        FileUtils.setOnClick(btnAdd, new DialogDismissClickListener(addAction, dialog, 2));

        Intrinsics.checkNotNullExpressionValue(btnRename, "btnManagerRename");
        FileUtils.setOnClick(btnRename, new DialogDismissClickListener(onRename, dialog, 3));

        RelativeLayout btnDelete = binding.deleteButton;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "btnManagerDelete");
        FileUtils.setOnClick(btnDelete, new DialogDismissClickListener(onDelete, dialog, 4));

        Intrinsics.checkNotNullExpressionValue(btnRemove, "btnManagerRemove");
        FileUtils.setOnClick(btnRemove, new DialogDismissClickListener(removeAction, dialog, 5));

        Intrinsics.checkNotNullExpressionValue(btnCopy, "btnManagerCopy");
        FileUtils.setOnClick(btnCopy, new DialogDismissClickListener(copyAction, dialog, 6));

        // Back presses and outside taps do not close this dialog, so closing rests on the wired
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Shows the dialog and also returns it, so the caller keeps a handle to it.
     */
    public static DialogHolder showRejectPermissionDialog(FragmentActivity activity, String title, Function0 onConfirm) {
        DialogHolder dialog = new DialogHolder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        DialogRejectPermissionTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reject_permission_tips, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        ShapeTextView cancelButton = binding.negativeButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        FileUtils.setOnClick(cancelButton, new DismissClickListener(dialog, 3));

        ShapeTextView confirmButton = binding.positiveButton;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "btnConfirm");
        FileUtils.setOnClick(confirmButton, new DialogDismissClickListener(onConfirm, dialog, 7));

        // A null or empty title keeps the layout's default tip text.
        if (title != null && title.length() != 0) {
            binding.tipsText.setText(title);
        }

        // Optional close icon, looked up as in the channel dialog; it uses index 4, distinct from
        // the cancel button's 3.
        View closeIcon = binding.getRoot().findViewById(R.id.iv_close);
        if (closeIcon != null) {
            FileUtils.setOnClick(closeIcon, new DismissClickListener(dialog, 4));
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }
}
