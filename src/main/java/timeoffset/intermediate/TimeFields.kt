/*
 * Defines field specs for hour, minute, second and nanosecond, each bound to a property accessor.
 */
package timeoffset.intermediate

import decimal.DecimalFraction
import timeoffset.format.BoundedFieldSpec
import timeoffset.format.FractionFieldSpec
import timeoffset.format.PropertyAccessor

internal object TimeFields {
    val HOUR_FIELD = BoundedFieldSpec(PropertyAccessor(ToolbarArrowEmitCont), 23, null, 56)
    val MINUTE_FIELD = BoundedFieldSpec(PropertyAccessor(AskClickedEmitCont), 59, null, 56)
    /**
     * The second field uses the shared SecondPropertyReference rather than an accessor object.
     */
    val SECOND_FIELD = BoundedFieldSpec(PropertyAccessor(SecondPropertyReference.SECOND_REFERENCE), 59, null, 40)
    val NANO_FIELD = FractionFieldSpec(PropertyAccessor(TimestampContinuation, "nanosecond"), DecimalFraction(0, 9), 10)
}
