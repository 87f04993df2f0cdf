/*
 * Holds a button's style, click handler, optional image and haptic flag, which defaults to false.
 */
package cz.pridador.base.android.order.ui.compose

import app.alza.button.ButtonStyle
import app.alza.button.ImageSource

data class ButtonSettings(
    val style: ButtonStyle,
    val onClick: () -> Unit,
    val image: ImageSource? = null,
    val hapticFeedbackEnabled: Boolean = false,
)
