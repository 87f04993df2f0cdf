/*
 * Shows the dialog that requests a hash for an anonymous order, driven by
 * AnonymousOrderGetHashViewModel. Title, hash data and loading flag are read from the view model's
 * resultFlow as separate observed values. User choices go back only as intents through dispatch:
 * confirm sends OnConfirmClicked, while both closing the dialog and the dismiss button send
 * OnDismissClicked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import components.DialogButton
import components.DialogDismissButton
import components.DismissibleDialog
import components.ResourceText
import components.StandardProgressCircle
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashIntent
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import resources.stringResource
import app.cache.MappedFlow
import strings.Strings

@Composable
fun AnonymousOrderGetHashPopup() {
    val viewModel: AnonymousOrderGetHashViewModel = viewModel()
    val state = viewModel.resultFlow
    // Each part of the view state is observed through its own flow, created once.
    val title by remember { MappedFlow({ it.title }, state) }.collectAsState()
    val hashData by remember { MappedFlow({ it.hashData }, state) }.collectAsState()
    // Read through .value instead of a delegate, with the same effect: recomposition whenever the
    // flag changes.
    val isLoading = remember { MappedFlow({ it.isLoading }, state) }.collectAsState().value
    // The progress circle is drawn in addition to the dialog, not in place of it, so the dialog
    // stays visible while loading.
    if (isLoading) {
        StandardProgressCircle()
    }
    DismissibleDialog(
        onClose = { viewModel.dispatch(AnonymousOrderGetHashIntent.OnDismissClicked) },
        title = title,
        buttons = listOf<@Composable () -> Unit>(
            {
                DialogButton(
                    onClick = { viewModel.dispatch(AnonymousOrderGetHashIntent.OnConfirmClicked) },
                    text = hashData.onHashRequestClick.name ?: "",
                )
            },
            {
                DialogDismissButton(
                    onClick = { viewModel.dispatch(AnonymousOrderGetHashIntent.OnDismissClicked) },
                    text = stringResource(Strings.dismiss),
                )
            },
        ),
    ) {
        // The dialog body shows only the message from the current hash data.
        ResourceText(message = hashData.message)
    }
}
