/*
 * Applies an accept-all or deny-all choice: it reads the current categories, reports the choice to
 * analytics, rewrites each category's enabled flag and saves the new state. Everything runs inside
 * runCatching, so any failure becomes a failed Result.
 */
package app.coroutines4

import app.consent.ConsentCategoriesState
import app.consent.Flow
import errorhandling.ErrorHandlerHolder
import app.mvi.Transformer
import kotlinx.coroutines.flow.first
import app.mvi.useCaseFlow
import app.mvi.unwrapResults
import app.coroutines4.ConsentChoice
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent
import java.util.concurrent.CancellationException

class SavePrivacyConsentUseCase(
    private val preferences: Transformer,
    private val consentRepository: Flow,
    private val analytics: AnalyticsApiProvider
) : suspend (ConsentChoice) -> Result<Unit> {
    override suspend fun invoke(action: ConsentChoice): Result<Unit> {
        return runCatching {
            // Load the current privacy consents with their categories
            val userConsents = preferences.useCaseFlow(Unit, null).unwrapResults().first() as PrivacyConsentsCategories

            // The event is sent before saving, so it is recorded even when saving then fails.
            analytics.trackEvent(
                UserAnalyticsEvent.ClickCookieConsent(
                    preferenceAction = when (action) {
                        ConsentChoice.ACCEPT_ALL ->
                            UserAnalyticsEvent.ClickCookieConsent.PreferenceAction.ACCEPT
                        ConsentChoice.DENY_ALL ->
                            UserAnalyticsEvent.ClickCookieConsent.PreferenceAction.REJECT
                    }
                )
            )

            val newCategories = userConsents.consentCategories.map { category ->
                when (action) {
                    ConsentChoice.ACCEPT_ALL -> category.copy(enabled = true)
                    // DENY_ALL keeps enabled only the categories the user cannot toggle.
                    ConsentChoice.DENY_ALL -> category.copy(enabled = !category.canToggle)
                }
            }

            // Puts states of all categories into one ConsentCategoriesState.
            val newState = ConsentCategoriesState(newCategories)

            consentRepository.saveConsents(newState)
        }
            .onFailure { error ->
                if (error !is CancellationException) ErrorHandlerHolder.handler?.invoke(error)
            }
    }
}
