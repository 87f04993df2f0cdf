/*
 * A three-argument suspend function that discards its first argument and yields its second as a
 * Box2BoxOrdersOverview. invoke makes a separate instance tied to the given continuation, puts the
 * value in it and runs its body straight away, leaving the no-argument instance untouched.
 */
package cz.pridador.base.lib.box2box.viewmodel.list;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadOrdersOverview extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Box2BoxOrdersOverview overview;

    public LoadOrdersOverview() {
        super(3, (Continuation) null);
    }


    @Override
    public final Object invoke(Object event, Object value, Object completion) {
        LoadOrdersOverview loader = new LoadOrdersOverview(3, (Continuation) completion);
        // Anything other than a Box2BoxOrdersOverview fails with ClassCastException; null passes
        // through and comes back as null.
        loader.overview = (Box2BoxOrdersOverview) value;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.overview;
    }

    public LoadOrdersOverview(int arity, Continuation completion) {
        super(arity, completion);
    }
}
