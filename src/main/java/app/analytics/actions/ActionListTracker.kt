package app.analytics.actions

import app.lifecycle2.EventSource
import app.sync2.ActionListLoader
import tracking.EventTracker

/**
 * Session event tracker of the analytics module (PrimaryRegistryFactory kind 14), bound as
 * [EventSource] under its own type as qualifier. [analyticsService] is the event tracker and
 * [userRepository] the action list loader that the definition passes.
 */
internal class ActionListTracker(
    private val analyticsService: EventTracker,
    private val userRepository: ActionListLoader,
) : EventSource
