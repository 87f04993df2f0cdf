/*
 * Renders a complaints screen from Compose pieces: active and archived complaint entries, an
 * empty-state panel, a button to start a new complaint, loading placeholders and a horizontally
 * scrolling list. Active and archived items both draw a header and then a card whose body comes
 * from ComplaintProducts. That body is either a single product beside its progress or a strip of
 * all product images. No click acts here; each composable forwards the complaint, action or empty
 * info to a callback supplied by the caller. Pre-built composable lambda fields are created once
 * with the object, for callers that need a stable instance.
 */
package app.complaint.ui

import actions.ComplaintActionListener
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import common.ComplaintHeader
import common.ComplaintPhaseCard
import common.ComplaintProgressIndicator
import components.ComplaintProductImage
import components.FormattedText
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.data.EmptyInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.compose3.ComposableLambdas
import modifiers.placeholder
import products.OrderProductImages
import app.order.ui2.OrderProductItemData
import app.resources2.DrawableResources
import app.theme.style.LocalColorTheme
import widgets.AppCard
import widgets.CardClickAction
import widgets.LazyItemRow

object ComplaintComposables {

    @JvmField
    val showActiveComplaint: ComposableLambda = composableLambdaInstance(23559563, false, ComposableLambdas(13))

    @JvmField
    val showEmptyInfo: ComposableLambda = composableLambdaInstance(919277112, false, ComplaintListLambdas(0))

    @JvmField
    val showArchiveComplaint: ComposableLambda = composableLambdaInstance(-522046181, false, ComposableLambdas(14))

    @JvmField
    val showNewButton: ComposableLambda = composableLambdaInstance(1475394062, false, ComplaintListLambdas(1))

    @JvmField
    val showOpenButton: ComposableLambda = composableLambdaInstance(1784226335, false, ComplaintListLambdas(2))

    @JvmField
    val showPlaceholder: ComposableLambda = composableLambdaInstance(528300510, false, ComplaintListLambdas(3))

    @JvmField
    val showProductRow: ComposableLambda = composableLambdaInstance(509468629, false, ComplaintListLambdas(4))

    @Composable
    fun ComplaintOpenButton(action: AppAction?, onClick: (AppAction?) -> Unit) {
        // The click lambda captures the nullable action, but the button exists only when name was
        // read from that action, so onClick always receives a non-null action.
        val name = action?.name
        // Nothing is shown when the action has no label
        if (name != null) {
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick(action) },
                style = ButtonStyle.FLAT_SECONDARY,
                content = StartImage(ResIdImage(DrawableResources.OPEN_COMPLAINT.resId), name),
                alignment = ButtonAlignment.START,
                testTag = "ComplaintOpenButton",
            )
        }
    }

    /**
     * Emits the header and the phase card as siblings with no container of their own, so the
     * caller's layout decides how they stack. The header's 16dp top and 8dp bottom padding
     * separates it from the previous entry.
     */
    @Composable
    fun ActiveComplaintItem(
        complaint: ActiveComplaint,
        onComplaintClick: (ActiveComplaint) -> Unit,
        onActionClick: (AppAction?) -> Unit,
        onSecondaryActionClick: (ActiveComplaint) -> Unit,
        onOtherActionClick: (ActiveComplaint) -> Unit,
    ) {
        ComplaintHeader(
            Modifier.padding(top = 16.dp, bottom = 8.dp),
            complaint.warrantyClaimIcon,
            complaint.type,
            complaint.name,
        )
        ActiveComplaintPhase(
            complaint,
            Modifier.padding(bottom = 16.dp),
            onComplaintClick,
            onActionClick,
            onSecondaryActionClick,
            onOtherActionClick,
        )
    }

    @Composable
    fun ActiveComplaintPhase(
        complaint: ActiveComplaint,
        modifier: Modifier,
        onComplaintClick: (ActiveComplaint) -> Unit,
        onActionClick: (AppAction?) -> Unit,
        onSecondaryActionClick: (ActiveComplaint) -> Unit,
        onOtherActionClick: (ActiveComplaint) -> Unit,
    ) {
        // The phase card takes the caller's modifier, so the 16dp bottom spacing set in
        // ActiveComplaintItem lands on the card. Its trailing lambda is the card body: products
        // first, then the open button when the action has a label. A click on the card hands the
        // whole complaint to onComplaintClick.
        ComplaintPhaseCard(
            complaint.phase,
            { onComplaintClick(complaint) },
            modifier,
        ) {
            ComplaintProducts(complaint.products, complaint.progress)
            ComplaintOpenButton(complaint.action, onActionClick)
        }
    }

    @Composable
    fun ArchiveComplaintItem(complaint: ArchiveComplaint, onComplaintClick: ComplaintActionListener) {
        ComplaintHeader(
            Modifier.padding(top = 16.dp, bottom = 8.dp),
            complaint.warrantyClaimIcon,
            complaint.type,
            complaint.name,
        )
        // Archived entries use the theme's gray5 background instead of a phase card and carry only
        // the products, with no action button. The whole card is clickable and reports the
        // complaint to the listener.
        val background = LocalColorTheme.current.gray5
        AppCard(
            Modifier.fillMaxWidth().padding(bottom = 12.dp),
            CardClickAction(onClick = { onComplaintClick(complaint) }),
            background,
            "ComplaintArchiveCard",
        ) {
            ComplaintProducts(complaint.products, complaint.progress)
        }
    }

    /**
     * Precondition: when progress is non-null, the list must hold at least one product, because
     * index 0 is read without a check. Example: three products with a progress show only the first
     * product next to the indicator. Three products with a null progress show all three images,
     * each with its quantity.
     */
    @Composable
    fun ComplaintProducts(products: List<ComplaintProduct>, progress: ComplaintProgress?) {
        if (progress != null) {
            // With progress only the first product is shown next to it
            ComplaintProductProgress(products[0], progress)
        } else {
            OrderProductImages(products.map { product -> OrderProductItemData(product.imageUrl, product.quantity) })
        }
    }

    /**
     * A null info draws nothing, so callers can pass the value straight from their state.
     */
    @Composable
    fun ComplaintEmptyInfo(info: EmptyInfo?, onActionClick: (EmptyInfo) -> Unit) {
        if (info != null) {
            ComplaintEmptyState(info, onActionClick)
        }
    }

    @Composable
    fun ComplaintEmptyState(emptyData: EmptyInfo, onActionClick: (EmptyInfo) -> Unit) {
        val colors = LocalColorTheme.current
        // Modifier order matters here. The first 16dp padding sits outside the background, leaving
        // an uncoloured gap above the panel. The background and 1dp border then span the full
        // width, and the final 12dp padding insets the content inside the border.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(colors.gray2)
                .border(1.dp, SolidColor(colors.gray3), RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(DrawableResources.EMPTY_COMPLAINTS.resId),
                null,
                Modifier.size(100.dp),
            )
            FormattedText(
                emptyData.message,
                style = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
            )
            // The link appears only when the action has a label, and its click hands back the
            // whole EmptyInfo, not just the action.
            val name = emptyData.action.name
            if (name != null) {
                // The outer 8dp padding is a margin that ignores taps. The inner 12dp lies inside
                // clickable, so it enlarges the touch target by 12dp on every side of the text.
                Text(
                    name,
                    Modifier
                        .padding(8.dp)
                        .clickable { onActionClick(emptyData) }
                        .padding(12.dp),
                    color = colors.blue500,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }

    /**
     * Unlike ComplaintOpenButton, this action is non-null, and the button uses the default style
     * with a 20dp icon and 16dp top spacing.
     */
    @Composable
    fun ComplaintNewButton(action: AppAction, onActionClick: ComplaintActionListener) {
        val name = action.name
        // Nothing is shown when the action has no label
        if (name != null) {
            Button(
                modifier = Modifier.padding(top = 16.dp),
                onClick = { onActionClick(action) },
                content = StartImage(
                    ResIdImage(DrawableResources.NEW_COMPLAINT.resId, width = 20.dp, height = 20.dp),
                    name,
                ),
                alignment = ButtonAlignment.START,
                testTag = "ComplaintNewButton",
            )
        }
    }

    @Composable
    fun ComplaintIconPlaceholder() {
        // The placeholder is always visible, and its 60dp size equals the value
        // ComplaintPlaceholder passes to LazyItemRow.
        Box(Modifier.size(60.dp).placeholder(visible = true))
    }

    @Composable
    fun ComplaintProductProgress(product: ComplaintProduct, progress: ComplaintProgress) {
        Row(
            modifier = Modifier
                .graphicsLayer {
                    shape = RoundedCornerShape(8.dp)
                    clip = true
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ComplaintProductImage(product, Modifier.padding(end = 24.dp))
            // The indicator always uses the theme's gray0 colour, whatever the complaint's phase.
            ComplaintProgressIndicator(progress, color = LocalColorTheme.current.gray0)
        }
    }

    @Composable
    fun ComplaintPlaceholder() {
        // Draws one rounded row holding a single icon placeholder. The box pads only the start,
        // top and end, so whatever follows sits directly below it.
        Box(
            Modifier
                .graphicsLayer {
                    shape = RoundedCornerShape(8.dp)
                    clip = true
                }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            LazyItemRow(
                60.dp,
                Modifier.fillMaxWidth(),
                PaddingValues(16.dp),
            ) {
                item { ComplaintIconPlaceholder() }
            }
        }
    }

    @Composable
    fun ComplaintList(list: List<*>, clickHandler: ComplaintListClickHandler) {
        // The list is untyped, so each element reaches clickHandler.Content unchanged, and the
        // handler alone decides how it is drawn. Items are composed lazily as they scroll into
        // view, in a full-width LazyItemRow given 160dp, 16dp top spacing and 16dp content
        // padding.
        LazyItemRow(
            160.dp,
            Modifier.fillMaxWidth().padding(top = 16.dp),
            PaddingValues(16.dp),
        ) {
            items(list) { item -> clickHandler.Content(item) }
        }
    }
}
