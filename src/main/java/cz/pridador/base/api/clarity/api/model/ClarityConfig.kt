/*
 * Bundles a project id, user id and enabled flag as one immutable value.
 */
package cz.pridador.base.api.clarity.api.model

data class ClarityConfig(
    val projectId: String,
    val userId: String,
    val isEnabled: Boolean
)
