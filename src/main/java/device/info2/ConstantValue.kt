/*
 * Supplies a fixed string, decoded from a constant each time value is read, as this collector's
 * data value; collect simply returns that getter's result.
 */
package device.info2

import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class ConstantValue : DataCollector() {

    override fun collect(): DataValue = value

    val value: StringResultFactory
        get() = StringResultFactory(StringDecoder.decode(-909954595945572))

    companion object {

        @JvmField
        val label = StringDecoder.decode(-909984660716644)
    }
}
