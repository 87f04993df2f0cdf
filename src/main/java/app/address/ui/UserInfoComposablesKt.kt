/*
 * Compose UI for a user header card. UserInfoSmallCard wraps UserInfoCard in an ActionButton.
 * UserInfoCard lays out a round avatar drawn by DisplayNameText, a title picked from the customer
 * name, company name or login prompt, a wrapping row of outlined badges colored by badgeColor, and
 * an optional TurnoverProgress bar below. Colors are read from AccountTheme.LocalColors during
 * composition. Click handlers come in as nullable lambdas: a null onEditImageClick drops both the
 * clickable modifier and the edit icon.
 */
package app.address.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resource.LocalizedText
import resources.stringResource
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ActionButton
import app.ui.behavior.ComponentBehavior
import app.ui.components.Clickable
import app.ui.components.DefaultSlot
import spacing.VerticalSpacer
import app.ui2.asPainter
import app.ui2.formattedText
import cz.pridador.base.api.user.web.api.model.data.Turnover
import cz.pridador.base.api.user.web.api.model.data.UserInfoBadge

/**
 * Draws the text in the given color inside a 1dp outline of the same color with 12dp rounded
 * corners; the 8dp padding is horizontal only, so the height follows the text.
 */
@Composable
public fun BadgeLabel(text: String, color: Color) {
    Box(
        modifier = Modifier
            .border(1.dp, color, RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp),
    ) {
        Text(text = text, color = color)
    }
}

/**
 * Fills its parent, so the caller sets size and clip; UserInfoCard places it in a 60dp circle.
 */
@Composable
public fun DisplayNameText(displayName: String?) {
    // A null or an empty displayName both fall through to the tinted placeholder, which is inset
    // 12dp; only a non-empty string is passed to asPainter.
    if (!displayName.isNullOrEmpty()) {
        Image(
            painter = asPainter(displayName),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        // Placeholder avatar when no image is available
        Image(
            painter = painterResource(DrawableResources.icPerson.resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(12.dp),
            colorFilter = ColorFilter.tint(AccountTheme.LocalColors.current.gray3),
        )
    }
}

/**
 * Shows an optional label and, when the turnover has a progress value, a two-layer bar; with
 * neither present only the 8dp top padding is laid out.
 */
@Composable
public fun TurnoverProgress(turnover: Turnover, label: TextFormat?, onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label is the only clickable part, so with a null label onClick can never be
        // triggered.
        if (label != null) {
            formattedText(
                label,
                Modifier.clickable { onClick() },
                ThemeTypographyKey.LocalTypography.current.body1Regular.copy(
                    color = AccountTheme.LocalColors.current.text.primary,
                ),
            )
        }
        val progress = turnover.progress
        if (progress != null) {
            // The progress value becomes a fraction of the row width and is passed through as is;
            // for example, 0.25 makes the green bar a quarter as wide as the gray track.
            val fraction = progress.toDouble()
            Box(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
                // Track and filled part of the progress bar
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(AccountTheme.LocalColors.current.gray3, RoundedCornerShape(16.dp)),
                )
                // Drawn after the track, so it sits on top of it inside the Box, starting at the
                // left edge with the same height and corner radius.
                Box(
                    Modifier
                        .fillMaxWidth(fraction.toFloat())
                        .height(8.dp)
                        .background(AccountTheme.LocalColors.current.green500, RoundedCornerShape(16.dp)),
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun UserInfoCard(
    modifier: Modifier,
    customerName: String?,
    companyName: String?,
    loginTitle: LocalizedText,
    badges: List<UserInfoBadge>,
    turnover: Turnover?,
    turnoverTitle: TextFormat?,
    turnoverSubtitle: LocalizedText?,
    displayName: String?,
    showWarningIcon: Boolean,
    onEditImageClick: (() -> Unit)?,
    onCardClick: (() -> Unit)? = null,
) {
    // First non-empty of customer and company name, otherwise the login prompt
    val title = customerName?.takeIf { it.isNotEmpty() }
        ?: companyName?.takeIf { it.isNotEmpty() }
        ?: stringResource(loginTitle)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            // Stacks the avatar with the warning and edit icons; when onEditImageClick is set,
            // both this box and the inner avatar get the same click handler.
            Box(
                modifier = if (onEditImageClick != null) Modifier.clickable(onClick = onEditImageClick) else Modifier,
            ) {
                // Size and clip come before background, so the gray2 fill is a 60dp circle.
                val avatarModifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(AccountTheme.LocalColors.current.gray2)
                Box(
                    modifier = if (onEditImageClick != null) avatarModifier.clickable(onClick = onEditImageClick) else avatarModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    DisplayNameText(displayName)
                }
                // Overlaid at the avatar's bottom-left as a 20dp orange-tinted icon on a gray0
                // circle.
                if (showWarningIcon) {
                    Image(
                        painter = painterResource(DrawableResources.icWarningCircle.resId),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(AccountTheme.LocalColors.current.gray0),
                        colorFilter = ColorFilter.tint(AccountTheme.LocalColors.current.orange700),
                    )
                }
                // Bottom-right edit icon, tied to the same null check as the clickable modifiers,
                // so it appears exactly when editing is wired.
                if (onEditImageClick != null) {
                    Image(
                        painter = painterResource(DrawableResources.icEditAvatar.resId),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).align(Alignment.BottomEnd),
                    )
                }
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(
                    text = title,
                    color = AccountTheme.LocalColors.current.text.primary,
                    fontSize = 20.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                )
                // Company name is a second line only when it differs from the title: with an empty
                // customer name and company "X", the title is already "X" and this is skipped;
                // with customer "Y" and company "X", both lines appear.
                if (!companyName.isNullOrEmpty() && !companyName.contentEquals(title)) {
                    Text(
                        text = companyName,
                        color = AccountTheme.LocalColors.current.text.secondary,
                        fontSize = 16.sp,
                        fontWeight = b5.w_2.g,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                VerticalSpacer(4.dp)
                // Badges and the subtitle share one FlowRow, so they wrap onto new lines with 8dp
                // gaps in both directions when the row is too narrow.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Badges keep list order; an empty list leaves only the subtitle, if any.
                    badges.forEach { badge ->
                        BadgeLabel(text = badge.name, color = badgeColor(badge.type))
                    }
                    if (turnoverSubtitle != null) {
                        Text(
                            text = stringResource(turnoverSubtitle),
                            color = AccountTheme.LocalColors.current.text.secondary,
                        )
                    }
                }
            }
        }
        if (turnover != null) {
            // The lambda is built even when onCardClick is null; the safe call then makes a tap on
            // the label do nothing.
            TurnoverProgress(turnover, turnoverTitle, onClick = { onCardClick?.invoke() })
        }
    }
}

/**
 * Adds 12dp horizontal padding to the caller's modifier for the outer button, while the inner card
 * gets a plain Modifier.
 */
@Composable
public fun UserInfoSmallCard(
    modifier: Modifier = Modifier,
    customerName: String?,
    companyName: String?,
    loginTitle: LocalizedText,
    badges: List<UserInfoBadge>,
    turnover: Turnover?,
    turnoverTitle: TextFormat?,
    turnoverSubtitle: LocalizedText?,
    displayName: String?,
    showWarningIcon: Boolean,
    onCardClick: (() -> Unit)? = null,
    onEditImageClick: (() -> Unit)?,
    onCreateAccountClick: (() -> Unit)? = null,
) {
    // Clickable behavior is chosen only when onCardClick is non-null; otherwise the button gets
    // DefaultSlot.INSTANCE.
    val style: ComponentBehavior = if (onCardClick != null) Clickable({ onCardClick() }) else DefaultSlot.INSTANCE
    ActionButton(
        modifier.padding(horizontal = 12.dp),
        style,
        testTag = "USER_INFO_SMALL_HEADER_CARD",
    ) {
        // Passes onCreateAccountClick as the inner card's onCardClick, so tapping the turnover
        // label runs onCreateAccountClick, not onCardClick. The caller's modifier is applied only
        // to the button.
        UserInfoCard(
            Modifier,
            customerName,
            companyName,
            loginTitle,
            badges,
            turnover,
            turnoverTitle,
            turnoverSubtitle,
            displayName,
            showWarningIcon,
            onEditImageClick,
            onCreateAccountClick,
        )
    }
}

/**
 * Maps each badge type to a theme color. The when is an expression over an enum with no else
 * branch, so adding a constant to the type requires a new branch here.
 */
@Composable
public fun badgeColor(type: UserInfoBadge.Type): Color =
    when (type) {
        // UNKNOWN gets green500, the same color as the turnover bar fill.
        UserInfoBadge.Type.UNKNOWN -> AccountTheme.LocalColors.current.green500
        UserInfoBadge.Type.ALZA_PREMIUM -> AccountTheme.LocalColors.current.red500
        // Both PLUS types share orange500.
        UserInfoBadge.Type.ALZA_PLUS, UserInfoBadge.Type.ALZA_PLUS_VIP -> AccountTheme.LocalColors.current.orange500
        UserInfoBadge.Type.STUDENT_PROGRAM -> AccountTheme.LocalColors.current.badges.student
        UserInfoBadge.Type.BENEFIT_PROGRAM -> AccountTheme.LocalColors.current.badges.benefit
        // Each price group type uses its own entry from the badges palette.
        UserInfoBadge.Type.PRICE_GROUP_BASIC -> AccountTheme.LocalColors.current.badges.basic
        UserInfoBadge.Type.PRICE_GROUP_BRONZE -> AccountTheme.LocalColors.current.badges.bronze
        UserInfoBadge.Type.PRICE_GROUP_SILVER -> AccountTheme.LocalColors.current.badges.silver
        UserInfoBadge.Type.PRICE_GROUP_GOLD -> AccountTheme.LocalColors.current.badges.gold
    }
