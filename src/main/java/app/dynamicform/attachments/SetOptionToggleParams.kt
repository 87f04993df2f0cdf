package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormValue
import cz.pridador.base.utils.form.model.data.Value

// Set option toggle
internal data class SetOptionToggleParams(
    val value: DynamicFormValue.Set,
    val option: Value.SetValue.Option,
)
