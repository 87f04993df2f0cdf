package cz.pridador.base.api.analytics.api.model

/**
 * Theme mode reported as the "theme_mode" user property; [value] is what is sent, the constant's
 * name in lower case as AnalyticsSuggestType's values are.
 */
enum class ThemeAnalyticsEvent(val value: String) {
    AUTO_DARK("auto_dark"),
    AUTO_LIGHT("auto_light"),
    FORCE_LIGHT("force_light"),
    FORCE_DARK("force_dark"),
}
