/*
 * Reports the default time zone's raw UTC offset, without daylight saving, in whole minutes;
 * 3,600,000 ms gives 60 and -12,600,000 ms gives -210.
 */
package device.info2

import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.LongResultFactory
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimezoneOffset : DataCollector() {

    override fun collect(): DataValue {

        val minutes = TimeUnit.MINUTES.convert(
            TimeZone.getDefault().rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        )

        // TimeUnit.convert clamps overflow to Long.MIN_VALUE or Long.MAX_VALUE, so those two
        // values are reported as NULL_OR_BLANK.
        return if (minutes == Long.MIN_VALUE || minutes == Long.MAX_VALUE) {

            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } else {

            LongResultFactory(minutes)
        }
    }

    companion object
}
