/*
 * A no-argument callback that, each time it is invoked, starts a new coroutine in the stored scope
 * that runs a closure over the sheet state, then returns Unit.
 */
package cz.pridador.base.android.account.menu.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.BuildersKt;

public final class LaunchAction implements Function0 {
    public final SheetState model;
    public final CoroutineScope scope;

    public LaunchAction(CoroutineScope scope, SheetState model) {
        this.scope = scope;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        KProperty[] delegatedPropertyArr = BaseAccountFragment.v$delegate;
        // The closure gets a null continuation because launch starts it as a new coroutine body.
        BaseAccountFragmentContentClosure1x2x1x1x1x1 contentClosure = new BaseAccountFragmentContentClosure1x2x1x1x1x1(this.model, null);
        // The job returned by launch is dropped, so invoke returns before the closure runs and has
        // no handle with which to cancel it.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, contentClosure);
        return Unit.INSTANCE;
    }
}
