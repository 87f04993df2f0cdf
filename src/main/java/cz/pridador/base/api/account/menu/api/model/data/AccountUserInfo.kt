/*
 * Sealed model of the account menu's user section, which is either signed in with profile, badges
 * and turnover details, or unsigned with info text and a login link.
 */
package cz.pridador.base.api.account.menu.api.model.data

import cz.pridador.base.api.user.web.api.model.data.Turnover
import cz.pridador.base.api.user.web.api.model.data.UserInfoBadge
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.richtext.TextFormat

sealed class AccountUserInfo {
    /**
     * Only badges, showAvatarWarning and personalDataNavigationReference are non-null, so callers
     * must handle every other field being absent.
     */
    data class SignedIn(
        val name: String?,
        val email: String?,
        val badges: List<UserInfoBadge>,
        val turnover: Turnover?,
        val turnoverTitle: TextFormat?,
        val turnoverNavigationReference: NavigationReference?,
        val b2bLabel: LocalizedText?,
        val avatarImageUrl: String?,
        val showAvatarWarning: Boolean,
        val personalDataNavigationReference: NavigationReference,
        val avatarNavigationReference: NavigationReference?,
    ) : AccountUserInfo()

    /**
     * Carries only a display message and the navigation target for logging in.
     */
    data class Unsigned(
        val info: TextFormat,
        val login: NavigationReference,
    ) : AccountUserInfo()
}
