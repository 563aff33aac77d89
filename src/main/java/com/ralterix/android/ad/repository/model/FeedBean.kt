package com.ralterix.android.ad.repository.model

import androidx.annotation.LayoutRes

/**
 * A local feed ad from the ad server: its two images and the layout its card is drawn with.
 */
data class FeedBean(val topUrl: String?, val url: String?, @LayoutRes val layoutRes: Int)
