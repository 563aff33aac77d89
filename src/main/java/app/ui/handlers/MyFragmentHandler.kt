/*
 * Shared handler for MyFragment whose kind decides how the invoked value is used: kind 0 writes a
 * countdown string into the timed-off label, kind 1 reacts to the sleep timer being switched on or
 * off, and every other kind treats the value as a clicked View. Kind 1 keeps the mapped LiveData
 * it last observed in remainingText so the next true value can detach it before observing a new
 * one.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralterix.radio.databinding.FragmentMyBinding
import com.ralterix.radio.teenage.TeenageActivity
import com.ralterix.radio.ui.SimpleBrowserActivity
import com.ralterix.radio.ui.main.MyFragment
import com.ralterix.radio.ui.mine.AboutActivity
import com.ralterix.radio.ui.mine.FeedbackActivity
import com.ralterix.radio.ui.mine.TimedOffActivity
import snow.player.lifecycle.PlayerViewModel
import app.radio.channel.ObserverFunctionWrapper
import mapping.PlayerStateMapper
import app.privacy.Dialogs
import app.privacy.PrivacyDialogHelper

class MyFragmentHandler(
    private val fragment: MyFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Last LiveData observed for the remaining-time label; null until kind 1 first receives true.
     */
    private var remainingText: LiveData<*>? = null

    /**
     * Kinds 2 to 6 open screens or the contact dialog, 7 to 9 open the agreement, policy and
     * collected-information pages in SimpleBrowserActivity, and any other kind opens the
     * third-party sharing page.
     */
    private fun onClick(view: View) {
        val frag: Fragment = fragment
        when (kind) {
            2 -> frag.startActivity(Intent(frag.activity, TeenageActivity::class.java))
            3 -> frag.startActivity(Intent(frag.activity, TimedOffActivity::class.java))
            4 -> frag.startActivity(Intent(frag.activity, FeedbackActivity::class.java))
            5 -> {
                val activity = frag.requireActivity()
                Dialogs.showContactDialog(activity)
            }
            6 -> frag.startActivity(Intent(frag.activity, AboutActivity::class.java))
            7 -> {
                // requireContext throws if the fragment is not attached.
                val context: Context = frag.requireContext()
                SimpleBrowserActivity.start(context, PrivacyDialogHelper.serviceUrl, "用户协议")
            }
            8 -> {
                val context: Context = frag.requireContext()
                SimpleBrowserActivity.start(context, PrivacyDialogHelper.policyUrl, "隐私政策")
            }
            9 -> {
                val context: Context = frag.requireContext()
                SimpleBrowserActivity.start(context, PrivacyDialogHelper.personUrl, "个人信息收集清单")
            }
            else -> {
                val context: Context = frag.requireContext()
                SimpleBrowserActivity.start(context, PrivacyDialogHelper.thirdUrl, "第三方信息共享清单")
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                val binding = fragment.requireBinding() as FragmentMyBinding
                // For example "05:30" shows "05:30后停止播放", while "00:00" is overwritten right after
                // with "已关闭".
                val s1 = text + "后停止播放"
                binding.tvTimedOff.setText(s1)
                if (text == "00:00") {
                    (fragment.requireBinding() as FragmentMyBinding).tvTimedOff.setText("已关闭")
                }
            }
            1 -> {
                val enabled = value as Boolean
                if (enabled) {
                    // The view model is read through the fragment's lazy holder and must already
                    // be initialized, otherwise this throws.
                    val viewModel = fragment.playerViewModelLazy.value as PlayerViewModel
                    if (!viewModel.initialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // Each true value replaces the label's observer on the fragment lifecycle; a
                    // handler with kind 0 writes the mapped text into the label.
                    remainingText?.removeObservers(fragment)
                    val data = viewModel.sleepTimerRemaining.map(PlayerStateMapper(viewModel, 5))
                    remainingText = data
                    data.observe(fragment, ObserverFunctionWrapper(2, MyFragmentHandler(fragment, 0)))
                } else {
                    (fragment.requireBinding() as FragmentMyBinding).tvTimedOff.setText("已关闭")
                }
            }
            else -> onClick(value as View)
        }
    }
}
