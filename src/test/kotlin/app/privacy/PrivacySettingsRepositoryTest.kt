/*
 * Builds PrivacySettingsRepository over an in-memory Store and a RemoteConfig whose
 * privacyInfoServices value is the services JSON below. One test checks per-SDK consent flows and
 * what updateConsents writes back to the store; the other checks which consent categories are
 * offered, including when the JSON cannot be parsed. The Store is the repository's Callback, so a
 * test reads store.settings to see what was saved.
 */
package app.privacy

import app.settings4.Callback
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import remoteconfig.RemoteConfig

/** The user's privacy consents: which third-party SDKs may run, and how a change of consent is stored. */
class PrivacySettingsRepositoryTest {

    /**
     * setValue casts, so storing anything but PrivacySettings throws ClassCastException.
     */
    private class Store(var settings: PrivacySettings) : Callback {
        override fun getValue(): Any = settings
        override fun setValue(obj: Any?) { settings = obj as PrivacySettings }
    }

    /**
     * Only the privacyInfoServices key returns the given string; other keys give an empty string,
     * false or 0.
     */
    private class Config(private val services: String) : RemoteConfig {
        override fun getBoolean(key: String) = false
        override fun getLong(key: String) = 0L
        override fun getString(key: String) = if (key == "privacyInfoServices") services else ""
        override fun getStringList(key: String): List<String>? = null
        override fun observeFlag(key: String): Flow<Boolean> = flowOf(false)
        override fun observeString(key: String): Flow<String> = flowOf(getString(key))
    }

    /**
     * One service JSON object with the given SDK ids, labels whose fr, ru and uk are null, a
     * policy link and the named consent category.
     */
    private fun service(sdks: String, category: String) =
        """{"sdkIdentifiers":[$sdks],"label":{"cs":"S","de":"S","en":"S","fr":null,"hu":"S","sk":"S","ru":null,"uk":null},
           "privacyPolicyLink":"https://shop.test/privacy/$category","consentCategory":"$category"}"""

    /**
     * Three services, in the categories analytics, functional and marketing; the last uses an SDK
     * id the app does not know.
     */
    private val services = "[" + listOf(
        service("\"firebase-analytics\"", "analytics"),
        service("\"google-maps\"", "functional"),
        service("\"some-unknown-sdk\"", "marketing"),
    ).joinToString() + "]"

    /** An SDK follows the consent of its service's category (unset means yes); an SDK of no service keeps its initial state. */
    @Test
    fun anSdkFollowsItsCategoryAndAChangedConsentIsStoredAndApplied() = runBlocking {
        // Analytics is stored as refused; no other category is set.
        val store = Store(PrivacySettings(mapOf("analytics" to false), false))
        val repository = PrivacySettingsRepository(Json { ignoreUnknownKeys = true }, store, Config(services))
        val sdks = listOf(
            ThirdPartySdkIdentifier.FirebaseAnalytics,
            ThirdPartySdkIdentifier.GoogleMaps,
            ThirdPartySdkIdentifier.FirebaseAdStorage,
        )
        // Values follow the order of sdks: analytics stored false, functional unset so true, and
        // FirebaseAdStorage belongs to no service here so it keeps its initial false.
        assertEquals(listOf(false, true, false), (repository.getConsentFlowFor(sdks).first() as Map<*, *>).values.toList())

        // A linked map keeps the two changes in the given order.
        repository.updateConsents(linkedMapOf(PrivacyConsentCategoryId.Analytics to true, PrivacyConsentCategoryId.Marketing to false))
        // Both changes are written and the second field of the settings becomes true.
        assertEquals(PrivacySettings(mapOf("analytics" to true, "marketing" to false), true), store.settings)
        // The SDK flow reads the updated consent.
        assertEquals(true, repository.getSdkConsentFlow(ThirdPartySdkIdentifier.FirebaseAnalytics).first())
    }

    /** Only the categories of services whose SDK the app uses are offered, plus the essential one; bad JSON leaves only that. */
    @Test
    fun theOfferedCategoriesComeFromServicesInUse() = runBlocking {
        val settings = PrivacySettings(emptyMap(), false)
        val info = PrivacySettingsRepository(Json { ignoreUnknownKeys = true }, Store(settings), Config(services))
            .getPrivacyInfoFlow().first() as PrivacyConsentsCategories
        // Marketing is missing because its only SDK is unknown; mandatory is appended last.
        assertEquals(listOf("analytics", "functional", "mandatory"), info.consentCategories.values.map { it.id })
        assertEquals(2, info.services.size)

        // Truncated JSON cannot be parsed, leaving only the mandatory category.
        val broken = PrivacySettingsRepository(Json, Store(settings), Config("[{"))
            .getPrivacyInfoFlow().first() as PrivacyConsentsCategories
        assertEquals(listOf("mandatory"), broken.consentCategories.values.map { it.id })
    }
}
