/*
 * Carries what a dynamic form shows: optional title, its values, and optional dialog title and
 * confirm button.
 */
package cz.pridador.base.dynamicform.model.data

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
data class RenderData(
    val title: LocalizedText?,
    val values: List<DynamicFormValue<*>>,
    val dialogConfirmButton: DynamicFormValue.Button?,
    val dialogTitle: LocalizedText?
) {
    companion object {
        /**
         * A fixed label for this class, usable at compile time.
         */
        const val TAG = "RenderData"
    }
}
