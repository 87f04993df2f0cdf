/*
 * Immutable value holding a single launch count.
 */
package cz.pridador.base.api.app.api.model

data class AppSettings(
    val launchCount: Int
)
