/*
 * Models a five-step satisfaction scale where a lower score means more satisfied, mapping each
 * rating to its score and back.
 */
package cz.pridador.base.lib.chat.model.data

sealed class SatisfactionRating(val score: Int) {

    data object VerySatisfied : SatisfactionRating(1)
    data object Satisfied : SatisfactionRating(2)
    data object Neutral : SatisfactionRating(3)
    data object Dissatisfied : SatisfactionRating(4)
    data object VeryDissatisfied : SatisfactionRating(5)

    companion object {
        /**
         * Scores outside 1 to 5, such as 0 or 6, give null instead of throwing.
         */
        operator fun invoke(score: Int) = when (score) {
            1 -> VerySatisfied
            2 -> Satisfied
            3 -> Neutral
            4 -> Dissatisfied
            5 -> VeryDissatisfied
            else -> null
        }
    }
}
