/*
 * Holds the maximum size and weight as ready-to-show strings, with a secondary constructor that
 * copies both from the response model one to one.
 */
package cz.pridador.base.lib.box2box.model.common.data

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxDimensions as Box2BoxDimensionsResponse

data class Box2BoxDimensions(
    val maxSizeDescription: String,
    val maxWeightDescription: String,
) {

    constructor(response: Box2BoxDimensionsResponse) : this(
        maxSizeDescription = response.maxSizeDescription,
        maxWeightDescription = response.maxWeightDescription,
    )
}
