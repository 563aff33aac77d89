/*
 * Suspend lambda of arity 2 that receives a k8.t_2 through create, stores it in b and runs c.e on
 * it. invoke builds a fresh copy each time before running, so the a and b being used belong to
 * that one run.
 */
package m8

class f_2(
    @JvmField val c: g_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var a = 0

    @JvmField
    var b: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        val coroutine = f_2(c, completion)
        coroutine.b = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as k8.t_2, completion as kotlin.coroutines.Continuation<Any?>) as f_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (a) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)
                val scope = b as k8.t_2
                // State 1 only checks the result, so a resumed run ends with Unit.
                a = 1
                if (c.e(scope, this) === suspended) {
                    return suspended
                }
            }
            1 -> kotlin.ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
