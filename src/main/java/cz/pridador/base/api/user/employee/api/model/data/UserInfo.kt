/*
 * Holds a user's identity, rights and branch options in a serializable form, filled from the API
 * response through the secondary constructor, which swaps nullable response fields for defaults.
 */
package cz.pridador.base.api.user.employee.api.model.data

import cz.pridador.base.api.user.employee.api.model.response.UserInfo as UserInfoResponse
import kotlinx.serialization.Serializable

/**
 * Locale is the only field left nullable, and branchId falls back to 0 when the response has none;
 * roles pass through as rights unchanged.
 */
@Serializable
data class UserInfo(
    val id: Int,
    val userName: String,
    val firstName: String,
    val lastName: String,
    val rights: Set<String>,
    val branchId: Int,
    val branchName: String,
    val locale: String?,
    val branchChecked: Boolean,
    val branchList: List<Branch>,
    val canAlertMultiBranch: Boolean,
    val canLoginAnotherBranch: Boolean,
    val canSetAnotherBranch: Boolean
    ) {

    /**
     * Id and name pair; three response branches with one null name yield a two-entry branchList.
     */
    @Serializable
    data class Branch(
        val id: Int,
        val name: String
    )

    // Maps the API response; missing values become empty or false, branches without a name are skipped
    constructor(userInfo: UserInfoResponse) : this(
        id = userInfo.id,
        userName = userInfo.username,
        firstName = userInfo.firstName ?: "",
        lastName = userInfo.lastName ?: "",
        rights = userInfo.roles,
        locale = userInfo.language,
        branchId = userInfo.branchId ?: 0,
        branchName = userInfo.branchName ?: "",
        branchChecked = userInfo.branchChecked ?: false,
        branchList = userInfo.branchList.mapNotNull { branch ->
            branch.branchName?.let { Branch(branch.branchId, it) }
        },
        canAlertMultiBranch = userInfo.canAlertMultiBranch ?: false,
        canLoginAnotherBranch = userInfo.canLoginAnotherBranch ?: false,
        canSetAnotherBranch = userInfo.canSetAnotherBranch ?: false
    )
}
