/*
 * Base for device data items: subclasses state whether they apply to a context and supply two key
 * strings and a severity, and buildData converts both keys and combines them with the severity.
 */
package sdk.device.fingerprint

import android.content.Context
import atd.obfuscation.Deobfuscator.deobfuscate
import com.adyen.threeds2.Warning
import com.adyen.threeds2.internal.j_2

internal abstract class ThreeDsDeviceData {
    abstract fun isSupported(context: Context?): Boolean
    abstract val primaryKey: String
    abstract val secondaryKey: String
    abstract val severity: Warning.Severity?
    val primaryValue: String
        get() = resolveString(this.primaryKey)
    val secondaryValue: String
        get() = resolveString(this.secondaryKey)

    /**
     * isSupported is checked first, so an unsupported item returns null and never converts its
     * keys.
     */
    fun buildData(context: Context): j_2? {
        return if (isSupported(context)) {
            j_2(primaryValue,
                secondaryValue,
                severity)
        } else null
    }

    private fun resolveString(str: String): String {
        return deobfuscate(str)
    }
}
