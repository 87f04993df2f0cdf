/*
 * Holds an employee header's id, name and branch as strings.
 */
package cz.pridador.base.lib.account.menu.model.data

data class AuthorizedEmployeeHeader(
    val id: String,
    val name: String,
    val branch: String,
) : EmployeeHeader
