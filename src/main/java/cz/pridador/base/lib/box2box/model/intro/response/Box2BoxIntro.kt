/*
 * Serializable shape of the intro response, which the data-layer Box2BoxIntro constructor reads,
 * renaming onStartOrderClick to startOrderAction.
 */
package cz.pridador.base.lib.box2box.model.intro.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxIntro(
    override val self: Descriptor,
    val items: List<Box2BoxIntroItem>,
    val onStartOrderClick: AppAction
) : SelfEntity
