/*
 * Serializable response whose only content is one Form object.
 */
package cz.pridador.base.lib.account.model.address.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class AddressEditData(
    val form: Form
)
