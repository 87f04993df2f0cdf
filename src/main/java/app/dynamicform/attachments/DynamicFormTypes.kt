/*
 * True only for the DIALOG presentation type; the result depends on the type argument alone.
 */
package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams

fun isDialog(mapper: FormValueMapper, type: DynamicFormParams.Type) : Boolean {
    return type == DynamicFormParams.Type.DIALOG
}
