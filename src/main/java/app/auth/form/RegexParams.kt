/*
 * A value to validate, required by default, with an optional regex.
 */
package app.auth.form

data class RegexParams(
    val value: String,
    val isRequired: Boolean = true,
    val regex: Regex? = null
) {
    override fun toString(): String = "Params(value=$value, isRequired=$isRequired, regex=$regex)"
}
