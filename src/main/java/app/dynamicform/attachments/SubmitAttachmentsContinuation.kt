/*
 * On submit, tries to delete every file in the form's attachment values, then emits the form state
 * built from the navigation, scope and text arguments.
 */
package app.dynamicform.attachments

import app.marker3.Tagged
import app.resource.LocalizedText
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DynamicFormValueResolver.submitAttachmentsContinuation(
    navigationParams: SideEffect,
    scope: Tagged,
    emitter: LocalizedText,
    value: Form,
    collector: FlowCollector<Any?>,
) {
    value.values
        .filterIsInstance<Value.AttachmentValue>()
        .flatMap { it.value ?: emptyList() }
        .forEach { file ->
            try {
                fileHelper.deleteFile(file)
            } catch (e: IllegalArgumentException) {
                // Files that cannot be deleted are skipped.
            }
        }
    // Reached only after every deletion has been attempted.
    collector.emit(formStateSource.invoke(navigationParams, scope, emitter))
}
