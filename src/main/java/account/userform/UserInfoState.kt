/*
 * Carries a UserInfo as a UserSectionsResult, printed with the label UserInfoData.
 */
package account.userform

import cz.pridador.base.api.user.web.api.model.data.UserInfo

internal data class UserInfoState(
    val userInfo: UserInfo,
) : UserSectionsResult {
    override fun toString() = "UserInfoData(userInfo=$userInfo)"
}
