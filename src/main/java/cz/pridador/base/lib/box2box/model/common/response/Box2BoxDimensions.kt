/*
 * Serializable pair of text descriptions for a maximum size and weight.
 */
package cz.pridador.base.lib.box2box.model.common.response

import kotlinx.serialization.Serializable

@Serializable
class Box2BoxDimensions(
    val maxSizeDescription: String,
    val maxWeightDescription: String,
)
