/*
 * Discussion and rating summary for product detail; rating is nullable, and the counts are not.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductDiscussions(
    val discussionEnabled: Boolean,
    val discussionCount: Int,
    val noDiscussionVisible: Boolean,
    val rating: Float?,
    val ratedBy: Int,
)
