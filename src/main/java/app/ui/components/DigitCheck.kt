/*
 * Predicate that tells whether its Char argument is a digit, per Character.isDigit.
 */
package app.ui.components

object DigitCheck : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = Character.isDigit(p1 as Char)
}
