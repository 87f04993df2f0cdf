/*
 * Each function here captures one callback, or in one case a height supplier, and returns a
 * lambda. Callers hand these lambdas to lazy list, grid, sheet, column, box or layout builders.
 * The composable lambdas take their strings from stringResource, and some take colours and
 * typography from LocalColorTheme and LocalTextTypography, so they must run inside a composition
 * that provides those locals. No state is shared between functions; the only thing a lambda holds
 * is what was passed in. minHeightMeasure is the one non-composable result: it is a measure block
 * that reads its minimum height at each measure pass, not when the lambda is created.
 */
package app.navigation.compose

import actions.ActionButton
import alert.AlertStrings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import common.AlertButton
import common.AlertMessage
import common.AlertTitle
import common.RetryButton
import common.RetryItem
import dialog.dialogItems
import ui.drawables.TryAgainIcons
import app.errors.ErrorMessages
import items.ClickableItem
import link.LinkStrings
import loading.LoadingItem
import app.localization3.UiStrings
import app.resources2.DrawableResources
import retry.RetryStrings
import screen.ActionContent
import sheet.SheetLazyColumn
import state.ContentState
import resources.stringResource
import app.texts.ReturnTexts
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Content lambdas for lists, sheets, cards and alerts, each bound to a single callback.
 */
object OrderComposables {

    /** Tinted round icon that is shown only when a click handler is present. */
    fun qrIconContent(onClick: (() -> Unit)?): @Composable (String) -> Unit = { _ ->
        if (onClick != null) {
            // A null onClick makes the lambda compose nothing, and the String argument is ignored
            // in both cases. The clip comes before clickable in the chain so the click indication
            // is drawn inside the circle.
            Image(
                painter = painterResource(DrawableResources.icQr.resId),
                contentDescription = null,
                modifier = Modifier.clip(CircleShape).clickable { onClick() },
                colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
            )
        }
    }

    /**
     * fillParentMaxWidth comes from LazyItemScope, so this lambda only works as a lazy list item.
     * Horizontal padding is applied before clickable and vertical padding after it. The 16dp side
     * margins therefore fall outside the clickable area, while the 16dp above and below fall
     * inside it.
     */
    fun linkRowItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillParentMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(onClick = onClick)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(LinkStrings.label),
                color = LocalColorTheme.current.text.primary,
                style = LocalTextTypography.current.body2Regular,
            )
            // The arrow has a fixed size of 20dp and sits 8dp after the label because of
            // spacedBy(8.dp).
            Image(
                painter = painterResource(DrawableResources.icArrow.resId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }

    /**
     * The sheet's rows come entirely from dialogItems, which receives the same onClick. This
     * function only sets the padding of 16dp by 12dp, a 16dp gap between rows and centred
     * alignment.
     */
    fun bottomSheetContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
        SheetLazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            dialogItems(onClick)
        }
    }

    /**
     * onClose is passed straight through as the click handler, and the tag string is passed to
     * Button unchanged.
     */
    fun closeButtonItem(onClose: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        Button(
            onClick = onClose,
            style = ButtonStyle.PRIMARY,
            content = OnlyText(stringResource(UiStrings.close)),
            tag = "PartialDeliveryPaymentInfoClose",
        )
    }

    /**
     * This builds the same content as retryItem further down: a full-width RetryButton.
     */
    fun retryItem(onRetry: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        RetryButton(modifier = Modifier.fillMaxWidth(), onClick = onRetry)
    }

    /**
     * Here the Box takes the full width and centres the RetryButton inside it, so the button keeps
     * its own width instead of stretching to the row.
     */
    fun retryGridItem(onRetry: () -> Unit): @Composable u1.p_2.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            RetryButton(onClick = onRetry)
        }
    }

    /**
     * RetryItem gets no modifier, so its size and placement come from RetryItem itself.
     */
    fun retryFooterGridItem(onRetry: () -> Unit): @Composable u1.p_2.() -> Unit = {
        RetryItem(onClick = onRetry)
    }

    /**
     * The BoxScope receiver is not used. The Column stacks title, message and confirm button in
     * that order.
     */
    fun alertContent(onConfirm: () -> Unit): @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {
        Column {
            AlertTitle(stringResource(AlertStrings.title))
            AlertMessage(stringResource(AlertStrings.message))
            AlertButton(text = stringResource(AlertStrings.confirm), onClick = onConfirm)
        }
    }

    fun actionButtonItem(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
        ActionButton(onClick = { onClick() })
    }

    /** Requests the next page as soon as this item is composed. */
    fun loadMoreItem(onLoadMore: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        LaunchedEffect(Unit) { onLoadMore() }
        LoadingItem()
    }

    /** Measures the content with at least the given minimum height; an unspecified height sets no minimum. */
    fun minHeightMeasure(minHeight: () -> Dp): MeasureScope.(Measurable, Constraints) -> MeasureResult =
        { measurable, constraints ->
            val height = minHeight()
            val minHeightPx = constraints.constrainHeight(if (height != Dp.Unspecified) height.roundToPx() else 0)
            val placeable = measurable.measure(constraints.copy(minHeight = minHeightPx))
            layout(placeable.width, placeable.height) {
                // The child is placed at the top-left, and the layout reports the child's own
                // size. That size is at least minHeightPx because it was passed as the child's
                // minimum constraint. constrainHeight clamps the value into the incoming range, so
                // the copied constraints never have a minimum above the maximum or below the
                // original minimum. For example, 48.dp at density 2 gives 96px; with a maximum
                // height of 80 that becomes 80. An unspecified height gives 0, which is then
                // raised to the incoming minimum.
                placeable.place(0, 0)
            }
        }

    /**
     * The row lays out a fixed 98 by 84dp image, a 16dp gap and then a column with the text and
     * the button.
     */
    fun tryAgainCardContent(onTryAgain: () -> Unit): @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(TryAgainIcons.tryAgain.resId),
                contentDescription = null,
                modifier = Modifier.size(98.dp, 84.dp),
            )
            Spacer(Modifier.width(16.dp))
            Column {
                // Title and description are joined with a newline into one Text. With maxLines set
                // to 4 and Ellipsis overflow, a long description is cut off and the whole block
                // never grows past four lines.
                Text(
                    text = stringResource(ErrorMessages.title) + "\n" + stringResource(ErrorMessages.description),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = LocalTextTypography.current.headline4Medium,
                )
                Spacer(Modifier.height(10.dp))
                // No style is passed here, so Button uses its own default style, unlike the other
                // buttons in this object.
                Button(
                    onClick = { onTryAgain() },
                    content = OnlyText(stringResource(RetryStrings.tryAgain)),
                    tag = "MenuTryAgainButton",
                )
            }
        }
    }

    /**
     * A tertiary button with the phone icon before the call text, aligned to the start, with 8dp
     * of vertical padding.
     */
    fun complaintCallItem(onCall: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        Button(
            modifier = Modifier.padding(vertical = 8.dp),
            onClick = { onCall() },
            style = ButtonStyle.TERTIARY,
            content = StartImage(ResIdImage(DrawableResources.icPhone.resId), stringResource(ReturnTexts.call)),
            alignment = ButtonAlignment.START,
            tag = "ComplaintCallButton",
        )
    }

    fun retryListItem(onRetry: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        RetryButton(modifier = Modifier.fillMaxWidth(), onClick = onRetry)
    }

    fun clickableItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        ClickableItem(onClick)
    }

    /**
     * The ContentState argument is ignored, so the content is the same whatever state is passed.
     */
    fun actionContent(onClick: () -> Unit): @Composable (ContentState) -> Unit = { _ ->
        ActionContent(onClick)
    }

    /**
     * A full-width primary button with rounded shape that calls onNewComplaint directly.
     */
    fun newComplaintContent(onNewComplaint: () -> Unit): @Composable ColumnScope.() -> Unit = {
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onNewComplaint,
            style = ButtonStyle.PRIMARY,
            content = OnlyText(stringResource(ReturnTexts.newComplaint)),
            shape = ButtonParams.ROUNDED,
            tag = "ComplaintNewButton",
        )
    }
}
