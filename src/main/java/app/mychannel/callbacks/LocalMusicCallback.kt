/*
 * Routes events for LocalMusicActivity. caseId 0 receives a new LocalMusicEntity list and
 * refreshes the adapter and count; every other caseId expects a clicked View. The import click
 * hands LocalMusicTask case 1 to AdHelper.runAfterAd rather than running it directly. Batch
 * management gathers the checked rows and gives Dialogs.showManagerDialog LocalMusicDialogTask
 * cases 0, 1 and 2. These open the add-channel dialog, rename, and launch localMusicSyncCoroutine.
 */
package app.mychannel.callbacks

import android.view.View
import ads.AdHelper
import app.privacy.Dialogs
import ui.window.WindowHelper.showToast
import com.ralterix.radio.ui.mychannel.LocalMusicActivity
import snow.player.audio.MusicItem
import music.entity.LocalMusicEntity

class LocalMusicCallback(
    val activity: LocalMusicActivity,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                // 本地节目改变
                param as List<LocalMusicEntity>
                // Only setList is used here; later clicks read the rows back from adapter.data.
                activity.adapter.setList(param)
                // For example, 3 entities produce the count text （共3集）.
                activity.dataBinding.tvCount.text = "（共${param.size}集）"
                activity.adapter.notifyDataSetChanged()
            }

            else -> {
                // 点击事件
                param as View
                // caseId is tested again for the click cases; any unlisted value finishes the
                // activity.
                when (caseId) {
                    1 -> {
                        // 播放全部
                        val musicList = activity.adapter.data
                        if (musicList.size > 0) {
                            activity.playPlaylist(0, true)
                        } else {
                            showToast(activity, "暂无内容")
                        }
                    }

                    // Unlike play-all and batch management, entering management mode here does not
                    // check for an empty list.
                    2 -> {
                        // 非编辑模式下：批量操作
                        LocalMusicActivity.setManagementMode(activity, true)
                    }

                    3 -> {
                        AdHelper.runAfterAd(activity, LocalMusicTask(activity,1))
                    }

                    4 -> {
                        // 点击批量管理
                        val musicList = activity.adapter.data
                        if (musicList.size > 0) {
                            // 获取选中项
                            val checkedList = ArrayList<LocalMusicEntity>()
                            val checkedStates = activity.adapter.checkedStates
                            // Keys of checkedStates are treated as indices into adapter.data, so a
                            // key beyond the current list size throws.
                            for (i in 0 until checkedStates.size()) {
                                val key = checkedStates.keyAt(i)
                                checkedStates.valueAt(i)
                                checkedList.add(activity.adapter.data[key])
                            }
                            if (checkedList.size <= 0) {
                                showToast(activity, "请选择节目")
                            } else {
                                // Compared with the channel list, the third argument is false, the
                                // first task slot is filled and the next two are null; the second
                                // argument is true only for a single checked row.
                                Dialogs.showManagerDialog(
                                    activity,
                                    checkedList.size == 1,
                                    false,
                                    LocalMusicDialogTask(activity, checkedList, 0),
                                    null,
                                    null,
                                    LocalMusicDialogTask(activity, checkedList, 1),// 重命名
                                    LocalMusicDialogTask(activity, checkedList, 2)
                                )
                            }

                        } else {
                            showToast(activity, "暂无内容")
                        }
                    }

                    5 -> {
                        LocalMusicActivity.setManagementMode(activity, false)
                    }

                    6 -> {
                        // Cases 6 and 7 call addCheckedMusic with true and false respectively.
                        LocalMusicActivity.addCheckedMusic(activity, true)
                    }

                    7 -> {
                        LocalMusicActivity.addCheckedMusic(activity, false)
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
