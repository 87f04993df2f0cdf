/*
 * Bundles a countdown with a LocalizedText that may be null.
 */
package cz.pridador.base.utils.time.model

import app.resource.LocalizedText

import countdown.Countdown

data class CountdownInfo(
    val countdown: Countdown,
    val text: LocalizedText?,
)
