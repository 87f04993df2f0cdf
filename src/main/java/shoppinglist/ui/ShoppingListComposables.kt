/*
 * Compose dialogs for a shopping list: one asks the user to confirm deleting a named list, and the
 * other opens a bottom drawer for choosing whether the shared list can be modified. Both keep no
 * state of their own and pass every user choice to the caller's lambdas.
 */
package shoppinglist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.resource.LocalizedText
import commonstrings.CommonStrings
import designsystem.AlertDialog
import designsystem.BottomDrawer
import dialogbutton.confirmButton
import dialogbutton.dismissButton
import resources.stringResource
import app.localization2.ListStrings

/**
 * Dialog pro potvrzení smazání nákupního seznamu.
 * */
@Composable
fun DeleteShoppingListDialog(
    shoppingListName: String,
    onDismiss: () -> Unit,
    onConfirmDelete: () -> Unit,
) {
    // The list name is formatted into the localized confirmation message. The cancel button and an
    // outside dismissal both call the same onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = stringResource(ListStrings.deleteList),
        text = AnnotatedString(
            stringResource(
                LocalizedText.format(
                    ListStrings.confirmDeleteList,
                    LocalizedText.fromString(shoppingListName),
                ),
            ),
        ),
        buttons = listOf(
            dismissButton(onDismiss, stringResource(CommonStrings.cancel)),
            confirmButton(stringResource(ListStrings.delete), onConfirmDelete),
        ),
    )
}

/**
 * Dialog pro zvolené mezi sdílením seznamu s modifikací/bez modifikace
 * */
@Composable
fun ShareShoppingListDialog(
    onDismiss: () -> Unit,
    onShareModifiableClick: () -> Unit,
    onShareUnmodifiableClick: () -> Unit,
) {
    // Dismissing the drawer calls onDismiss, while the two share choices go to the drawer content
    // unchanged.
    BottomDrawer(onDismissRequest = onDismiss) {
        ShareShoppingListBottomDrawerContent(
            onModifiableClick = onShareModifiableClick,
            onUnmodifiableClick = onShareUnmodifiableClick,
        )
    }
}
