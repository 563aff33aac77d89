/*
 * Serves three two-argument callbacks chosen by index, and each one reads target as a different
 * type. Index 0 plays the clicked position in a LocalMusicFragment. Index 1 moves an item inside a
 * JalleRaListAdapter's musicList. Any other index is a fold step over an emission's coroutine
 * context that compares each element with the element under the same key in a SafeCollector's
 * collectContext. The file-level suppressions and opt-in give access to the kotlinx.coroutines
 * internals that this step reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.localmusic

import com.ralterix.radio.ui.local.LocalMusicFragment
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.ralterix.radio.ui.mychannel.adapter.JalleRaListAdapter
import music.entity.LocalMusicEntity
import kotlin.jvm.internal.Lambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import app.util.Logger

class LocalMusicPairHandler(
    @JvmField val target: Any,
    @JvmField val index: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (index) {
            0 -> {
                val data = arg1 as LocalMusicEntity
                val position = arg2 as Int
                LocalMusicFragment.playMusic(target as LocalMusicFragment, position, false)
            }
            1 -> {
                val from = arg1 as Int
                val to = arg2 as Int
                Logger.log("LocalMusicPairHandler", "from = $from   to = $to")
                val adapter = target as JalleRaListAdapter
                // The item is removed before it is inserted at to in the shortened list. For A, B,
                // C with from 0 and to 2, the result is B, C, A.
                val item = adapter.musicList.removeAt(from) as JalleRaBean
                adapter.musicList.add(to, item)
            }
            else -> {
                // Counts the context elements and checks that emissions come from the collecting coroutine.
                val count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext.get(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        val parentHandle = (emissionParentJob as JobSupport).parentHandle
                        emissionParentJob = parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element adds one only when the collecting context also has a Job.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the very same instance; otherwise Int.MIN_VALUE is
                // returned in place of the count.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        return Unit
    }
}
