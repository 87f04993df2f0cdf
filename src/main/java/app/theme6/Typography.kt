package app.theme6

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every style starts from baseStyle and goes through emphasize(), so changes there reach all
 * thirteen entries. Letter spacing is given in sp and does not scale with font size: body1 uses
 * 0.5.sp and button uses 1.25.sp. h3 and h5 use 0.sp, which stays zero at
 * any size. Every property has a default, so copy(h1 = ...) replaces one style and keeps the rest.
 */
internal data class Typography(
    val h1: TextStyle = baseStyle.copy(
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp,
        lineHeight = 112.sp
    ).emphasize(),
    val h2: TextStyle = baseStyle.copy(
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp,
        lineHeight = 72.sp
    ).emphasize(),
    val h3: TextStyle = baseStyle.copy(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 56.sp
    ).emphasize(),
    val h4: TextStyle = baseStyle.copy(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 36.sp
    ).emphasize(),
    val h5: TextStyle = baseStyle.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ).emphasize(),
    val h6: TextStyle = baseStyle.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    ).emphasize(),
    val subtitle1: TextStyle = baseStyle.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    ).emphasize(),
    val subtitle2: TextStyle = baseStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.1.sp,
        lineHeight = 24.sp
    ).emphasize(),
    val body1: TextStyle = baseStyle.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ).emphasize(),
    val body2: TextStyle = baseStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp
    ).emphasize(),
    val button: TextStyle = baseStyle.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.25.sp,
        lineHeight = 16.sp
    ).emphasize(),
    val caption: TextStyle = baseStyle.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    ).emphasize(),
    val overline: TextStyle = baseStyle.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.5.sp,
        lineHeight = 16.sp
    ).emphasize()
)
