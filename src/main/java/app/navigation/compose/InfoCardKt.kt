/*
 * Renders an Info model as a rounded, bordered card with an optional remote icon next to a column
 * that holds a title header, a description and an optional link line, followed by one secondary
 * button per action. The card's colors come from the model's background color string, then the
 * caller's foregroundColor, then the theme's yellow shades. Description and link text go through
 * TextWithActions, which passes link taps to onLinkClick and embedded app actions to onEvent. When
 * click actions are enabled, taps on those texts also report the whole Info to onInfoClick.
 * InfoHeader draws the title and an optional subtitle row that wraps.
 */
package app.navigation.compose

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.button.button
import app.resource.LocalizedText
import resources.stringResource
import app.text.toTitleText
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui2.TextWithActions
import app.ui2.rememberAnnotatedText
import app.ui2.remoteImage
import androidx.core.graphics.toColorInt
import app.util.MessageFactory
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The caller must supply all three callbacks, since no defaults are given; actions from the
 * description, from the link line and from the buttons all reach onEvent.
 */
@Composable
public fun InfoCard(
    modifier: Modifier = Modifier,
    info: Info,
    foregroundColor: ComposeColor? = null,
    onLinkClick: (String) -> Unit,
    onInfoClick: (Info) -> Unit,
    onEvent: (AppAction) -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // Yields a fill/border pair only when the model carries a color string parseable by
    // toColorInt, for example "#FFEECC"; otherwise it is null and the theme fallbacks apply.
    val colors = info.backgroundColor?.let { color ->
        val pureColor = color.toColorInt()
        // Saturation is scaled in HSV space so hue and brightness stay unchanged; for example, a
        // saturation of 0.2 becomes 0.6.
        val hsv = FloatArray(3)
        Color.colorToHSV(pureColor, hsv)
        // A more saturated variant of the background color is used for the border
        hsv[1] *= 3f
        // In the next lambda, the first element (the original color) becomes the fill and the
        // second (the saturated one) becomes the border; the name foregroundColor there shadows
        // the parameter.
        pureColor to Color.HSVToColor(hsv)
    }?.let { (foregroundColor, backgroundColor) ->
        ComposeColor(foregroundColor) to ComposeColor(backgroundColor)
    }

    Column(
        modifier = modifier
            .background(colors?.first ?: foregroundColor ?: LocalColorTheme.current.yellow100, shape)
            .border(1.dp, colors?.second ?: LocalColorTheme.current.yellow700, shape)
            .padding(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            info.imgUrl?.let { imgUrl ->
                Image(
                    painter = remoteImage(imgUrl),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                )
            }

            // Any Desc that is not one of the two text forms gives no description, and that also
            // hides the link line, which is drawn only inside descText?.let.
            val descText = when (val desc = info.desc) {
                is Desc.NotFormattedText -> {
                    // Keyed on the raw string, so MessageFactory.create runs again only when the
                    // text changes, not on every recomposition.
                    val messageModel = remember(desc.value) { MessageFactory.create(desc.value) }
                    rememberAnnotatedText(messageModel)
                }

                is Desc.FormattedText -> {
                    rememberAnnotatedText(desc.value)
                }

                else -> null
            }

            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The header appears only if a title is set and the title-text conversion of
                    // its resolved string yields a value.
                    info.title?.let { title -> stringResource(title) }?.toTitleText()?.let { title ->
                        InfoHeader(title, info.subtitle, info.subtitleDescription)
                    }

                    // A weighted spacer takes up whatever width the header leaves in the
                    // full-width row.
                    Spacer(modifier = Modifier.weight(1f))
                }

                // This depends on info.title alone, not on whether a header was actually drawn.
                if (info.title != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                }

                descText?.let {
                    // With click actions disabled the text keeps only its own link and action
                    // handling, and no whole-card callback is attached.
                    val textModifier = if (info.isClickActionEnabled) {
                        Modifier.clickable { onInfoClick(info) }
                    } else {
                        Modifier
                    }
                    // An explicit model text color overrides the theme's gray6.
                    val textColor = info.textColor?.let { ComposeColor(it.toColorInt()) }
                    TextWithActions(
                        text = descText,
                        modifier = textModifier,
                        style = TextStyle.Default.copy(color = textColor ?: LocalColorTheme.current.gray6),
                        onLinkClick = onLinkClick,
                        onAppAction = onEvent,
                    )

                    info.textLink?.let { textInfo ->
                        Spacer(modifier = Modifier.height(8.dp))
                        // The test tag is always present; the click handler is added only when
                        // click actions are enabled.
                        val linkModifier = Modifier.testTag("InfoLink").let {
                            if (info.isClickActionEnabled) it.clickable { onInfoClick(info) } else it
                        }
                        val linkText = rememberAnnotatedText(textInfo)
                        val linkColor = info.textColor?.let { ComposeColor(it.toColorInt()) }
                        TextWithActions(
                            text = linkText,
                            modifier = linkModifier,
                            style = TextStyle.Default.copy(color = linkColor ?: LocalColorTheme.current.text.primary),
                            onLinkClick = onLinkClick,
                            onAppAction = onEvent,
                        )
                    }
                }
            }
        }

        // Buttons sit below the icon-and-text row, each preceded by 8dp; an action without a name
        // gets an empty label, and a click passes that same action to onEvent.
        info.actions?.forEach { actionInfo ->
            Spacer(modifier = Modifier.height(8.dp))
            button(
                onClick = { onEvent(actionInfo) },
                style = ButtonStyle.SECONDARY,
                content = OnlyText(actionInfo.name ?: ""),
                testTag = "InfoAppActionButton",
            )
        }
    }
}

/**
 * The description appears only together with a subtitle, and FlowRow moves it to the next line
 * when both do not fit in one row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun InfoHeader(title: String, subtitle: String?, description: LocalizedText?) {
    Column {
        Text(
            text = title,
            style = LocalTextTypography.current.headline3Bold,
        )

        subtitle?.let { sub ->
            Spacer(Modifier.height(8.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            ) {
                Text(text = sub)
                description?.let { Text(text = stringResource(it)) }
            }
        }
    }
}
