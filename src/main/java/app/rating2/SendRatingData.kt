/*
 * Holds a rating, its description and whether that description should be sent, with value equality
 * over all three fields.
 */
package app.rating2

class SendRatingData(
    val ratingDesc: String,
    val rating: Int,
    val shouldSendRatingDesc: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendRatingData) return false
        if (rating != other.rating) return false
        if (ratingDesc != other.ratingDesc) return false
        return shouldSendRatingDesc == other.shouldSendRatingDesc
    }

    override fun hashCode(): Int {
        // The hash starts from rating and folds in each field with a factor of 31, so instances
        // that equals treats as equal hash alike.
        var result = rating
        result = result * 31 + ratingDesc.hashCode()
        result = result * 31 + shouldSendRatingDesc.hashCode()
        return result
    }

    override fun toString(): String =
        "SendRatingData(rating=$rating, ratingDesc=$ratingDesc, shouldSendRatingDesc=$shouldSendRatingDesc)"
}
