package app.analytics.logging

import app.context.ContextHolder
import app.deeplink.DeepLinkAction

/**
 * Analytics logger of the application: declared as a singleton over the application holder and the
 * deep-link action that it reports with.
 */
class AnalyticsLogger(@JvmField val contextHolder: ContextHolder, @JvmField val deepLinkAction: DeepLinkAction)
