package cz.pridador.base.lib.account.model.privacy.response

import cz.pridador.base.utils.resource.model.response.RemoteStringTranslations
import kotlinx.serialization.Serializable

/**
 * Decoding fails if label, privacyPolicyLink or consentCategory is missing; sdkIdentifiers and
 * description default to null.
 */
@Serializable
class PrivacyServiceInfo(
    val sdkIdentifiers: List<String>? = null, // SDK identifiers belonging to the service
    val label: RemoteStringTranslations,
    val description: RemoteStringTranslations? = null,
    val privacyPolicyLink: String, // link with info about service
    val consentCategory: String // privacy group for the service consent category
)
