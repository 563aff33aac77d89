package app.mychannel.task

import app.jallera.JalleRaDao
import app.jallera.ChannelRepository
import app.jallera.CountJalleRa
import app.jallera.QueryAllChannelsJob
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends to channelList without clearing it, so entries already present stay. Each channel costs
 * one count query.
 */
suspend fun loadMyChannelBeans(
    viewModel: MyChannelViewModel,
    channelList: MutableList<MyChannelBean>
){
        val result = withContext(Dispatchers.IO) {
            ChannelRepository.channelDao.QueryAllChannelsJob()
        }
        for (item in result) {
            val count = withContext(Dispatchers.IO) {
                JalleRaDao.CountJalleRa(item.channelId)
            }
            channelList.add(MyChannelBean(item, count))
        }
        // Published even when there are no channels, so observers still get the list.
        viewModel.channelsLiveData.value = channelList
}
