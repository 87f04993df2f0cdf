/*
 * Three-argument suspend function that ignores its first argument and returns the second, cast to
 * LocalTitleData, unchanged. invoke builds a fresh instance for each call, with the third argument
 * as its continuation, so the value field is never shared between calls.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import cz.pridador.base.lib.catalog.model.data.LocalTitleData;

public final class IdentitySuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public LocalTitleData value;

    public IdentitySuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A second argument that is not LocalTitleData throws ClassCastException; a null passes
        // through and is returned as null.
        LocalTitleData data = (LocalTitleData) obj2;
        IdentitySuspendFunction identitySuspendFunction = new IdentitySuspendFunction(3, (Continuation) obj3);
        identitySuspendFunction.value = data;
        return identitySuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The stored value is read before the failure check; if the resumed result is a failure,
        // throwOnFailure throws and the value is dropped.
        LocalTitleData result = this.value;
        ResultKt.throwOnFailure(obj);
        return result;
    }
}
