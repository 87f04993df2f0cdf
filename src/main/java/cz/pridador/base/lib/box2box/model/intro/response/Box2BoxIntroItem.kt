/*
 * Serializable intro item whose title still needs formatting, which is done when the data-layer
 * item is built.
 */
package cz.pridador.base.lib.box2box.model.intro.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxIntroItem(
    val title: TextToBeFormatted,
    val description: String,
    val iconUrl: String
)
