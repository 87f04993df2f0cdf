package order.flow;

import cz.pridador.base.api.order.api.model.data.OrderArgs;
import cz.pridador.base.utils.form.model.data.Form;

/**
 * Combines a form with the current order args into new args carrying that form.
 */
public final class OrderArgsWithFormBuilder extends be1.SuspendLambda implements ke1.Function3 {
    public Form form;
    public OrderArgs args;

    public OrderArgsWithFormBuilder() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object formValue, Object argsValue, Object continuationValue) {
        Form form = (Form) formValue;
        OrderArgs args = (OrderArgs) argsValue;
        zd1.Continuation completion = (zd1.Continuation) continuationValue;
        // A fresh instance per call, so concurrent combinations never share the form and args
        // fields.
        OrderArgsWithFormBuilder builder = new OrderArgsWithFormBuilder(3, completion);
        builder.form = form;
        builder.args = args;
        return builder.invokeSuspend(ud1.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Form form = this.form;
        OrderArgs args = this.args;
        ae1.CoroutineSingletons suspended = ae1.CoroutineSingletons.COROUTINE_SUSPENDED;
        hh.u1_2.g0(result);
        // Anonymous args stay anonymous; any other kind, including null, becomes WithForm,
        // dropping the rest of the old args.
        if (args instanceof OrderArgs.AnonymousWithForm) {
            return new OrderArgs.AnonymousWithForm(form);
        }
        return new OrderArgs.WithForm(form);
    }

    public OrderArgsWithFormBuilder(int arity, zd1.Continuation completion) {
        super(arity, completion);
    }
}
