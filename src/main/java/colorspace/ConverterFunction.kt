/*
 * Adapts a ColorSpaceTransform to a one-argument function. Mode 0 clamps the input to the owner's
 * range and then encodes it. Any other mode decodes the input and then clamps the result.
 */
package colorspace

import kotlin.jvm.internal.Lambda
import util.clamp

class ConverterFunction(val owner: ColorSpaceTransform, val mode: Int) : Function1<Any?, Any?>, Lambda<Any?>(1) {
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // A non-Number argument fails the cast with ClassCastException.
                return owner.encoder.invoke(
                    clamp(
                        (value as Number).toDouble(),
                        owner.rangeMin,
                        owner.rangeMax
                    )
                )
            }
            else -> {
                val decodedValue = owner.decoder.invoke((value as Number).toDouble())
                return clamp(decodedValue, owner.rangeMin, owner.rangeMax)
            }
        }
    }
}
