package app.input

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import locale.list.LocaleSetting

object EditorLocaleHints {

    @JvmStatic
    fun EditorInfo.setHintLocales(locales: LocaleSetting) {
        // The default setting clears the hint locales
        this.hintLocales = if (locales == LocaleSetting.Default) {
            null
        } else {
            // Each setting entry wraps a java.util.Locale, and LocaleList keeps them in order,
            // first as most preferred.
            val javaLocales = locales.locales.map { it.locale }.toTypedArray()
            LocaleList(*javaLocales)
        }
    }
}
