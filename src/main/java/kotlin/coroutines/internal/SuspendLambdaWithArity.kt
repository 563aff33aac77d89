/*
 * Same toString rule as ContinuationLambda, rendering through Reflection only when completion is
 * null, but built on RestrictedContinuationImpl, with the arity set by an override instead of a
 * constructor argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlin.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Coroutine lambda base with a fixed arity of two
 */
abstract class SuspendLambdaWithArity(
    completion: Continuation<Any?>?
) :
    RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    override val arity: Int
        get() = 2

    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
