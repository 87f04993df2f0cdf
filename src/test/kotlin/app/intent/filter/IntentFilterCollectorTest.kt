package app.intent.filter

import app.cache.KeyedItemList
import cz.pridador.base.api.menu.api.model.data.MenuItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Language settings: a tap on a language button changes the app's language only when that language is
 * not already the selected one (mode 12).
 */
class IntentFilterCollectorTest {

    private fun button(tag: String, selected: Boolean) = MenuItem.SelectableLabelButton(
        title = null, description = null, iconId = null, colorTint = null,
        isSelected = selected, onClicked = null, testTag = tag,
    )

    private fun emitted(mode: Int, value: Any?): List<Any?> {
        val out = mutableListOf<Any?>()
        runBlocking { IntentFilterCollector(FlowCollector { out.add(it) }, mode).emit(value) }
        return out
    }

    @Test
    fun tappingTheAlreadySelectedLanguageIsDroppedAndAnyOtherGoesOn() {
        val czech = button("cs", selected = true)
        val english = button("en", selected = false)
        val items = KeyedItemList(listOf(czech, english))

        assertEquals(emptyList<Any?>(), emitted(12, Pair(items, czech)))
        assertEquals(listOf(Pair(items, english)), emitted(12, Pair(items, english)))
        // A selected button that the list does not hold is no repeat of the current choice.
        val german = button("de", selected = true)
        assertEquals(listOf(Pair(items, german)), emitted(12, Pair(items, german)))
    }
}
