package thememapping

import androidx.appcompat.app.AppCompatDelegate
import cz.pridador.base.api.settings.api.model.ThemeMode

/**
 * The AppCompat night mode for this theme mode: SYSTEM follows the device (-1), LIGHT is never
 * night (1) and DARK always night (2), the values the app start applies too.
 */
fun ThemeMode.toAppTheme(): Int = when (this) {
    ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
    ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
}
