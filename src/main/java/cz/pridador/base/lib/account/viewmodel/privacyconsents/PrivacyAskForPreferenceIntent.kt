/*
 * Intents that the privacy-consent prompt sends to PrivacyConsentsViewModel, which splits them by
 * subclass. The object intents carry no data, and the data classes carry a navigation reference or
 * a URL.
 */
package cz.pridador.base.lib.account.viewmodel.privacyconsents

import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class PrivacyAskForPreferenceIntent : Request {
    object OnViewInitialized : PrivacyAskForPreferenceIntent()
    object OnDismiss : PrivacyAskForPreferenceIntent()
    object OnConsentAll : PrivacyAskForPreferenceIntent()
    object OnOpenPrivacySettings : PrivacyAskForPreferenceIntent()
    data class OnNavigationReference(val navigationReference: NavigationReference) : PrivacyAskForPreferenceIntent()
    data class OnOpenUrl(val url: String) : PrivacyAskForPreferenceIntent()
    /**
     * This carries the same payload as OnOpenUrl, but the view model sends it to a different
     * handler.
     */
    data class OnMoreInfo(val url: String) : PrivacyAskForPreferenceIntent()
}
