package app.personaldata.auth

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb

/**
 * The personal data screen's user as last loaded ([currentUser]) and as edited ([newUser]);
 * PersonalDataIntentCollector case 10 builds it only once both are known.
 */
data class AuthUserPair(
    val currentUser: AuthUserWeb,
    val newUser: AuthUserWeb,
)
