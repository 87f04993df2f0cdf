package cz.pridador.base.api.analytics.api.model

/**
 * A screen that reports itself to analytics: AnalyticsScreenDelegate logs the "screen" event with
 * [screenName] for fragments that implement it and skips every other fragment.
 */
interface AnalyticsScreen {
    val screenName: String
}
