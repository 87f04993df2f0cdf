/*
 * Plain value pairing a product code with its star rating as a float.
 */
package cz.pridador.base.api.detail.review.api.model

data class ProcessedReviewInfo(
    val productCode: String,
    val stars: Float
)
