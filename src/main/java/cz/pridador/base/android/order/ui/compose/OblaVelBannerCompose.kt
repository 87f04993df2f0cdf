/*
 * Draws a dismissible promotional banner from an OblaVelBanner: an image and close icon on top, a
 * formatted message, then a button and an underlined link. The composable holds no state, and
 * every tap only forwards one of the banner's AppAction values to a caller-supplied callback.
 * Hiding, buying and opening the landing page are therefore all handled by the caller.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.toSpanned
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import spacing.VerticalSpacer
import cz.pridador.base.api.order.api.model.data.OblaVelBanner
import cz.pridador.base.utils.action.model.data.AppAction
import formatting.FormattedText
import formatting.toAnnotatedString
import app.ui2.asPainter
import app.resource.LocalizedText
import app.theme.style.LocalColorTheme

/**
 * Test tag set on the buy button below, so UI tests that look it up depend on this exact string.
 */
const val TEST_TAG_ACTIVATE_ALZA_PREMIUM_BUTTON = "ActivateAlzaPremiumButton"

@Composable
fun OblaVelBannerPanel(
    data: OblaVelBanner,
    onActionClick: (AppAction) -> Unit,
    onHideClick: (AppAction) -> Unit,
    onBuyClick: (AppAction) -> Unit,
) {
    // The padding is applied before the Surface draws, so the 20.dp gap above the banner stays
    // outside the orange background.
    Surface(
        modifier = Modifier.padding(top = 20.dp),
        color = LocalColorTheme.current.orange100
    ) {
        Column(
            modifier = Modifier.padding(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Height is capped at 80.dp so a tall image cannot stretch the row, and the null
                // description marks it as decorative.
                Image(
                    painter = asPainter(data.productImgUrl),
                    contentDescription = null,
                    modifier = Modifier.heightIn(max = 80.dp)
                )
                // Because clickable comes before size, the touch target is the 20.dp icon itself.
                // A tap only passes hideBannerAction to onHideClick.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onHideClick(data.hideBannerAction) }
                        .size(20.dp),
                    tint = LocalColorTheme.current.gray9
                )
            }
            VerticalSpacer(4.dp)
            // The 8.dp padding adds to the spacers around it, giving 4 + 8 = 12.dp above the
            // message and 8 + 8 = 16.dp below it.
            FormattedText(
                text = LocalizedText.from(data.message),
                modifier = Modifier.padding(vertical = 8.dp)
            )
            VerticalSpacer(8.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is the action's name, and a null name yields an empty label instead of
                // failing.
                Button(
                    onClick = { onBuyClick(data.activateAlzaPremiumAction) },
                    style = ButtonStyle.TERTIARY,
                    content = OnlyText(data.activateAlzaPremiumAction.name.orEmpty()),
                    testTag = TEST_TAG_ACTIVATE_ALZA_PREMIUM_BUTTON
                )
                // The name passes through a Spanned into an AnnotatedString and is underlined. Any
                // tap on the text, whatever its offset, sends the landing page action to
                // onActionClick.
                ClickableText(
                    text = data.alzaPremiumLandingPageAction.name.orEmpty()
                        .toSpanned()
                        .toAnnotatedString(),
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    onClick = { onActionClick(data.alzaPremiumLandingPageAction) }
                )
            }
        }
    }
}
