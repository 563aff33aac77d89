package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.ChannelRepository
import app.jallera.GetChannelByNameJob
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import ui.window.showToast

/**
 * Adds a channel named trim only when the name lookup on the IO dispatcher returns null; otherwise
 * it just shows a toast. After an insert it reloads the view model's channels and shows a toast.
 */
suspend fun addChannelByName(trim: String, viewModel: MyChannelViewModel, context: Context){
    val s = withContext(Dispatchers.IO) {
        GetChannelByNameJob(trim, null).invoke(this, null)
    }
    if (s != null) {
        (context as FragmentActivity).showToast("已存在")
    } else {
        val channelEntity = ChannelEntity(
            0,
            trim
        )
        // Hands this coroutine's continuation to insertChannel, so the reload below runs only
        // after the insert resumes it.
        suspendCoroutineUninterceptedOrReturn<Unit> { ChannelRepository.insertChannel(channelEntity, it) }
        viewModel.loadMyChannels()
        (context as FragmentActivity).showToast("添加成功")
    }
}
