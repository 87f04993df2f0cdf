/*
 * Reports the Android release by combining the name of the Build.VERSION_CODES constant that
 * matches the running SDK level with the release string and the SDK number, formatted through a
 * decoded format string.
 */
package device.info2

import android.os.Build
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder

class ReleaseName : DataCollector() {

    override fun collect(): DataValue {

        var name: String? = null
        val sdkValue = Build.VERSION.SDK_INT
        // Each public field of VERSION_CODES is read reflectively as a static int; the first whose
        // value equals SDK_INT supplies the name, so SDK_INT 33 matches TIRAMISU.
        val fields = Build.VERSION_CODES::class.java.fields

        for (f in fields) {

            val field = f

            val intValue = field.getInt(null)
            if (intValue == sdkValue) {

                name = field.name
                break
            }
        }

        return if (name == null || name.isEmpty()) {

            DataValue.ErrorResult(DataValue.ErrorResult.ErrorReason.NULL_OR_BLANK)
        } else {

            val format = StringDecoder.decode(-908782069873764)
            val codeName = String.format(format, name, Build.VERSION.RELEASE, sdkValue)

            StringResultFactory(
                StringDecoder.decode(
                    -908872264186980
                ).let { codeName }
            )
        }
    }

    companion object {

        @JvmField
        val label = StringDecoder.decode(-908966753467492)
    }
}
