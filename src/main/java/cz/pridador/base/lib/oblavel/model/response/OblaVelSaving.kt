/*
 * Describes one saving as four non-null strings, each required when decoded.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class OblaVelSaving(
    val text: String,
    val value: String,
    val description: String,
    val specification: String,
)
