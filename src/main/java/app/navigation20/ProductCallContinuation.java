/*
 * Holds the paused state of an action handler's execute call; when resumed it keeps the result,
 * flags label with its sign bit and calls execute again with itself.
 */
package app.navigation20;

import actions.ActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler owner;

    public ProductCallContinuation(ActionHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
