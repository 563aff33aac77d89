/*
 * Holds a fixed set of image display settings. The only constructor shown fills every final field
 * with a default value. equals compares all fifteen fields: it uses == for the enum and boolean
 * fields and null-tolerant Intrinsics.areEqual for the dispatcher, transition and drawable
 * references. hashCode folds the same values together with the multiply-by-31 scheme so that equal
 * settings hash alike.
 */
package display.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import bitmaps.BitmapDefaults;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;

import precision.PrecisionMode;

import transition.NoTransitionFactory;
import transition.TransitionFactory;

public final class DisplayOptions {

    public final CoroutineDispatcher bitmapPool;
    public final CoroutineDispatcher arrayPool;
    public final CoroutineDispatcher memoryCache;
    public final CoroutineDispatcher diskCache;
    public final TransitionFactory decodeFormat;
    public final PrecisionMode priority;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean skipMemoryCache;
    public final Drawable placeholder;
    public final Drawable fallbackDrawable;
    public final Drawable errorDrawable;
    public final CacheSetting memoryCacheEnabled;
    public final CacheSetting diskCacheEnabled;
    public final CacheSetting animationEnabled;

    public DisplayOptions() {
        // The cast assumes Dispatchers.getMain() returns a HandlerDispatcher; any other main
        // dispatcher makes construction fail with ClassCastException.
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) Dispatchers.getMain();
        this.bitmapPool = mainDispatcher.getImmediate();
        // One IO dispatcher instance is shared by arrayPool, memoryCache and diskCache, so those
        // three fields hold the same reference.
        CoroutineDispatcher ioPool = Dispatchers.getIO();
        this.arrayPool = ioPool;
        this.memoryCache = ioPool;
        this.diskCache = ioPool;
        TransitionFactory noTransition = TransitionFactory.NONE;
        this.decodeFormat = noTransition;
        this.priority = PrecisionMode.AUTOMATIC;
        this.bitmapConfig = BitmapDefaults.DEFAULT_CONFIG;
        this.allowHardware = true;
        this.skipMemoryCache = false;
        // The three drawables start as null. equals and hashCode both accept null here, and
        // hashCode counts a null drawable as 0.
        this.placeholder = null;
        this.fallbackDrawable = null;
        this.errorDrawable = null;
        // Each of the three CacheSetting fields starts as ENABLED.
        this.memoryCacheEnabled = CacheSetting.ENABLED;
        this.diskCacheEnabled = CacheSetting.ENABLED;
        this.animationEnabled = CacheSetting.ENABLED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any argument that is not a DisplayOptions, including null, falls through to false.
        if (obj instanceof DisplayOptions) {
            DisplayOptions displayOptions = (DisplayOptions) obj;
            if (Intrinsics.areEqual(this.bitmapPool, displayOptions.bitmapPool) && Intrinsics.areEqual(this.arrayPool, displayOptions.arrayPool) && Intrinsics.areEqual(this.memoryCache, displayOptions.memoryCache) && Intrinsics.areEqual(this.diskCache, displayOptions.diskCache) && Intrinsics.areEqual(this.decodeFormat, displayOptions.decodeFormat) && this.priority == displayOptions.priority && this.bitmapConfig == displayOptions.bitmapConfig && this.allowHardware == displayOptions.allowHardware && this.skipMemoryCache == displayOptions.skipMemoryCache && Intrinsics.areEqual(this.placeholder, displayOptions.placeholder) && Intrinsics.areEqual(this.fallbackDrawable, displayOptions.fallbackDrawable) && Intrinsics.areEqual(this.errorDrawable, displayOptions.errorDrawable) && this.memoryCacheEnabled == displayOptions.memoryCacheEnabled && this.diskCacheEnabled == displayOptions.diskCacheEnabled && this.animationEnabled == displayOptions.animationEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each step multiplies the running total by 31 before adding the next field, so field order
     * matters. For example, if bitmapPool hashes to 1 and arrayPool to 2, the first step gives
     * 1*31 + 2 = 33. Overflow simply wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        // The transition factory contributes the hash of its class, not of the instance.
        int hashCode = (NoTransitionFactory.class.hashCode() + ((this.diskCache.hashCode() + ((this.memoryCache.hashCode() + ((this.arrayPool.hashCode() + (this.bitmapPool.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        int hashCode2 = (this.bitmapConfig.hashCode() + ((this.priority.hashCode() + hashCode) * 31)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags always shift
        // the hash.
        int i4 = (hashCode2 + Boolean.hashCode(this.allowHardware)) * 31;
        int i5 = (i4 + Boolean.hashCode(this.skipMemoryCache)) * 31;
        Drawable drawable = this.placeholder;
        int hashCode3 = (i5 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Drawable drawable2 = this.fallbackDrawable;
        int hashCode4 = (hashCode3 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
        Drawable drawable3 = this.errorDrawable;
        // The three CacheSetting values are folded in last. Enum hash codes are identity-based, so
        // the result is stable within one process but may differ between runs.
        return this.animationEnabled.hashCode() + ((this.diskCacheEnabled.hashCode() + ((this.memoryCacheEnabled.hashCode() + ((hashCode4 + (drawable3 != null ? drawable3.hashCode() : 0)) * 31)) * 31)) * 31);
    }
}
