/*
 * Composable pieces for the cart's bottom-sheet action areas: a sheet layout wrapper, a pair of
 * icon action rows, a lazy-list item holding action buttons, and two share buttons. Each takes its
 * click callbacks from the caller and only passes them on to the views it draws. None keeps state
 * of its own apart from the remembered scroll state in the two scrolling layouts.
 */
package cart.summary.ui

import actions.ActionButtons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import designsystem.SheetLayout
import app.resources2.DrawableResources
import resources.stringResource
import sheetactions.ActionRow
import app.localization2.ListStrings
import strings.StringResources

@Composable
internal fun ColumnScope.ShowActionsSheet(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The content modifier wraps height, scrolls vertically and adds 16 dp bottom padding after
    // the scroll, so content taller than the space given can be scrolled. The items list holds
    // exactly one composable, and the sheet is fixed as enabled and not loading.
    SheetLayout(
        Modifier.wrapContentHeight(),
        Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(16.dp),
        shape = RectangleShape,
        elevation = 16.dp,
        enabled = true,
        loading = false,
        items = listOf<@Composable () -> Unit>({ SheetActionsContent(onPrimaryClick, onSecondaryClick) }),
        footer = SheetFooter
    )
}

@Composable
internal fun ColumnScope.ShowActions(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Height is capped at 180 dp, and unlike the share actions below this column has no scroll
    // modifier.
    Column(modifier = Modifier.heightIn(max = 180.dp).fillMaxWidth()) {
        // Icon, localized label and callback are passed positionally in that order. The second row
        // repeats the pattern with the secondary resources.
        ActionRow(
            painterResource(DrawableResources.primaryActionIcon.resId),
            stringResource(StringResources.primaryActionLabel),
            onPrimaryClick
        )
        ActionRow(
            painterResource(DrawableResources.secondaryActionIcon.resId),
            stringResource(StringResources.secondaryActionLabel),
            onSecondaryClick
        )
    }
}

@Composable
internal fun LazyItemScope.ActionButtonsItem(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The LazyItemScope receiver means this can only be called from inside a lazy list item block.
    // It adds nothing beyond delegating to ActionButtons.
    ActionButtons(onPrimaryClick, onSecondaryClick)
}

@Composable
internal fun ColumnScope.ShowShareCartActions(
    onShareModifiableClick: () -> Unit,
    onShareImmutableClick: () -> Unit
) {
    // The padding comes after verticalScroll, so the 12 dp horizontal and 20 dp vertical insets
    // belong to the scrolled content and move with the buttons.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        // Both buttons are full width and use the secondary style. They differ only in callback,
        // label and test tag.
        Button(
            Modifier.fillMaxWidth(),
            onShareModifiableClick,
            ButtonStyle.SECONDARY,
            OnlyText(text = stringResource(ListStrings.shareModifiable)),
            testTag = "ShoppingListShareModifiableButton"
        )
        Button(
            Modifier.fillMaxWidth(),
            onShareImmutableClick,
            ButtonStyle.SECONDARY,
            OnlyText(text = stringResource(ListStrings.shareImmutable)),
            testTag = "ShoppingListShareImmutableButton"
        )
    }
}
