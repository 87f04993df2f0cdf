/*
 * Defines the closed set of user and screen events a dynamic form screen can send as MVI requests.
 * Each field edit carries the form value it targets along with the new input, so a handler can
 * tell from the subtype alone which kind of element changed.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import app.dispatch.AuthUri
import app.mvi.Request

/**
 * Being sealed, all subtypes are declared here, so an exhaustive when over them needs no else
 * branch.
 */
sealed class DynamicFormIntent : Request {
    data class OnViewInitialized(val params: DynamicFormParams) : DynamicFormIntent()

    data object OnToolbarArrowClicked : DynamicFormIntent()

    data object OnBackPressed : DynamicFormIntent()

    data object OnCancelClicked : DynamicFormIntent()

    data object OnReloadClicked : DynamicFormIntent()

    data class OnSubmitValueClicked(val value: DynamicFormValue.Button) : DynamicFormIntent()

    data class OnTextValueChanged(val value: DynamicFormValue.Text, val text: String) : DynamicFormIntent()

    /**
     * Decimal and integer edits carry the raw typed string rather than a parsed number, unlike
     * range changes, which arrive as an Int.
     */
    data class OnDecimalValueChanged(val value: DynamicFormValue.Decimal, val text: String) : DynamicFormIntent()

    data class OnIntegerValueChanged(val value: DynamicFormValue.Integer, val text: String) : DynamicFormIntent()

    data class OnBooleanValueToggled(val value: DynamicFormValue.Boolean) : DynamicFormIntent()

    data class OnSetOptionClicked(val value: DynamicFormValue.Set, val option: Value.SetValue.Option) : DynamicFormIntent()

    data class OnRangeValueChanged(val value: DynamicFormValue.Range, val newValue: Int) : DynamicFormIntent()

    data class OnUrlClicked(val url: String) : DynamicFormIntent()

    data class OnDateValueClicked(val value: DynamicFormValue.DateTime) : DynamicFormIntent()

    /**
     * Unlike the add and remove intents, a picked file carries only its uri and no attachment
     * value.
     */
    data class OnFilePicked(val uri: AuthUri) : DynamicFormIntent()

    data class OnAddFileClicked(val value: DynamicFormValue.Attachment) : DynamicFormIntent()

    data class OnAddImageFileClicked(val value: DynamicFormValue.Attachment) : DynamicFormIntent()

    data class OnRemoveFileClicked(val value: DynamicFormValue.Attachment, val fileUpload: FileUpload) : DynamicFormIntent()
}
