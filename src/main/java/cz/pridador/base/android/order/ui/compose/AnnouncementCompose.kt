/*
 * Renders an announcement as a bordered yellow box. The box holds a title, an optional formatted
 * message and one secondary button per named action. Every button hands its own action back
 * through the single onClick callback, so the caller decides what each action does.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import button.ButtonText
import cz.pridador.base.api.order.api.model.data.Announcement
import cz.pridador.base.utils.action.model.data.AppAction
import textformat.FormattedTextData
import formatting.FormattedString
import app.ui2.formattedText
import textformat.fromFormats
import app.theme.style.LocalColorTheme
import ui.TextFormatter

@Composable
internal fun AnnouncementPanel(
    data: Announcement,
    onClick: (AppAction) -> Unit,
) = Column(
    modifier = Modifier
        .padding(horizontal = 6.dp)
        .padding(bottom = 24.dp)
        .background(
            color = LocalColorTheme.current.yellow100,
            shape = RoundedCornerShape(4.dp)
        )
        .border(
            width = 1.dp,
            color = LocalColorTheme.current.gray3,
            shape = RoundedCornerShape(4.dp)
        )
        .padding(16.dp)
) {
    Text(
        text = data.title,
        color = LocalColorTheme.current.gray8,
        fontWeight = FontWeight.Normal
    )
    // The message is optional. TextFormatter splits it into plain text plus a list of formats, and
    // both are packed into FormattedTextData for formattedText.
    data.message?.let { message ->
        val (text, textFormats) = TextFormatter(message).format()
        formattedText(
            FormattedTextData(false, FormattedString.fromFormats(text, textFormats, "formats"), textFormats),
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
    // A null actions list shows no buttons. An action with a null name is skipped, so no unlabeled
    // button appears.
    data.actions?.forEach { action ->
        action.name?.let { name ->
            Button(
                style = ButtonStyle.SECONDARY,
                text = ButtonText(name),
                modifier = Modifier.padding(top = 8.dp),
                onClick = { onClick(action) },
                testTag = "AnnouncementButton"
            )
        }
    }
}
