/*
 * Suspend lambda of arity 2 that, given a CoroutineScope, gets a channel from d.h and passes it
 * with c to emitAll. create copies c and d into a fresh instance that holds the scope in b, and
 * invoke runs that copy. Field a is the resume state: 0 for the first run and 1 after the call.
 */
package m8

class e_2(
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val c: l8.i_2,
    @JvmField val d: g_2,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var a = 0

    @JvmField
    var b: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        val coroutine = e_2(completion, c, d)
        coroutine.b = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as e_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (a) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)
                val scope = b as kotlinx.coroutines.CoroutineScope
                val channel = d.h(scope)
                // Set before the call so that a resumption after suspension enters branch 1, which
                // only checks the result.
                a = 1
                if (kotlinx.coroutines.flow.FlowKt.emitAll(c, channel, true, this) === suspended) {
                    return suspended
                }
            }
            1 -> kotlin.ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
