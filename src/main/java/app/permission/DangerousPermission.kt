/*
 * Immutable value that wraps a single permission name string.
 */
package app.permission

data class DangerousPermission(
        val name: String
)
