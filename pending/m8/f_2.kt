package m8

class f_2(
    @JvmField val c: g_2,
    completion: q7.e_2?,
) : s7.i_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var a = 0

    @JvmField
    var b: Any? = null

    override fun create(value: Any?, completion: q7.e_2): q7.e_2 {
        val coroutine = f_2(c, completion)
        // The value given to create becomes the scope read in state 0.
        coroutine.b = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as k8.t_2, completion as q7.e_2) as f_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = r7.a_2.COROUTINE_SUSPENDED
        // a is the resume state: 0 on first run, 1 after resuming from suspension. Any other value
        // throws.
        when (a) {
            0 -> {
                com.bumptech.glide.e_2.n(result)
                val scope = b as k8.t_2
                // The state is set before c.e, so a resume after suspension lands in state 1 and
                // finishes.
                a = 1
                if (c.e(scope, this) === suspended) {
                    return suspended
                }
            }
            1 -> com.bumptech.glide.e_2.n(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
