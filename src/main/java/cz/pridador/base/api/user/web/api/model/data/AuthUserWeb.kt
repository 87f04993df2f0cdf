/*
 * Builds the signed-in web user model by combining a converted API user response, the basic user
 * and user info, and exposes country and locale through AuthShared.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.response.UserData as ApiUserData
import country.Country
import app.language.Language

data class AuthUserWeb(
    val userData: UserData,
    val userInfo: UserInfo,
    val basicUser: BasicAuthUserWeb,
    override val country: Country,
    override val userLocale: Language,
    val subscriptionType: SubscriptionType
) : AuthShared {

    /**
     * This constructor copies country and locale from basicUser, so they match it.
     */
    constructor(
        userData: ApiUserData,
        basicUser: BasicAuthUserWeb,
        userInfo: UserInfo
    ) : this(
        userData = UserData(response = userData),
        userInfo = userInfo,
        basicUser = basicUser,
        country = basicUser.country,
        userLocale = basicUser.userLocale,
        subscriptionType = when {
            // Order matters here: features containing both the premium and the plus type give
            // Premium, and features containing neither give None.
            userInfo.features.any { it.type == UserInfoBadge.Type.ALZA_PREMIUM } -> SubscriptionType.Premium
            userInfo.features.any { it.type == UserInfoBadge.Type.ALZA_PLUS } -> SubscriptionType.PlusPlus
            else -> SubscriptionType.None
        }
    )
}
