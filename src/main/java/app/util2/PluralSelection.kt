package app.util2

import app.plural.selectPluralForm
import app.resource.ZeroOneOtherPlural

/** The form of this rule for [count]. */
fun ZeroOneOtherPlural.selectTextByIndex(count: Int): String = selectPluralForm(this, count)
