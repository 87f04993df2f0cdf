/*
 * Cache observer whose only job is to carry an analytics API provider.
 */
package app.sync2

import app.navigation9.AnalyticsApiProvider

internal class AnalyticsParsingTracker(
    val analyticsApiProvider: AnalyticsApiProvider,
) : CacheObserver
