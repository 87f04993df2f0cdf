/*
 * Holds the state of a suspended ImageItem.emit call. It carries a task handle, two working
 * values, a context element, a Permit, an ActionChannel and an index across suspension points, and
 * resuming calls emit again with this object.
 */
package app.cache;

import app.ui.compose5.Permit;
import channels.ActionChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import scopes.ContextElement;
import tasks.TaskHandle;

public final class PipelineState extends ContinuationImpl {
    public final ImageItem owner;
    public Object value;
    public TaskHandle task;
    public Object first;
    public Object second;
    public ContextElement context;
    public Permit permit;
    public ActionChannel channel;
    public int index;
    public Object result;
    public int label;

    public PipelineState(ImageItem imageItem, Continuation continuation) {
        super(continuation);
        this.owner = imageItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
