/*
 * Holds the localized step labels of a screen and the index of its current step.
 */
package cz.pridador.base.widget.misc.model.data

import app.resource.LocalizedText

data class ScreenStepPager(
    val steps: List<LocalizedText>,
    val currentStepIndex: Int
)
