/*
 * Serializable account overview with a user-info action, an optional company-section action and a
 * list of sections.
 */
package cz.pridador.base.lib.account.model.user.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class UserAccountOverview(
    val userInfo: AppAction,
    val companySectionAction: AppAction?,
    val sections: List<Section>,
) {
    /**
     * Each section pairs its click action with a selection flag.
     */
    @Serializable
    class Section(
        val onActionClick: AppAction,
        val isSelected: Boolean,
    )
}
