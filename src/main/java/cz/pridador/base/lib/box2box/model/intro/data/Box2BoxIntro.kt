/*
 * Turns the serialized intro response into its data model: the descriptor goes through
 * Descriptor.toData, each item through the item constructor, and the start-order click action
 * through toAppAction.
 */
package cz.pridador.base.lib.box2box.model.intro.data

import appaction.toAppAction
import cz.pridador.base.lib.box2box.model.intro.response.Box2BoxIntro as Box2BoxIntroDto
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class Box2BoxIntro(
    override val self: Descriptor,
    val items: List<Box2BoxIntroItem>,
    val startOrderAction: AppAction
) : SelfEntity {

    /**
     * Items keep the order of the response list.
     */
    constructor(response: Box2BoxIntroDto) : this(
        self = Descriptor.toData(response.self),
        items = response.items.map(::Box2BoxIntroItem),
        startOrderAction = response.onStartOrderClick.toAppAction()
    )
}
