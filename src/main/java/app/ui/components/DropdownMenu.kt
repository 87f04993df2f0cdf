/*
 * Builds a labelled dropdown field: a card showing the selected item, which opens a material menu
 * of all items sized to the card's measured width. Expansion and selection live in remembered
 * state inside DropdownMenu. Picking a row stores the item, closes the menu and then runs the
 * item's own callback. DropdownMenuWithDefaults supplies an image-and-name row for both the card
 * and the rows, and DropdownLabel draws that image from a URL or a painter.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu as MaterialDropdownMenu
import androidx.compose.material3.DropdownMenuItem as MaterialDropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import coil.compose.rememberAsyncImagePainter
import theme.LocalAppTheme

/**
 * Default lower bound on each menu row's height, passed on as minTouch.
 */
val minTouchSize: Dp = 48.dp

/**
 * Callers draw the closed card with content and each menu row with itemContent; both receive an
 * item, and the card gets the current selection.
 */
@Composable
fun DropdownMenu(
    modifier: Modifier,
    selectedItem: DropdownMenuItem? = null,
    defaultItem: DropdownMenuItem? = null,
    label: String? = null,
    required: Boolean = false,
    isValid: Boolean = true,
    enabled: Boolean = true,
    supportingText: String? = null,
    menuItems: List<DropdownMenuItem>,
    minTouch: Dp = minTouchSize,
    itemContent: @Composable (DropdownMenuItem) -> Unit,
    content: @Composable (DropdownMenuItem) -> Unit
) {
    // Shared by the column click, the card toggle, menu dismissal and row clicks; it starts
    // closed.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on defaultItem and selectedItem so a new value of either resets the selection; with neither default nor
    // selectedItem it takes the first item and throws on an empty list.
    val selected = remember(defaultItem, selectedItem) {
        mutableStateOf(selectedItem ?: defaultItem ?: menuItems.first())
    }
    // Measured card size, used for the width of the menu
    val cardSize = remember { mutableStateOf(Size(0L)) }
    // When disabled, the column gets no click handler. This handler only opens the menu, while the
    // card's handler toggles it.
    val clickableModifier = (if (enabled) modifier else null)?.clickable { expanded.value = true }
    Column(modifier = clickableModifier ?: modifier) {
        if (label != null) {
            Row {
                Text(
                    text = label,
                    color = if (enabled) {
                        LocalAppTheme.current.colors.textPrimary
                    } else {
                        LocalAppTheme.current.colors.textDisabled
                    }
                )
                if (required) {
                    Text(
                        text = "*",
                        modifier = Modifier.padding(start = 4.dp),
                        color = LocalAppTheme.current.colors.error
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
        }
        // The card's laid-out size is stored in pixels here and converted to dp for the menu width
        // below. It is 0 until the first layout, so the menu only matches the card after
        // measurement.
        AppCard(
            modifier = Modifier.fillMaxWidth()
                .onGloballyPositioned { cardSize.value = it.size.toSize() },
            options = CardOptions(
                { expanded.value = !expanded.value },
                if (!enabled) CardState.DISABLED else if (!isValid) CardState.ERROR else CardState.DEFAULT
            ),
            testTag = "AppDropdownCard"
        ) {
            content(selected.value)
            MaterialDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.width(with(LocalDensity.current) { cardSize.value.width.toDp() })
            ) {
                // Selecting and closing happen before the item callback, so the callback runs with
                // the menu already marked closed.
                menuItems.forEach { item ->
                    MaterialDropdownMenuItem(
                        text = { itemContent(item) },
                        onClick = {
                            selected.value = item
                            expanded.value = false
                            item.onClick?.invoke()
                        },
                        modifier = Modifier.heightIn(min = minTouch)
                    )
                }
            }
        }
        // Supporting text appears only for invalid input; a valid field hides it even when it is
        // given.
        if (supportingText != null && !isValid) {
            Spacer(Modifier.height(2.dp))
            Text(
                text = supportingText,
                color = LocalAppTheme.current.colors.textError
            )
        }
    }
}

/**
 * Takes the same parameters as DropdownMenu except the two slots, which are filled with an
 * identical image-and-name row for the card and for the menu rows.
 */
@Composable
fun DropdownMenuWithDefaults(
    modifier: Modifier = Modifier,
    selectedItem: DropdownMenuItem? = null,
    defaultItem: DropdownMenuItem? = null,
    label: String? = null,
    required: Boolean = false,
    isValid: Boolean = true,
    enabled: Boolean = true,
    supportingText: String? = null,
    minTouch: Dp = minTouchSize,
    menuItems: List<DropdownMenuItem>
) {
    DropdownMenu(
        modifier = modifier,
        selectedItem = selectedItem,
        defaultItem = defaultItem,
        label = label,
        required = required,
        isValid = isValid,
        enabled = enabled,
        supportingText = supportingText,
        menuItems = menuItems,
        minTouch = minTouch,
        itemContent = { item ->
            Row {
                DropdownLabel(item.imageUrl, item.imagePainter, item.imageTint)
                Text(text = item.name)
            }
        },
        content = { item ->
            Row {
                DropdownLabel(item.imageUrl, item.imagePainter, item.imageTint)
                Text(text = item.name)
            }
        }
    )
}

/**
 * The text parameter is an image URL, not a caption. A URL wins over a painter, and the tint
 * applies only to the painter. With neither, nothing is drawn, not even the 8.dp gap.
 */
@Composable
fun DropdownLabel(
    text: String?,
    imagePainter: Painter?,
    imageTint: Color?
) {
    when {
        text != null -> {
            Image(
                painter = rememberAsyncImagePainter(text),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(8.dp))
        }

        imagePainter != null -> {
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = imageTint?.let { ColorFilter.tint(it) }
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}
