/*
 * Turns a location read outcome into a data value: Value becomes a double result,
 * ApiInterceptorBundle (no location) NULL_OR_BLANK, and ConstantEmitContinuation (no permission)
 * MISSING_PERMISSION.
 */
package device.info2

import atd.data.DataValue
import atd.data.DataValue.ResultFactory.DoubleResultFactory

fun CancellationViewContinuation.toResult(): DataValue = when (this) {

    is CancellationViewContinuation.Value -> DoubleResultFactory(value)

    ApiInterceptorBundle -> DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)

    ConstantEmitContinuation -> DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.MISSING_PERMISSION)
}
