/*
 * Serializable user section response that pairs a form with an optional action for filling in
 * company info.
 */
package cz.pridador.base.lib.account.model.user.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class UserSectionData(
    val form: Form,
    val fillCompanyInfoAction: AppAction?,
)
