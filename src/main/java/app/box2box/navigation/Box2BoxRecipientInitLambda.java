/*
 * Notifies a recipient view model that its view has been initialized, passing the captured form in
 * an OnViewInitialized intent. Each invoke call goes through create to get a copy tied to the new
 * continuation, then runs its body once with Unit. The body rethrows a failed resume value,
 * dispatches, and returns Unit without suspending.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent;
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxRecipientInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecipientViewModel viewModel;
    public final Form form;

    public Box2BoxRecipientInitLambda(RecipientViewModel recipientViewModel, Form form, Continuation continuation) {
        // The value 2 is the lambda's arity: a scope and a continuation.
        super(2, continuation);
        this.viewModel = recipientViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Box2BoxRecipientInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation is carried into the copy; the cast to CoroutineScope just checks
        // the first argument's type.
        Box2BoxRecipientInitLambda lambda = (Box2BoxRecipientInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Sole side effect of the body; any value dispatch returns is ignored.
        this.viewModel.dispatch(new Box2BoxRecipientIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
