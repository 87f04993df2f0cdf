/*
 * Wraps the list of permission groups that a wizard permission check takes.
 */
package cz.pridador.base.lib.wizard.model

data class CheckPermissionsRequest(
    val permissions: List<Permissions>
)
