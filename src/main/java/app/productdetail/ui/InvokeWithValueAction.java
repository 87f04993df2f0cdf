/*
 * A zero-argument action that reads the data from a SuccessResult at invocation time, not at
 * construction, and passes it to the callback, returning Unit. Every kind takes the same path.
 */
package app.productdetail.ui;

import app.mvi.SuccessResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithValueAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SuccessResult holder;

    public InvokeWithValueAction(Function1 callback, SuccessResult holder, int i) {
        this.kind = i;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = this.holder.getData();
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            default:
                Object obj2 = this.holder.getData();
                this.callback.invoke(obj2);
                return Unit.INSTANCE;
        }
    }
}
