/*
 * Groups the FCM token, installation id, localized login-to-register token and registration flag.
 */
package cz.pridador.base.lib.debug.model

import app.resource.LocalizedText

data class FirebaseDebugInfo(
    val fcmToken: String,
    val firebaseInstallationId: String,
    val loginToRegisterToken: LocalizedText,
    val firebaseTokenRegistered: Boolean,
)
