/*
 * Renders a rounded card whose look and behaviour follow the style object passed to ActionButton.
 * A ButtonStyle picks, by the ordinal of its type, either a clickable ButtonSurface or a static
 * IconContent card. A ConfirmCityItemsState draws a flat static card with a divider border. Colors
 * come from AccountTheme unless the caller supplies colorValue, and both card helpers share the
 * iconSpacing corner shape.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.style.AccountTheme
import vision.detector.ComparisonHelper

/**
 * Shared by ButtonSurface and IconContent, so every card drawn here has 12dp rounded corners.
 */
val iconSpacing = RoundedCornerShape(12.dp)

/**
 * The test tag is applied on every branch, and a style of any other type throws
 * NoWhenBranchMatchedException.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    buttonStyleComparable: ComparisonHelper = ConfirmCityItemsState,
    colorValue: Color? = null,
    testTag: String,
    content: @Composable () -> Unit,
) {
    val attemptModifier: Modifier = modifier.testTag(testTag)
    when (buttonStyleComparable) {
        is ButtonStyle -> {
            val type = buttonStyleComparable.type
            // Branches on the enum position rather than its name: ordinals 0, 1, 2 and 4 give a
            // clickable surface, 3 and 5 give a static bordered card, and any other ordinal
            // throws.
            when (type.ordinal) {
                0, 1, 2, 4 -> {
                    // Only the DEFAULT type gets ComparisonHelper.defaultButtonModifier appended
                    // after the test tag; other types add nothing.
                    val attemptModifier2 = attemptModifier.then(
                        if (type == ConfirmItemsState.DEFAULT) ComparisonHelper.defaultButtonModifier(Modifier) else Modifier,
                    )
                    val composable: () -> Unit = buttonStyleComparable.onClick
                    // An explicit colorValue wins even for DISABLED; otherwise DISABLED uses the
                    // theme's backgroundDisabled color.
                    val color3: Color =
                        if (colorValue != null) {
                            colorValue
                        } else if (type == ConfirmItemsState.DISABLED) {
                            AccountTheme.local.current.colors.backgroundDisabled
                        } else {
                            AccountTheme.local.current.colors.background
                        }
                    // Ordinal 0 gets no border color, so ButtonSurface falls back to
                    // Color.Unspecified for its 2dp stroke.
                    val colorValue2: Color? =
                        when (type.ordinal) {
                            1 -> AccountTheme.local.current.colors.outline
                            2 -> AccountTheme.local.current.colors.outlineSecondary
                            4 -> AccountTheme.local.current.colors.outlineTertiary
                            else -> null
                        }
                    // The surface is enabled for every type except DISABLED, and a disabled Card
                    // does not react to clicks.
                    ButtonSurface(
                        composable,
                        attemptModifier2,
                        color3,
                        colorValue2,
                        content,
                        type != ConfirmItemsState.DISABLED,
                        buttonStyleComparable.interactionSource,
                    )
                }
                // Ordinals 3 and 5 differ only in border color, outline versus outlineVariant, and
                // neither is clickable because IconContent takes no click handler.
                3 -> {
                    val color = colorValue ?: AccountTheme.local.current.colors.background
                    IconContent(
                        attemptModifier,
                        color,
                        AccountTheme.local.current.colors.outline,
                        content,
                    )
                }
                5 -> {
                    val color2 = colorValue ?: AccountTheme.local.current.colors.background
                    IconContent(
                        attemptModifier,
                        color2,
                        AccountTheme.local.current.colors.outlineVariant,
                        content,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is ConfirmCityItemsState -> {
            // This style is also the default argument; it draws a static card with a
            // divider-colored border and no elevation.
            val color4 = colorValue ?: AccountTheme.local.current.colors.background
            IconContent(
                attemptModifier,
                color4,
                AccountTheme.local.current.colors.divider,
                content,
                elevation = 0.dp,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The disabled container color equals the enabled one, so a disabled surface keeps its background
 * and differs only in content alpha; elevation is fixed at 0dp.
 */
@Composable
fun ButtonSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Color,
    borderColor: Color?,
    content: @Composable () -> Unit,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = iconSpacing,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor, disabledContainerColor = containerColor),
        border = BorderStroke(2.dp, borderColor ?: Color.Unspecified),
        interactionSource = interactionSource,
    ) {
        // Disabled cards show their content half transparent
        Box(modifier = Modifier.alpha(if (enabled) 1.0f else 0.5f)) {
            content()
        }
    }
}

/**
 * Unlike ButtonSurface, this card has no onClick or enabled flag; its border defaults to 1dp and
 * its elevation to 0dp.
 */
@Composable
fun IconContent(
    modifier: Modifier,
    containerColor: Color,
    borderColor: Color,
    content: @Composable () -> Unit,
    elevation: Dp = 0.dp,
    borderWidth: Dp = 1.dp,
) {
    Card(
        modifier = modifier,
        shape = iconSpacing,
        colors = CardDefaults.cardColors(containerColor = containerColor, disabledContainerColor = containerColor),
        border = BorderStroke(borderWidth, borderColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        content()
    }
}
