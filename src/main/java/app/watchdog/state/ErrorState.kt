/*
 * A pricing state holding a localized error message and a confirmation-view display flag.
 */
package app.watchdog.state

import app.resource.LocalizedText

data class Error(
    val message: LocalizedText,
    val showInConfirmationView: Boolean,
) : PricingState
