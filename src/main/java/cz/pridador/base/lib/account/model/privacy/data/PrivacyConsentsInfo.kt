/*
 * Bundles an optional privacy info URL with keyed lists of consent categories and services.
 */
package cz.pridador.base.lib.account.model.privacy.data

import app.cache.KeyedItemList

public data class PrivacyConsentsInfo(
    public val privacyInfoUrl: String?,
    public val consentCategories: KeyedItemList<PrivacyConsentCategory>,
    public val services: KeyedItemList<PrivacyServiceInfo>,
)
