/*
 * Holds a fixed id and a prefixed logger tag as constants.
 */
package app.dispatch3

import androidx.work.Logger

abstract class ConstraintTracking {
    companion object {
        const val id: Int = 0
        val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
