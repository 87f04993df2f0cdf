package app.analytics3

import app.diagnostics.CrashlyticsTracker

/**
 * Keeps the crash reporter's user in step with the app; bound in the analytics module under its
 * own type as qualifier. [crashlyticsService] is the singleton crash tracker.
 */
class CrashlyticsUserSync(
    private val crashlyticsService: CrashlyticsTracker
)
