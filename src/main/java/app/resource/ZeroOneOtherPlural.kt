package app.resource

import app.plural.selectPluralForm

/**
 * Plural forms of a language whose CLDR cardinal categories are one and other (German, English,
 * Hungarian), with an optional text for zero.
 */
interface ZeroOneOtherPlural {
    val zero: String?
    val one: String
    val other: String

    /** The form for [count]. */
    fun resolve(count: Int): String = selectPluralForm(this, count)

    /** The form for this count. */
    fun Int.selectTextByIndex(): String = resolve(this)
}
