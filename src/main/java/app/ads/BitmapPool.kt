package app.ads

import android.graphics.Bitmap

/**
 * AdManager's bitmap-pool role: it makes bitmaps anew and keeps none.
 */
interface BitmapPool {
    fun createBitmapCompat(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun recycle(bitmap: Bitmap)

    fun trimMemory(level: Int)
}
