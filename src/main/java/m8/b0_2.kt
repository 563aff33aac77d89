package m8

import kotlin.jvm.internal.Lambda

// Adds one to the running count for each context element.
class b0_2(arity: Int) : Lambda<Any>(arity), (Any?, Any?) -> Any {
    override fun invoke(count: Any?, element: Any?): Any {
        val value = count as Int
        // The cast fails if the element is not a CoroutineContext.Element.
        element as kotlin.coroutines.CoroutineContext.Element
        return value + 1
    }

    companion object {
        /**
         * A single shared instance taking two arguments.
         */
        @JvmField
        val a = b0_2(2)
    }
}
