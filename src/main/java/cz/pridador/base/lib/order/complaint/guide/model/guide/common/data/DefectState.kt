/*
 * Holds the serializable state of the defect-description step as one of three variants, each with
 * an optional description text value; copyWithDefectDescription swaps that text while keeping the
 * variant and its other data.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
sealed class DefectState {

    /**
     * Declared on the parent so callers can read the description without matching the variant.
     */
    abstract val defectDescriptionValue: Value.TextValue?

    @Serializable
    data class WithInstructions(
        val instructions: List<TextToBeFormatted>,
        override val defectDescriptionValue: Value.TextValue?,
    ) : DefectState()

    @Serializable
    data class WithDefectTypes(
        val defectTypes: List<DefectType>,
        val selectedDefectType: DefectType? = null,
        override val defectDescriptionValue: Value.TextValue?,
    ) : DefectState()

    @Serializable
    data class JustInput(
        override val defectDescriptionValue: Value.TextValue?,
    ) : DefectState()

    /**
     * If defectDescriptionValue is null, the ?. keeps it null, so the given text is dropped rather
     * than stored.
     */
    fun copyWithDefectDescription(text: String): DefectState {
        // Each branch repeats copy because a data class copy exists only on the subtypes, not on
        // the sealed parent.
        return when (this) {
            is WithInstructions -> {
                copy(defectDescriptionValue = defectDescriptionValue?.copy(value = text))
            }

            is WithDefectTypes -> {
                copy(defectDescriptionValue = defectDescriptionValue?.copy(value = text))
            }

            is JustInput -> {
                copy(defectDescriptionValue = defectDescriptionValue?.copy(value = text))
            }
        }
    }
}
