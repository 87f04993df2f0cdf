package density

import app.fontscale.FontScaleMapping

/**
 * Packed Sp values pass through the converter instead of being scaled by fontScale directly, so
 * the text-size mapping lives only in the converter.
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleMapping
) : OffsetScope {

    /**
     * Converts a value in pixels to a packed Sp value: the pixels are first turned into Dp,
     * which the [converter] then maps to Sp.
     */
    override fun dpToSpPacked(value: Float): Long {
        // The order matters: the converter expects Dp, so pixels are divided by density before
        // mapping. For example, 6 px at density 2 gives 3 Dp.
        return converter.convertToSp(pxToDp(value)).sp
    }

    /**
     * Calculates the Dp of a whole number of pixels. For instance, with a [density] of 2,
     * this will return 1 for 2 pixels.
     */
    override fun pxIntToDp(pixels: Int): Float = pixels / density

    /**
     * Calculates the Dp of a dimension in pixels depending on the density of the screen. For
     * instance, with a [density] of 2, an input value of 2 will return 1.
     */
    override fun pxToDp(value: Float): Float = value / density

    /**
     * Calculates the pixels for a given Dp. For instance, with a [density] of 2, this will
     * return 2 for 1.
     */
    override fun dpToPx(value: Float): Float = value * density

    /**
     * Rounds the result of [textUnitToPx] to the nearest whole number.
     */
    override fun spToRoundedPx(sp: Long): Int = Math.round(textUnitToPx(sp))

    /**
     * Maps the value of a packed Sp unit through the [converter].
     *
     * @throws IllegalStateException if [sp] is not in Sp.
     */
    override fun spToPx(sp: Long): Float {
        // Rejects non-Sp units before the converter runs, so it never receives a value in another
        // unit.
        check(sp.isSp) { "Only Sp can convert to Px" }
        return dpToPx(converter.convert(sp.value))
    }
}
