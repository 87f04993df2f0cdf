/*
 * Holds a coroutine body that sends the view-initialized intent to the account menu view model
 * each time it runs. It never suspends, so `invoke` builds a fresh instance through `create` and
 * runs its body straight away. The result is always Unit.
 */
package account.menu.ui;

import account.AccountMenuViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewInitializedEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountMenuViewModel viewModel;

    public ViewInitializedEffect(AccountMenuViewModel accountMenuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountMenuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each launch gets a new instance sharing the same view
        // model.
        return new ViewInitializedEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewInitializedEffect viewInitializedEffect = (ViewInitializedEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns the suspended marker, so discarding its return value loses
        // nothing.
        viewInitializedEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // `throwOnFailure` rethrows if the resume value is a failed `Result`. `invoke` passes
        // Unit, so on that path it never throws.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onIntent(AccountIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
