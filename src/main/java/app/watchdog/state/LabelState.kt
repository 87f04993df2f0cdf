package app.watchdog.state

import app.resource.LocalizedText

/**
 * Label to show; null clears it.
 */
data class LabelState(
    val label: LocalizedText?,
)
