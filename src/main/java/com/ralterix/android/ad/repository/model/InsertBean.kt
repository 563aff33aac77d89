package com.ralterix.android.ad.repository.model

import java.io.Serializable

/**
 * A local insert ad from the ad server: the image it shows and the page a tap opens. Serializable,
 * so it travels to LocalInsertAdActivity in its intent.
 */
data class InsertBean(val imgUrl: String?, val jumpUrl: String?) : Serializable
