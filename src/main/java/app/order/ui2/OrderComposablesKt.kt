/*
 * Compose building blocks for an order list: action buttons, callout and pickup info, document
 * links and one card per order kind. Every card composable hands off to OrderItemsGroup, which
 * draws the title and wraps OrderCardBody in a Card that is clickable only when a detail action
 * can be found for that order subtype. OrderActionButtons turns an OrderPartActions into ordered,
 * nullable button entries and renders the non-null ones through OrderActionButton, keeping only
 * the first primary button primary. CalloutSection reads a position flow only while the screen is
 * resumed. PartialDeliveryInfo holds its own expanded flag to show an info bottom sheet.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.alza.button.BitmapImage
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonStyle
import app.design.button.ImageItem
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.localization3.UiStrings
import app.order.ui2.OrderActionsLambda
import resources.stringResource
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui.components.HorizontalSpacer
import app.ui.components.formattedText
import app.ui.components.plainText
import app.ui.divider.VerticalSeparator
import app.ui.modifier.cardStyle
import app.ui.sheet.InfoBottomSheet
import spacing.VerticalSpacer
import app.util.toIntrinsicBitmap
import cz.pridador.base.api.order.api.model.data.Document
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.api.order.api.model.data.state.PositionInfo
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Renders one action as a start-aligned button that never shows loading. It uses an
 * image-and-label layout when the settings carry an image, and a text-only layout otherwise. The
 * click comes from the settings, and the enabled flag comes from the action. Every instance shares
 * the "OrderActionButton" test tag, so tests that look it up can match several nodes.
 */
@Composable
fun OrderActionButton(
    action: AppAction,
    style: ButtonSettings,
) {
    val text = style.text
    // Flat styles get the text button's start padding
    val startPadding = if (
        setOf(ButtonStyle.FLAT_PRIMARY, ButtonStyle.FLAT_SECONDARY, ButtonStyle.FLAT_TERTIARY, ButtonStyle.FLAT_DELETE)
            .contains(style.style)
    ) {
        // The padding is taken for left-to-right, so the value stays the same in both layout
        // directions and is always applied as start padding.
        ButtonDefaults.TextButtonContentPadding.calculateLeftPadding(LayoutDirection.Ltr)
    } else {
        0.dp
    }
    val content = if (style.image != null) {
        // A string resource in the settings overrides the action's name. Without one, the name is
        // used, and an empty label is used when the name is null.
        val label = if (text != null) stringResource(text) else action.name ?: ""
        ImageItem(
            image = style.image,
            text = label,
            secondaryLabel = action.secondaryLabel?.let { AnnotatedString(it) },
        )
    } else {
        // The text-only path always uses the action's name and ignores any style.text. Its
        // secondary label is passed as a plain string, while the image path wraps it in an
        // AnnotatedString.
        OnlyText(
            text = action.name ?: "",
            secondaryLabel = action.secondaryLabel,
        )
    }
    Button(
        modifier = Modifier.padding(start = startPadding),
        onClick = style.onClick,
        style = style.style,
        content = content,
        enabled = action.enabled,
        loading = false,
        alignment = ButtonAlignment.START,
        testTag = "OrderActionButton",
    )
}

/**
 * Lists the order's available actions as a vertical stack of buttons. The list position of each
 * entry sets its display order and decides which button keeps the primary style.
 */
@Composable
fun OrderActionButtons(
    actions: OrderPartActions,
    callbacks: OrderActionsLambda,
    type: TransferPaymentType,
) {
    val color = LocalColorTheme.current
    // Keyed on actions, callbacks, type and theme color, so the cached settings are rebuilt when
    // any of them changes.
    val buttons = remember(actions, callbacks, type, color) {
        // Each pair uses the action itself as its key. Any null actions all map to a single null
        // key, which the render loop skips. toMap keeps the order in which keys first appear, so
        // the order of the list entries is the order on screen.
        listOf(
            actions.lockerCheckoutAction to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onLockerCheckoutClick(actions) },
                image = ResIdImage(DrawableResources.ArrowDown.resId),
            ),
            actions.restoreLockerCheckoutAction to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onRestoreLockerCheckoutClick(actions) },
                image = ResIdImage(DrawableResources.ArrowDown.resId),
            ),
            actions.qrPaymentAction to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onQrPaymentClick(actions) },
                image = (type as? TransferPaymentType.Pay)?.appIcon
                    ?.let { toIntrinsicBitmap(it) }
                    ?.let { BitmapImage(it.asImageBitmap()) }
                    ?: ResIdImage(DrawableResources.PaymentApp.resId),
                text = UiStrings.confirm,
            ),
            (actions.paymentAction ?: actions.delayedPaymentAction) to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onPaymentClick(actions) },
                image = ResIdImage(DrawableResources.Card.resId),
            ),
            actions.courierTrackingAction to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onCourierTrackingClick(actions) },
                image = ResIdImage(DrawableResources.PinMap.resId, tint = color.gray0),
            ),
            actions.checkoutAction to ButtonSettings(
                style = ButtonStyle.PRIMARY,
                onClick = { callbacks.onCheckoutClick(actions) },
                image = ResIdImage(DrawableResources.Arrow.resId),
            ),
            actions.verificationAction to ButtonSettings(
                style = ButtonStyle.TERTIARY,
                onClick = { callbacks.onVerificationClick(actions) },
            ),
            actions.detailAction to ButtonSettings(
                style = ButtonStyle.FLAT_SECONDARY,
                onClick = { callbacks.onDetailClick(actions) },
                image = ResIdImage(DrawableResources.Info.resId),
            ),
        ).toMap()
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Only the first primary button stays primary, later ones are shown inverted
        var primaryShown = false
        // Example: only paymentAction, checkoutAction and verificationAction are non-null. Payment
        // renders as PRIMARY, checkout is moved to INVERSE_PRIMARY because a primary button was
        // already shown, and verification stays TERTIARY.
        buttons.toList().forEach { (action, buttonSettings) ->
            if (action == null) return@forEach
            OrderActionButton(
                action = action,
                style = buttonSettings.copy(
                    style = when {
                        buttonSettings.style == ButtonStyle.PRIMARY && primaryShown -> ButtonStyle.INVERSE_PRIMARY
                        else -> buttonSettings.style
                    }
                )
            )
            // The flag is checked against the original style, so it is set after the first PRIMARY
            // entry. The setting does not depend on the style that was actually rendered.
            primaryShown = primaryShown || buttonSettings.style == ButtonStyle.PRIMARY
        }
    }
}

/**
 * Shows the counter position, the call number and, when one exists, the PIN. Nothing is shown when
 * the callout is not visible.
 */
@Composable
fun CalloutSection(
    calloutInfo: CalloutInfo,
) {
    if (!calloutInfo.isVisible) return

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The flow is collected only while the lifecycle is at least RESUMED. Until the first
        // emission arrives, the section shows a Waiting state with the please-wait text.
        val state = calloutInfo.positionInfo.collectAsStateWithLifecycle(
            initialValue = PositionInfo.Waiting(UiStrings.pleaseWait),
            minActiveState = Lifecycle.State.RESUMED,
        ).value
        // Ready shows the counter number in green. Waiting shows the estimated-time text in
        // orange, and only Waiting can add the gray remaining-dots suffix.
        val positionText = when (state) {
            is PositionInfo.Ready -> state.counterNumber
            is PositionInfo.Waiting -> stringResource(state.estimatedTime)
        }
        val positionLabel = stringResource(UiStrings.counterLabel)
        val positionColor = when (state) {
            is PositionInfo.Ready -> LocalColorTheme.current.green700
            is PositionInfo.Waiting -> LocalColorTheme.current.orange700
        }
        val suffixText = if (state is PositionInfo.Waiting) {
            state.remainingDots?.let { stringResource(it) }
        } else {
            null
        }

        CalloutRow(
            label = positionLabel,
            value = positionText,
            color = positionColor,
            extra = suffixText,
        )

        VerticalSpacer(8.dp)
        // Spacing is applied between every child, so the call number and the PIN are 12 + 8 + 12 =
        // 32dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            CalloutRow(
                label = stringResource(UiStrings.callNumberLabel),
                value = calloutInfo.calloutNumber,
                color = LocalColorTheme.current.blue500,
            )

            HorizontalSpacer(8.dp)
            // The Box stays in place even when the PIN is empty, so the spacer and the gaps around
            // it remain and only the PIN row is left out.
            Box {
                if (calloutInfo.pinCode.isNotEmpty()) {
                    CalloutRow(
                        label = stringResource(UiStrings.pinLabel),
                        value = calloutInfo.pinCode,
                        color = LocalColorTheme.current.red700
                    )
                }
            }
        }
    }
}

/**
 * Draws a small gray label above a larger value in the given color, with an optional suffix added
 * after the value.
 */
@Composable
fun CalloutRow(
    label: String,
    value: String,
    color: Color,
    extra: String? = null,
) {
    Column {
        Text(
            text = label,
            color = LocalColorTheme.current.gray5,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        val annotatedString: AnnotatedString = buildAnnotatedString {
            append(value)
            if (extra != null) {
                // The span color overrides the Text color for the suffix only, so the value keeps
                // the given color and the suffix is gray.
                withStyle(style = SpanStyle(color = Color.Gray)) {
                    append(extra)
                }
            }
        }
        Text(
            text = annotatedString,
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Shows formatted rich text in 14sp gray with a 22sp line height. The String passed to onClick
 * comes from formattedText.
 */
@Composable
fun DocumentLink(formatted: TextFormat, onClick: (String) -> Unit) =
    formattedText(
        text = formatted,
        style = LocalTextStyle.current.copy(
            color = LocalColorTheme.current.gray6,
            fontSize = 14.sp,
            lineHeight = 22.sp,
        ),
        onClick = onClick
    )

/**
 * Makes the whole row, icon and name together, one click target that returns the document. The
 * icon has no content description, so only the name is announced.
 */
@Composable
fun DocumentItem(
    document: Document,
    onClick: (Document) -> Unit,
) = Row(
    modifier = Modifier.clickable { onClick(document) },
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Image(
        painter = painterResource(DrawableResources.PdfIcon.resId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(LocalColorTheme.current.red500),
    )
    Text(
        text = document.name,
        color = LocalColorTheme.current.text.primary,
    )
}

/**
 * Shows at most two documents, followed by a blue "+N" count of the rest that is capped at 9 and
 * cannot be clicked. With five documents there are two rows and "+3". With fifteen there are two
 * rows and "+9".
 */
@Composable
fun DocumentList(
    documents: List<Document>,
    onClick: (Document) -> Unit,
) {
    val restDocuments = documents.drop(2)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        documents.take(2).forEach { document ->
            DocumentItem(
                document = document,
                onClick = onClick,
            )
        }
        if (restDocuments.isNotEmpty()) {
            Text(
                text = "+" + minOf(restDocuments.size, 9),
                color = LocalColorTheme.current.blue500,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * The card click goes to onAction1, and only order.itemsWithStatuses are passed as items. The
 * callbacks reach ActiveOrderContent by position in the order 2–7, 9, 1, 8, then the transfer
 * type, then 10. A change to either signature has to keep this mapping aligned.
 */
@Composable
fun ActiveOrderCard(
    order: Order.Active,
    onAction1: (AppAction) -> Unit,
    onAction2: (AppAction) -> Unit,
    onAction3: (AppAction) -> Unit,
    onAction4: (AppAction) -> Unit,
    onAction5: (AppAction) -> Unit,
    onAction6: (AppAction) -> Unit,
    onAction7: (AppAction) -> Unit,
    onAction8: (AppAction) -> Unit,
    onAction9: (AppAction) -> Unit,
    onAction10: (AppAction) -> Unit,
    transferPaymentType: TransferPaymentType,
    modifier: Modifier,
) {
    OrderItemsGroup(
        modifier = modifier,
        order = order,
        items = order.itemsWithStatuses,
        onClick = onAction1,
        showDetails = false,
        content = {
            ActiveOrderContent(
                order,
                onAction2,
                onAction3,
                onAction4,
                onAction5,
                onAction6,
                onAction7,
                onAction9,
                onAction1,
                onAction8,
                transferPaymentType,
                onAction10,
            )
        }
    )
}

/**
 * An archive card shows neither items nor extra content nor details. Its click comes from the
 * order's self action.
 */
@Composable
fun ArchiveOrderCard(
    order: Order.Archive,
    onClick: (AppAction) -> Unit,
    modifier: Modifier = Modifier
) = OrderItemsGroup(
    modifier = modifier,
    order = order,
    onClick = onClick,
    showDetails = false,
)

/**
 * Keeps the default showDetails of true. OrderItemsGroup finds no detail action for this subtype,
 * so the card itself cannot be clicked, and navigation and checkout work only through the content.
 */
@Composable
fun ValroTecCard(
    order: Order.ValroTec,
    onClick: (AppAction) -> Unit,
    onDocumentClick: (Document) -> Unit,
    onCheckoutClick: (AppAction) -> Unit,
    onNavigationClick: (AppAction) -> Unit,
    modifier: Modifier
) = OrderItemsGroup(
    modifier = modifier,
    order = order,
    onClick = onClick,
    onDocumentClick = onDocumentClick,
    content = {
        ValroTecContent(order, onNavigationClick, onCheckoutClick)
    }
)

/**
 * The same onClick serves both as the card's detail click and as a callback inside
 * SearchResultContent.
 */
@Composable
fun SearchResultCard(
    order: Order.SearchResult,
    onClick: (AppAction) -> Unit,
    onDocumentClick: (Document) -> Unit,
    onNavigationClick: (AppAction) -> Unit,
    modifier: Modifier
) = OrderItemsGroup(
    modifier = modifier,
    order = order,
    onClick = onClick,
    onDocumentClick = onDocumentClick,
    content = {
        SearchResultContent(order, onClick, onNavigationClick)
    },
)

/**
 * Shared card frame used by every order kind. It draws the title with the order icon, then the
 * card with OrderCardBody inside.
 */
@Composable
fun OrderItemsGroup(
    modifier: Modifier,
    order: Order,
    items: List<*>? = null,
    onClick: (AppAction) -> Unit,
    onDocumentClick: (Document) -> Unit = {},
    showDetails: Boolean = true,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Both Card branches call this one lambda, so the body is the same whether or not the card is
    // clickable.
    val cardBody: @Composable () -> Unit = {
        OrderCardBody(order, items, onDocumentClick, content, showDetails)
    }
    // Keyed on the order's hash code, so the detail action is recomputed only when that hash
    // changes. A ValroTec order never has one, so its card is never clickable.
    val detailAction = remember(order.hashCode()) {
        when (order) {
            is Order.Active -> order.actions.detailAction
            is Order.Archive -> order.self.action
            is Order.ValroTec -> null
            is Order.SearchResult -> order.onOrderDetailClick
        }
    }
    // The caller's modifier goes on the Card, not on this Column, so the title always keeps its
    // own 8dp top padding.
    Column(modifier = Modifier.padding(top = 8.dp)) {
        OrderTitle(text = order.orderName, icon = DrawableResources.OrderIcon)
        VerticalSpacer(10.dp)
        // Only the clickable branch sets the card background from the theme. The plain card keeps
        // the default CardDefaults colors, so the two can look different.
        if (detailAction != null) {
            Card(
                onClick = { onClick(detailAction) },
                modifier = modifier.fillMaxWidth().cardStyle(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalColorTheme.current.card.background),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            ) {
                cardBody()
            }
        } else {
            Card(
                modifier = modifier.fillMaxWidth().cardStyle(),
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            ) {
                cardBody()
            }
        }
    }
}

/**
 * Shows an optional tappable payment note for a partial delivery. Nothing is drawn when the text
 * is null, even if the sheet flag is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartialDeliveryInfo(
    formatted: TextToBeFormatted?,
    onNavigationClick: (AppAction) -> Unit,
) {
    // Kept in local remembered state, so the sheet's open state is lost when this composable
    // leaves the composition.
    val expanded = remember { mutableStateOf(false) }
    if (formatted != null) {
        plainText(
            text = formatted,
            modifier = Modifier.testTag("PartialDeliveryPaymentInfo"),
            style = LocalTextTypography.current.body1Medium.copy(
                color = LocalColorTheme.current.text.secondary
            ),
            onClick = { action ->
                onNavigationClick(action)
                expanded.value = true
            },
        )
        if (expanded.value) {
            // One lambda serves both the sheet's dismiss request and the close action in its
            // content, so both paths reset the flag the same way.
            val onDismiss = { expanded.value = false }
            InfoBottomSheet(
                sheetState = rememberModalBottomSheetState(),
                onDismissRequest = onDismiss,
                content = { PartialDeliveryInfoContent(onClose = onDismiss) },
            )
        }
    }
}

/**
 * Shows the pickup PIN in a gray block, with an optional message beside it. Nothing is drawn when
 * the info is not visible or has no PIN.
 */
@Composable
fun PickupDetails(
    modifier: Modifier = Modifier,
    pickupInfo: PickupInfo,
) {
    if (!pickupInfo.isVisible) return

    // A null PIN hides the whole row, including any message.
    pickupInfo.pinCode?.let { pinCode ->
        Row(
            modifier = modifier
                .background(LocalColorTheme.current.gray2, RectangleShape)
                .padding(12.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row height is set to the largest intrinsic height among its children, so the PIN
            // column, separator and message share one height.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(UiStrings.pinLabel),
                    color = LocalColorTheme.current.gray5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = pinCode,
                    color = LocalColorTheme.current.green700,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            pickupInfo.message?.let { message ->
                VerticalSeparator()
                Text(
                    text = message,
                    modifier = Modifier.weight(1f),
                    color = LocalColorTheme.current.gray5,
                    fontSize = 12.sp,
                    letterSpacing = 0.03.sp,
                )
            }
        }
    }
}
