/*
 * Builds the render state for one form request and emits it once through the collector. Each of
 * the three request kinds gets its values and maps them with the mapper into display values,
 * dropping any that map to null. The mapper then splits off a dialog submit button. The chosen
 * form, or none, and the RenderData go to the mapper's sink, and the sink's result is the single
 * emitted item.
 */
package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import kotlinx.coroutines.flow.FlowCollector
import app.dynamicform5.DynamicFormStrings
import textresource.TextResource
import textresource.fromString

class FormRenderFlow(
    private val params: DynamicFormParams, private val mapper: FormValueMapper,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // There is no else branch, so these three cases cover every DynamicFormParams subtype;
        // adding a subtype stops compilation here until it is handled.
        val (form, renderData) = when (params) {
            is DynamicFormParams.ShowForm -> {
                val isDialog = isDialog(mapper, params.type)
                val mappedValues = params.form.values.mapNotNull { mapper.toDynamicValue(it) }
                val (values, submit) = mapper.extractSubmitButton(isDialog, mappedValues)
                Pair(
                    params.form, RenderData(
                        textLabel = TextResource.fromString(params.form.title),
                        values = values,
                        submitButton = submit,
                        dialogTitle = params.dialogTitle,
                    )
                )
            }

            is DynamicFormParams.ShowValues -> {
                val isDialog = isDialog(mapper, params.type)
                val mappedValues = params.values.mapNotNull { mapper.toDynamicValue(it) }
                val (values, submit) = mapper.extractSubmitButton(isDialog, mappedValues)
                // Loose values have no backing form, so the sink gets null, and the title is
                // resolved as a string reference instead of being taken as plain text.
                Pair(
                    null, RenderData(
                        textLabel = DynamicFormStrings.resolveRef(params.title),
                        values = values,
                        submitButton = submit,
                        dialogTitle = params.dialogTitle
                    )
                )
            }

            is DynamicFormParams.FetchAndShowForm -> {
                // Any exception from loading is not caught here and ends the collection before
                // anything is emitted.
                val form  = mapper.repository.loadForm(params.form)
                val isDialog = isDialog(mapper, params.type)
                val mappedValues = form.values.mapNotNull { mapper.toDynamicValue(it) }
                val (values, submit) = mapper.extractSubmitButton(isDialog, mappedValues)
                Pair(form, RenderData(
                    textLabel = TextResource.fromString(form.title),
                    values = values,
                    submitButton = submit,
                    dialogTitle = params.dialogTitle
                ))
            }
        }
        mapper.sink(form, renderData).let {
            collector.emit(it)
        }
    }
}
