/*
 * Value holder for an email check. Equality requires both the exact email string and the
 * loginRequired flag to match, so the same address with a different flag counts as different.
 */
package app.cart.summary

class ValidateEmailParams(
    val email: String,
    val loginRequired: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateEmailParams) return false

        if (email != other.email) return false
        if (loginRequired != other.loginRequired) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual multiplier 31, matching the fields compared
        // in equals.
        var result = email.hashCode()
        result = 31 * result + loginRequired.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValidateEmailParams(email=$email, loginRequired=$loginRequired)"
    }
}
