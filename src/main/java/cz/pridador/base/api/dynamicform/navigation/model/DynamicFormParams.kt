/*
 * Describes, as serializable data, what a dynamic form screen should show and how. Each of the
 * three variants carries a different payload (a Form for ShowForm and FetchAndShowForm, a list of
 * Values plus an optional title for ShowValues) along with the shared send message, dialog title,
 * result receiver and presentation type.
 */
package cz.pridador.base.api.dynamicform.navigation.model

import app.marker3.CollectorScope
import app.resource.LocalizedText
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicFormParams {

    abstract val onFormSendMessage: DynamicFormStringRef?
    abstract val dialogTitle: LocalizedText?
    abstract val resultReceiver: CollectorScope<DynamicFormResultData>
    abstract val type: Type

    @Serializable
    data class ShowForm(
        val form: Form,
        override val onFormSendMessage: DynamicFormStringRef? = null,
        override val dialogTitle: LocalizedText? = null,
        override val resultReceiver: CollectorScope<DynamicFormResultData> = CollectorScope(),
        @SerialName("FormType")
        override val type: Type,
    ) : DynamicFormParams()

    @Serializable
    data class FetchAndShowForm(
        val form: Form,
        override val onFormSendMessage: DynamicFormStringRef? = null,
        override val dialogTitle: LocalizedText? = null,
        override val resultReceiver: CollectorScope<DynamicFormResultData> = CollectorScope(),
        @SerialName("FormType")
        override val type: Type
    ) : DynamicFormParams()

    @Serializable
    data class ShowValues(
        val values: List<Value>,
        val title: DynamicFormStringRef? = null,
        override val onFormSendMessage: DynamicFormStringRef? = null,
        override val dialogTitle: LocalizedText? = null,
        override val resultReceiver: CollectorScope<DynamicFormResultData> = CollectorScope(),
        @SerialName("FormType")
        override val type: Type,
    ) : DynamicFormParams()

    @Serializable
    enum class Type {
        DIALOG, FULL_SCREEN, BOTTOM_SHEET
    }

    @Serializable
    sealed class DynamicFormStringRef {
        @Serializable
        data class StringRef(val text: String) : DynamicFormStringRef()
        @Serializable
        data class StringResourceRef(val resource: LocalizedText) : DynamicFormStringRef()
    }
}
