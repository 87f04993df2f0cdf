/*
 * Resolves LocalizedText values under Robolectric in several locales: labels that
 * PrivacyServiceInfo builds from the server's RemoteStringTranslations, and LabelFactory templates
 * concatenated with their arguments. Each resolution uses a new resolver for one locale, so the
 * locale decides which string is picked.
 */
package app.resource

import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.utils.resource.model.response.RemoteStringTranslations
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import cz.pridador.base.lib.account.model.privacy.response.PrivacyServiceInfo as PrivacyServiceResponse

/**
 * Texts the server sends in the shop's languages (a privacy service's label) show in the app's language, with
 * English where the server has no French, Russian or Ukrainian text; a label's arguments follow the same language.
 */
@RunWith(RobolectricTestRunner::class)
class LabelFactoryTest {

    private fun resolve(resource: LocalizedText, language: String) =
        StringResourceResolver(RuntimeEnvironment.getApplication(), Locale(language)).resolve(resource)

    /**
     * Same order as the RemoteStringTranslations arguments used below, so the expected list lines
     * up language by language.
     */
    private val languages = listOf("cs", "de", "en", "fr", "hu", "sk", "ru", "uk")

    @Test
    fun aServerLabelShowsInEachLanguageAndFallsBackToEnglish() {
        // The category the lambda returns for any input; only its presence matters.
        val category = PrivacyConsentCategory(PrivacyConsentCategoryId.Analytics, TextStringResource("A"), null, false, true, true)
        // The lambda ignores both arguments; only the resulting label is checked.
        fun label(fr: String?, ru: String?, uk: String?) = PrivacyServiceInfo(
            PrivacyServiceResponse(
                label = RemoteStringTranslations("Měření", "Messung", "Measuring", fr, "Mérés", "Meranie", ru, uk),
                privacyPolicyLink = "https://shop.test/privacy", consentCategory = "analytics",
            ),
        ) { _, _ -> category }.label

        val full = label("Mesure", "Измерение", "Вимірювання")
        // Every language gets its own string.
        assertEquals(listOf("Měření", "Messung", "Measuring", "Mesure", "Mérés", "Meranie", "Измерение", "Вимірювання"),
            languages.map { resolve(full, it) })
        val partial = label(null, null, null)
        // Null French, Russian and Ukrainian texts fall back to the English one.
        assertEquals(listOf("Measuring", "Measuring", "Measuring"), listOf("fr", "ru", "uk").map { resolve(partial, it) })
    }

    @Test
    fun aLabelsArgumentsAreResolvedInTheSameLanguage() {
        // Arguments in the order cs, de, en, fr, hu, sk, ru, uk.
        val template = LabelFactory.create("Zbývá %s", "Noch %s", "%s left", "Il reste %s", "Még %s", "Zostáva %s", "Осталось %s", "Залишилось %s")
        val days = LabelFactory.create("den", "Tag", "a day", "un jour", "egy nap", "deň", "день", "день")
        val text = LabelFactory.concat(template, days)
        // The argument is filled into %s in the same language; "pl" has no text of its own, so the
        // Czech pair is used.
        assertEquals(listOf("a day left", "Még egy nap", "Zbývá den"), listOf("en", "hu", "pl").map { resolve(text, it) })
    }
}
