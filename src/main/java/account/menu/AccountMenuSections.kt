/*
 * Draws the account menu header for a user who is not signed in: a round avatar with a tinted
 * icon, a title, an info text and, once data is present, a full-width login button. A null
 * userInfo means the data is still loading. In that state the avatar, title and info text are
 * drawn with placeholder modifiers and the button is left out. After loading, taps on links in the
 * info text and on the button both go to the one onLoginClick callback.
 */
package account.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.alza.button.ImageVariant
import resources.stringResource
import app.network.protocol.ProtocolSupport
import app.strings.StringsKey
import app.theme.style.AccountTheme
import app.ui.button.ButtonLabel
import app.ui.button.PrimaryButton
import modifiers.placeholder
import app.ui.common.resourcePainter
import app.ui2.FormattedTextUi

import ui.text.font.w_2

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo

/**
 * userInfo is read only for null-ness and for its info text. When onLoginClick is null, the
 * button's click does nothing and the text gets no link handler.
 */
@Composable
fun UserInfoSection(
    userInfo: AccountUserInfo.Unsigned?,
    onLoginClick: ((Any) -> Unit)? = null,
) {
    // Every colour is read from AccountTheme.localColors.current, so the header follows the theme
    // in effect at the point where it is composed.
    Column(
        modifier = Modifier
            .background(AccountTheme.localColors.current.gray0)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        Row {
            // A 60.dp circle clipped before its gray2 background. Its placeholder switches off as
            // soon as userInfo becomes non-null.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(AccountTheme.localColors.current.gray2)
                    .placeholder(visible = userInfo == null)
            ) {
                // The icon fills the box and then takes 12.dp padding on every side, so it draws
                // in a 36.dp square (60 - 2 × 12), tinted gray3.
                Image(
                    painter = resourcePainter(ImageVariant.icArrowDown.resId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    colorFilter = ColorFilter.tint(AccountTheme.localColors.current.gray3),
                )
            }

            Column(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                // The title is a fixed string key whatever the user data holds. Only its
                // placeholder depends on userInfo.
                Text(
                    text = stringResource(StringsKey.unsignedUserTitle),
                    modifier = Modifier.placeholder(visible = userInfo == null),
                    style = TextStyle(
                        color = AccountTheme.localColors.current.text.primary(),
                        fontSize = 20.sp,
                        fontWeight = w_2.i,
                    ),
                )

                // Filler text shown under the placeholder when there is no user info.
                val info = userInfo?.info ?: ProtocolSupport.buildTextFromString(
                    (1..20).map { it.toString() }.joinToString { " " }
                )
                // The same onLoginClick reaches the link handler, so link taps and the button
                // share one handler. Which argument a link tap passes is up to FormattedTextUi.
                FormattedTextUi(
                    text = info,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 4.dp)
                        .placeholder(visible = userInfo == null),
                    style = TextStyle(
                        color = AccountTheme.localColors.current.text.secondary(),
                        fontSize = 16.sp,
                        fontWeight = w_2.g,
                    ),
                    onLinkClick = onLoginClick,
                )
            }
        }

        // The button exists only after loading, so no login can start while the placeholders are
        // showing.
        if (userInfo != null) {
            PrimaryButton(
                modifier = Modifier.padding(top = 28.dp).fillMaxWidth(),
                onClick = { onLoginClick?.invoke(userInfo) },
                label = ButtonLabel(0, 30, stringResource(StringsKey.loginButton), null),
                tag = "MenuLoginButton",
            )
        }
    }
}
