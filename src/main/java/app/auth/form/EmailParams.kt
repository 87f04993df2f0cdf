/*
 * Holds an email value and whether the field must be filled.
 */
package app.auth.form

data class EmailParams(
    val email: String,
    val isRequired: Boolean
) {
    override fun toString(): String = "Params(email=$email, isRequired=$isRequired)"
}
