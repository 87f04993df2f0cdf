/*
 * Carries the outer cancellation form and the chosen reason into the submission step.
 */
package app.subscription.cancel

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.form.model.data.Form

data class CancelWithReasonParams(
    val form: Form,
    val reason: OblaVelCancellationReasons.Reason
)
