/*
 * A coroutine body that receives a Lifecycle.State and, when that state is at least RESUMED,
 * resets the view model's shown-tab record so it holds only the current tabSwitchCount entry. It
 * never suspends, so invoke finishes the work before returning.
 */
package app.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.internal.ContinuationLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.ralterix.radio.ui.viewmodel.TabSwitchInsertAdViewModel;

public final class TabSwitchAdResetSuspend extends ContinuationLambda implements Function2<Object, Object, Object> {
    public Object lifecycleState;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchAdResetSuspend(TabSwitchInsertAdViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSwitchAdResetSuspend continuation2 = new TabSwitchAdResetSuspend(this.viewModel, continuation);
        // The first argument is kept as the state; it must be a Lifecycle.State, since invoke and
        // invokeSuspend cast it.
        continuation2.lifecycleState = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, so calls never share lifecycleState; the result is
        // always Unit.
        TabSwitchAdResetSuspend continuation = (TabSwitchAdResetSuspend) create((Lifecycle.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Once resumed, reset the shown flags and keep only the current tab's entry.
        if (((Lifecycle.State) this.lifecycleState).isAtLeast(Lifecycle.State.RESUMED)) {
            TabSwitchInsertAdViewModel viewModel = this.viewModel;
            SparseBooleanArray sparseBooleanArray = viewModel.shownTabs;
            sparseBooleanArray.clear();
            int tabSwitchCount = viewModel.tabSwitchCount;
            // A negative count leaves the array empty.
            if (tabSwitchCount >= 0) {
                sparseBooleanArray.put(tabSwitchCount, false);
            }
        }
        return Unit.INSTANCE;
    }
}
