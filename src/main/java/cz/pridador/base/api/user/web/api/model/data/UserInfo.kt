package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The signed-in web user's profile info: login is always present, the other texts may be null;
 * features are the badges shown with the user (the subscription type is derived from them).
 */
data class UserInfo(
    val name: String?,
    val login: String,
    val email: String?,
    val features: List<UserInfoBadge>,
    val turnover: Turnover?,
    val isB2B: Boolean,
    val avatarUrl: String?,
    val avatarInfo: String?,
    val changeAvatarAction: AppAction?,
)
