/*
 * Immutable record of a signed-in employee: the Authorized fields plus branch, department,
 * language and roles, compared by value as a data class.
 */
package cz.pridador.base.api.user.employee.api.model

import country.Country
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.UserTokens
import app.language.Language

/**
 * Roles sit in a Set, so duplicate role strings collapse and their order never affects equality.
 */
data class AuthUserEmployee(
    override val userId: Int,
    override val name: String,
    override val login: String,
    override val userTokens: UserTokens,
    override val country: Country,
    override val userLocale: Language,
    override val identification: String,
    val branchId: String,
    val branchName: String,
    val department: String,
    val language: String,
    val role: Set<String>,
) : Authorized
