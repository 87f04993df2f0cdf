/*
 * Holds consent categories and privacy services, each in its own keyed item list.
 */
package cz.pridador.base.lib.account.model.privacy.data

import app.cache.KeyedItemList

public data class PrivacyConsentsCategories(
    val consentCategories: KeyedItemList<PrivacyConsentCategory>,
    val services: KeyedItemList<PrivacyServiceInfo>,
)
