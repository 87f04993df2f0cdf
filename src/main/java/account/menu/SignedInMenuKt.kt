/*
 * Maps a signed-in AccountUserInfo onto UserInfoSmallCard, passing its display fields straight
 * through. Each click becomes a call of the shared navigation callback, using a reference taken
 * from the same info.
 */
package account.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import navigation.reference.NavigationReference
import app.strings3.LocalizedStrings
import app.address.ui.UserInfoSmallCard

@Composable
internal fun showSignedInUser(
    accountUserInfo: AccountUserInfo.SignedIn,
    onNavigationClick: (NavigationReference) -> Unit
) {
    // The personal data click is always wired, unlike the avatar and turnover clicks. The action
    // label is LocalizedStrings.logInAction, not a field of the info.
    UserInfoSmallCard(
        Modifier,
        accountUserInfo.name,
        accountUserInfo.email,
        LocalizedStrings.logInAction,
        accountUserInfo.badges,
        accountUserInfo.turnover,
        accountUserInfo.turnoverTitle,
        accountUserInfo.b2bLabel,
        accountUserInfo.avatarImageUrl,
        accountUserInfo.showAvatarWarning,
        { onNavigationClick(accountUserInfo.personalDataNavigationReference) },
        // Avatar and turnover are clickable only when they have a navigation target
        accountUserInfo.avatarNavigationReference?.let { reference -> { onNavigationClick(reference) } },
        accountUserInfo.turnoverNavigationReference?.let { reference -> { onNavigationClick(reference) } }
    )
}
