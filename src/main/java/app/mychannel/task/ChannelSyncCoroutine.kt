package app.mychannel.task

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import kotlinx.coroutines.delay
import ui.window.showToast

suspend fun channelSync(musics: List<JalleRaBean>,
                        viewModel: ChannelListViewModel,
                        context: Context) {
    musics.forEachIndexed { index, it ->
        val idx = index + 1
        Log.d("zl", "data = " + it.jalleRaEntity.jalleRaSortId)
        // Sort ids become 1-based list positions; for example, the third item gets 3.
        it.jalleRaEntity.jalleRaSortId = idx
        val entity = it.jalleRaEntity
        // Each update is awaited in turn, so the refresh after the 500 ms pause shows the new
        // order.
        updateEntity(entity)
    }
    delay(500L)
    viewModel.refreshChannels()
    (context as FragmentActivity).showToast("完成")
}
