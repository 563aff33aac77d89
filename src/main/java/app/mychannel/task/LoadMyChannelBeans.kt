package app.mychannel.task

import app.jallera.JalleRaDao
import app.jallera.ChannelRepository
import app.jallera.CountJalleRa
import app.jallera.QueryAllChannelsJob
import com.ralterix.radio.ui.mychannel.adapter.MyChannelBean
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity

/**
 * Builds one MyChannelBean per channel, pairing each channel with the count from CountJalleRa. It
 * appends the beans to the caller's channelList and publishes that same list through
 * channelsLiveData.
 */
suspend fun loadMyChannelBeans(
    viewModel: MyChannelViewModel,
    channelList: MutableList<MyChannelBean>
){
        val result = withContext(Dispatchers.IO) {
            QueryAllChannelsJob(2, null).invoke(this, null) as List<ChannelEntity>
        }
        for (item in result) {
            // The count query runs once per channel, each in its own IO switch, so N channels take
            // N+1 queries.
            val count = withContext(Dispatchers.IO) {
                CountJalleRa(item.channelId, null).invoke(this, null) as Int
            }
            channelList.add(MyChannelBean(item, count))
        }
        viewModel.channelsLiveData.value = channelList
}
