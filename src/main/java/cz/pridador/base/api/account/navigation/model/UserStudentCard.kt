package cz.pridador.base.api.account.navigation.model

import kotlinx.serialization.Serializable

/**
 * Information about the student card assigned to a user.
 *
 * @property cardNumber number of the student card
 * @property hash hash of the student card
 */
@Serializable
class UserStudentCard(
    val hash: String?,
    val cardNumber: String?,
)
