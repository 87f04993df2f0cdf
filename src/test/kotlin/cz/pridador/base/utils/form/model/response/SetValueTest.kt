package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A choice field of a server's form: whatever shape the server gives its chosen options (a list, one value, a
 * wrapped value) they become a set, and an explicit null stays no choice rather than an option named "null".
 */
class SetValueTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun chosen(value: String): Set<String>? {
        val form = json.decodeFromString(Form.serializer(), """{"href": "/delivery", "value": [
            {"itemType": "set", "name": "days", "value": $value, "max": 2,
             "options": [{"label": "Monday", "value": "mon"}, {"label": "Friday", "value": "fri", "isEnabled": false}]}]}""")
        return (form.values.single() as SetValue).also {
            assertEquals(listOf("mon", "fri"), it.options.map { option -> option.value })
            assertEquals(2, it.max)
        }.value
    }

    @Test
    fun eachShapeOfTheChosenOptionsBecomesASetAndNullStaysNoChoice() {
        assertEquals(setOf("mon", "fri"), chosen("""["mon", "fri", "mon"]"""))
        assertEquals(setOf("fri"), chosen("\"fri\""))
        assertEquals(setOf("mon"), chosen("""{"value": ["mon"]}"""))
        assertNull(chosen("null"))
    }
}
