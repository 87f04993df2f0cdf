/*
 * Converts a Compose locale list into platform hint locales on an EditorInfo, mapping each entry
 * to its platform Locale in list order.
 */
package app.input

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

object EditorLocaleHints {

    @JvmStatic
    fun EditorInfo.setHintLocales(locales: ComposeLocaleList) {
        // The default setting clears the hint locales
        this.hintLocales = if (locales == ComposeLocaleList.Empty) {
            null
        } else {
            val javaLocales = locales.localeList.map { it.platformLocale }.toTypedArray()
            LocaleList(*javaLocales)
        }
    }
}
