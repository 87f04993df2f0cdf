/*
 * Pairs a price's display label with its value, both kept as strings.
 */
package cz.pridador.base.lib.box2box.model.common.data

data class Box2BoxOrderPrice(
    val text: String,
    val value: String,
)
