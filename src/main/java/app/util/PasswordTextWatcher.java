/*
 * One text watcher class serves three screens, chosen by kind. Kind 0 shows how many of 50
 * characters remain in a TextView, 1 handles the teenage-mode lock screen, and any other value
 * handles the teenage-mode password screen. On both password screens, each change redraws four
 * digit slots from scratch: it stars one slot per typed character and shows a marker under the
 * next empty slot. Once four characters are present, the screen acts on them. Password checks and
 * mode state go through TeenageModeHolder and its shared TeenageModeManager, and a successful
 * entry finishes the hosting activity.
 */
package app.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import launcher.TeenageModeLauncher;
import app.teenage.ui.TeenageModeHolder;
import app.teenage.ui.TeenageModeListener;
import app.teenage.ui.TeenageModeSpanStyler;
import app.ui.receiver.SpanBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.ralterix.radio.databinding.ActivityTeenageLockScreenBinding;
import com.ralterix.radio.databinding.ActivityTeenagePasswordBinding;
import com.ralterix.radio.teenage.TeenageLockScreenActivity;
import com.ralterix.radio.teenage.TeenageModeManager;
import com.ralterix.radio.teenage.TeenagePasswordActivity;
import ui.window.WindowHelper;

import java.util.ArrayList;

public final class PasswordTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour in afterTextChanged. target must be the matching type: a TextView for
     * 0, a TeenageLockScreenActivity for 1, and a TeenagePasswordActivity otherwise, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public PasswordTextWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        // 0: remaining character counter, 1: lock screen unlock input, otherwise: password setup/verification
        switch (kind) {
            case 0:
                // A null Editable leaves the counter unchanged.
                if (editable != null) {
                    ((TextView) target).setText(String.valueOf(50 - editable.length()));
                    break;
                }
                break;
            case 1:
                // A null Editable ends the call without touching the display.
                if (editable == null) {
                    return;
                }
                // Every change clears all four slots and hides all four markers before redrawing,
                // so deleting a character removes its star instead of leaving it behind.
                String lockInput = editable.toString();
                int lockLength = lockInput.length();
                TeenageLockScreenActivity teenageLockScreenActivity = (TeenageLockScreenActivity) target;
                TeenageModeLauncher lockLauncher = TeenageLockScreenActivity.launcher;
                teenageLockScreenActivity.getClass();
                try {
                    Color.parseColor("#006FF5");
                } catch (Exception ignored) {
                }
                try {
                    Color.parseColor("#D8D8D8");
                } catch (Exception ignored) {
                }
                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Tv.setText("");
                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Tv.setText("");
                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput3Tv.setText("");
                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput4Tv.setText("");
                View lockHint1 = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Any;
                Intrinsics.checkNotNullExpressionValue(lockHint1, "mustInput1Any");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                lockHint1.setVisibility(8);
                View lockHint2 = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Any;
                Intrinsics.checkNotNullExpressionValue(lockHint2, "mustInput2Any");
                lockHint2.setVisibility(8);
                View lockHint3 = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput3Any;
                Intrinsics.checkNotNullExpressionValue(lockHint3, "mustInput3Any");
                lockHint3.setVisibility(8);
                View lockHint4 = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput4Any;
                Intrinsics.checkNotNullExpressionValue(lockHint4, "mustInput4Any");
                lockHint4.setVisibility(8);
                // Stars the first lockLength slots and shows the marker under the next one. Length
                // 2 stars slots 1 and 2 and shows marker 3. Length 4 stars all four and shows no
                // marker. Length 0, or more than 4, shows only marker 1 and no stars.
                if (lockLength != 1) {
                    if (lockLength != 2) {
                        if (lockLength != 3) {
                            if (lockLength != 4) {
                                // Reached for an empty field and for more than four characters.
                                View lockHint1Shown = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Any;
                                Intrinsics.checkNotNullExpressionValue(lockHint1Shown, "mustInput1Any");
                                lockHint1Shown.setVisibility(0);
                            } else {
                                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Tv.setText("*");
                                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Tv.setText("*");
                                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput3Tv.setText("*");
                                ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput4Tv.setText("*");
                            }
                        } else {
                            ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Tv.setText("*");
                            ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Tv.setText("*");
                            ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput3Tv.setText("*");
                            View lockHint4Shown = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput4Any;
                            Intrinsics.checkNotNullExpressionValue(lockHint4Shown, "mustInput4Any");
                            lockHint4Shown.setVisibility(0);
                        }
                    } else {
                        ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Tv.setText("*");
                        ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Tv.setText("*");
                        View lockHint3Shown = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput3Any;
                        Intrinsics.checkNotNullExpressionValue(lockHint3Shown, "mustInput3Any");
                        lockHint3Shown.setVisibility(0);
                    }
                } else {
                    ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput1Tv.setText("*");
                    View lockHint2Shown = ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInput2Any;
                    Intrinsics.checkNotNullExpressionValue(lockHint2Shown, "mustInput2Any");
                    lockHint2Shown.setVisibility(0);
                }
                // Only a full four-character entry is checked. Shorter input just updates the
                // slots.
                if (lockLength == 4) {
                    if (TeenageModeHolder.checkPassword(lockInput)) {
                        // manager is the shared TeenageModeManager from TeenageModeHolder, so the
                        // reset is visible to any other code that reads it.
                        TeenageModeManager manager = TeenageModeHolder.manager;
                        // A correct code sets appUseTimeMillis to 0, sets isNewDay and clears
                        // isLockApplied before closing the screen.
                        manager.appUseTimeMillis = 0L;
                        manager.isNewDay = true;
                        manager.isLockApplied = false;
                        teenageLockScreenActivity.finish();
                        break;
                    } else {
                        // A wrong code shows an error toast and empties the input field, so the
                        // four characters can be typed again.
                        WindowHelper.showToast(teenageLockScreenActivity, "密码错误，请重新输入");
                        ((ActivityTeenageLockScreenBinding) teenageLockScreenActivity.getDataBinding()).mustInputEt.setText(null);
                        break;
                    }
                }
                break;
            default:
                // A null Editable ends the call for the password screen too.
                if (editable == null) {
                    return;
                }
                // The text and its length are read once and used for both the redraw and the
                // four-character check.
                String passwordInput = editable.toString();
                int passwordLength = passwordInput.length();
                TeenagePasswordActivity teenagePasswordActivity = (TeenagePasswordActivity) target;
                TeenageModeLauncher passwordLauncher = TeenagePasswordActivity.launcher;
                teenagePasswordActivity.getClass();
                try {
                    Color.parseColor("#006FF5");
                } catch (Exception ignored) {
                }
                try {
                    Color.parseColor("#D8D8D8");
                } catch (Exception ignored) {
                }
                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Tv.setText("");
                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Tv.setText("");
                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput3Tv.setText("");
                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput4Tv.setText("");
                View passwordHint1 = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Any;
                Intrinsics.checkNotNullExpressionValue(passwordHint1, "mustInput1Any");
                passwordHint1.setVisibility(8);
                View passwordHint2 = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Any;
                Intrinsics.checkNotNullExpressionValue(passwordHint2, "mustInput2Any");
                passwordHint2.setVisibility(8);
                View passwordHint3 = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput3Any;
                Intrinsics.checkNotNullExpressionValue(passwordHint3, "mustInput3Any");
                passwordHint3.setVisibility(8);
                View passwordHint4 = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput4Any;
                Intrinsics.checkNotNullExpressionValue(passwordHint4, "mustInput4Any");
                passwordHint4.setVisibility(8);
                // Uses the same mapping as the lock screen. Length 1 stars only slot 1 and shows
                // marker 2; length 3 stars slots 1 to 3 and shows marker 4.
                if (passwordLength != 1) {
                    if (passwordLength != 2) {
                        if (passwordLength != 3) {
                            if (passwordLength != 4) {
                                // Empty field or more than four characters: no stars, and the
                                // marker under slot 1 is shown.
                                View passwordHint1Shown = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Any;
                                Intrinsics.checkNotNullExpressionValue(passwordHint1Shown, "mustInput1Any");
                                passwordHint1Shown.setVisibility(0);
                            } else {
                                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Tv.setText("*");
                                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Tv.setText("*");
                                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput3Tv.setText("*");
                                ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput4Tv.setText("*");
                            }
                        } else {
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Tv.setText("*");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Tv.setText("*");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput3Tv.setText("*");
                            View passwordHint4Shown = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput4Any;
                            Intrinsics.checkNotNullExpressionValue(passwordHint4Shown, "mustInput4Any");
                            passwordHint4Shown.setVisibility(0);
                        }
                    } else {
                        ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Tv.setText("*");
                        ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Tv.setText("*");
                        View passwordHint3Shown = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput3Any;
                        Intrinsics.checkNotNullExpressionValue(passwordHint3Shown, "mustInput3Any");
                        passwordHint3Shown.setVisibility(0);
                    }
                } else {
                    ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput1Tv.setText("*");
                    View passwordHint2Shown = ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInput2Any;
                    Intrinsics.checkNotNullExpressionValue(passwordHint2Shown, "mustInput2Any");
                    passwordHint2Shown.setVisibility(0);
                }
                // Four characters trigger the action for the activity's mode. Mode 0 sets a new
                // password over two entries, 1 checks the stored password and turns the mode on,
                // and any other mode checks it and turns the mode off.
                if (passwordLength == 4) {
                    // mode is read from the activity when the fourth character arrives.
                    int mode = teenagePasswordActivity.mode;
                    if (mode == 0) {
                        // An empty inputPassword means this is the first of the two entries: it is
                        // kept, and the field is cleared for the confirming entry.
                        if (teenagePasswordActivity.inputPassword.length() == 0) {
                            // The first entry is kept in the activity, not the manager, until the
                            // confirmation matches.
                            teenagePasswordActivity.inputPassword = passwordInput;
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).descTv.setText("确认密码后即可开启青少年模式");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).titleTv.setText("确认密码");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInputEt.setText(null);
                        } else if (Intrinsics.areEqual(passwordInput, teenagePasswordActivity.inputPassword)) {
                            // The confirmation matched, for example "1234" typed twice, so the
                            // password is stored and saved, and then the mode is enabled.
                            TeenageModeManager manager = TeenageModeHolder.manager;
                            manager.getClass();
                            // This is always true here, since the input has four characters. An
                            // empty string would skip storing but still enable the mode.
                            if (passwordInput.length() != 0) {
                                manager.password = passwordInput;
                                manager.saveModeState();
                            }
                            // The mode is enabled only after the save call returns, and the toast
                            // and finish follow it.
                            TeenageModeHolder.enableMode();
                            WindowHelper.showToast(teenagePasswordActivity, "青少年模式已开启！");
                            teenagePasswordActivity.finish();
                        } else {
                            // A mismatch, for example "1234" then "1243", discards the first
                            // entry, so set-up starts over from the first step.
                            teenagePasswordActivity.inputPassword = "";
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).titleTv.setText("设置密码");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).descTv.setText(SpanBuilder.build(TeenageModeSpanStyler.HINT_TEXT_ALT));
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInputEt.setText(null);
                            WindowHelper.showToast(teenagePasswordActivity, "两次输入不一致");
                        }
                    } else if (mode != 1) {
                        // Modes other than 0 and 1 turn the mode off, given the current password.
                        if (TeenageModeHolder.checkPassword(passwordInput)) {
                            TeenageModeManager manager = TeenageModeHolder.manager;
                            // Only an open mode is reset. Either way, a correct password shows the
                            // closed toast and finishes.
                            if (manager.isModeOpen) {
                                manager.isModeOpen = false;
                                manager.appUseTimeMillis = 0L;
                                // Both the closed state and the zeroed use time are persisted
                                // before the in-memory flags are cleared.
                                manager.saveModeState();
                                manager.saveAppUseTime();
                                // These flags are only set in memory, after the two saves above.
                                manager.isNewDay = false;
                                manager.isLockApplied = false;
                                manager.isSyncNeeded = false;
                                manager.isStrictMode = false;
                                // Each listener is told the new state, which is false at this
                                // point. The cast assumes listeners holds TeenageModeListener
                                // items.
                                for (TeenageModeListener listener : (ArrayList<TeenageModeListener>) manager.listeners) {
                                    listener.onModeChanged(manager.isModeOpen);
                                }
                            }
                            // Reached whenever the password matches, even if the mode was already
                            // closed.
                            WindowHelper.showToast(teenagePasswordActivity, "青少年模式已关闭！");
                            teenagePasswordActivity.finish();
                        } else {
                            // Wrong password: show a toast and clear the field, keeping the screen
                            // open.
                            WindowHelper.showToast(teenagePasswordActivity, "密码错误，请重新输入");
                            ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInputEt.setText(null);
                        }
                    } else if (TeenageModeHolder.checkPassword(passwordInput)) {
                        // Mode 1: a correct password enables the mode without storing a new one.
                        TeenageModeHolder.enableMode();
                        WindowHelper.showToast(teenagePasswordActivity, "青少年模式已开启！");
                        teenagePasswordActivity.finish();
                    } else {
                        WindowHelper.showToast(teenagePasswordActivity, "密码错误，请重新输入");
                        ((ActivityTeenagePasswordBinding) teenagePasswordActivity.getDataBinding()).mustInputEt.setText(null);
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
