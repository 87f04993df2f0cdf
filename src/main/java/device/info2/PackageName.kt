/*
 * Reports the application's package name as a string data value; collect returns the packageName
 * getter, which wraps application.packageName anew on each read.
 */
package device.info2

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class PackageName(
    private val application: Application
) : DataCollector() {

    override fun collect(): DataValue = packageName

    val packageName: StringResultFactory
        get() = StringResultFactory(application.packageName)

    companion object {

        @JvmField
        val label = StringDecoder.decode(-909198681701476)
    }
}
