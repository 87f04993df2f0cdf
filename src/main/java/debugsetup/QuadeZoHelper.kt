package debugsetup

import android.content.Intent
import cz.pridador.base.lib.setup.model.data.quadezo.input.DebugServerSetupData

/**
 * Reads the debug server data that a launch intent may carry.
 */
class QuadeZoHelper {

    /**
     * Every string extra of the intent becomes one entry of the server list; with no intent or no
     * string extras the list is null, so no debug servers are set.
     */
    fun toDebugServerSetupData(intent: Intent?): DebugServerSetupData {
        val extras = intent?.extras
        val servers = extras?.keySet()
            ?.mapNotNull { key -> extras.getString(key)?.let { key to it } }
            ?.toMap()
            ?.takeIf { it.isNotEmpty() }
        return DebugServerSetupData(servers)
    }
}
