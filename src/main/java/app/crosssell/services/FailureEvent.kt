package app.crosssell.services

import app.resourcestate.ResourceStateBase

/**
 * The event of a failed load or action of the additional services: [error] is the app's error
 * state, which the screen shows as a one-shot message.
 */
data class FailureEvent(val error: ResourceStateBase)
