/*
 * Renders one element of a list for a lazy list, lazy grid or column. An ItemContent holds the
 * whole element list, one callback and an integer kind. Its invoke receives the item scope, the
 * element index, the Composer and the changed flags. The kind selects one of twenty-two numbered
 * branches or a fallback. Each branch casts the indexed element to the type it expects, usually
 * wraps the callback in a handler cached in the composition, and hands both to a composable from
 * another feature package. The Suppress annotation lets the file reach members and types whose
 * visibility would otherwise block compilation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.availability.ui.categoryItem
import app.box2box.ui.PlaceClickAction
import app.box2box.ui.showAddressCard
import app.box2box.ui.showPlaceCard
import app.buyback.ui.BuybackComposables2
import app.buyback.ui.BuybackPriceHeader
import app.cache.KeyedItem
import comparison.ComparisonPickerComposables
import app.comparison.ProductPickAction
import app.delivery.DeliveryAddressItem
import app.comparison.ActionInvoker
import app.gallery.GalleryComposables
import menu.ui.MenuRenderer
import app.payment.ui2.PaymentComponents
import app.payment.ui2.PaymentOptionSelectedCallback
import app.payment.ui2.PlaceSelectedHandler
import app.payment.ui2.PriceExplanationClickHandler
import app.payment.ui2.ProductAmountCallback
import app.payment.ui2.ProductDecreaseAmountCallback
import app.payment.ui2.ProductIncreaseAmountCallback
import app.payment.ui2.QuickOrderComposables
import app.payment.ui2.QuickOrderNavigationReferenceAdapter
import app.payment.ui2.QuickOrderNavigationReferenceAdapterAlt
import app.payment.ui2.QuickOrderPickupSection
import app.payment.ui2.QuickOrderPlaceSelectedAdapter
import app.compose3.PointsComposables
import app.privacy.ui.ConsentChangeCallback
import app.privacy.ui.PrivacyCategoryItem
import app.privacy.ui.PrivacyServiceItem
import app.privacy.ui.ServiceInfoClickAction
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.screen.FeedbackComposables
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui2.FormattedTextUi
import cart.content.ui.QuantityDiscountItem
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState
import cz.pridador.base.lib.product.detail.model.param.data.Param
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.utils.form.model.request.FileUpload
import io.CategoryTileUi
import io.LocalTitleComposables
import io.NewsPreviewClickAction
import io.NewsPreviewShowAction
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

// Item content for lazy lists and grids of several screens, chosen by kind.
class ItemContent(
    @JvmField val items: List<*>,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * All four arguments arrive as Any? because the class implements Function4, so each branch
     * casts them itself. A wrong argument type throws ClassCastException, and an index outside
     * items throws IndexOutOfBoundsException. The items, callback and kind fields are only read,
     * never reassigned. Every branch returns Unit, typed as Any.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // kind is a property of the whole instance, not of each element, so every element of one
        // list is drawn by the same branch. Any kind outside 0 to 21, negative ones included,
        // falls into the else branch at the end.
        when (kind) {
            // Kind 0 expects Param elements and draws each one as a parameter row whose background
            // alternates by index.
            0 -> {
                // Apart from the dirty check below, this branch does not read the scope; it only
                // has to be a LazyItemScope for the cast to pass.
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                // indexArg may be any Number and is truncated with toInt, which keeps only the low
                // 32 bits; for example, a Long of 4294967297 would become index 1.
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                // dirty starts as the caller's flags and only gains bits for slots the caller left
                // at zero, so any bits already set by the caller are kept unchanged.
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // When the slot under mask 6 is zero, it is filled with 4 or 2, chosen by the
                // Boolean that f returns for the scope. For example, changed 0 and a true result
                // give dirty 4.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                // The slot under mask 0x30 is filled in the same way from d on the index, giving
                // 32 or 16. For example, changed 0, f false and d true give 2 or 32, which is 34.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                // S receives the lowest dirty bit and whether dirty masked with 0x93 differs from
                // 146. For example, dirty 18 (2 + 16) masked with 0x93 stays 18, which is not 146,
                // so true is passed. When S returns false, the element's content is skipped.
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    // The cast fixes the contract for kind 0: every element of items must be a
                    // Param, or this line throws.
                    val param = items[index] as Param
                    // This outer group is closed by the endReplaceGroup after ParamRow. Every path
                    // through it must open and close the same number of groups, or the composer's
                    // group structure breaks.
                    composer.startReplaceGroup(-806448950)
                    // Rows alternate between two background shades
                    val background: Long
                    // Odd indices take Gray0 and even ones Gray2: index 0 gives Gray2, index 1
                    // Gray0, index 2 Gray2 again. Each side opens a group with its own key, so
                    // switching an element between odd and even positions is treated as a
                    // different group, not an update of the old one.
                    if (index % 2 == 1) {
                        composer.startReplaceGroup(-718742557)
                        background = (composer.consume(AccountTheme.localColors) as ColorTheme).getGray0_0d7_KjU()
                    } else {
                        composer.startReplaceGroup(-718741565)
                        background = (composer.consume(AccountTheme.localColors) as ColorTheme).getGray2_0d7_KjU()
                    }
                    // Closes whichever colour group was opened, so both sides leave the group
                    // depth unchanged before the row is drawn.
                    composer.endReplaceGroup()
                    val shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
                    // The colour fills the row with a rectangular shape. The modifier is built
                    // anew on each composition rather than remembered.
                    val rowModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion.background(background, shape)
                    val callbackLocal = callback
                    // The handler is kept in the composition and rebuilt only when the callback
                    // instance changes, or on first composition, when rememberedValue returns
                    // Composer.Empty. Otherwise ParamRow receives the same handler object each
                    // time.
                    val changedFlag = composer.changed(callbackLocal)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ValueTransformCallback(callbackLocal, 0)
                        composer.updateRememberedValue(value)
                    }
                    ProductDetailComposables.ParamRow(
                        rowModifier, param, value as Function1<Any?, Unit>, composer, 0
                    )
                    // Closes the outer group opened after the Param cast.
                    composer.endReplaceGroup()
                } else {
                    // When S reports nothing to do, the composer skips to the end of the current
                    // group, so the row's earlier output stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 expects ProductDetailVariant elements. It runs the same dirty check and skip
            // logic as kind 0.
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val variant = items[index] as ProductDetailVariant
                    composer.startReplaceGroup(-906253526)
                    // The callback is passed straight through without a cached wrapper, so the
                    // variant item receives the exact instance given to the constructor.
                    ProductDetailComposables.ProductDetailVariantItem(
                        variant, callback, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 expects TextFormat elements and builds a row node by hand, with a store icon
            // followed by the formatted text. Kind 3 draws the same element type differently.
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val textFormat = items[index] as TextFormat
                    composer.startReplaceGroup(-828787073)
                    // The row's measure policy comes from RowCalls, with 12 dp between the
                    // children and top alignment. The icon and the text therefore line up at their
                    // top edges.
                    val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), androidx.compose.ui.Alignment.Companion.Top, composer, 6
                    )
                    val compoundKey = composer.compositeKeyHashCode
                    // The 64-bit composite key is folded to 32 bits by xoring its two halves. For
                    // 0x0000000100000002, ushr 32 gives 1, the xor gives 0x0000000100000003, and
                    // toInt keeps the low half, 3.
                    val keyHash = ((compoundKey ushr 32) xor compoundKey).toInt()
                    // The current composition locals are captured here and written to the node
                    // below, so the node resolves the same locals as its surroundings.
                    val compositionLocals: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val baseModifier = androidx.compose.ui.Modifier.Companion
                    // materialize is applied to the plain Modifier, so the row node gets no size,
                    // padding or background of its own.
                    val modifier: androidx.compose.ui.Modifier = composer.materialize(baseModifier)
                    val applier: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A new node is created only while the composer is inserting. On later
                    // compositions the existing node is reused and only updated by the setters
                    // below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after the node is created or reused and before any
                    // child is emitted. Updater.set writes a value only while inserting or when it
                    // differs from the stored one, so an unchanged measure policy costs no update.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The painter is loaded from the resource id of DrawableResources.icStore.
                    val icon = runInComposer(composer) { androidx.compose.ui.res.painterResource(DrawableResources.icStore.getResId()) }
                    val green500 = (composer.consume(AccountTheme.localColors) as ColorTheme).getGreen500_0d7_KjU()
                    val paintGreen = app.cart.collect.FoundationCalls.tint(green500, 5)
                    // The icon is drawn at 20 dp, with the tint built from the theme's Green500
                    // colour.
                    app.cart.collect.FoundationCalls.Image(icon, null, baseModifier.size(20.dp), null, null, 0.0f, paintGreen, composer, 440, 56)
                    // The text receives the element and the unwrapped callback. All other
                    // parameters are left at null, zero or false.
                    FormattedTextUi.formattedText(
                        textFormat,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        false,
                        callback,
                        null,
                        null,
                        composer,
                        0,
                        894
                    )
                    // endNode closes the node opened by startReusableNode. It must come before the
                    // group ends, or the composer's node and group stacks fall out of step.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 also expects TextFormat elements but draws them as the buyback price header.
            // The kind, not the element type, decides the layout.
            3 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val textFormat = items[index] as TextFormat
                    composer.startReplaceGroup(-1907766396)
                    // The callback is handed to the header as is; no remembered wrapper is created
                    // in this branch.
                    runInComposer(composer) { BuybackPriceHeader(textFormat, callback) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 expects BuybackState elements and shows each element's product state.
            4 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val state = items[index] as BuybackState
                    composer.startReplaceGroup(776681288)
                    val callbackLocal = callback
                    // The handler is keyed on both the callback and the state. A new state at the
                    // same index therefore yields a new ActionInvoker that carries it; keyed on
                    // the callback alone, the old state would stay captured.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(state)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        // ActionInvoker takes the callback, an integer and the element. The
                        // integer is 9 here, and 12, 13, 14, 25, 27 and 29 in kinds 13, 15, 16,
                        // 19, 21 and the fallback.
                        value = ActionInvoker(callbackLocal, 9, state)
                        composer.updateRememberedValue(value)
                    }
                    BuybackComposables2.showProductState(
                        state, value as Function0<Unit>, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 expects ComparisonProduct.Real elements and gives each picker item an
            // animation value built from three springs.
            5 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val real = items[index] as ComparisonProduct.Real
                    composer.startReplaceGroup(-746696603)
                    // All three springs use stiffness 400. x and g are Float springs, while the
                    // middle spring works on IntOffset values.
                    val x = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    // With a threshold of 1, the packed offset is 0x0000000100000001, which is
                    // 4294967297.
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val g = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // The LazyItemScope is cast to t1.e_2 before it goes to ef1.m_2.r with the
                    // three springs. A scope of another type throws here, and the result becomes
                    // ProductPickItem's second argument.
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    // Keyed on the callback and the product, so picking a replaced product never
                    // reaches a handler built for the previous one.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(real)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ProductPickAction(callbackLocal, real)
                        composer.updateRememberedValue(value)
                    }
                    ComparisonPickerComposables.ProductPickItem(
                        real, animSpec, value as Function0<Unit>, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 casts its scope to u1.p_2 instead of LazyItemScope and expects NewsItem
            // elements.
            6 -> {
                val gridScope = scopeArg as u1.p_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(gridScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val news = items[index] as NewsItem
                    composer.startReplaceGroup(-602564736)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(news)
                    // Two handlers are remembered in a fixed order, click first and show second.
                    // Each rememberedValue call reads the next slot, so adding, removing or
                    // swapping them would give one handler the other's cached object.
                    var onClick: Any? = composer.rememberedValue()
                    if (changedFlag || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = NewsPreviewClickAction(callbackLocal, news)
                        composer.updateRememberedValue(onClick)
                    }
                    // The show handler uses the same keys as the click handler, so both are
                    // rebuilt together whenever the callback or the news item changes.
                    val changedFlag2 = composer.changed(callbackLocal) or composer.changed(news)
                    var onShow: Any? = composer.rememberedValue()
                    if (changedFlag2 || onShow === androidx.compose.runtime.Composer.Empty) {
                        onShow = NewsPreviewShowAction(callbackLocal, news)
                        composer.updateRememberedValue(onShow)
                    }
                    LocalTitleComposables.NewsItemCard(
                        news,
                        onClick as Function0<Unit>,
                        onShow as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 expects KeyedItem elements whose item is a QuickOrderPaymentMethodOption. A
            // different wrapped type throws at the second cast.
            7 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(1601508661)
                    // The wrapper's item is unpacked inside the group, and only the option is used
                    // from here on.
                    val option = keyed.item as QuickOrderPaymentMethodOption
                    val x = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val g = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    // The title is resolved with the composer on every composition, while the icon
                    // URL is passed on unchanged.
                    val title = StringResources.resolve(option.getTitle(), composer)
                    val iconUrl = option.getIconUrl()
                    val callbackLocal = callback
                    // Keyed on the callback and the option, so each card's selection handler
                    // always carries its own option.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(option)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = PaymentOptionSelectedCallback(callbackLocal, option)
                        composer.updateRememberedValue(value)
                    }
                    // The card receives the animation value, the title, the icon URL, false and
                    // the cached handler, in that order.
                    PaymentComponents.paymentMethodCard(
                        animSpec, title, iconUrl, false, value as Function0<Unit>, composer, 3072
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 8 and 9 both expect KeyedItem elements wrapping a QuickOrderPickupPlace. They
            // share outer group key -1040099680, which kinds 11, 12 and 18 also use, each with its
            // own inner key.
            8 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(-1040099680)
                    val place = keyed.item as QuickOrderPickupPlace
                    composer.startReplaceGroup(1343930885)
                    val x = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val g = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // The animation value is built exactly as in kinds 5 and 7, from three springs
                    // of stiffness 400.
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal)
                    // Both handlers are keyed on the callback alone and do not capture the place.
                    // The place reaches PickupPlaceItem directly as its second argument.
                    var onSelect: Any? = composer.rememberedValue()
                    if (changedFlag || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = QuickOrderNavigationReferenceAdapterAlt(callbackLocal)
                        composer.updateRememberedValue(onSelect)
                    }
                    // The second remembered slot holds the place handler. Its order after the
                    // selection handler must not change between compositions.
                    val changedFlag2 = composer.changed(callbackLocal)
                    var onPlace: Any? = composer.rememberedValue()
                    if (changedFlag2 || onPlace === androidx.compose.runtime.Composer.Empty) {
                        onPlace = PlaceSelectedHandler(callbackLocal)
                        composer.updateRememberedValue(onPlace)
                    }
                    QuickOrderPickupSection.PickupPlaceItem(
                        animSpec,
                        place,
                        onSelect as Function1<Any?, Unit>,
                        onPlace as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    // The two end calls close the inner group and then the outer one, in reverse
                    // order of opening.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same as kind 8, except that the selection handler is
            // QuickOrderNavigationReferenceAdapter, the place handler is
            // QuickOrderPlaceSelectedAdapter, and the inner group key differs.
            9 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(-1040099680)
                    val place = keyed.item as QuickOrderPickupPlace
                    composer.startReplaceGroup(278281980)
                    val x = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val g = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal)
                    var onSelect: Any? = composer.rememberedValue()
                    if (changedFlag || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = QuickOrderNavigationReferenceAdapter(callbackLocal)
                        composer.updateRememberedValue(onSelect)
                    }
                    val changedFlag2 = composer.changed(callbackLocal)
                    var onPlace: Any? = composer.rememberedValue()
                    if (changedFlag2 || onPlace === androidx.compose.runtime.Composer.Empty) {
                        onPlace = QuickOrderPlaceSelectedAdapter(callbackLocal)
                        composer.updateRememberedValue(onPlace)
                    }
                    QuickOrderPickupSection.PickupPlaceItem(
                        animSpec,
                        place,
                        onSelect as Function1<Any?, Unit>,
                        onPlace as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 expects QuickOrderProductState elements and unpacks each one into the
            // separate values that productItem takes.
            10 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val state = items[index] as QuickOrderProductState
                    composer.startReplaceGroup(-912578787)
                    val quantityDiscounts = state.getQuantityDiscounts()
                    val name = state.getName()
                    val imageUrl = state.getImageUrl()
                    // count, minCount and maxCount all come from the buy info, read once for each
                    // value through getBuyInfo.
                    val count = state.getBuyInfo().getCount()
                    val minCount = state.getBuyInfo().getMinCount()
                    val maxCount = state.getBuyInfo().getMaxCount()
                    val priceInfo = state.getPriceInfo()
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal)
                    // The price-explanation handler depends only on the callback. The amount,
                    // increase and decrease handlers are each built with the state, so they are
                    // keyed on it too.
                    var onExplain: Any? = composer.rememberedValue()
                    if (changedFlag || onExplain === androidx.compose.runtime.Composer.Empty) {
                        onExplain = PriceExplanationClickHandler(callbackLocal)
                        composer.updateRememberedValue(onExplain)
                    }
                    // The four handlers occupy four consecutive remembered slots in this order:
                    // explanation, amount, increase, decrease. Reordering them would mix up their
                    // cached objects.
                    val changedFlag2 = composer.changed(callbackLocal) or composer.changed(state)
                    var amount: Any? = composer.rememberedValue()
                    if (changedFlag2 || amount === androidx.compose.runtime.Composer.Empty) {
                        amount = ProductAmountCallback(callbackLocal, state)
                        composer.updateRememberedValue(amount)
                    }
                    val changedFlag3 = composer.changed(callbackLocal) or composer.changed(state)
                    var increase: Any? = composer.rememberedValue()
                    if (changedFlag3 || increase === androidx.compose.runtime.Composer.Empty) {
                        increase = ProductIncreaseAmountCallback(callbackLocal, state)
                        composer.updateRememberedValue(increase)
                    }
                    val changedFlag4 = composer.changed(callbackLocal) or composer.changed(state)
                    var decrease: Any? = composer.rememberedValue()
                    if (changedFlag4 || decrease === androidx.compose.runtime.Composer.Empty) {
                        decrease = ProductDecreaseAmountCallback(callbackLocal, state)
                        composer.updateRememberedValue(decrease)
                    }
                    // productItem always receives false after the price info. The amount handler
                    // takes one argument, while increase and decrease take none.
                    QuickOrderComposables.productItem(
                        quantityDiscounts,
                        name,
                        imageUrl,
                        count,
                        minCount,
                        maxCount,
                        priceInfo,
                        false,
                        onExplain as Function1<Any?, Unit>,
                        amount as Function1<Any?, Unit>,
                        increase as Function0<Unit>,
                        decrease as Function0<Unit>,
                        composer,
                        0,
                        0,
                        128
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 expects KeyedItem elements wrapping PrivacyServiceInfo and draws a service
            // row with a click handler.
            11 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(-1040099680)
                    val info = keyed.item as PrivacyServiceInfo
                    composer.startReplaceGroup(-299168122)
                    val callbackLocal = callback
                    // Keyed on the callback and the service info, so the handler always carries
                    // the info of the row it belongs to.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(info)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ServiceInfoClickAction(callbackLocal, info)
                        composer.updateRememberedValue(value)
                    }
                    // The cached handler is cast back to a no-argument function for
                    // PrivacyServiceItem.
                    runInComposer(composer) { PrivacyServiceItem(info, value as Function0<Unit>) }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12 expects KeyedItem elements wrapping PrivacyConsentCategory.
            // ConsentChangeCallback takes the category first and the callback second, the reverse
            // of the other wrappers in this file.
            12 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(-1040099680)
                    val category = keyed.item as PrivacyConsentCategory
                    composer.startReplaceGroup(154059754)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(category)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ConsentChangeCallback(category, callbackLocal)
                        composer.updateRememberedValue(value)
                    }
                    // Unlike kind 11, the category row gets a one-argument handler.
                    PrivacyCategoryItem(category, value as Function1<Any?, Unit>, composer, 0)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13 expects CityBranchCategoryItem elements, and the item is drawn with null as
            // categoryItem's second argument.
            13 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as CityBranchCategoryItem
                    composer.startReplaceGroup(-942701898)
                    val callbackLocal = callback
                    // Keyed on the callback and the item, so the ActionInvoker built with 12
                    // always carries the current element.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(item)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ActionInvoker(callbackLocal, 12, item)
                        composer.updateRememberedValue(value)
                    }
                    runInComposer(composer) { categoryItem(item, null, value as Function0<Unit>) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14 uses the u1.p_2 scope like kind 6 and expects KeyedItem elements wrapping
            // CategoryItem. The inner cast happens inside the argument list.
            14 -> {
                val scope = scopeArg as u1.p_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(512023293)
                    // The callback goes in unwrapped, so this branch uses no remembered slot.
                    CategoryTileUi.CategoryTile(
                        null,
                        keyed.item as CategoryItem,
                        0f,
                        0,
                        callback,
                        composer,
                        0,
                        93
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 15 expects DeliveryAddress elements and draws each one with a click handler
            // that carries the address.
            15 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val address = items[index] as DeliveryAddress
                    composer.startReplaceGroup(-1283680797)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(address)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ActionInvoker(callbackLocal, 13, address)
                        composer.updateRememberedValue(value)
                    }
                    DeliveryAddressItem(address, value as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16 expects ProductQuantityDiscount elements, and QuantityDiscountItem gets null
            // as its first argument.
            16 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val discount = items[index] as ProductQuantityDiscount
                    composer.startReplaceGroup(320978452)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(discount)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ActionInvoker(callbackLocal, 14, discount)
                        composer.updateRememberedValue(value)
                    }
                    QuantityDiscountItem(
                        null, discount, value as Function0<Unit>, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 17 is the only branch that casts its scope to ColumnScope, so its caller must
            // pass that scope type. Otherwise the prelude is the same as in the lazy branches.
            17 -> {
                val scope = scopeArg as androidx.compose.foundation.layout.ColumnScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    // Every element must be a FileUpload, and each one is drawn as a feedback
                    // attachment.
                    val upload = items[index] as FileUpload
                    composer.startReplaceGroup(833028729)
                    val callbackLocal = callback
                    // Keyed on the callback only, so the handler does not depend on the upload.
                    // ValueTransformCallback is built with 2 here and with 0 in kind 0.
                    val changedFlag = composer.changed(callbackLocal)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ValueTransformCallback(callbackLocal, 2)
                        composer.updateRememberedValue(value)
                    }
                    FeedbackComposables.attachmentItem(
                        upload, value as Function1<Any?, Unit>, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 18 expects KeyedItem elements wrapping MenuItem and renders each one through
            // MenuRenderer.
            18 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.startReplaceGroup(-1040099680)
                    val menuItem = keyed.item as MenuItem
                    composer.startReplaceGroup(1215723131)
                    // Actions is built anew on every composition from null and the callback,
                    // without remember. The flags argument is Actions.$stable shifted left by 3.
                    MenuRenderer.renderMenuItem(
                        menuItem,
                        Actions(null, callback),
                        0,
                        0L,
                        composer,
                        Actions.`$stable` shl 3,
                        12
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 19 expects GalleryGroup elements and draws a label button only for groups that
            // have a name.
            19 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = items[index] as GalleryGroup
                    composer.startReplaceGroup(1674696038)
                    val name = group.getName()
                    // A null name opens an empty group and draws nothing. The two group keys
                    // differ by one, so the named and unnamed paths stay separate, and both paths
                    // reach the two end calls below.
                    if (name == null) {
                        composer.startReplaceGroup(1674714295)
                    } else {
                        composer.startReplaceGroup(1674714296)
                        val isActive = group.isActive()
                        val callbackLocal = callback
                        // changedInstance compares the group by reference, so the handler is
                        // rebuilt whenever a different group object arrives, even an equal one.
                        val changedFlag = composer.changed(callbackLocal) or composer.changedInstance(group)
                        var value = composer.rememberedValue()
                        if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                            value = ActionInvoker(callbackLocal, 25, group)
                            composer.updateRememberedValue(value)
                        }
                        // The button shows the name and the active flag read from the same group.
                        GalleryComposables.drawLabelButton(
                            name, isActive, value as Function0<Unit>, composer, 0
                        )
                    }
                    // Closes the named or unnamed group opened above; the next line closes the
                    // outer group.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 20 expects Box2BoxPlace elements. PlaceClickAction gets the callback, the place
            // and 0.
            20 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val place = items[index] as Box2BoxPlace
                    composer.startReplaceGroup(-1813381451)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(place)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = PlaceClickAction(callbackLocal, place, 0)
                        composer.updateRememberedValue(value)
                    }
                    runInComposer(composer) { showPlaceCard(place, value as Function0<Unit>) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 21 expects GpsAddress elements and draws an address card whose handler carries
            // the address.
            21 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val address = items[index] as GpsAddress
                    composer.startReplaceGroup(1381909359)
                    val callbackLocal = callback
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(address)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ActionInvoker(callbackLocal, 27, address)
                        composer.updateRememberedValue(value)
                    }
                    runInComposer(composer) { showAddressCard(address, value as Function0<Unit>) }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any other kind expects elements of type Type and draws them with TypeItem. A
                // mismatched kind therefore surfaces as a ClassCastException here, not as an empty
                // row.
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                if ((composer as androidx.compose.runtime.Composer).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val type = items[index] as Type
                    composer.startReplaceGroup(435056449)
                    val callbackLocal = callback
                    // Keyed on the callback and the type, following the same pattern as the other
                    // ActionInvoker branches.
                    val changedFlag = composer.changed(callbackLocal) or composer.changed(type)
                    var value = composer.rememberedValue()
                    if (changedFlag || value === androidx.compose.runtime.Composer.Empty) {
                        value = ActionInvoker(callbackLocal, 29, type)
                        composer.updateRememberedValue(value)
                    }
                    PointsComposables.TypeItem(type, value as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
