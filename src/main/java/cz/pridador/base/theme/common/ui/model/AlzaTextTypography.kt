/*
 * Holds fourteen Compose text styles: headline levels one to four in medium and bold, and body
 * levels one and two in regular, medium and bold.
 */
package cz.pridador.base.theme.common.ui.model

import androidx.compose.ui.text.TextStyle

/**
 * Not a data class, so it has no generated equals or copy, and every style must be passed.
 */
class AlzaTextTypography(
    val headline1Medium: TextStyle,
    val headline1Bold: TextStyle,
    val headline2Medium: TextStyle,
    val headline2Bold: TextStyle,
    val headline3Medium: TextStyle,
    val headline3Bold: TextStyle,
    val headline4Medium: TextStyle,
    val headline4Bold: TextStyle,
    val body1Regular: TextStyle,
    val body1Medium: TextStyle,
    val body1Bold: TextStyle,
    val body2Regular: TextStyle,
    val body2Medium: TextStyle,
    val body2Bold: TextStyle
)
