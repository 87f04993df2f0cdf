/*
 * Reports the value of one system property, whose key is decoded from a constant, read through
 * PropertyReader and wrapped as a string result on each access.
 */
package device.info2

import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder
import atd.system.PropertyReader

class SystemProperty : DataCollector() {

    override fun collect(): DataValue = systemProperty

    val systemProperty: StringResultFactory
        get() = StringResultFactory(PropertyReader.read(StringDecoder.decode(-909275991112804)))

    companion object {

        @JvmField
        val label = StringDecoder.decode(-909933121109092)
    }
}
