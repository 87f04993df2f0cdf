/*
 * Pairs a Form with a list of incompatible parameter group numbers, which print under the label
 * Input.
 */
package app.productdetail4

import cz.pridador.base.utils.form.model.data.Form

data class IncompatibleGroupsInput(
    val form: Form,
    val incompatibleParameterGroups: List<Int>,
) {

    override fun toString(): String =
        "Input(form=$form, incompatibleParameterGroups=$incompatibleParameterGroups)"
}
