package com.ralterix.android.ad.repository.model

/**
 * A local reward video from the ad server: the video, the image shown under it, and the page a tap
 * opens (with the server's kind of jump).
 */
data class VideoBean(val videoUrl: String?, val jumpType: Int, val jumpUrl: String?, val imgUrl: String?)
