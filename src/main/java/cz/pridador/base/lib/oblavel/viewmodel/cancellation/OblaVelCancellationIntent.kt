/*
 * Declares the cancellation requests CalneVikViewModel filters by subtype, each feeding one branch
 * of its pipeline.
 */
package cz.pridador.base.lib.oblavel.viewmodel.cancellation

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

/**
 * User intents that can occur in the subscription cancellation screen.
 */
public sealed class OblaVelCancellationIntent : Request {

    public object OnDismissed : OblaVelCancellationIntent()

    public object OnCancelSubscriptionClicked : OblaVelCancellationIntent()

    public object OnReload : OblaVelCancellationIntent()

    public data class OnViewInitialized(
        val form: Form,
    ) : OblaVelCancellationIntent()

    /**
     * The view model forwards reason and value as a pair, so a null value reaches the reasons
     * updater unchanged.
     */
    public data class OnCancelSubscriptionReasonUpdated(
        val reason: OblaVelCancellationReasons.Reason,
        val value: String?
    ) : OblaVelCancellationIntent()
}
