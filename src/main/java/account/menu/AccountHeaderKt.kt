/*
 * Renders the account menu header from a DataHolder state. Loading draws an empty user info
 * section, success shows content for a signed-in or unsigned user, and error shows a reload
 * button. Navigation and reload clicks are only forwarded to the caller as callbacks.
 */
package account.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import navigation.reference.NavigationReference
import app.ui2.ErrorMenuHeader
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.theme.style.AccountTheme
import androidx.compose.runtime.currentComposer

@Composable
internal fun showHeader(
    headerState: DataHolder<*>,
    onNavigationReferenceClick: (NavigationReference) -> Unit,
    onReloadClick: () -> Unit
) {
    // A state that matches none of the three branches falls into the empty else branch and draws
    // nothing.
    when (headerState) {
        is PrilaNorEmpty -> {
            showLoading()
        }

        is SuccessResult<*> -> {
            // Precondition: a SuccessResult that reaches the header holds AccountUserInfo, and
            // this unchecked cast relies on that.
            showUserInfo(
                headerState.data as AccountUserInfo,
                onNavigationReferenceClick
            )
        }

        is ErrorResult -> {
            showReloadButton(
                onReloadClick
            )
        }

        else -> {
        }
    }
}

@Composable
internal fun showReloadButton(
    onReloadClick: () -> Unit
) {
    ErrorMenuHeader(
        120.dp.value,
        AccountTheme.localColors.current.gray0.value.toLong(),
        { onReloadClick() },
        currentComposer,
        0
    )
}

@Composable
internal fun showLoading() {
    // Loading is drawn as the user info section given null info and no click handler.
    UserInfoSection(null)
}

@Composable
internal fun showUserInfo(
    info: AccountUserInfo,
    onNavigationClick: (NavigationReference) -> Unit
) {
    when (info) {
        is AccountUserInfo.SignedIn -> {
            showSignedInUser(
                info,
                onNavigationClick
            )
        }

        is AccountUserInfo.Unsigned -> {
            // A click on the unsigned section navigates to the login reference carried in the info
            // itself.
            UserInfoSection(info) { onNavigationClick(info.login) }
        }
    }
}
