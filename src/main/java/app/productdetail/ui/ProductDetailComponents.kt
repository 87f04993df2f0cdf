/*
 * Provides three composables for the product detail screen: a clickable action row, a dialog that
 * lists showrooms, and an empty-state placeholder. They share no state. ShowroomSection gets its
 * PickShowroomViewModel from the nearest view model store owner through viewModel(), so repeated
 * compositions under that owner reuse one instance. It wraps that view model in remembered
 * callbacks that are rebuilt only when the view model or the showroom list changes.
 */
package app.productdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.DrawableResources
import app.labels2.LocalizedLabels
import resources.StringResources
import app.texts2.LocalizedStrings
import app.theme.style.AccountTheme
import app.ui.compat.PlatformBridge
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import app.ui.content.ActionLambda
import app.util.TrailingIcon
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Reusable UI components for the product detail screen.
 */
object ProductDetailComponents {

    /** Renders a clickable row with the action's name and a trailing icon. */
    @Composable
    fun ActionButton(action: AppAction, onClick: () -> Unit) {
        // The outer vertical padding lies outside clickable, so those 4dp are not tappable. The
        // 8dp padding lies inside it and widens the touch area around the text and icon.
        Row(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .clickable(onClick = onClick)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null action name still renders the row, with blank text.
            val name = action.name ?: ""
            // The weight takes all width the icon does not need, which pushes the icon to the
            // trailing edge.
            Text(name, Modifier.weight(1f), fontSize = 16.sp)
            // A null content description marks the icon as decorative for accessibility services.
            Icon(TrailingIcon.get(), null, tint = AccountTheme.accountColor.current.gray4)
        }
    }

    /** Shows a dialog listing the given showrooms. */
    @Composable
    fun ShowroomSection(showrooms: List<Any?>) {
        val viewModel = viewModel<PickShowroomViewModel>()
        // Keyed on the view model, so the same callback object survives recompositions. It differs
        // from the button callback below only in its integer argument.
        val onDismissRequest = remember(viewModel) { ShowroomViewModelAction(viewModel, 0) }
        val showroomListDialogTitle = StringResources.stringResource(LocalizedStrings.displayedOn)
        val closeLabel = StringResources.stringResource(LocalizedStrings.close)
        val onLeftButtonClick = remember(viewModel) { ShowroomViewModelAction(viewModel, 1) }
        // The dialog gets exactly one button, a cancel-style popup button labelled with the close
        // string.
        val showroomsDialogButtons = listOf(
            PlatformBridge.popupCancelButton(onLeftButtonClick, closeLabel)
        )
        // Keyed on both the list and the view model, so a new showroom list yields a new content
        // callback and the dialog shows current items.
        val onItemClick = remember(showrooms, viewModel) {
            ActionLambda(showrooms, 12, viewModel)
        }
        ConfirmationScreens.TitledOptionsDialog(
            onDismissRequest = onDismissRequest,
            title = showroomListDialogTitle,
            buttons = showroomsDialogButtons,
            content = onItemClick
        )
    }

    /** Shows an empty-state placeholder with an image, a title and a message. */
    @Composable
    fun ErrorPlaceholder() {
        // Both strings are resolved on every composition, so they follow the current locale.
        val nothingHereLabel = StringResources.stringResource(LocalizedLabels.nothingHereLabel)
        val emptyStateMessage = StringResources.stringResource(LocalizedLabels.emptyStateMessage)
        ConfirmationScreens.drawLabeledContent(
            image = ResIdImage(0f, DrawableResources.emptySearch.resId, 6),
            title = nothingHereLabel,
            message = emptyStateMessage
        )
    }
}
