package forms

import android.util.Patterns

/**
 * Patterns that invitation and contact forms check their text fields against.
 */
object Invitation {
    /** Whole-value e-mail address check, as the platform defines an address. */
    val email: Regex = Patterns.EMAIL_ADDRESS.toRegex()
}
