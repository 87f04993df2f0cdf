package theming

import androidx.appcompat.app.AppCompatDelegate

/**
 * Switches the whole app to a night mode (one of AppCompatDelegate's MODE_NIGHT_* values);
 * AppCompat recreates the started activities that need it.
 */
object ThemeApplier {
    fun apply(nightMode: Int) {
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
}
