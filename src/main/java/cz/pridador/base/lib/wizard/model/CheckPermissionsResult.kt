/*
 * Holds the list of per-screen boolean flags that a wizard permission check returns.
 */
package cz.pridador.base.lib.wizard.model

data class CheckPermissionsResult(
    val screenRequiresPermission: List<Boolean>
)
