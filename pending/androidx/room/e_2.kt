/*
 * Packs a call target and two arguments into a Runnable so the call can be posted and run later,
 * with kind choosing which call is made. run casts owner, firstArg and secondArg to the types its
 * branch expects, so a mismatched combination throws ClassCastException only when the Runnable
 * runs, not when it is built. Kinds 0 to 5 forward to static helpers on Room's query interceptor
 * and ExoPlayer event dispatchers. Kinds 6 to 8 invoke view or ad render callbacks, and 9 flushes
 * a pending adapter range. Kind 10 and every other value deliver a load result or failure to a
 * LoadCallback.
 */
package androidx.room

import android.app.Activity
import android.view.ViewGroup
import adsdk.RenderCallback
import feedad.AdItemHolder
import ad.feed.AdViewHolder
import ad.feed.BannerAd
import ad.feed.FeedAd
import net.LoadCall
import net.LoadCallback
import net.LoadRequest
import net.LoadResponse
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ralterix.radio.ui.adapter.BaseListAdAdapter
import kotlin.jvm.internal.Ref
import java.io.IOException

/**
 * Runs one of several deferred callbacks, selected by [kind].
 */
class e_2(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Runnable {

    /**
     * The casts to Array<Any?> and List<Any?> are unchecked because generic element types are
     * erased, so a wrong element type surfaces only inside the called helper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // kind is not validated; any value outside 0 to 10, negatives included, falls to the else
        // branch, which treats the arguments as a failed load.
        when (kind) {
            0 -> {
                val owner = owner as QueryInterceptorDatabase
                // Kind 0 hands over a String with an Array of arguments and kind 1 the same String
                // with a List, each to a static helper that takes the database as its first
                // parameter.
                QueryInterceptorDatabase.d(
                    owner,
                    firstArg as String,
                    secondArg as Array<Any?>,
                )
            }

            1 -> {
                val owner = owner as QueryInterceptorDatabase
                QueryInterceptorDatabase.f(
                    owner,
                    firstArg as String,
                    secondArg as List<Any?>,
                )
            }

            2 -> {
                val owner = owner as AudioRendererEventListener.EventDispatcher
                AudioRendererEventListener.EventDispatcher.e(
                    owner,
                    firstArg as Format,
                    secondArg as DecoderReuseEvaluation,
                )
            }

            3 -> {
                val owner = owner as DrmSessionEventListener.EventDispatcher
                DrmSessionEventListener.EventDispatcher.e(
                    owner,
                    firstArg as DrmSessionEventListener,
                    secondArg as Exception,
                )
            }

            4 -> {
                val owner = owner as MediaSourceEventListener.EventDispatcher
                MediaSourceEventListener.EventDispatcher.d(
                    owner,
                    firstArg as MediaSourceEventListener,
                    secondArg as MediaLoadData,
                )
            }

            5 -> {
                val owner = owner as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.i(
                    owner,
                    firstArg as Format,
                    secondArg as DecoderReuseEvaluation,
                )
            }

            6 -> {
                // The cast checks only that owner is a two-argument function; its parameter types
                // are erased, so a function expecting other types fails only when invoked.
                val owner = owner as (Activity, ViewGroup) -> Unit
                owner.invoke(
                    firstArg as Activity,
                    secondArg as ViewGroup,
                )
            }

            7 -> {
                val owner = owner as RenderCallback
                val firstArg = firstArg as FeedAd
                val secondArg = secondArg as AdViewHolder
                // Width and height are read when the Runnable runs, not when it was created; a
                // view not yet laid out reports 0 for both.
                owner.onRendered(
                    firstArg,
                    secondArg.view.width,
                    secondArg.view.height,
                )
            }

            8 -> {
                val owner = owner as RenderCallback
                // Kind 8 follows the same steps as kind 7, but for a banner ad held by an
                // AdItemHolder.
                val firstArg = firstArg as BannerAd
                val secondArg = secondArg as AdItemHolder
                owner.onRendered(
                    firstArg,
                    secondArg.view.width,
                    secondArg.view.height,
                )
            }

            9 -> {
                // Notifies only if the pending range has not changed since it was posted
                val owner = owner as Ref.IntRef
                val firstArg = firstArg as BaseListAdAdapter
                val secondArg = secondArg as Ref.IntRef

                // Example: posted with start 4 and end 9; if a later update has since set
                // pendingEnd to 12, the check fails and no notification is sent for the stale
                // range.
                if (owner.element == firstArg.pendingStart &&
                    secondArg.element == firstArg.pendingEnd
                ) {
                    firstArg.notifyRangeChanged(
                        start = owner.element,
                        endExclusive = secondArg.element,
                        shouldRefresh = true
                    )
                }

                // Both bounds are reset to -1 whether or not the notification fired, so a later
                // posting does not find this range still pending.
                firstArg.pendingStart = -1
                firstArg.pendingEnd = -1
            }

            10 -> {
                val owner = owner as LoadCall
                val firstArg = firstArg as LoadCallback
                val secondArg = secondArg as LoadResponse

                // The cancel flag is checked at delivery time, so a call canceled after its
                // response arrived still reports failure instead of the response.
                val request = owner.request as LoadRequest
                if (request.call.isCanceled()) {
                    firstArg.onFailure(
                        request,
                        e = IOException("Canceled")
                    )
                } else {
                    firstArg.onResponse(
                        request,
                        response = secondArg,
                    )
                }
            }

            else -> {
                val owner = owner as LoadCall
                val firstArg = firstArg as LoadCallback
                val secondArg = secondArg as Throwable

                val request = owner.request as LoadRequest
                // Any Throwable from the load, not only IOException, is passed straight to
                // onFailure with the call's request.
                firstArg.onFailure(
                    request,
                    e = secondArg,
                )
            }
        }
    }
}
