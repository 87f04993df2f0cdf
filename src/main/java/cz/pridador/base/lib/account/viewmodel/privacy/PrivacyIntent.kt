/*
 * Requests the privacy consent screen sends to PrivacyViewModel, which routes each subtype to one
 * handler.
 */
package cz.pridador.base.lib.account.viewmodel.privacy

import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import app.mvi.Request

sealed class PrivacyIntent : Request {
    object OnViewInitialized : PrivacyIntent()
    object OnGoBack : PrivacyIntent()
    object OnReload : PrivacyIntent()
    /**
     * This and OnServiceMoreInfoClicked both end in opening a web page by url.
     */
    data class OnPrivacyInfoClicked(val url: String) : PrivacyIntent()
    data class OnCategoryConsentChanged(val categoryId: String, val enabled: Boolean) : PrivacyIntent()
    object OnSave : PrivacyIntent()
    data class OnServiceMoreInfoClicked(val service: PrivacyServiceInfo) : PrivacyIntent()
}
