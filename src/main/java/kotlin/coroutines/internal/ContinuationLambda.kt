/*
 * Abstract coroutine continuation that is also a function object whose arity comes from the
 * constructor; toString renders it as a lambda through Reflection when completion is null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlin.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
