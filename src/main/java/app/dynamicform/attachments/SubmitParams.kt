/*
 * Groups the submit inputs: navigation params, the button, render data, and a form that may be
 * null.
 */
package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.utils.form.model.data.Form

internal data class SubmitParams(
    val params: DynamicFormParams,
    val button: DynamicFormValue.Button,
    val renderData: RenderData,
    val form: Form?,
)
