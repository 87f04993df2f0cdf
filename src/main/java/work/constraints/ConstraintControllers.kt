/*
 * Decides whether a work spec's constraints currently hold by asking each controller that applies
 * to it whether its tracker's current value breaks the constraint, and exposes the controller list
 * as a task result.
 */
package work.constraints

import app.coroutines.Logger
import androidx.work.impl.model.WorkSpec
import app.tasks.TaskProvider
import app.tasks.TaskRequest
import app.inappmessaging.CoreUtils
import androidx.work.impl.constraints.controllers.ConstraintController
import app.work.constraints.ConstraintControllerVariant
import app.work.constraints.NetworkMeteredController
import app.work.constraints.NetworkNotRoamingController
import work.constraints.trackers.ConstraintTrackers

class ConstraintControllers(val constraintControllers: List<ConstraintController<*>>) : TaskProvider {
    /**
     * Builds seven controllers from one set of trackers, and four of them share the network state
     * tracker.
     */
    constructor(trackers: ConstraintTrackers) : this(
        listOf(
            ConstraintControllerVariant(trackers.batteryNotLow, 0),
            ConstraintControllerVariant(trackers.batteryCharging),
            ConstraintControllerVariant(trackers.storageNotLow, 4),
            ConstraintControllerVariant(trackers.networkState, 2),
            ConstraintControllerVariant(trackers.networkState, 3),
            NetworkNotRoamingController(trackers.networkState),
            NetworkMeteredController(trackers.networkState)
        )
    )

    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        // A controller counts only if it applies to the spec and its current tracker value
        // violates it.
        val unmet = constraintControllers.filter { controller ->
            controller.isConstrained(workSpec) &&
                controller.isConstraintViolated(controller.tracker.currentValue())
        }
        if (unmet.isNotEmpty()) {
            // The names of the unmet controllers are built, but nothing is written out.
            Logger.get()
            unmet.joinToString(transform = ClassNameSelector)
        }
        // With no applicable violated controllers, including an empty list, this returns true.
        return unmet.isEmpty()
    }

    override fun provide(request: TaskRequest): Any {
        return CoreUtils.completedTask(constraintControllers.toList())
    }
}
