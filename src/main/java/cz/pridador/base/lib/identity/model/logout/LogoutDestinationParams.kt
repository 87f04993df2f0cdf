/*
 * Holds a logout reason and a nullable Unit result receiver; @Serializable lets
 * kotlinx.serialization encode it.
 */
package cz.pridador.base.lib.identity.model.logout

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable
import cz.pridador.base.api.identity.navigation.model.LogoutReason

@Serializable
data class LogoutDestinationParams(
    val reason: LogoutReason,
    val resultReceiver: CollectorScope<Unit>?
)
