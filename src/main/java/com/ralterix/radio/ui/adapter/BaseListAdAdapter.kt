/*
 * RecyclerView adapter that shows a header, plain items and ad slots from one mixed items list,
 * with subclasses supplying the item layout, binding and ad hooks. Each AdBean slot is drawn from
 * its stored ad view, rendered through a feed or banner holder, or starts a load, depending on
 * what it already has. A new load starts only while adLoading is false and adVisible is true; the
 * scroll listener turns adVisible off while dragging, and refreshAdsInRange later rebinds visible
 * slots that are still empty.
 */
package com.ralterix.radio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.AdHelper
import adsdk.AdPlatform
import adsdk.AdRequest
import app.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.freemobilephoneradio.R
import ad.feed.BannerAd
import ad.feed.BannerAdHolder
import ad.feed.FeedAd
import ad.feed.FeedAdHolder
import l5.AdBean
import l5.AdBeanListener
import l5.AdFailedCallback
import l5.AdLoadedCallback
import l5.AdSlot
import l5.AdViewHolder
import l5.EmptyViewHolder
import l5.HeaderItem
import l5.ItemClickListener
import l5.ItemViewHolder
import app.util.NetworkStateCallback
import util.ViewUtils

abstract class BaseListAdAdapter<T>(
    val activity: FragmentActivity

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerView: RecyclerView? = null
    var headerView: View?=null
    var itemClickListener: ((Any?, Any?) -> Unit)? = null
    var adLoading:Boolean=false
    val pendingAds=ArrayList<Any>()
     /**
      * View types are 1 for plain items and 2 for AdBean slots; HeaderItem gets 0, which
      * onCreateViewHolder sends to the empty holder.
      */
     val typeItem=1
     val typeAd=2
     /**
      * Holds headers, AdBean slots and plain items in display order, indexed by adapter position.
      */
     val items = ArrayList<Any>()
    /**
     * When false, binding an empty ad slot does not start a load.
     */
    var adVisible:Boolean=true
    /**
     * Both start at -1 and are filled only once, by the scroll listener on its first idle with a
     * grid layout.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    abstract fun getItemLayoutRes(): Int
    abstract fun bindItem(holder: BaseViewHolder, item: Any)
    abstract fun prepareAdLayout()
    abstract fun preloadAd()
    abstract fun onNonAdItemLookup()


   /**
    * Visibility is recorded first, so a false call still blocks loads though it does nothing else.
    * When visible with real bounds, each AdBean in the inclusive range that has no ad and is
    * neither loading nor loaded is rebound; e.g. range 3..7 with slots at 2 and 5 rebinds only 5.
    * Failed slots are rebound too but onBindViewHolder won't reload them.
    */
   fun refreshAdsInRange(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, visible:Boolean) {
        adVisible=visible
        if (visible){
            if (firstVisibleItemPosition==-1) return
            if (lastVisibleItemPosition==-1) return
            fun isInRange(index: Int): Boolean = index in firstVisibleItemPosition..lastVisibleItemPosition
            val np=ArrayList<Int>()
            items.onEachIndexed { index, item ->
                if (isInRange(index) && item is AdBean && item.ad==null && !item.loading &&!item.loaded){
                    np.add(index)
                }
            }
            np.forEach {
                notifyItemChanged(it)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is AdBean) typeAd else if (items[position] is HeaderItem) 0 else typeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeAd) {
            val context = LayoutInflater.from(parent.context)

            // prepareAdLayout runs on every ad holder creation, before item_ad is inflated.
            prepareAdLayout()

            val view = context.inflate(R.layout.item_ad, parent, false)

            AdViewHolder(view)
        } else if (viewType == typeItem) {
            val layoutRes = getItemLayoutRes()

            val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)

            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            EmptyViewHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            // The container is emptied first so rebinding doesn't stack views; the header leaves
            // any old container and is added only once recyclerView is set.
            val container = holder.itemView.findViewById<LinearLayout>(R.id.container) ?: return
            container.removeAllViews()
            headerView?.let { view ->
                recyclerView?.let {
                    ViewUtils.detachFromParent(view)
                    container.addView(view)
                }
            }
        } else if (holder is ItemViewHolder) {
            val v = items[position]
            bindItem(holder as BaseViewHolder, v!!)

            // 绑定点击事件
            if (itemClickListener != null) FileUtils.setOnClick(holder.itemView, ItemClickListener(this, v))
        } else if (holder is AdViewHolder) {
            val ad = items[position] as AdBean
            // preloadAd runs on every ad-slot bind, whatever state the slot is in.
            preloadAd()
            val container = holder.itemView.findViewById<ViewGroup>(R.id.ad_container)?:return
            container.removeAllViews()
            // A ready view is taken out of any old parent before being added, since a view can
            // have only one parent; offline it is left out and the container stays empty.
            if (ad.ad?.getAdView()!=null){
                if (NetworkStateCallback.isConnected()) {
                    val parent = ad.ad?.getAdView()?.parent
                    if (parent is ViewGroup) {
                        parent.removeView(ad.ad?.getAdView())
                    }
                    container.addView(ad.ad?.getAdView())
                }
            }else if (ad.ad!=null){
                if (NetworkStateCallback.isConnected()){
                    val loadedAd=ad.ad!!
                    val listener=AdBeanListener(ad)
                    val request=AdRequest(AdPlatform.DEFAULT, AdHelper.createProvider(activity), listener, 0)
                    when(loadedAd){
                        is FeedAd -> {
                            FeedAdHolder(container,activity).bind(loadedAd, request)
                        }
                        is BannerAd->{
                            BannerAdHolder(container,activity).bind(loadedAd, request)
                        }
                    }

                }
            }else if (!ad.loaded && !ad.loading&&!ad.failed&&adVisible&&!adLoading){
                ad.loading=true
                adLoading=true
                AdHelper.loadAd(activity, container,  AdSlot.DEFAULT,
                    AdLoadedCallback(ad,container,this),
                    AdFailedCallback(ad,container,this))
            }
        }

    }

}
