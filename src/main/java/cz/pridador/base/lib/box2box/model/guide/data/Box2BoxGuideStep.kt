/*
 * Models four guide step kinds, each wrapping one Form, as a sealed serializable hierarchy, so a
 * `when` can match every kind without an else branch.
 */
package cz.pridador.base.lib.box2box.model.guide.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class Box2BoxGuideStep {
    /**
     * All variants hold the same field, so the class alone tells the steps apart.
     */
    @Serializable
    data class Place(
        val form: Form,
    ) : Box2BoxGuideStep()

    @Serializable
    data class Recipient(
        val form: Form,
    ) : Box2BoxGuideStep()

    @Serializable
    data class StartOrder(
        val form: Form,
    ) : Box2BoxGuideStep()

    @Serializable
    data class Summary(
        val form: Form,
    ) : Box2BoxGuideStep()
}
