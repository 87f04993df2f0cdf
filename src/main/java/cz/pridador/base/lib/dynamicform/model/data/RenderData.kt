/*
 * Serializable data for rendering a dynamic form: optional title and dialog title, the list of
 * form values of any value type, and an optional dialog confirm button.
 */
package cz.pridador.base.lib.dynamicform.model.data

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
data class RenderData(
    val title: LocalizedText?,
    val values: List<DynamicFormValue<*>>,
    val dialogConfirmButton: DynamicFormValue.Button?,
    val dialogTitle: LocalizedText?,
) {
    companion object {

        const val TAG = "RenderData"
    }
}
