package colorspace

/**
 * Transfer functions of an RGB color space with the range its components are clamped to.
 * ConverterFunction mode 0 clamps a value to [rangeMin]..[rangeMax] and passes it to [encoder];
 * other modes pass it to [decoder] and clamp the result.
 */
class ColorSpaceTransform(
    val encoder: (Double) -> Double,
    val decoder: (Double) -> Double,
    val rangeMin: Double,
    val rangeMax: Double,
)
