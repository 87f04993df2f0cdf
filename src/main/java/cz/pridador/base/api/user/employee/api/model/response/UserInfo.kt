/*
 * Serializable model of a user's identity, roles, current branch and branch permissions, with a
 * nested list of branches.
 */
package cz.pridador.base.api.user.employee.api.model.response

import kotlinx.serialization.Serializable

/**
 * Only id, roles and branchList have defaults, so by default only they may be left out when
 * decoding.
 */
@Serializable
data class UserInfo(
    val id: Int = 0,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val roles: Set<String> = hashSetOf(),
    val branchId: Int?,
    val branchName: String?,
    val language: String?,
    val branchChecked: Boolean?,
    val branchList: List<Branch> = arrayListOf(),
    val canAlertMultiBranch: Boolean?,
    val canLoginAnotherBranch: Boolean?,
    val canSetAnotherBranch: Boolean?,
) {
    /**
     * Each branchList entry requires branchId, while branchName may be null.
     */
    @Serializable
    data class Branch(
        val branchId: Int,
        val branchName: String?,
    )
}
