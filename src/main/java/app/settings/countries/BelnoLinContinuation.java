/*
 * Suspension frame for NotificationMenuCollector.emit. Resuming stores the delivered result, sets
 * the top bit of label and calls emit again with a null value and this frame as its continuation.
 */
package app.settings.countries;

import app.menu.notifications.NotificationMenuCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final NotificationMenuCollector collector;

    public BelnoLinContinuation(NotificationMenuCollector notificationMenuCollector, Continuation continuation) {
        super(continuation);
        this.collector = notificationMenuCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, (Continuation) this);
    }
}
