/*
 * Builds order args that carry a given Form, as a three-argument suspend lambda whose third
 * argument is the completion continuation. invoke casts its arguments, creates a fresh instance
 * bound to that completion, stores the form and args in its fields and runs invokeSuspend right
 * away, so no call here suspends.
 */
package order.flow;

import cz.pridador.base.api.order.api.model.data.OrderArgs;
import cz.pridador.base.utils.form.model.data.Form;

public final class OrderArgsWithFormBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Form form;
    public OrderArgs args;

    public OrderArgsWithFormBuilder() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object formValue, Object argsValue, Object continuationValue) {
        Form form = (Form) formValue;
        OrderArgs args = (OrderArgs) argsValue;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuationValue;
        // A new instance per call keeps the form and args of concurrent invocations from
        // overwriting each other's fields.
        OrderArgsWithFormBuilder builder = new OrderArgsWithFormBuilder(3, completion);
        builder.form = form;
        builder.args = args;
        return builder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Form form = this.form;
        OrderArgs args = this.args;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only the anonymous-with-form variant keeps its kind; any other OrderArgs, including
        // null, becomes a plain WithForm holding the new form.
        if (args instanceof OrderArgs.AnonymousWithForm) {
            return new OrderArgs.AnonymousWithForm(form);
        }
        return new OrderArgs.WithForm(form);
    }

    public OrderArgsWithFormBuilder(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
