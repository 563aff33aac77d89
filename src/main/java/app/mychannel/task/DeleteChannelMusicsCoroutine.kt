/*
 * Removes each given song's channel entry by its id, one IO call at a time, then shows a toast and
 * refreshes the channel list.
 */
package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.DeleteJalleRaById
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.window.showToast

suspend fun deleteChannelMusics(musics: List<JalleRaBean>,
                                context: Context,
                                viewModel: ChannelListViewModel) {
    musics.forEach { item ->
        val jalleRaID = item.jalleRaEntity.jalleRaId
        withContext(Dispatchers.IO) { DeleteJalleRaById(jalleRaID, null).invoke(this, null) }
    }
    (context as FragmentActivity).showToast("删除成功！")
    // Runs only after every delete has returned, so the refreshed list no longer shows them.
    viewModel.refreshChannels()
}
