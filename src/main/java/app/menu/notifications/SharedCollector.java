/*
 * Suspension state for NotificationMenuCollector.emit: keeps the resumed value, a label and the
 * collector, and re-enters emit when the coroutine resumes.
 */
package app.menu.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedCollector extends ContinuationImpl {
    public Object result;

    public int label;

    public final NotificationMenuCollector collector;

    public SharedCollector(NotificationMenuCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and emit gets null as its value because
        // the resumed value travels in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
