/*
 * Checks the analytics map that SwitchingFlowCollector, in kind 4, derives from consent categories
 * in which only Analytics and Marketing vary. The collector runs inside a cold flow, and the
 * single value it emits is compared with a one-entry map.
 */
package app.flow9

import app.cache.KeyedItemList
import app.resource.LabelFactory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cookie consent reported to analytics (kind 4): everything allowed is full consent, some optional category
 * allowed is partial consent, and only the mandatory category (which cannot be switched off) is no consent.
 */
class SwitchingFlowCollectorTest {

    /**
     * Labels each category with its id's name; canToggle defaults to true, so only the mandatory
     * category is built as fixed.
     */
    private fun category(id: PrivacyConsentCategoryId, enabled: Boolean, canToggle: Boolean = true) =
        PrivacyConsentCategory(id, LabelFactory.fromString(id.name), null, false, canToggle, enabled)

    private fun consent(analytics: Boolean, marketing: Boolean): Any? {
        val categories = PrivacyConsentsCategories(
            KeyedItemList(
                listOf(
                    category(PrivacyConsentCategoryId.Mandatory, enabled = true, canToggle = false),
                    category(PrivacyConsentCategoryId.Analytics, analytics),
                    category(PrivacyConsentCategoryId.Marketing, marketing),
                ),
            ),
            KeyedItemList(emptyList()),
        )
        return runBlocking {
            flow { SwitchingFlowCollector(this, 4).emit(categories) }.toList().single()
        }
    }

    @Test
    fun theCookieConsentFollowsTheOptionalCategories() {
        assertEquals(mapOf("cookie_consent" to "full_consent"), consent(analytics = true, marketing = true))
        assertEquals(mapOf("cookie_consent" to "partly_consent"), consent(analytics = true, marketing = false))
        // Mandatory is still enabled in this case, yet no consent is expected, so an enabled
        // category that cannot be toggled does not count towards consent.
        assertEquals(mapOf("cookie_consent" to "no_consent"), consent(analytics = false, marketing = false))
    }
}
