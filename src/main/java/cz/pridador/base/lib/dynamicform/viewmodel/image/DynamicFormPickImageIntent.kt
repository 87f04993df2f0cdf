/*
 * Declares the closed set of image-picking intents: two carry data and three carry none, so a when
 * over them can be exhaustive.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.image

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import app.dispatch.AuthUri
import mvi.Intent

sealed class DynamicFormPickImageIntent : Intent {
    data class OnViewInitialized(val params: DynamicFormPickImageParams.AttachmentValue) : DynamicFormPickImageIntent()
    data class OnFilesPicked(val uris: List<AuthUri>) : DynamicFormPickImageIntent()
    data object OnPictureTaken : DynamicFormPickImageIntent()
    data object OnPictureCanceled : DynamicFormPickImageIntent()
    data object OnCloseClicked : DynamicFormPickImageIntent()
}
