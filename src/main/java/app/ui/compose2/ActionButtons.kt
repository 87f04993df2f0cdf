/*
 * Builds Compose icon buttons for actions. All but two of the public functions take an icon,
 * either a drawable from AppIcon or an ImageVector, and pass it to painterActionButton. That
 * function puts an Icon inside actionButtonContainer, which is a centred Box holding an IconButton
 * tagged "ActionMenu" and a BadgedBox that shows a count badge only above zero. labeledActionItem
 * instead shows text with a small badge icon over its corner, and conditionalActionButton emits
 * nothing.
 */
package app.ui.compose2

import android.support.v4.media.session.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.camera.selectedIcon
import app.icons.AppIcon
import app.icons.badgeIcon
import app.theme.LocalAppTheme

/**
 * The modifier goes to the outer Box, and the badge Icon is declared after the IconButton, so it
 * is drawn on top of it.
 */
@Composable
fun labeledActionItem(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier = modifier) {
        IconButton(onClick = onClick) {
            Text(text)
        }
        val icon = badgeIcon()
        // The order matters: size, then background, then padding, so the circle fills 16dp and the
        // glyph is drawn in the 8dp left after 4dp of padding on each side.
        val tint = LocalAppTheme.current.colors.badgeContent
        // Small round badge in the bottom-end corner, pulled slightly inwards.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.BottomEnd)
                .offset((-4).dp, (-4).dp)
                .background(LocalAppTheme.current.colors.badgeBackground, CircleShape)
                .padding(4.dp),
            tint = tint,
        )
    }
}

@Composable
fun primaryActionButton(onClick: () -> Unit) {
    // No badgeCount is passed, so the default of 0 keeps the badge hidden.
    painterActionButton(painterResource(AppIcon.PRIMARY_ACTION.resId), onClick = onClick)
}

@Composable
fun conditionalActionButton(onClick: () -> Unit) {
    // Renders nothing.
}

@Composable
fun toggleActionButton(selected: Boolean, onClick: () -> Unit) {
    // Both branches yield an ImageVector, which iconButton turns into a painter.
    iconButton(if (selected) selectedIcon() else a_2.b(), onClick)
}

@Composable
fun badgedActionButton(onClick: () -> Unit, badgeCount: Int) {
    val painter = painterResource(AppIcon.BADGED_ACTION.resId)
    // badgeCount is passed on unchanged, and a value of zero or below shows no badge.
    painterActionButton(painter, badgeCount = badgeCount, onClick = onClick)
}

@Composable
fun secondaryActionButton(onClick: () -> Unit) {
    painterActionButton(painterResource(AppIcon.SECONDARY_ACTION.resId), onClick = onClick)
}

@Composable
fun compactActionButton(onClick: () -> Unit) {
    // The 20dp size reaches only the inner Icon, not the IconButton around it.
    painterActionButton(
        painterResource(AppIcon.COMPACT_ACTION.resId),
        modifier = Modifier.size(20.dp),
        onClick = onClick,
    )
}

@Composable
fun tertiaryActionButton(onClick: () -> Unit) {
    painterActionButton(painterResource(AppIcon.TERTIARY_ACTION.resId), onClick = onClick)
}

@Composable
fun overflowActionButton(onClick: () -> Unit) {
    painterActionButton(painterResource(AppIcon.OVERFLOW_ACTION.resId), onClick = onClick)
}

@Composable
fun iconButton(icon: ImageVector, onClick: () -> Unit) {
    // rememberVectorPainter keeps the same painter across recompositions while icon is unchanged.
    painterActionButton(rememberVectorPainter(icon), onClick = onClick)
}

@Composable
fun actionButtonContainer(content: @Composable () -> Unit, onClick: () -> Unit, badgeCount: Int) {
    Box(contentAlignment = Alignment.Center) {
        // Every button built through this container carries the same test tag.
        IconButton(onClick = onClick, modifier = Modifier.testTag("ActionMenu")) {
            BadgedBox(
                badge = {
                    if (badgeCount > 0) {
                        Badge { Text(badgeCount.toString()) }
                    }
                }
            ) {
                content()
            }
        }
    }
}

@Composable
fun painterActionButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    badgeCount: Int = 0,
    onClick: () -> Unit,
) {
    actionButtonContainer(
        content = { Icon(painter = painter, contentDescription = null, modifier = modifier) },
        onClick = onClick,
        badgeCount = badgeCount,
    )
}

@Composable
fun quickActionButton(onClick: () -> Unit) {
    painterActionButton(painterResource(AppIcon.QUICK_ACTION.resId), onClick = onClick)
}
