package m8

class e_2(
    completion: q7.e_2?,
    @JvmField val c: l8.i_2,
    @JvmField val d: g_2,
) : s7.i_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var a = 0

    @JvmField
    var b: Any? = null

    override fun create(value: Any?, completion: q7.e_2): q7.e_2 {
        val coroutine = e_2(completion, c, d)
        // The value given to create becomes the scope read in state 0.
        coroutine.b = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as i8.b0_2, completion as q7.e_2) as e_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = r7.a_2.COROUTINE_SUSPENDED
        // a is the resume state: 0 on first run, 1 after resuming from suspension. Any other value
        // throws.
        when (a) {
            0 -> {
                com.bumptech.glide.e_2.n(result)
                val scope = b as i8.b0_2
                val channel = d.h(scope)
                // The state is set before the call, so a resume after suspension lands in state 1.
                a = 1
                if (c1.f_2.A(c, channel, true, this) === suspended) {
                    return suspended
                }
            }
            1 -> com.bumptech.glide.e_2.n(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
