/*
 * Handles a confirm click for one of two dialog layouts, picked by mode, and casts the untyped
 * binding, callback and dialog fields to the types that mode expects.
 */
package app.privacy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.dialog.DialogHolder
import com.ralterix.radio.databinding.DialogCreateChannelBinding
import com.ralterix.radio.databinding.DialogPrivacyStrictBinding
import ui.window.WindowHelper

internal class ConfirmClickListener(
    private val binding: ViewBinding,
    private val activity: FragmentActivity,
    private val callback: Any,
    private val dialog: Any,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Mode 0 needs non-empty text before it passes the text to the callback and dismisses the
        // dialog. Any other mode needs the checkbox ticked, then dismisses the holder and runs the
        // dialog field as an action.
        when (mode) {
            0 -> {
                val text = (binding as DialogCreateChannelBinding).contentEdit.text.toString()
                if (text.length == 0) {
                    WindowHelper.showToast(activity, "请输入名称")
                } else {
                    (callback as (String) -> Unit).invoke(text)
                    (dialog as Dialog).dismiss()
                }
            }

            else -> if ((binding as DialogPrivacyStrictBinding).checkBox.isChecked) {
                (callback as DialogHolder).dismiss()
                (dialog as () -> Unit).invoke()
            } else {
                WindowHelper.showToast(activity, "请阅读并同意《用户协议》及《隐私政策》")
            }
        }
    }
}
