package com.ralterix.radio.ui.local.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.radio.ui.adapter.BaseListAdAdapter
import com.whxm.freemobilephoneradio.R
import music.entity.LocalMusicEntity

/**
 * The "本地音乐" tab's list: local music rows among the ad slots and the empty row that
 * BaseListAdAdapter draws.
 */
class LocalAdapter(activity: FragmentActivity) : BaseListAdAdapter<LocalMusicEntity>(activity) {
    /**
     * The music entries alone, in list order; a playlist position is an index here.
     */
    val dataList = ArrayList<Any?>()

    /**
     * Every row of the list: music entries, ad slots and the empty row.
     */
    @Suppress("UNCHECKED_CAST")
    val adapterList: ArrayList<Any?>
        get() = items as ArrayList<Any?>

    /**
     * Each music row shows only the entry's name.
     */
    override fun getItemLayoutRes(): Int = R.layout.item_local_layout

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        // The cast means only LocalMusicEntity items may reach bindItem. Ad slots and the empty
        // row have to be drawn by the base class.
        holder.setText(R.id.tv_music_name, (item as LocalMusicEntity).localMusicName)
    }

    /**
     * No ad layout, preloading or non-ad lookup for this list: the base class hooks are left
     * empty.
     */
    override fun prepareAdLayout() {}

    override fun preloadAd() {}

    override fun onNonAdItemLookup() {}
}
