/*
 * Renders a centered warning popup body in Compose: a wallet icon tinted orange, a bold orange
 * title, a formatted message and a full-width secondary button, separated by fixed spacers. Colors
 * are read from AccountTheme during composition. It also defines isMediaUri, true only for a
 * non-null content-scheme Uri whose authority is the MediaStore authority.
 */
package app.ui2

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.theme.style.AccountTheme

/**
 * Keeps no state of its own; it draws only from its parameters, and the caller handles the click.
 */
@Composable
fun PopupWarning(
    tittle: String,
    message: TextFormat,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(30.dp))

        // contentDescription is null, so screen readers skip the icon and the title carries the
        // meaning.
        Image(
            painter = painterResource(DrawableResources.icWallet.resId),
            colorFilter = ColorFilter.tint(AccountTheme.colorTheme.current.orange700),
            contentDescription = null,
        )

        Spacer(Modifier.height(30.dp))

        Text(
            text = tittle,
            color = AccountTheme.colorTheme.current.orange700,
            fontSize = 20.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(20.dp))

        // The message uses the theme's primary text color rather than orange, and center alignment
        // to match the title.
        FormattedTextUi.formattedText(
            text = message,
            style = TextStyle(
                color = AccountTheme.colorTheme.current.text.primary(),
                textAlign = TextAlign.Center
            )
        )

        Spacer(Modifier.height(30.dp))

        // The testTag lets UI tests find the button by the string PopupWarningButton.
        Button(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.SECONDARY,
            content = OnlyText(0, 30, buttonText, null),
            onClick = onButtonClick,
            testTag = "PopupWarningButton"
        )
    }
}

/**
 * A file or http Uri fails the scheme check, a content Uri from another provider fails the
 * authority check, and null returns false.
 */
val Uri?.isMediaUri: Boolean get() =
    this != null &&
        scheme == ContentResolver.SCHEME_CONTENT &&
        authority == MediaStore.AUTHORITY
