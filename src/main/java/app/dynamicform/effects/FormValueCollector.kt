/*
 * Provides two flow helpers. Each forwards a changed form input to
 * DynamicFormViewModel.intentHandler and emits whatever that call returns into the collecting
 * flow.
 */
package app.dynamicform.effects

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.collectionRange(formViewModel: DynamicFormViewModel, valueWrapper: DynamicFormValue.Range) {
    formViewModel.intentHandler(valueWrapper)
        .let { emit(it) }
}

/**
 * The pair must hold an Attachment input first and an AttachmentValue second. Any other types make
 * the casts throw ClassCastException before anything is emitted.
 */
suspend fun FlowCollector<Any>.collectionAttachement(formViewModel: DynamicFormViewModel, event: Pair<*, *>) {
    (event.first as DynamicFormValue.Attachment)
        .copy(value = event.second as Value.AttachmentValue)
        .let { updatedInput ->
            formViewModel.intentHandler(updatedInput)
                .let { emit(it) }
        }
}
