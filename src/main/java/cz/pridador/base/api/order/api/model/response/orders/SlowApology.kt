/*
 * Serializable response model with an optional title and text, both nullable.
 */
package cz.pridador.base.api.order.api.model.response.orders

import kotlinx.serialization.Serializable

@Serializable
public class SlowApology(
	val title: String?,
	val text: String?
)
