package app.dynamicform.attachments

import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value

// Set option toggle
internal data class SetOptionToggleParams(
    val value: DynamicFormValue.Set,
    val option: Value.SetValue.Option,
)
