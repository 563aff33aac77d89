/*
 * Lets a Function1 serve as a LiveData Observer, passing each value straight to it.
 */
package app.radio.channel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to [function]; equality follows the wrapped function.
class ObserverFunctionWrapper(
    val kind: Int,
    val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(f: Any?) {
        this.function(f)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * kind is ignored: two wrappers, or any FunctionAdapter observer, are equal when they hold an
     * equal function, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    override fun hashCode(): Int = function.hashCode()
}
