package cz.pridador.base.api.order.api.model.data

/**
 * Why a payment result message is shown: the payment was declined, or it waits for a review.
 */
enum class Reason {
    DECLINE,
    REVIEW,
}
