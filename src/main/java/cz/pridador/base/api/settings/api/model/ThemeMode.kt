package cz.pridador.base.api.settings.api.model

/**
 * Mode indicating which theme the application should use for UI.
 */
enum class ThemeMode {
    /**
     * Theme follows the theme set on device.
     */
    SYSTEM,

    /**
     * Light theme.
     */
    LIGHT,

    /**
     * Dark theme.
     */
    DARK;

    /**
     * The default is LIGHT, not SYSTEM, so a fresh install ignores the device theme until the user
     * picks one.
     */
    companion object {
        /**
         * Default theme mode.
         */
        val default: ThemeMode
            get() = LIGHT
    }
}
