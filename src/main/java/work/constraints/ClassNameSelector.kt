/*
 * Turns each constraint controller into the simple name of its runtime Java class.
 */
package work.constraints

import androidx.work.impl.constraints.controllers.ConstraintController

object ClassNameSelector : (ConstraintController) -> String {
    override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }
}
