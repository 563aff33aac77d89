/*
 * Runs one of four channel actions chosen by kind when invoked: kind 2 asks for delete
 * confirmation, kind 0 opens a rename dialog, kind 1 deletes the channel at position, and any
 * other kind writes false into MainActivity's shownTabs. Deletion is two-step, because kind 2
 * hands a fresh kind 1 action to the confirm button. target must be a MyChannelFragment for kinds
 * 0-2 and a MainActivity otherwise, or the cast throws.
 */
package app.mychannel.callbacks

import app.dialog.DialogHolder
import app.privacy.DismissClickListener
import app.privacy.Dialogs
import app.teenage.ui.DialogDismissClickListener
import app.ui.callbacks.ListenerDispatch
import app.util.FileUtils
import com.ralterix.radio.databinding.DialogDeleteChannelBinding
import com.ralterix.radio.ui.main.MainActivity
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import com.ralterix.radio.ui.viewmodel.TabSwitchInsertAdViewModel

/** 对话框动作：按 kind 重命名、删除频道、弹出删除确认框，或把 MainActivity 中该位置的插屏标记置为 false。 */
class MyChannelDialogAction(
    private val position: Int,
    private val kind: Int,
    private val target: Any
) : () -> Unit {
    fun perform() {
        when (kind) {
            2 -> {
                val fragment = target as MyChannelFragment
                val activity = fragment.requireActivity()
                // A kind 1 action for the same position, so the confirm button's listener performs
                // the actual delete.
                val action = MyChannelDialogAction(position, 1, fragment)
                val dialog = DialogHolder(activity)
                val binding =
                    DialogDeleteChannelBinding.inflate(activity.layoutInflater)
                FileUtils.setOnClick(binding.cancelButton, DismissClickListener(dialog, 1))
                FileUtils.setOnClick(binding.confirmButton,
                    DialogDismissClickListener(action, dialog, 1)
                )
                // Back presses and outside taps cannot close the dialog, which leaves the cancel
                // and confirm buttons as the only ways out.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(binding.root)
                dialog.show()
            }
            0 -> { val f = target as MyChannelFragment
                Dialogs.showCreateChannelDialog(
                    f.requireActivity(),
                    "重命名",
                    ListenerDispatch(position, 1, f)
                )
            }
            1 -> { val f = target as MyChannelFragment
                // The entity is looked up by position in the adapter's current data when this
                // runs, so position must still index that list.
                f.viewModel.deleteChannel(
                    f.requireContext(),
                    f.mAdapter.data[position].entity
                )
            }
            else -> { val activity = target as MainActivity
                (activity.viewModel as TabSwitchInsertAdViewModel).shownTabs.put(position, false)
            }
        }
    }

    /**
     * Lets the action stand wherever a () -> Unit is expected, as with the confirm listener built
     * for kind 2.
     */
    override fun invoke() = perform()
}
