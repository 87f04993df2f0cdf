/*
 * Input for FormFetchTransformer: the action whose form is sent and the current formatted values.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.utils.action.model.data.AppAction

internal data class LoadFromARESData(
    val action: AppAction,
    val currentValues: UserSectionFormatted
)
