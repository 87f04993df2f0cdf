/*
 * Carries formatted sections that failed local validation or were rejected by the server, as a
 * SubmitUserChangesResult.
 */
package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted

internal data class InvalidDataState(
    val data: UserSectionFormatted,
) : SubmitUserChangesResult {
    override fun toString() = "InvalidData(data=$data)"
}
