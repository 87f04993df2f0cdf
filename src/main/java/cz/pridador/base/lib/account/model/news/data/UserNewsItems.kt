package cz.pridador.base.lib.account.model.news.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

/**
 * The newsletter screen content: the whole form, its boolean values shown as switches and the
 * action that opens the privacy policy.
 */
data class UserNewsItems(
    val newsForm: Form,
    val checkBoxValues: List<Value.BooleanValue>,
    val privacyPolicyAction: AppAction,
)
