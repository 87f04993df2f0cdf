/*
 * Turns a raw event string into a typed event value, or null when it is not recognised.
 */
package cz.pridador.base.api.alzee.api.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class EventValue {
    @Serializable
    data class Rating(val value: Int?) : EventValue()

    companion object {
        /**
         * Matching is exact and case-sensitive: "showRating" yields a Rating with no value yet,
         * and any other string yields null.
         */
        operator fun invoke(value: String): EventValue? {
            when (value) {
                "showRating" -> return Rating(null)
            }
            return null
        }
    }
}
