/*
 * Bundles an Android Intent with the ResolveInfo entries matched for it, a Java class name and
 * nullable open-app analytics data.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import android.content.Intent
import android.content.pm.ResolveInfo
import cz.pridador.base.lib.setup.model.data.quadezo.input.OpenAppAnalyticsData

data class RouterProxyData(
    val intent: Intent,
    val queryResults: List<ResolveInfo>,
    val javaClassName: String,
    val openAppData: OpenAppAnalyticsData?,
)
