/*
 * Returns the manufacturer code as a string result from Android Q on, with no permission check;
 * older versions get UNSUPPORTED_OR_DEPRECATED.
 */
package atd.telephony

import android.app.Application
import android.os.Build
import atd.data.DataValue
import atd.strings.StringDecoder

public class ManufacturerCodeProvider(
    application: Application
) : TelephonyProvider(application) {
    public override fun collect(): DataValue {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.UNSUPPORTED_OR_DEPRECATED)

        // A null code and a missing TelephonyManager both give NULL_OR_BLANK, so callers cannot
        // tell the two apart.
        return telephonyManager?.manufacturerCode?.let { DataValue.ResultFactory.StringResultFactory(it) }
            ?: DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
    }

    public companion object {
        @JvmField
        public val KEY: String = StringDecoder.decode(-922044928883812L)
    }
}
