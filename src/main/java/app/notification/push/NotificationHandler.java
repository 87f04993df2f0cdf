package app.notification.push;

import actionresolving.ActionResolvingProvider;
import app.fcm.FcmProvider;
import app.eventlog.EventLogHelper;
import app.router.auth.UserRepository;
import app.serialization.JsonFormat;

/**
 * Concrete NotificationResolver that passes all five dependencies to the superclass unchanged and
 * adds no behaviour.
 */
public final class NotificationHandler extends NotificationResolver
{
    public NotificationHandler(final UserRepository userRepository, final ActionResolvingProvider actionResolvingProvider, final EventLogHelper eventLogHelper, final FcmProvider fcmProvider, final JsonFormat json) {
        super(userRepository, actionResolvingProvider, eventLogHelper, fcmProvider, json);
    }
}
