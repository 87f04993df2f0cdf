/*
 * Holds a list of Review values plus a hasNext flag for further results.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

data class Reviews(
    val values: List<Review>,
    val hasNext: Boolean
)
