/*
 * Checks CzechRule and RussianRule lookups against sample counts and a JSON round trip of
 * CzechRule, then checks that StringResourceResolver picks a label's text by language.
 */
package app.resource

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Quantity texts ("1 kus", "3 kusy", "5 kusů") as the app picks them per language. */
class PluralRulesTest {

    @Test
    fun czechPicksOneFewOtherAndZeroOnlyWhenSet() {
        val rule = CzechRule(zero = null, one = "kus", few = "kusy", other = "kusů")
        // With zero unset, 0 takes the other form; 1 is one, 2 to 4 are few, and 5 and 21 are
        // other, so 21 does not count as one.
        assertEquals(listOf("kusů", "kus", "kusy", "kusy", "kusů", "kusů"), listOf(0, 1, 2, 4, 5, 21).map { rule.lookup(it) })
        // A copy with zero set uses the zero form for 0.
        assertEquals("žádný", rule.copy(zero = "žádný").lookup(0))
    }

    @Test
    fun russianFollowsTheLastDigitsExceptTheTeens() {
        val rule = RussianRule(zero = null, one = "штука", few = "штуки", many = "штук", other = "штуки")
        // 0 gives many; 1 and 21 give one; 3 and 22 give few; 11 and 14 give many because of the
        // teens; the other form is not picked for any of these counts.
        assertEquals(listOf("штук", "штука", "штуки", "штук", "штук", "штука", "штуки"), listOf(0, 1, 3, 11, 14, 21, 22).map { rule.lookup(it) })
    }

    @Test
    fun aRuleSurvivesTheJsonTheServerSends() {
        val rule = CzechRule(zero = null, one = "den", few = "dny", other = "dní")
        val json = Json.encodeToString(CzechRule.serializer(), rule)
        // Decoding the encoded rule must give an equal rule.
        assertEquals(rule, Json.decodeFromString(CzechRule.serializer(), json))
    }
}

/** Texts that carry one string per language, resolved for the app's language. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
class StringResourceResolverTest {

    /**
     * Names are fully qualified because the file's imports do not cover them.
     */
    private fun resolve(resource: LocalizedText, language: String) =
        StringResourceResolver(org.robolectric.RuntimeEnvironment.getApplication(), java.util.Locale(language)).resolve(resource)

    @Test
    fun aLabelShowsTheTextOfTheLanguageAndCzechForAnyOther() {
        assertEquals("Orders and goods", resolve(ui.strings.LabelConstants.ordersLabel, "en"))
        assertEquals("Bestellungen und Waren", resolve(ui.strings.LabelConstants.ordersLabel, "de"))
        // Polish has no text of its own, so the Czech one is shown.
        assertEquals("Objednávky a zboží", resolve(ui.strings.LabelConstants.ordersLabel, "pl"))
    }
}
