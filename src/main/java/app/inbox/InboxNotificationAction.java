/*
 * Hands a stored inbox notification to a one-argument callback when invoked, then returns Unit.
 */
package app.inbox;

import cz.pridador.base.api.inbox.api.model.data.InboxNotification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InboxNotificationAction implements Function0 {
    public final int actionId;
    public final Function1 callback;
    public final InboxNotification notification;

    public InboxNotificationAction(Function1 function1, InboxNotification inboxNotification, int i) {
        this.actionId = i;
        this.callback = function1;
        this.notification = inboxNotification;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so for every actionId the callback receives the same
        // notification object once per invoke.
        switch (this.actionId) {
            case 0:
                this.callback.invoke(this.notification);
                break;
            default:
                this.callback.invoke(this.notification);
                break;
        }
        return Unit.INSTANCE;
    }
}
