package account.userform

import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted

/**
 * Submission result emitted after the server accepted the changes and user data was refreshed.
 */
internal data class ValidDataState(
    val data: UserSectionFormatted,
) : SubmitUserChangesResult {
    override fun toString() = "ValidData(data=$data)"
}
