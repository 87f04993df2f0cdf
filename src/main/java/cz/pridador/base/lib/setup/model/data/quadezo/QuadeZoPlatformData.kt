/*
 * Groups an intent with a list of ResolveInfo results and a class name.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import android.content.Intent
import android.content.pm.ResolveInfo

data class QuadeZoPlatformData(
    val intent: Intent,
    val queryResults: List<ResolveInfo>,
    val javaClassName: String,
)
