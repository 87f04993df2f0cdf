package app.box2box

import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxOrder

// Second constructor reference `::Box2BoxListOrder` with the same behaviour.
object Box2BoxListOrderCtorRefAlt : Function1<Box2BoxOrder, Box2BoxListOrder> {
    /**
     * Each call builds a new Box2BoxListOrder from the given order, with no caching or shared
     * state.
     */
    override fun invoke(order: Box2BoxOrder): Box2BoxListOrder =
        Box2BoxListOrder(order)
}
