/*
 * Reports the user-visible Android release string from Build.VERSION.RELEASE; a new result object
 * is built each time osVersion is read, and collect returns it.
 */
package device.info2

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class OsVersion : DataCollector() {

    override fun collect(): DataValue = osVersion

    val osVersion: StringResultFactory
        get() = StringResultFactory(Build.VERSION.RELEASE)

    companion object {

        @JvmField
        val label = StringDecoder.decode(-909022588042340)
    }
}
