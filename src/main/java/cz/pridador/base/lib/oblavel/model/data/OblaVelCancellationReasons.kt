/*
 * Describes a cancellation reason picker: the reasons, the picked one if any, and the submit
 * settings.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

data class OblaVelCancellationReasons(
    val reasons: List<Reason>,
    val activeReason: Reason? = null,
    val submitLabel: String?,
    val submitEnabled: Boolean = false,
    val submitForm: Form,
) {
    /**
     * Each reason has its own Form and an optional text input.
     */
    data class Reason(
        val description: String,
        val reasonInput: Value.TextValue?,
        val values: Form,
    )
}
