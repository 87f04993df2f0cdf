/*
 * Holds a string-to-string server map that may itself be null.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

data class DebugServerSetupData(
    val serverList: Map<String, String>?
)
