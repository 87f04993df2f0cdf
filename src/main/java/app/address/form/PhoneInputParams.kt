/*
 * Input passed to PostalCodeValidator: entered text, required flag and selected country.
 */
package app.address.form

import country.Country

data class PhoneInputParams(
    val value: String,
    val isRequired: Boolean,
    val country: Country?,
) {
    override fun toString(): String = "Params(value=$value, isRequired=$isRequired, country=$country)"
}
