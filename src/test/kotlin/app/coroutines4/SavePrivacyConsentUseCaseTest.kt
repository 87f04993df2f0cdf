/*
 * save runs SavePrivacyConsentUseCase with three collaborators: a Transformer that maps any input
 * to the loaded categories, a Flow fake that collects each saved state, and RecordingAnalytics
 * that collects the events. Each call must save exactly one state, since single() throws
 * otherwise. It returns that state's categories with the recorded events, and each call starts
 * again from the same loaded list.
 */
package app.coroutines4

import app.cache.toKeyedItemList
import app.consent.ConsentCategoriesState
import app.consent.Flow
import app.mvi.Transformer
import app.resource.LocalizedText
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.RecordingAnalytics

/**
 * "Accept all" / "deny all" on the cookie-consent sheet: every category is saved enabled, or only the
 * categories the user cannot toggle stay enabled; whether a category can be toggled is left as loaded.
 */
class SavePrivacyConsentUseCaseTest {

    /**
     * The label is built from the category id's text.
     */
    private fun category(id: PrivacyConsentCategoryId, canToggle: Boolean, enabled: Boolean) =
        PrivacyConsentCategory(id, LocalizedText.fromString(id.id), null, false, canToggle, enabled)

    /**
     * Mandatory is fixed and enabled, Analytics is off and Marketing is on, so each choice changes
     * at least one toggleable category.
     */
    private val loaded = PrivacyConsentsCategories(
        listOf(
            category(PrivacyConsentCategoryId.Mandatory, canToggle = false, enabled = true),
            category(PrivacyConsentCategoryId.Analytics, canToggle = true, enabled = false),
            category(PrivacyConsentCategoryId.Marketing, canToggle = true, enabled = true),
        ).toKeyedItemList(),
        emptyList<Nothing>().toKeyedItemList(),
    )

    private fun save(choice: ConsentChoice): Pair<List<PrivacyConsentCategory>, List<AnalyticsEvent>> {
        val saved = mutableListOf<ConsentCategoriesState>()
        val events = mutableListOf<AnalyticsEvent>()
        val load = Transformer { map { Result.success(loaded) } }
        val repository = object : Flow {
            override suspend fun saveConsents(state: ConsentCategoriesState) { saved += state }
        }
        val analytics = RecordingAnalytics(events)
        val result = runBlocking { SavePrivacyConsentUseCase(load, repository, analytics)(choice) }
        // The Result's text is the failure message, so a failed save shows its cause.
        assertTrue(result.toString(), result.isSuccess)
        return saved.single().categories to events
    }

    @Test
    fun acceptAllEnablesEveryCategoryAndDenyAllKeepsOnlyTheFixedOnes() {
        val (accepted, acceptEvents) = save(ConsentChoice.ACCEPT_ALL)
        assertEquals(listOf(true, true, true), accepted.map { it.enabled })
        assertEquals(listOf(false, true, true), accepted.map { it.canToggle })
        // For accept all, the single event's param_1 is expected to be accept; the deny-all events
        // are not checked.
        assertEquals("accept", acceptEvents.single().params?.get("param_1"))

        val (denied, _) = save(ConsentChoice.DENY_ALL)
        assertEquals(listOf(true, false, false), denied.map { it.enabled })
        // canToggle keeps its loaded values for both choices.
        assertEquals(listOf(false, true, true), denied.map { it.canToggle })
    }
}
