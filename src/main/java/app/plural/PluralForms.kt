package app.plural

import app.resource.ZeroOneOtherPlural

/**
 * The form of [forms] for [count]: zero when it is set and [count] is 0, one for 1 (CLDR: one is
 * i = 1 and v = 0 for integers), other for everything else.
 */
fun selectPluralForm(forms: ZeroOneOtherPlural, count: Int): String {
    val zero = forms.zero
    return when {
        count == 0 && zero != null -> zero
        count == 1 -> forms.one
        else -> forms.other
    }
}
