/*
 * Suspend lambda taking three arguments that hands back the Pair given second and ignores the
 * first. invoke creates a new instance per call with the third argument as continuation, sets
 * latest to that Pair, then calls invokeSuspend, which finishes without suspending.
 */
package cz.pridador.base.lib.settings.viewmodel.locale;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class LocaleFlowTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair latest;

    /**
     * Carries no continuation; invoke does the work on fresh copies.
     */
    public LocaleFlowTransform() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LocaleFlowTransform localeFlowTransform = new LocaleFlowTransform(3, (Continuation) obj3);
        localeFlowTransform.latest = (Pair) obj2;
        return localeFlowTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = this.latest;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a Result failure would throw here, and invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return pair;
    }

    public LocaleFlowTransform(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
