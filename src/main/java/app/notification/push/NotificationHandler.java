/*
 * A NotificationResolver that adds no behaviour of its own. Its constructor passes the user
 * repository, action resolver, event log helper, resource provider and Json instance through
 * unchanged, in the same order.
 */
package app.notification.push;

import actionresolving.ActionResolvingProvider;
import providers.NotificationResourceProvider;
import app.eventlog.EventLogHelper;
import app.router.auth.UserRepository;
import kotlinx.serialization.json.Json;

public final class NotificationHandler extends NotificationResolver
{
    public NotificationHandler(final UserRepository userRepository, final ActionResolvingProvider actionResolvingProvider, final EventLogHelper eventLogHelper, final NotificationResourceProvider fcmProvider, final Json json) {
        super(userRepository, actionResolvingProvider, eventLogHelper, fcmProvider, json);
    }
}
