package cz.pridador.base.utils.mvi.misc.model.data

import cz.pridador.base.api.user.web.api.model.data.PhoneValidationOption
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The user's stored phone number shown in the phone field: split into the country prefix and the number when it
 * fits a prefix's rule (then valid), else the prefix it starts with, else the default one, left to be checked.
 */
class PhoneFormFieldStateTest {

    private val czech = PhoneValidationOption("+420", null, isDefault = true, validationRegex = """\+420(\d{9})""")
    private val slovak = PhoneValidationOption("+421", null, isDefault = false, validationRegex = """\+421(\d{9})""")
    private val options = listOf(czech, slovak)

    @Test
    fun aFullNumberIsSplitIntoItsPrefixAndNumberAndIsValid() {
        val field = PhoneFormFieldState.mapToPhoneState(value = "+421905123456", enabled = false, validationOptions = options)
        assertEquals("+421", field.prefix)
        assertEquals("905123456", field.value)
        assertEquals(ValidationState.Valid, field.state)
        assertEquals(options, field.prefixesAvailable)
        assertEquals(false, field.enabled)
    }

    @Test
    fun anUnfinishedNumberKeepsThePrefixItStartsWithAndNoNumberTakesTheDefault() {
        val unfinished = PhoneFormFieldState.mapToPhoneState(value = "+42190512", validationOptions = options)
        assertEquals("+421" to "90512", unfinished.prefix to unfinished.value)
        assertEquals(ValidationState.Idle, unfinished.state)

        val empty = PhoneFormFieldState.mapToPhoneState(value = "", validationOptions = options)
        assertEquals("+420" to "", empty.prefix to empty.value)
        assertEquals(ValidationState.Idle, empty.state)
    }
}
