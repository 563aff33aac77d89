/*
 * Handles data and click events for ChannelListActivity, with caseId choosing the branch. Cases 0
 * and 1 take data: a JalleRaBean list and a nullable title. Every other caseId expects a View and
 * maps to a button action. Play-all, batch-mode and batch-management first check adapter.data and
 * toast when it is empty. Batch management gathers the checked rows and gives
 * Dialogs.showManagerDialog four ChannelListTask instances sharing that list. Sync launches
 * channelSync in the view model's scope and leaves management mode without waiting for it.
 */
package app.mychannel.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.privacy.Dialogs
import app.mychannel.task.channelSync
import ui.window.WindowHelper.showToast
import com.ralterix.radio.ui.mychannel.ChannelListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean

class ChannelListCallback(
    val activity: ChannelListActivity,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                // 节目源改变
                param as List<JalleRaBean>
                // The same list goes to setList and to musicList; the sync branch later reads
                // musicList as its old data.
                activity.adapter.setList(param)
                activity.adapter.musicList = param
                // For example, a 12-item list sets the count text to （共12集）.
                activity.dataBinding.tvCount.text = "（共${param.size}集）"
                activity.adapter.notifyDataSetChanged()
            }

            1 -> {
                param as String?
                activity.dataBinding.tvTitle.text = param
            }

            else -> {
                // 点击事件
                param as View
                // caseId is tested again for values other than 0 and 1; any value not listed
                // below, negative ones included, finishes the activity.
                when (caseId) {
                    2 -> {
                        // 播放全部
                        val musicList = activity.adapter.data
                        if (musicList.isNotEmpty()) {
                            activity.playChannelList(0, true)
                        } else {
                            showToast(activity, "暂无内容")
                        }
                    }

                    3 -> {
                        // 非编辑模式下：批量操作
                        val musicList = activity.adapter.data
                        if (musicList.isNotEmpty()) {
                            ChannelListActivity.setManagementMode(activity, true)
                        } else {
                            showToast(activity, "暂无内容")
                        }

                    }

                    4 -> {
                        // 点击批量管理
                        val musicList = activity.adapter.data
                        if (musicList.isNotEmpty()) {
                            // 获取选中项
                            val checkedList = ArrayList<JalleRaBean>()
                            val checkedStates = activity.adapter.checkedStates
                            // Each key in checkedStates is used as an index into adapter.data, so
                            // a key at or beyond the current data size throws
                            // IndexOutOfBoundsException.
                            for (i in 0 until checkedStates.size()) {
                                val key = checkedStates.keyAt(i)
                                checkedStates.valueAt(i)
                                checkedList.add(activity.adapter.data[key])
                            }
                            if (checkedList.size <= 0) {
                                showToast(activity, "请选择节目")
                            } else {
                                // The second argument is true only when exactly one row is
                                // checked. The task slots hold ChannelListTask cases 0 to 3: move,
                                // copy, rename, and a fourth case that removes the rows.
                                Dialogs.showManagerDialog(
                                    activity,
                                    checkedList.size == 1,
                                    true,
                                    null,
                                    ChannelListTask(activity, checkedList, 0),// 移动到
                                    ChannelListTask(activity, checkedList, 1),// 复制到
                                    ChannelListTask(activity, checkedList, 2),// 重命名
                                    ChannelListTask(activity, checkedList, 3)
                                )
                            }
                        } else {
                            showToast(activity, "暂无内容")
                        }
                    }

                    5 -> {
                        // 同步
                        val viewModel = activity.getViewModel()
                        // The list object that musicList references when clicked is what
                        // channelSync receives.
                        val oldData = activity.adapter.musicList

                        viewModel.viewModelScope.launch(
                            block = { channelSync(oldData as List<JalleRaBean>, viewModel, activity) }
                        )
                        // Management mode is switched off immediately after launch, before
                        // channelSync has completed.
                        ChannelListActivity.setManagementMode(activity, false)
                    }

                    6 -> {
                        // Cases 6, 7 and 8 pass 0, 1 and 2 to performBatchAction respectively.
                        ChannelListActivity.performBatchAction(activity, 0)
                    }

                    7 -> {
                        ChannelListActivity.performBatchAction(activity, 1)
                    }

                    8 -> {
                        ChannelListActivity.performBatchAction(activity, 2)
                    }

                    else -> {
                        // 返回键
                        activity.finish()
                    }
                }
            }
        }
    }
}
