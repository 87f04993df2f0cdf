/*
 * Pairs a name with a CollectorScope typed to UserStudentCard in one serializable value, so both
 * travel together as a single parameter object.
 */
package cz.pridador.base.lib.account.model.studentform.data

import cz.pridador.base.api.account.navigation.model.UserStudentCard
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class StudentFormParams(
    val name: String,
    val resultReceiver: CollectorScope<UserStudentCard>
) {
    companion object {
        /**
         * Fixed string tag; being const, its value is inlined at each use.
         */
        const val TAG = "StudentFormParams"
    }
}
