/*
 * Counts the shared libraries the system makes available to applications, reported as an integer
 * result.
 */
package device.system

import android.app.Application
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ErrorResult
import atd.data.DataValue.ErrorResult.ErrorReason
import atd.data.DataValue.ResultFactory.IntResultFactory
import atd.strings.StringDecoder

internal class SharedLibraryCountProvider(private val application: Application) : DataCollector() {
    override fun collect(): DataValue {
        val names = application.packageManager.systemSharedLibraryNames
        // A null array becomes a null-or-blank error rather than a zero count.
        return if (names != null) IntResultFactory(
            names.size
        ) else ErrorResult(ErrorReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-910796409535588L)
    }
}
