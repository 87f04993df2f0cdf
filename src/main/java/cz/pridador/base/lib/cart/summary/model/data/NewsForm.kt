/*
 * Serializable visibility and checked flags plus an integer segment list.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

@Serializable
data class NewsForm(
    val show: Boolean,
    val checked: Boolean,
    val segments: List<Int>,
)
