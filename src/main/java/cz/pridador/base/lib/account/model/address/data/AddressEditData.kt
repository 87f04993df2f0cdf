/*
 * Wraps a Form; the secondary constructor builds it by mapping a response's form through toForm.
 */
package cz.pridador.base.lib.account.model.address.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class AddressEditData(
    val form: Form
) {

    /**
     * Fully qualified because the response type shares this class's simple name.
     */
    constructor(response: cz.pridador.base.lib.account.model.address.response.AddressEditData) :
        this(response.form.toForm())
}
