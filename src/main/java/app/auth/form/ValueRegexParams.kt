/*
 * Like RegexParams, but every field, including the regex, must be passed.
 */
package app.auth.form

data class ValueRegexParams(
    val value: String,
    val isRequired: Boolean,
    val regex: Regex?
) {
    override fun toString(): String = "Params(value=$value, isRequired=$isRequired, regex=$regex)"
}
