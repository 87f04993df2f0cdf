/*
 * Converts an account overview response into app data, turning the user info, the optional company
 * action and each section's action into AppAction values.
 */
package cz.pridador.base.lib.account.model.user.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class UserAccountOverview(
    val userInfo: AppAction,
    val companySectionAction: AppAction?,
    val sections: List<Section>,
) {
    /**
     * A null companySectionAction stays null, and sections keep their response order.
     */
    constructor(response: cz.pridador.base.lib.account.model.user.response.UserAccountOverview) : this(
        response.userInfo.toAppAction(),
        response.companySectionAction?.toAppAction(),
        response.sections.map {
            Section(it)
        }
    )

    data class Section(
        val name: String,
        val onActionClick: AppAction,
        val isSelected: Boolean
    ) {
        constructor(response: cz.pridador.base.lib.account.model.user.response.UserAccountOverview.Section) : this(
            name = response.onActionClick.toAppAction().name.orEmpty(),
            onActionClick = response.onActionClick.toAppAction(),
            isSelected = response.isSelected
        )
    }
}
