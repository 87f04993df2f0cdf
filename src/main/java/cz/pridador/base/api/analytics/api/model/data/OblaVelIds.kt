/*
 * Wraps a list of id strings so kotlinx.serialization can encode and decode it.
 */
package cz.pridador.base.api.analytics.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class OblaVelIds(val ids: List<String>)
