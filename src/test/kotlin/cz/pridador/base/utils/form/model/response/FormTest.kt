/*
 * Decodes server JSON into Form with kotlinx.serialization. Three things are checked: how the flat
 * top-level link fields become form.meta, how each item's itemType (and semanticItemType) picks a
 * concrete value class, and which inputs are refused. Unknown keys are ignored by the Json
 * instance, so the failures the tests expect come from Form's own serializer rejecting the shape,
 * not from stray fields.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's forms (checkout, account, dynamic forms) as the app reads them. */
class FormTest {

    /**
     * ignoreUnknownKeys lets keys such as title through without a decoding error, so only the
     * serializer's own checks can refuse a body.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun flatLinkAndValuesBecomeAFormWithEachItemTypeDecodedAsItsValue() {
        // The second item is a string item, but semanticItemType "date" makes it a DateTimeValue
        // rather than a TextValue.
        val form = json.decodeFromString(Form.serializer(), """
            {"href": "https://shop.example/api/order", "rel": ["submit"], "method": "POST", "isFormValid": false,
             "value": [
               {"itemType": "string", "name": "note", "value": "ring twice"},
               {"itemType": "string", "semanticItemType": "date", "name": "day", "value": "2026-12-24T10:00:00Z"},
               {"itemType": "integer", "name": "count", "value": 3, "min": 1, "max": 9},
               {"itemType": "boolean", "name": "gift", "value": true}
             ]}
        """)
        assertEquals("https://shop.example/api/order", form.meta.href)
        assertEquals("POST", form.meta.method)
        assertFalse(form.isValid)
        // Values keep the order of the JSON array.
        assertEquals(listOf(TextValue::class, DateTimeValue::class, IntegerValue::class, BooleanValue::class), form.values.map { it::class })
        assertEquals("ring twice", (form.values[0] as TextValue).value)
        // Integer items keep their bounds; here min 1 and max 9 are read from the item.
        assertEquals(9, (form.values[2] as IntegerValue).max)
    }

    @Test
    fun multipartFormsLeaveTheMethodOutAndIsValidWinsOverIsFormValid() {
        // With rel "multipart", the method is dropped although the JSON says POST, and isValid
        // true wins over isFormValid false.
        val form = json.decodeFromString(Form.serializer(),
            """{"href": "/upload", "rel": ["multipart"], "method": "POST", "isValid": true, "isFormValid": false, "value": []}""")
        assertNull(form.meta.method)
        assertTrue(form.isValid)
    }

    /**
     * A body with neither href nor value is refused with IllegalStateException, not a
     * serialization exception.
     */
    @Test(expected = IllegalStateException::class)
    fun aFormWithNeitherLinkNorValuesIsRefused() {
        json.decodeFromString(Form.serializer(), """{"title": "empty"}""")
    }

    /**
     * An itemType with no matching value class, "colour" here, is refused with
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun anUnknownItemTypeIsRefused() {
        json.decodeFromString(Form.serializer(), """{"href": "/x", "value": [{"itemType": "colour", "name": "c"}]}""")
    }
}
