/*
 * Coroutine body that refreshes screen callbacks only when they report themselves invalid; valid
 * callbacks are left alone, so each repeated launch costs one isValid check. invoke makes a fresh
 * copy through create, runs its body immediately and returns Unit.
 */
package app.box2box.ui;

import app.ui.callbacks.ScreenCallbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RuleRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenCallbacks ruleChecker;

    public RuleRefreshLambda(ScreenCallbacks ruleCheckAction, Continuation continuation) {
        super(2, continuation);
        this.ruleChecker = ruleCheckAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RuleRefreshLambda(this.ruleChecker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Each call works on a new instance that shares this one's callbacks object.
        RuleRefreshLambda lamb = (RuleRefreshLambda) create((CoroutineScope) scope, (Continuation) cont);

        Unit result = Unit.INSTANCE;
        RuleRefreshLambda lambRes = lamb;
        lambRes.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before isValid is consulted.
        kotlin.ResultKt.throwOnFailure(outcome);
        ScreenCallbacks check = this.ruleChecker;
        // isValid is checked first, and refresh is never called when it returns true.
        if (!check.isValid()) check.refresh();
        return Unit.INSTANCE;
    }
}
