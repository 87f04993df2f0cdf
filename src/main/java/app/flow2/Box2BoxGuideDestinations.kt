/*
 * Maps each guide step to a FormDestination that carries that step's form, with its own number for
 * each step type.
 */
package app.flow2

import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.navigation.destination.FormDestination

object Box2BoxGuideDestinations {
    /**
     * The when has no else branch, so adding a step type needs a new branch here.
     */
    fun toDestination(step: Box2BoxGuideStep): ResolvedDestination = when (step) {
        is Box2BoxGuideStep.StartOrder -> FormDestination(21, step.form)
        is Box2BoxGuideStep.Recipient -> FormDestination(20, step.form)
        is Box2BoxGuideStep.Place -> FormDestination(19, step.form)
        is Box2BoxGuideStep.Summary -> FormDestination(22, step.form)
    }
}
