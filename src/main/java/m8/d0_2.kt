/*
 * Function reference to FlowCollector.emit that takes a collector, a value and a continuation.
 * invoke starts the emit call directly in the caller's continuation and returns its result or the
 * suspension marker.
 */
package m8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

class d0_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emit(value) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    companion object {
        // A single shared instance, since invoke keeps nothing between calls.
        @JvmField
        val a = d0_2(
            3,
            FlowCollector::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
