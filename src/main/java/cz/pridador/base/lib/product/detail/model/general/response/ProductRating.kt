/*
 * Serializable pair of integers, a rating and a count, neither nullable.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class ProductRating(
    public val rating: Int,
    public val count: Int,
)
