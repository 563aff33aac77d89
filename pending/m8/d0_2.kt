package m8

import kotlin.jvm.internal.FunctionReferenceImpl

class d0_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments are collector, value and continuation. Whatever emit returns is passed back
     * unchanged.
     */
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? =
        (collector as l8.i_2).emit(value, completion as q7.e_2)

    companion object {
        // A shared reference to emit with three parameters.
        @JvmField
        val a = d0_2(
            3,
            l8.i_2::class.java,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
