/*
 * Wraps a Box2BoxOrder response in a Box2BoxListOrder through a stateless singleton function
 * object.
 */
package app.box2box

import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxOrder

/**
 * Implementing Function1 lets this object be passed wherever a mapping function is expected.
 */
object Box2BoxListOrderCtorRef : Function1<Box2BoxOrder, Box2BoxListOrder> {
    // constructor reference `::Box2BoxListOrder`
    override operator fun invoke(order: Box2BoxOrder): Box2BoxListOrder = Box2BoxListOrder(order)
}
