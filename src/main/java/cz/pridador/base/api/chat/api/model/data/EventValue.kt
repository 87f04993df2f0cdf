/*
 * Parses event strings: only "showRating" yields a Rating with a null value, and every other
 * string gives null.
 */
package cz.pridador.base.api.chat.api.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class EventValue {
  @Serializable
  data class Rating(val value: Int?) : EventValue()

  companion object {
    operator fun invoke(value: String): EventValue? = when (value) {
      "showRating" -> Rating(null)
      else -> null
    }
  }
}
