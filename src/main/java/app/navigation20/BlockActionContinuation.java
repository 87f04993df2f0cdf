/*
 * Holds the paused state of an action handler's createCommand call; resuming stores the result,
 * flags the resume in label and calls createCommand again with this object.
 */
package app.navigation20;

import app.action.ActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionHandler owner;

    public BlockActionContinuation(ActionHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.createCommand(null, this);
    }
}
