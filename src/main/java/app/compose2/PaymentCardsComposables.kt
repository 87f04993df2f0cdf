/*
 * Renders the payment cards screen: a scaffold holding the card list, with dialogs layered over it
 * for a card's actions, for renaming a card and for confirming a deletion. A tapped card is kept
 * in local Compose state, and that state opens the actions dialog. Choosing edit or delete hands
 * the card to PaymentCardsViewModel. The rename and confirmation dialogs are driven by the
 * cardToRename and cardToDelete fields of the view model's state, and their cancel and confirm
 * actions call back into the view model. Two more composables draw add-card content: a button with
 * an illustrated prompt under it, and a centred, scrollable empty-state view.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import button.StyledButton
import payment.card.text.CardStrings
import components.ActionDialog
import components.StandardScaffold
import components.TitledDialog
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import app.cache.MappedFlow
import app.resources2.DrawableResources
import illustrations.Illustrations
import app.payment.card.CardPaymentStrings
import resources.stringResource
import spacing.VerticalSpacer
import app.theme.style.LocalColorTheme

/**
 * Takes no parameters because it gets its view model itself through viewModel(), which returns the
 * instance scoped to the current ViewModelStoreOwner.
 */
@Composable
@Suppress("LongMethod")
fun PaymentCardsUi() {
    val viewModel: PaymentCardsViewModel = viewModel()
    val state = viewModel.state
    // The selection lives only in this composition, not in the view model. remember keeps it
    // across recompositions, but it is not rememberSaveable, so it is lost once this composable
    // leaves the composition.
    var selectedPaymentCard by remember {
        mutableStateOf<PaymentCard?>(null)
    }
    StandardScaffold(
        title = { CardStrings.paymentCards },
        onBackPressed = viewModel::navigateBack,
    ) {
        // Tapping a card only records it here. Nothing reaches the view model until an action is
        // chosen in the dialog.
        CardsList(
            viewModel = viewModel,
            onCardClicked = { selectedPaymentCard = it },
        )
    }
    // Copied into a local val because a delegated var can't be smart-cast. The lambdas below also
    // capture this non-null card, so it is still available after selectedPaymentCard is cleared.
    val paymentCard = selectedPaymentCard
    if (paymentCard != null) {
        // Every exit path sets selectedPaymentCard to null, which closes this dialog on the next
        // recomposition. Edit and delete pass the card to the view model before clearing the
        // selection.
        CardActionsDialog(
            onClick = { selectedPaymentCard = null },
            onEditClicked = {
                viewModel.editCardName(paymentCard)
                selectedPaymentCard = null
            },
            onDeleteClicked = {
                viewModel.proceedDeletePaymentCard(paymentCard)
                selectedPaymentCard = null
            },
        )
    }

    // Card whose name is being edited, derived from the view model state
    val cardToRename = remember {
        // With no keys, remember builds this MappedFlow once and keeps the state captured on first
        // composition. Building a new flow on each recomposition would make
        // collectAsStateWithLifecycle restart its collection.
        MappedFlow({ it.cardToRename }, state)
    }.collectAsStateWithLifecycle().value
    // The rename dialog shows exactly while cardToRename is non-null. Its text is reread from
    // cardToRename.name.text on each recomposition, so an edit sent through updateCardName appears
    // only once it is reflected in the state.
    if (cardToRename != null) {
        CardNameDialog(
            cardName = cardToRename.name.text,
            onCancelChanged = viewModel::resetState,
            onConfirmChanged = viewModel::confirmCardName,
            onNameChange = viewModel::updateCardName,
        )
    }

    // Card waiting for the deletion to be confirmed
    val cardToDelete = remember {
        MappedFlow({ it.cardToDelete }, state)
    }.collectAsStateWithLifecycle().value
    if (cardToDelete != null) {
        ConfirmationDialog(
            onCancel = viewModel::resetState,
            onConfirm = viewModel::confirmCardDeletion,
        )
    }
}

/**
 * This delete confirmation has an empty body. Dismissing the dialog and pressing keep both call
 * onCancel, so only the remove button, listed first, leads to onConfirm.
 */
@Composable
fun ConfirmationDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    ActionDialog(
        onDismissRequest = onCancel,
        title = CardStrings.removeCardConfirm.stringResource(),
        buttons = listOf<@Composable () -> Unit>(
            { DialogButton(text = CardStrings.removeCard.stringResource(), onClick = onConfirm) },
            { DialogButton(text = CardStrings.keepCard.stringResource(), onClick = onCancel) },
        ),
        content = {},
    )
}

/**
 * The text field is controlled: cardName is the only source of the value shown, and each keystroke
 * goes out through onNameChange. Dismissing the dialog and pressing the cancel button both call
 * onCancelChanged.
 */
@Composable
fun CardNameDialog(
    cardName: String,
    onCancelChanged: () -> Unit,
    onConfirmChanged: () -> Unit,
    onNameChange: (String) -> Unit,
) {
    ActionDialog(
        onDismissRequest = { onCancelChanged() },
        title = CardStrings.rename.stringResource(),
        buttons = listOf<@Composable () -> Unit>(
            { DialogButton(text = Strings.confirm.stringResource(), onClick = onConfirmChanged) },
            { DialogButton(text = Strings.cancel.stringResource(), onClick = onCancelChanged) },
        ),
        content = {
            NormalInputField(
                value = cardName,
                label = CardStrings.cardName.stringResource(),
                onValueChanged = onNameChange,
            )
        },
    )
}

/**
 * A full-width secondary button followed by an illustrated prompt centred beneath it: a check icon
 * tinted with the theme's green700, a bold add-card caption and the credit-cards text.
 */
@Composable
fun AddCardButton(onClick: () -> Unit) {
    Column {
        StyledButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(text = CardPaymentStrings.addCardButton.stringResource()),
            testTag = "PaymentCardsAddButton",
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier.padding(all = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon starts 96.dp below the top of the box: 8.dp of padding, then this 80.dp
                // spacer, then the column's 8.dp spacedBy gap.
                VerticalSpacer(80.dp)
                // The same addCard string is used for the icon's content description and for the
                // caption below it.
                Image(
                    painter = painterResource(DrawableResources.icCheck.resId),
                    contentDescription = CardPaymentStrings.addCard.stringResource(),
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.green700),
                )
                Text(
                    text = CardPaymentStrings.addCard.stringResource(),
                    fontSize = 12.sp,
                    color = LocalColorTheme.current.text.primary,
                    fontWeight = FontWeight.Bold,
                )
                // Trim.Both drops the extra line-height space above the first line and below the
                // last line, so the 16.sp line height only spaces lines inside the paragraph.
                Text(
                    text = CardPaymentStrings.creditCards.stringResource(),
                    textAlign = TextAlign.Center,
                    style = TextStyle.Default.copy(
                        lineHeight = 16.sp,
                        fontSize = 12.sp,
                        color = LocalColorTheme.current.text.primary,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both,
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Empty-state view centred in all available space. Its column scrolls vertically, so the
 * illustration, texts and button stay reachable when the screen is shorter than the content.
 */
@Composable
fun AddCardInfo(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
        ) {
            VerticalSpacer(16.dp)
            // The 60.dp side padding and sizeIn together bound the illustration. On a 360.dp-wide
            // screen only 240.dp of width remains, which is tighter than the 260.dp cap.
            Box(modifier = Modifier.padding(horizontal = 60.dp)) {
                Image(
                    painter = painterResource(Illustrations.emptyCards.resId),
                    contentDescription = CardStrings.noCards.stringResource(),
                    modifier = Modifier.sizeIn(maxWidth = 260.dp, maxHeight = 260.dp),
                )
            }
            Text(
                text = CardStrings.noCards.stringResource(),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = LocalColorTheme.current.text.primary,
                ),
            )
            // This is the same credit-cards text as in AddCardButton, but larger: 14.sp with a
            // 22.sp line height, trimmed in the same way.
            Text(
                text = CardPaymentStrings.creditCards.stringResource(),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    lineHeight = 22.sp,
                    fontSize = 14.sp,
                    color = LocalColorTheme.current.text.primary,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                ),
            )
            VerticalSpacer(16.dp)
            // Unlike in AddCardButton, this button has no fillMaxWidth. Both buttons use the
            // testTag "PaymentCardsAddButton", so a test finds whichever of the two is composed.
            Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                StyledButton(
                    onClick = onClick,
                    style = ButtonStyle.SECONDARY,
                    content = OnlyText(text = CardPaymentStrings.addCardButton.stringResource()),
                    testTag = "PaymentCardsAddButton",
                )
            }
        }
    }
}

/**
 * Passes onClick to TitledDialog. In PaymentCardsUi that callback clears the selected card.
 * onEditClicked and onDeleteClicked are passed unchanged to BottomSheetContent.
 */
@Composable
fun CardActionsDialog(
    onClick: () -> Unit,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
) {
    TitledDialog(onClick = onClick) {
        BottomSheetContent(
            onEditClick = onEditClicked,
            onDeleteClick = onDeleteClicked,
        )
    }
}
