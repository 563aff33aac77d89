/*
 * Reads the channel's songs joined with their local music data on the IO dispatcher and publishes
 * them to the view model.
 */
package app.mychannel.task

import app.jallera.QueryJalleRaWithLocal
import android.util.Log
import com.google.gson.Gson
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChannelMusics(viewModel: ChannelListViewModel) {
    val list = withContext(Dispatchers.IO) {
        QueryJalleRaWithLocal(viewModel.channelId, null).invoke(this, null) as List<JalleRaBean>
    }
    Log.d("zl", "all = " + Gson().toJson(list))
    // Assigning value rather than posting it means this must resume on the main thread.
    viewModel.musicsLiveData.value = list.toList()
}
