/*
 * Maps the numeric complaint phase code to one of four singleton phases.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

sealed class Phase {

    object Active : Phase()
    object Waiting : Phase()
    object Problem : Phase()
    object Archive : Phase()

    companion object {

        private const val ACTIVE = 1
        private const val WAITING = 2
        private const val PROBLEM = 3
        private const val INACTIVE = 4

        /**
         * Codes 1 to 3 map directly to their phases. Code 4 and any unknown value, such as 0, fall
         * back to Archive.
         */
        operator fun invoke(phase: Int): Phase = when (phase) {
            ACTIVE -> Active
            WAITING -> Waiting
            PROBLEM -> Problem
            INACTIVE -> Archive
            else -> Archive
        }

    }

}
