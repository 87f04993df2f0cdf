/*
 * Converts a ChannelGroup into a NotificationChannelGroup from its id and context-formatted name.
 */
package app.util

import android.app.NotificationChannelGroup
import android.content.Context

fun ChannelGroup.toNotificationChannelGroup(context: Context): NotificationChannelGroup {
	jd.e_2.c()
	return jd.e_2.b(id, name.formatName(context))
}
