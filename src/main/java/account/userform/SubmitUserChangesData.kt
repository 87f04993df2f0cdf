/*
 * Pairs the original section data, whose form receives the updates, with the edited formatted
 * sections to validate and submit.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionData
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted

internal data class SubmitUserChangesData(
    val data: UserSectionData,
    val newValues: UserSectionFormatted,
)
