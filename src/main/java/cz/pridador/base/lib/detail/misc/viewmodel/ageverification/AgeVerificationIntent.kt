/*
 * Sealed intents for the age verification screen: start with a form, reload, submit, sheet closed.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.ageverification

import mvi.MviIntent
import cz.pridador.base.utils.form.model.data.Form

sealed class AgeVerificationIntent : MviIntent {
    /**
     * Only this intent carries data; the rest are singletons.
     */
    data class OnViewInitialized(val form: Form) : AgeVerificationIntent()
    object OnReload : AgeVerificationIntent()
    object OnSubmitClicked : AgeVerificationIntent()
    object OnSheetClosed : AgeVerificationIntent()
}
