/*
 * Groups a set of dangerous permissions with an optional parent permission.
 */
package cz.pridador.base.lib.wizard.model

import app.permission.DangerousPermission

data class Permissions(
    val permissions: Set<DangerousPermission>,
    val parentPermission: DangerousPermission?
) {
    /**
     * Builds a group of exactly one permission in a one-element set.
     */
    constructor(permission: DangerousPermission, parentPermission: DangerousPermission?) : this(
        permissions = setOf(permission),
        parentPermission = parentPermission,
    )
}
