package cz.pridador.base.lib.box2box.model.list.response

import kotlinx.serialization.Serializable

/**
 * The active Box2Box orders as the server sends them in one response (Box2BoxRepositoryImpl.getActiveOrders
 * maps each to a Box2BoxListOrder). The list is its only field, with its element serializer held lazily
 * (SerializerFactory case 7).
 */
@Serializable
class Box2BoxActiveOrders(
    val orders: List<Box2BoxOrder>,
)
