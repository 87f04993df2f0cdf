package cz.pridador.base.dynamicform.model.data

import kotlinx.serialization.Serializable
import app.resource.LocalizedText as StreamName

/**
 * Serializable form state; values holds mixed subtypes, encoded through the sealed
 * DynamicFormValue serializer.
 */
@Serializable
data class RenderData(
    val title: StreamName?,
    val values: List<DynamicFormValue<*>>,
    val dialogConfirmButton: DynamicFormValue.Button?,
    val dialogTitle: StreamName?
) {
    companion object {
        /**
         * Constant tag identifying this type, for example as a key or log label.
         */
        const val TAG = "RenderData"
    }
}
