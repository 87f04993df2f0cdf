/*
 * A serializable record for one type entry: its selection flag, state and type codes, image URL,
 * name, optional price and count.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Type(
    val isSelected: Boolean,
    val state: Int,
    val type: Int,
    val imgUrl: String,
    val name: String,
    val price: String?,
    val count: Int
)
