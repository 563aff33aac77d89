package adsdk

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Fetches and shows the images of the ad server's local ads, through Glide.
 */
object AdImageSupport {
    fun downloader(): AdImageSupport = this

    /**
     * Blocks until the image is fetched, so it is called off the main thread; null when there is no
     * url or the fetch fails.
     */
    fun download(activity: Activity, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            // submit().get() waits for Glide; the application context keeps the fetch from ending
            // with the activity.
            Glide.with(activity.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A GIF arrives as its first frame only, so it is shown still, like any other image.
     */
    fun bind(bitmap: Bitmap?, imageView: ImageView, isGif: Boolean) {
        // A null bitmap clears the view.
        imageView.setImageBitmap(bitmap)
    }
}
