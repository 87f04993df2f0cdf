/*
 * Holds five optional privacy info URLs (CZ, DE, AT, HU and SK), each null by default.
 */
package cz.pridador.base.lib.account.model.privacy.data

public data class PrivacyInfoUrls(
    val privacyInfoUrlCZ: String? = null,
    val privacyInfoUrlDE: String? = null,
    val privacyInfoUrlAT: String? = null,
    val privacyInfoUrlHU: String? = null,
    val privacyInfoUrlSK: String? = null,
)
