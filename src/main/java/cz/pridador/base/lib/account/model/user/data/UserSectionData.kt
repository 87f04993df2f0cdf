/*
 * Maps the user section from the response model into the app-level model, turning its form through
 * toForm and its optional action through CoreUtils.toAppAction.
 */
package cz.pridador.base.lib.account.model.user.data

import app.inappmessaging.CoreUtils
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class UserSectionData(
    val form: Form,
    val fillCompanyInfoAction: AppAction?
) {

    /**
     * A null fillCompanyInfoAction in the response stays null, because the safe call skips the
     * conversion.
     */
    constructor(response: cz.pridador.base.lib.account.model.user.response.UserSectionData) : this(
        form = response.form.toForm(),
        fillCompanyInfoAction = response.fillCompanyInfoAction?.let { CoreUtils.toAppAction(it) }
    )

}
