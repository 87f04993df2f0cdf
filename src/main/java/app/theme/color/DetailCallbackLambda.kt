package app.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The text colours of the theme ([ColorTheme.getText]): nine colours, each packed into a long by
 * the Java palettes (LightFullPalette, HighContrastFullPalette) in the order of the slots.
 *
 * The readers name the slots: the first three are the primary, secondary and tertiary text; the
 * next three are taken, in that order, as link, inverted and accent text (an assumption: no reader
 * pins them to a slot).
 */
interface DetailCallbackLambda {
    fun getFirst(): Long

    fun getSecond(): Long

    fun getThird(): Long

    fun getFourth(): Long

    fun getFifth(): Long

    fun getSixth(): Long

    fun getSeventh(): Long

    fun getEighth(): Long

    fun getNinth(): Long

    /** The packed forms, for the Java readers. */
    fun getPrimary(): Long = getFirst()

    fun getSecondary(): Long = getSecond()

    fun getTertiary(): Long = getThird()

    val primary: Color get() = Color(getFirst().toULong())

    val secondary: Color get() = Color(getSecond().toULong())

    val tertiary: Color get() = Color(getThird().toULong())

    val link: Color get() = Color(getFourth().toULong())

    val inverted: Color get() = Color(getFifth().toULong())

    val accent: Color get() = Color(getSixth().toULong())

    /** The same colours as calls, as some readers write them. */
    fun primary(): Color = primary

    fun secondary(): Color = secondary

    fun tertiary(): Color = tertiary
}
