/*
 * Keeps the paused state of the checkout action's handleCheckout call and re-enters that method
 * with itself as the continuation when resumed.
 */
package app.navigation20;

import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppActionCommandContinuation extends ContinuationImpl {
    public AppAction action;
    public int label;
    public Object result;
    public int label2;
    public final CheckoutAction owner;

    public AppActionCommandContinuation(CheckoutAction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume flag goes on label2, not on label, which stays as stored.
        this.label2 |= Integer.MIN_VALUE;
        return owner.handleCheckout(null, null, this);
    }
}
