package cz.pridador.base.lib.account.model.news.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * The user news as loaded: the newsletter form and the action that opens the privacy policy;
 * flows.FlowMapper kind 26 turns it into [UserNewsItems].
 */
data class UserNews(
    val form: Form,
    val privacyPolicyAction: AppAction,
)
