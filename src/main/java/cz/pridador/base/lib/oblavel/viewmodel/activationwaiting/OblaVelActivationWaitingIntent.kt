/*
 * Declares the requests the activation-waiting view model routes by type, each subtype feeding one
 * branch of its transform pipeline.
 */
package cz.pridador.base.lib.oblavel.viewmodel.activationwaiting

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

public sealed class OblaVelActivationWaitingIntent : Request {

    /**
     * Only the first of these starts a load directly; its form is also what each reload sends
     * again.
     */
    public data class OnViewInitialized(
        val form: Form,
    ) : OblaVelActivationWaitingIntent()

    public object OnReloadCLicked : OblaVelActivationWaitingIntent()

    public object OnSheetClosed : OblaVelActivationWaitingIntent()

    public data class OnContinueClicked(
        val action: AppAction,
    ) : OblaVelActivationWaitingIntent()

    public data class OnNavigationClicked(
        val navigation: NavigationReference,
    ) : OblaVelActivationWaitingIntent()

}
