/*
 * Reacts to the local music screen's data and clicks, with index choosing the role. Index 0 takes
 * a new list, shows the play button only when the list is non-empty, and rebuilds the adapter's
 * display list with ad items mixed in, while dataList keeps the plain entries. Index 1 shows the
 * player container only while a MusicItem is present. Index 2 runs LocalMusicAction's permission
 * request after an ad, and any other index plays from the first entry.
 */
package app.localmusic

import android.view.View
import com.ralterix.radio.databinding.FragmentLocalMusicBinding
import com.ralterix.radio.ui.local.LocalMusicFragment
import ads.AdHelper
import l5.AdBean as AdItem
import l5.HeaderItem as EmptyItem
import kotlin.jvm.internal.Lambda
import snow.player.audio.MusicItem
import ui.window.WindowHelper

class LocalMusicHandler(
    @JvmField val fragment: LocalMusicFragment,
    @JvmField val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val list = arg as List<Any?>
                val binding = fragment.requireBinding() as FragmentLocalMusicBinding
                if (list.isEmpty()) {
                    binding.tvPlayHome.visibility = View.INVISIBLE
                } else {
                    binding.tvPlayHome.visibility = View.VISIBLE
                }
                val mAdapter = fragment.mAdapter
                val dataList = mAdapter.dataList
                val adapterList = mAdapter.adapterList
                // Both lists are cleared first, so no entries from the previous list remain.
                adapterList.clear()
                dataList.clear()
                if (list.isEmpty()) {
                    adapterList.add(EmptyItem())
                    adapterList.add(AdItem())
                } else if (list.size < 2) {
                    adapterList.add(list[0])
                    adapterList.add(AdItem())
                } else {
                    var adCount = 0
                    // An ad item goes before the 3rd, 6th, 9th ... entry.
                    list.forEachIndexed { index, any ->
                        if (index == 3 * adCount + 2) {
                            adapterList.add(AdItem())
                            adCount++
                        }
                        adapterList.add(any)
                    }
                }
                mAdapter.notifyDataSetChanged()
                dataList.addAll(list)
            }
            1 -> {
                val musicItem = arg as MusicItem?
                val binding = fragment.requireBinding() as FragmentLocalMusicBinding
                if (musicItem == null) {
                    binding.fragmentContainer.visibility = View.GONE
                } else {
                    binding.fragmentContainer.visibility = View.VISIBLE
                }
            }
            2 -> onClick(arg as View)
            else -> onClick(arg as View)
        }
    }

    fun onClick(view: View) {
        when (index) {
            2 -> {
                AdHelper.runAfterAd(fragment.requireActivity(), LocalMusicAction(fragment, 1))
            }
            else -> {
                val mAdapter = fragment.mAdapter
                // dataList is what index 0 filled, so playback needs at least one loaded entry.
                if (mAdapter.dataList.isNotEmpty()) {
                    LocalMusicFragment.playMusic(fragment, 0, true)
                } else {
                    WindowHelper.showFragmentToast(fragment, "暂无内容")
                }
            }
        }
    }
}
