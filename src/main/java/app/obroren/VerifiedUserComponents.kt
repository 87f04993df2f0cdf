/*
 * Builds the Compose pieces of a verified-user screen: a full-width BankId action button, an "or"
 * divider row, a list of conditions, and a centred card with an optional icon, badge, title and
 * body. ConditionsList walks its conditions in order and picks a row by subtype: numbered steps go
 * to NumberedCondition, drawable steps to DrawableCondition, and dividers to DividerRow. Both
 * condition rows share one layout, a 32dp circle beside formatted text, and pass the caller's
 * onAction on to formattedText. All colours are read from AccountTheme.current, so these functions
 * only work inside a composition.
 */
package app.obroren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition
import cz.pridador.base.utils.resource.model.data.Drawable
import app.richtext.TextFormat
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ActionButton
import components.ClickAction
import components.DividerLine
import app.ui.strings.UiStrings
import ui.formattedText
import ui.rememberIconPainter
import resources.stringResource
import app.theme.color.invoke

/**
 * The enabled flag is handed only to BankIdButtonContent. The click is wrapped in ClickAction and
 * passed to ActionButton unconditionally.
 */
@Composable
fun BankIdButton(enabled: Boolean = false, onBankIdClicked: () -> Unit) {
    ActionButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = ClickAction(onBankIdClicked),
        background = AccountTheme.current.gray9,
        tag = "AuthenticationBankIdButton",
        content = {
            BankIdButtonContent(enabled)
        }
    )
}

@Composable
public fun DividerRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(0.25f)
        ) {
            DividerLine()
        }
        Text(
            text = stringResource(UiStrings.or),
            color = AccountTheme.current.text.primary,
        )
        Box(
            modifier = Modifier.weight(1f)
        ) {
            DividerLine()
        }
    }
}

@Composable
public fun ConditionsList(
    modifier: Modifier = Modifier,
    conditions: List<VerifiedUserCondition>,
    onAction: (TextAction) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Items are drawn in list order, spaced 16dp apart. For a drawable item, its color is a
        // theme-dependent value that is resolved against the current AccountTheme before being
        // passed as a plain Color.
        conditions.forEach { item ->
            when (item) {
                is VerifiedUserCondition.NumberCheck -> NumberedCondition(
                    stepNumber = item.stepNumber,
                    text = item.text,
                    onAction = onAction
                )

                is VerifiedUserCondition.DrawableCheck -> DrawableCondition(
                    text = item.text,
                    drawable = item.drawable,
                    color = item.color.invoke(AccountTheme.current),
                    onAction = onAction
                )

                is VerifiedUserCondition.Divider -> DividerRow()
            }
        }
    }
}

@Composable
public fun DrawableCondition(
    text: TextFormat,
    drawable: Drawable,
    color: Color,
    onAction: (TextAction) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 20dp image centred in a 32dp circle leaves a 6dp ring of the condition colour on each
        // side. The tint forces the icon to gray0 whatever colours the drawable has.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(drawable.resId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(AccountTheme.current.gray0)
            )
        }
        formattedText(text = text, onClick = onAction)
    }
}

@Composable
public fun ConditionCard(
    modifier: Modifier,
    title: String?,
    iconName: String?,
    drawable: Drawable?,
    body: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every part of the card is optional, and a card with all nulls renders an empty column.
        // The drawable badge lives inside this branch, so a drawable without an iconName is never
        // shown.
        if (iconName != null) {
            Box {
                // Padding is applied before size, so the Box is 96dp tall while the icon is 80dp.
                // The 30dp bottom-aligned badge therefore spans 66dp to 96dp and covers the lowest
                // 14dp of the icon.
                Image(
                    painter = rememberIconPainter(iconName),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .size(80.dp)
                )
                // The drawable is shown as a badge over the bottom of the icon.
                if (drawable != null) {
                    Image(
                        painter = painterResource(drawable.resId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
        title?.let {
            Text(
                text = title,
                color = AccountTheme.current.text.primary,
                style = ThemeTypographyKey.current.headline2Medium,
                textAlign = TextAlign.Center,
            )
        }
        body?.let {
            Text(
                text = body,
                color = AccountTheme.current.text.primary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
public fun NumberedCondition(
    stepNumber: String,
    text: TextFormat,
    onAction: (TextAction) -> Unit
) {
    // This uses the same 32dp-circle-plus-text layout as DrawableCondition, but with a fixed
    // blue500 fill instead of a per-item colour.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(AccountTheme.current.blue500),
            contentAlignment = Alignment.Center
        ) {
            // The step number is displayed exactly as the string supplied, with no formatting or
            // bounds applied. Long values can overflow the 32dp circle.
            Text(
                text = stepNumber,
                color = AccountTheme.current.gray0,
            )
        }
        formattedText(text = text, onClick = onAction)
    }
}
