package app.mychannel.task

import app.jallera.QueryJalleRaWithLocal
import com.google.gson.Gson
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun loadChannelMusics(viewModel: ChannelListViewModel) {
    val list = withContext(Dispatchers.IO) {
        QueryJalleRaWithLocal(viewModel.channelId)
    }
    Logger.log("all = " + Gson().toJson(list))
    // Assigning value requires the main thread. toList() publishes a new list instance.
    viewModel.statusLiveData.value = list.toList()
}
