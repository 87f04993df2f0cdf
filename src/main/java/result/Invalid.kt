/*
 * Failed result that carries a collection of errors and prints them.
 */
package result

import app.util.ResultBase

data class Invalid(val errors: Collection<*>) : ResultBase() {
    override fun toString(): String = "Invalid: errors = $errors"
}
