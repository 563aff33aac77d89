/*
 * Returns a new ChannelListAdapter on every call, typed only as Any.
 */
package app.radio.channel

import com.ralterix.radio.ui.mychannel.adapter.ChannelListAdapter

object ChannelListAdapterFactory : Function0<Any> {

    operator override fun invoke(): Any {
        return ChannelListAdapter()
    }
}
