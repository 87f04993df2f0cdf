/*
 * Bundles an Intent with a ResolveInfo list, a class name string and optional notification data.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import android.content.Intent
import android.content.pm.ResolveInfo
import cz.pridador.base.api.notification.api.model.data.NotificationData

data class QuadeZoIntentData(
    val intent: Intent,
    val queryResults: List<ResolveInfo>,
    val javaClassName: String,
    val notificationData: NotificationData?,
)
