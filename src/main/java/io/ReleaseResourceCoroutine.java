/*
 * Coroutine body that requests focus on the captured FocusRequester as soon as it runs, without
 * suspending. invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend with Unit. create carries kind over, but every kind leads to the same requestFocus
 * call.
 */
package io;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ReleaseResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester $resource;

    public ReleaseResourceCoroutine(androidx.compose.ui.focus.FocusRequester exposedModalBottomSheetState, Continuation oVar, int i) {
        super(2, oVar);
        this.kind = i;
        this.$resource = exposedModalBottomSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation oVar) {
        // In the copy, kind 0 stays 0 and any other kind becomes 1; the obj argument is ignored.
        switch (this.kind) {
            case 0:
                return new ReleaseResourceCoroutine(this.$resource, oVar, 0);
            default:
                return new ReleaseResourceCoroutine(this.$resource, oVar, 1);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ReleaseResourceCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, so focus is then not requested.
        kotlin.ResultKt.throwOnFailure($result);
        focus.FocusCalls.requestFocus(this.$resource);
        return Unit.INSTANCE;
    }
}
