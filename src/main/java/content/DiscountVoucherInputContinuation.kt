/*
 * Packs twenty-nine Compose content bodies and one fallback into a single three-argument function
 * object, choosing the body by the integer kind fixed at construction. Each branch casts the
 * captured values first and second to the types it expects and takes the Composer from p2. Where a
 * branch needs them, p1 supplies the receiver scope and p3 the change flags. Most branches return
 * early when the flags show nothing changed. Otherwise they build callback objects, cache them in
 * the composer's remembered slots keyed on the captured values, and hand them to a screen
 * composable. Remembered slots are matched by position, so the order of remember and changed calls
 * inside a branch must stay fixed across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package content

import accountmenu.AccountMenuClickAction
import account.menu.compose.AccountMenuComposables
import addressstrings.AddressLabels
import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import animationdata.AnimationComposition
import animationspec.RawResSpec
import buttons.IconButtons
import buybackactions.BuybackDetailAction
import app.buyback.detail.BuybackDetailCallback
import buybackui.BuybackDetailViews
import buybackui.BuybackErrorViews
import buybackui.BuybackUserInfoViews
import buybackui.StateSelector
import app.preconditions.Preconditions
import checkoutconfirm.CheckoutConfirmAction
import app.flow.switching.CheckoutConfirmIntentMapper
import checkoutui.CheckoutConfirmViews
import app.theme.color.ColorTheme
import comparison.ComparisonPickActions
import comparison.ComparisonPickerComposables
import comparisonstrings.ComparisonStrings
import app.comparison.ComparisonClickAction
import app.comparison.ComparisonStyles
import app.comparison.PropertyGetter
import kotlinx.coroutines.CoroutineScope
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragment
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x1
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x2
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x3
import cz.pridador.base.android.account.menu.ui.fragment.`ComposableSingletons$BaseAccountFragmentKt`
import cz.pridador.base.android.account.menu.ui.fragment.LaunchAction
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryOptions
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.detail.watchdog.model.data.PriceSelectorData
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailActions
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailLink
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.lib.product.detail.model.general.data.ProductParam
import cz.pridador.base.lib.product.detail.model.general.data.ShoppingListState
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import deliverypayment.DeliveryGroupViews
import app.ui.compose3.SingleEventIntentMapper
import app.delivery.ui.CityChangeHandler
import app.delivery.ui.DayClickLambda
import deliveryui.DeliveryAddressFields
import deliveryui.PrilaNorViews
import deliveryui.DeliverySuggestViews
import app.delivery.ui.DeliveryTimeActions
import app.delivery.ui.DeliveryTimeZipAction
import deliveryui.DeliveryVariantViews
import app.delivery.ui.SearchTextChangedListener
import deliveryui.SelectAddressViews
import app.delivery.ui.StreetChangeHandler
import app.delivery.ui.ZipChangeHandler
import draw.DrawModifiers
import drawables.AppAnimations
import drawables.AppIcons
import dynamicform.ui.AttachmentInvoker
import dynamicformui.AttachmentViews
import kotlinx.coroutines.flow.Flow
import flow.Flows
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import flows.FlowFactories
import foundation.FoundationHelpers
import app.cart.collect.FoundationCalls
import app.cart.collect.TextCalls
import foundation.BorderKt
import foundation.Indication
import foundation.IndicationKt
import fragmentactions.FragmentCallback
import graphics.GraphicsKt
import groups.GroupErrors
import input.PointerInputElement
import interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.BoxWithConstraintsScopeImpl
import layout.ColumnKt
import layout.FlowRowScope
import layout.LayoutPadding
import layout.LayoutWeightElement
import layout.RowKt
import layout.Sizing
import layout.VerticalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import lazyanim.ItemAnimationSpecs
import material.CheckboxKt
import material.DividerKt
import app.cart.collect.NavigationHandler
import material.SliderKt
import modifiers.ModifierMaterializer
import camera.image.HashCombiner
import androidx.compose.ui.node.ComposeUiNode
import productdata.ProductDetailData
import productdetail.PriceSelectorSync
import app.productdetail.ui.ProductDetailClickAction
import app.productdetail.ui.ProductDetailComposables
import productdetail.ProductDetailWhenMappings
import app.productdetail.ui.ProductIntentAdapter
import app.productdetail.ui.ProductMapper
import productstrings.ProductStrings
import cz.pridador.base.utils.repository.model.data.ResourceState.Error
import cz.pridador.base.utils.repository.model.data.ResourceState.Idle
import cz.pridador.base.utils.repository.model.data.ResourceState.Loading
import resource.ResourceData
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.ResourceState.Success
import resources.StringResources
import richtext.FormattedTextResource
import richtext.TextSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeFunctions
import androidx.compose.runtime.State
import androidx.compose.foundation.shape.RoundedCornerShape
import state.ContentState
import app.cache.MappedFlow
import statecollect.StateCollectors
import text.TextAlign
import textresources.TextResources
import app.theme.style.AccountTheme
import topbar.ErrorScreens
import topbar.TopBarActions
import transforms.PriceSelectorTransform
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uikit.UiKit
import androidx.compose.ui.unit.Dp
import viewinterop.AndroidViews
import app.watchdog.SliderValueUpdater
import app.watchdog.WatchdogClickHandler
import app.watchdog.WatchdogComposables
import app.watchdog.WatchdogIntentDispatcher
import watchdog.WatchdogPriceHandler
import widgets.AnimationLoaders
import widgets.AnimationViews
import widgets.ErrorStates
import app.ui2.FormattedTextUi
import app.ui2.rememberImagePainter
import widgets.LazyLists
import widgets.SliderStyles
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import androidx.compose.ui.unit.dp

/**
 * A three-argument function whose behaviour is fixed by kind. first and second are the values a
 * branch captured, p1 is the receiver scope for the branches that take one, p2 is the Composer and
 * p3 holds the change flags. Every branch casts without checking, so the caller must pair each
 * kind with the types that branch expects; a mismatch throws ClassCastException only when the
 * object is invoked. A kind outside 0 to 28, negative ones included, is not rejected and runs the
 * attachment branch.
 */
class DiscountVoucherInputContinuation(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor for callers whose captured function comes second in their argument
     * list. It stores function in first and the other value in second. For example (attachment,
     * onAttach, 29) builds the same object as the primary constructor called with (onAttach, 29,
     * attachment). Because 29 matches no case, that object runs the fallback attachment branch.
     */
    constructor(second: Any?, function: Function<*>, kind: Int) : this(function, kind, second)

    /**
     * Returns Unit for every kind except 0 and 9, which return the modifier element they build.
     * Kinds 0, 1 and 9 ignore both p1 and p3. Kinds 2, 14, 25 and 27 also read a receiver scope
     * from p1 and fold its change state into the flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds a pointer-input element for interactionSource inside its own
                // replace group. The group must be closed before the value is returned. The
                // coroutine scope and pressState below are remembered without any key, so each is
                // created once for this position and kept across recompositions.
                val onDismiss = first as (Any?) -> Unit
                val interactionSource = second as MutableInteractionSource
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-102778667)
                // Composer.Empty is the sentinel rememberedValue returns for a slot that has never
                // been written. Every cached value in this class is built only when its slot holds
                // this sentinel or when one of its keys reports a change.
                val empty = androidx.compose.runtime.Composer.Empty
                val coroutineScope = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = RuntimeFunctions.createCoroutineScope(composerImpl)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as CoroutineScope
                // pressState starts as a holder of null. The same holder goes to both the
                // dispose-effect lambda and the pointer handler, so the two work on one shared
                // value rather than on copies.
                val pressState = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = RuntimeFunctions.mutableStateOf(null)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as MutableState<*>
                // The pointer handler below is keyed on, and given, this holder rather than
                // onDismiss itself.
                val currentOnDismiss = RuntimeFunctions.rememberUpdatedState(onDismiss, composerImpl)
                // The effect lambda is rebuilt when interactionSource changes or its slot is still
                // empty. disposableEffect is keyed on the same source, so the effect and its
                // lambda move together to a new source.
                val disposeEffect = run {
                    val changed = composerImpl.changed(interactionSource)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = ContentAction(pressState, 3, interactionSource)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                RuntimeFunctions.disposableEffect(interactionSource, disposeEffect, composerImpl)
                // The handler is rebuilt when any of the scope, the source or the dismiss holder
                // changes. It receives the scope, pressState, the source and the holder together.
                val pointerHandler = run {
                    // The non-short-circuit `or` makes all three changed() calls run on every
                    // pass. Each call reads and writes its own slot, so letting `||` stop early
                    // would leave later slots unread and shift the comparisons made on the next
                    // pass.
                    val changed = composerImpl.changedInstance(coroutineScope) or
                        composerImpl.changed(interactionSource) or
                        composerImpl.changed(currentOnDismiss)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = BuyLaterToFavouritesContinuation(coroutineScope, pressState, interactionSource, currentOnDismiss)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as PointerInputEventHandler
                // The element carries interactionSource and the remembered handler. Both nulls and
                // the trailing 6 are passed as given.
                val result = PointerInputElement(interactionSource, null, null, pointerHandler, 6)
                // The replace group opened at the top of this branch is closed before the element
                // is returned, so the group nesting stays balanced for the caller.
                composerImpl.endReplaceGroup()
                return result
            }
            1 -> {
                // Kind 1 draws a header sheet and reads no flags, so it never skips. The sheet is
                // a column whose height comes from sizeState, clipped with 4 percent rounded
                // corners and filled with gray1. It holds a weighted box with the centred title,
                // then a divider, then a close button.
                val sizeState = first as State<*>
                val viewModel = second as ComparisonViewModel
                val composer = p2 as Composer
                val centerHorizontally = Alignment.CenterHorizontally
                // sizeState must hold a Dp, and its raw float feeds Sizing.height. For example a
                // state of 56.dp sets a height of 56, and fillMaxWidth(1.0) then stretches the
                // sheet across the full width.
                val height = (sizeState.value as Dp).value
                val emptyModifier = Modifier.Companion
                // Height and width are applied before the clip, and the background is added after
                // it. The gray fill is therefore drawn inside the rounded outline.
                val sheetModifier = DrawModifiers.clip(
                    Sizing.fillMaxWidth(Sizing.height(emptyModifier, height), 1.0F),
                    RoundedCornerShape(4)
                )
                val colorsLocal = AccountTheme.localColors
                val composerImpl = composer as Composer
                val columnModifier = LayoutPadding.paddingEach(
                    BorderKt.background(
                        sheetModifier,
                        (composerImpl.consume(colorsLocal) as ColorTheme).gray1,
                        GraphicsKt.rectangleShape
                    ),
                    0.0F, 16, 0.0F, 0.0F, 13
                )
                // A policy of Arrangement.Top with CenterHorizontally stacks the children from the
                // top and centres each one across the width. It is attached to the node further
                // down through SetMeasurePolicy.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48)
                val keyHash = composerImpl.compositeKeyHashCode
                // Folds the 64-bit composite key into an Int by XOR-ing the high half into the low
                // half and keeping the low 32 bits. For example 0x0000000100000002 becomes
                // 0x...0003, which gives 3.
                val keyHashValue = (keyHash xor (keyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val materializedModifier = ModifierMaterializer.materialize(columnModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                // Opens the column node. While inserting, a fresh node is created from
                // ComposeUiNode.Constructor; otherwise the node already in that position is
                // reused. Each start must be matched by one endNode, in nesting order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The column node is set up in a fixed order: measure policy, composition locals,
                // key hash, initialize, then modifier. The box, the row and the other columns in
                // this class follow the same order.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                RuntimeFunctions.updateNode(columnPolicy, setMeasurePolicy, composerImpl)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                RuntimeFunctions.updateNode(compositionLocals, setCompositionLocals, composerImpl)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHashValue, setCompositeKeyHash)
                val initialize = ComposeUiNode.initialize
                RuntimeFunctions.initNode(initialize, composerImpl)
                val setModifier = ComposeUiNode.SetModifier
                RuntimeFunctions.updateNode(materializedModifier, setModifier, composerImpl)
                if (!(1.0F > 0.0F)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 with fill set lets the title box take the column height left
                // over after the divider and the close button are measured.
                val weightModifier = LayoutWeightElement(1.0F, true)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
                // The key hash is read again because the composer now sits inside the column node,
                // so this position yields a different value from the one used for the column
                // itself.
                val boxKeyHash = composerImpl.compositeKeyHashCode
                val boxKeyHashValue = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(weightModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(boxPolicy, setMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(boxLocals, setCompositionLocals, composerImpl)
                // Writes the box's key hash and runs initialize in one helper call. This keeps
                // them at the same place in the setup order as the column's separate calls.
                FoundationHelpers.setCompositeKeyHashAndInit(boxKeyHashValue, composerImpl, setCompositeKeyHash, composerImpl, initialize)
                RuntimeFunctions.updateNode(boxModifier, setModifier, composerImpl)
                // The title is looked up through the composer on each pass, so it follows the
                // current resources.
                val title = StringResources.stringResource(ComparisonStrings.headerLabel, composerImpl)
                val titleColor = (composerImpl.consume(colorsLocal) as ColorTheme).gray5
                // The title uses 12sp text on a 14sp line height, in a box 100 wide that is
                // aligned to the centre of the weighted box.
                val fontSize = UiKit.sp(12)
                val lineHeight = UiKit.sp(14)
                val widthModifier = Sizing.width(emptyModifier, 100)
                val center = Alignment.Center
                TextCalls.Text(
                    title, BoxScopeInstance.instance.align(widthModifier, center), titleColor, null, fontSize,
                    null, null, 0L, null, TextAlign(3), lineHeight, 0,
                    false, 0, 0, null, null, composerImpl, 24576, 48, 259048
                )
                // Closing the box here makes the divider and the close button children of the
                // column and siblings of the box, not children of the box.
                composerImpl.endNode() // end box
                DividerKt.divider(null, 0.0F, (composerImpl.consume(colorsLocal) as ColorTheme).gray2, composerImpl, 0, 3)
                // The close lambda is rebuilt only when a different view model instance arrives.
                // changedInstance compares by identity, not by equals.
                val closeClick = run {
                    val changed = composerImpl.changedInstance(viewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ComparisonClickAction(viewModel, 1)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                IconButtons.iconButton(closeClick, null, false, null, null, null, ComparisonStyles.closeIcon, composerImpl, 805306368, 510)
                // Closes the column opened at the start of kind 1. The box was already closed
                // above, so both nodes started in this branch are ended.
                composerImpl.endNode() // end column
                return Unit
            }
            2 -> {
                // Kind 2 is content for a flow row, with p1 as the FlowRowScope and p3 as the
                // flags. It shows a links title only when links is non-empty, then one clickable
                // formatted text for each link in list order.
                val links = first as List<*>
                val intentAdapter = second as ProductIntentAdapter
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                val centerVertically = Alignment.CenterVertically
                // When neither bit of 6 is set, the caller has not said whether the scope changed,
                // so the composer is asked and the answer is recorded as 4 for changed or 2 for
                // unchanged. For example flags 0 with a changed scope becomes 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer).changed(flowRowScope)) 4 else 2)
                }
                // Skipping is allowed only when the masked bits equal 18 exactly, meaning the
                // scope is known to be unchanged and bit 16 is set. For example flags 18 gives 18
                // and may skip, while flags 20 gives 16 and forces the body to run.
                val parametersChanged = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                // When shouldExecute refuses, skipToGroupEnd keeps the output of the previous pass
                // and the branch returns at once. Nothing below runs on that pass.
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // The two sides open replace groups with different keys, so the composer can tell
                // a pass with a title from one without. The single endReplaceGroup below closes
                // whichever group was opened.
                if (!(links as Collection<*>).isEmpty()) {
                    composerImpl.startReplaceGroup(-959406078)
                    val titleModifier = VerticalAlignElement(centerVertically)
                    TextCalls.Text(
                        StringResources.stringResource(ProductStrings.linksTitle, composerImpl), titleModifier,
                        (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary(), null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136
                    )
                } else {
                    composerImpl.startReplaceGroup(-964082769)
                }
                composerImpl.endReplaceGroup()
                // The cast to List<ProductDetailLink> is unchecked, so an element of another type
                // fails only when its name is read. Each link's click lambda is keyed on
                // intentAdapter and on the link itself. When a link moves to another position, the
                // lambda in that slot is therefore rebuilt rather than reused for the wrong link.
                for (link in links as List<ProductDetailLink>) {
                    val linkName = link.name
                    // With an empty span array the text resource is plain, with no styled ranges.
                    val spans = arrayOf<TextSpan>()
                    val linkText = TextResources.plain(linkName)
                    val spanList = spans.toList()
                    val formattedText = FormattedTextResource(linkText, spanList, 4)
                    // Copies the local text style and overrides only the primary text colour and a
                    // 14sp size. The trailing number is passed as given.
                    val linkStyle = TextStyle.copy(
                        composerImpl.consume(androidx.compose.material3.LocalTextStyle) as TextStyle,
                        (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary(),
                        UiKit.sp(14), null, null, 0L, 0, 0L, null, null, 16777212
                    )
                    // Only the third padding value, 8, is non-zero, so consecutive links are
                    // spaced along one side.
                    val linkModifier = LayoutPadding.paddingEach(VerticalAlignElement(centerVertically), 0.0F, 0.0F, 8, 0.0F, 11)
                    val clickLambda = run {
                        val changed = composerImpl.changed(intentAdapter) or composerImpl.changed(link)
                        val existing = composerImpl.rememberedValue()
                        if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                            // The link's lambda is built from intentAdapter, the number 16 and the
                            // link.
                            val lambda = ConfirmAddressState(intentAdapter, 16, link)
                            composerImpl.updateRememberedValue(lambda)
                            lambda
                        } else existing
                    } as () -> Unit
                    FormattedTextUi.formattedText(
                        formattedText, BorderKt.clickable(linkModifier, clickLambda, null, false, 15), linkStyle,
                        0L, 0, 0, false, null, null, null, composerImpl, 8, 1016
                    )
                }
                return Unit
            }
            3 -> {
                // Kind 3 fills the product-detail top bar from the ProductDetailState held in
                // stateHolder. It shows a favourite button for two of the mapped shopping-list
                // states and a share button when shareVisible is set. When there is no data or no
                // actions, only an empty group is emitted.
                val onAction = first as (Any?) -> Unit
                val stateHolder = second as MutableState<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                // isNotFavoured starts true and is only ever lowered inside the favourite path.
                var isNotFavoured = true
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // data is cast to a nullable ProductDetailData, so a state with null data falls
                // through to the empty group. A non-null value of another type throws here.
                val data = (stateHolder.value as ProductDetailState).data as ProductDetailData?
                val actions: ProductDetailActions? = data?.actions
                if (actions != null) {
                    composerImpl.startReplaceGroup(1777316969)
                    val addToFavoritesState = actions.addToFavoritesState
                    // The lookup table turns the ordinal of addToFavoritesState into a case
                    // number. Only case numbers 1 and 2 show the favourite button; any other
                    // number gives an empty group.
                    val mappedState = ProductDetailWhenMappings.`$SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ShoppingListState`[addToFavoritesState.ordinal]
                    val empty = androidx.compose.runtime.Composer.Empty
                    when (mappedState) {
                        1, 2 -> {
                            composerImpl.startReplaceGroup(1777488213)
                            // isNotFavoured stays true only for VISIBLE_NOT_FAVOURED. Any other
                            // state that reaches this path sets it to false before the button is
                            // drawn.
                            if (actions.addToFavoritesState != ShoppingListState.VISIBLE_NOT_FAVOURED) {
                                isNotFavoured = false
                            }
                            val addToFav = run {
                                val changed = composerImpl.changed(onAction)
                                val existing = composerImpl.rememberedValue()
                                if (changed || existing === empty) {
                                    // The favourite and share lambdas are built with 4 and 5, the
                                    // two error callbacks in kind 6 with 17 and 18. Each is
                                    // rebuilt when onAction stops being equal to the previous one.
                                    val lambda = ProductDetailClickAction(onAction, 4)
                                    composerImpl.updateRememberedValue(lambda)
                                    lambda
                                } else existing
                            } as () -> Unit
                            TopBarActions.favoriteButton(isNotFavoured, addToFav, composerImpl, 0)
                            composerImpl.endReplaceGroup()
                        }
                        else -> {
                            // An empty group with its own key keeps the slot layout of this path
                            // apart from the favourite path.
                            composerImpl.startReplaceGroup(-358294745)
                            composerImpl.endReplaceGroup()
                        }
                    }
                    // The share group is opened after the favourite group has been closed, so the
                    // two sit side by side, not nested.
                    if (actions.shareVisible) {
                        composerImpl.startReplaceGroup(1777839319)
                        val shareClick = run {
                            val changed = composerImpl.changed(onAction)
                            val existing = composerImpl.rememberedValue()
                            if (changed || existing === empty) {
                                val lambda = ProductDetailClickAction(onAction, 5)
                                composerImpl.updateRememberedValue(lambda)
                                lambda
                            } else existing
                        } as () -> Unit
                        TopBarActions.shareButton(shareClick, composerImpl, 0)
                    } else {
                        // Uses the same key as the no-actions path below. Either way the group is
                        // empty, so the two cases leave identical slot content.
                        composerImpl.startReplaceGroup(1760851071)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1760851071)
                }
                // Closes the outer group opened by whichever path ran above, so each call leaves
                // the group nesting as it found it.
                composerImpl.endReplaceGroup()
                return Unit
            }
            4 -> {
                // Kind 4 shows a lazy column whose content lambda is built from param and
                // onDismiss. The lambda is rebuilt when either value changes by equality.
                val param = second as ProductParam
                val onDismiss = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val sheetContent = run {
                    val changed = composerImpl.changed(param) or composerImpl.changed(onDismiss)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentAction(param, 10, onDismiss)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                LazyLists.lazyColumn(null, null, null, false, null, null, null, false, null, sheetContent, composerImpl, 0, 511)
                return Unit
            }
            5 -> {
                // Kind 5 hosts webView in a box. The web view scrolls vertically, sits inside safe
                // padding and is drawn at alpha 0 while isLoading is true. During that time a
                // loading animation of size 100 is centred over it.
                val isLoading = first as MutableState<*>
                val webView = second as WebView
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // A policy of TopStart without propagated minimum constraints places children at
                // the top-left corner unless a child sets its own alignment, as the animation
                // does.
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composerImpl.compositeKeyHashCode
                val boxKeyHashValue = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val emptyModifier = Modifier.Companion
                val boxModifier = ModifierMaterializer.materialize(emptyModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                // Opens the box node; the same create-or-reuse step and five-part setup as in kind
                // 1 follow.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(boxPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, boxKeyHashValue, ComposeUiNode.SetCompositeKeyHash)
                RuntimeFunctions.initNode(ComposeUiNode.initialize, composerImpl)
                RuntimeFunctions.updateNode(boxModifier, ComposeUiNode.SetModifier, composerImpl)
                // hide the web view while the loading animation is shown
                val webViewModifier = LayoutPadding.safePadding(
                    DrawModifiers.alpha(
                        BorderKt.verticalScroll(emptyModifier, FoundationCalls.rememberScrollState(composerImpl), true),
                        if (isLoading.value as Boolean) 0.0F else 1.0F
                    ).then(Sizing.fillMaxSize)
                )
                // The factory lambda is rebuilt only when a different WebView instance is passed,
                // since changedInstance compares identity.
                val webViewFactory = run {
                    val changed = composerImpl.changedInstance(webView)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentCallback(12, webView)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                // The Android view is emitted before the animation. The animation is the later
                // child of the box, so it is drawn on top of the view.
                AndroidViews.androidView(webViewFactory, webViewModifier, null, composerImpl, 0, 4)
                // isLoading is read here a second time. The alpha above and this branch both
                // depend on it, so one change updates both.
                if (isLoading.value as Boolean) {
                    composerImpl.startReplaceGroup(563520592)
                    // The animation is taken from the raw resource of AppAnimations.loading. Its
                    // loaded composition is read from the value of the remembered result.
                    val resId = AppAnimations.loading.resId
                    val compositionResult = AnimationLoaders.rememberComposition(RawResSpec(resId), composerImpl)
                    val center = Alignment.Center
                    val animationModifier = Sizing.size(BoxScopeInstance.instance.align(emptyModifier, center), 100)
                    AnimationViews.animation(compositionResult.value as AnimationComposition, animationModifier, Int.MAX_VALUE, composerImpl, 1572864, 4194236)
                } else {
                    composerImpl.startReplaceGroup(485254706)
                }
                composerImpl.endReplaceGroup()
                // Closes the box after the optional animation group, so both children belong to
                // the box.
                composerImpl.endNode() // end box
                return Unit
            }
            6 -> {
                // Kind 6 draws a full-size error view from the error held in the state. It passes
                // two callbacks built from onAction, each rebuilt only when onAction changes.
                val errorState = second as ProductDetailState.Error
                val onAction = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val fillMaxSize = Sizing.fillMaxSize
                val error = errorState.error
                val empty = androidx.compose.runtime.Composer.Empty
                // Both lambdas are keyed on onAction alone. They differ only in the number passed
                // to ProductDetailClickAction, 17 or 18.
                val retryLambda = run {
                    val changed = composerImpl.changed(onAction)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = ProductDetailClickAction(onAction, 17)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val secondaryLambda = run {
                    val changed = composerImpl.changed(onAction)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = ProductDetailClickAction(onAction, 18)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                // The two nulls passed to fromError leave those parts of the error state empty.
                // The lambdas fill its last two parameters.
                ErrorScreens.errorView(fillMaxSize, ErrorStates.fromError(error, null, null, retryLambda, secondaryLambda), composerImpl, 6, 0)
                return Unit
            }
            7 -> {
                // Kind 7 wraps the ingredients section in a column. The column modifier adds a
                // graphics layer followed by a draw-with-content block.
                val section = first as ProductDetailSection.IngredientsSection
                val intentAdapter = second as ProductIntentAdapter
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val layerModifier = GraphicsKt.graphicsLayer(Modifier.Companion, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 458751)
                // The draw block is remembered without a key, so a single ProductMapper(9)
                // instance serves this position for as long as it stays in composition.
                val drawBlock = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ProductMapper(9)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                // drawWithContent comes after graphicsLayer in the chain, so the block draws
                // inside that layer.
                val drawnModifier = DrawModifiers.drawWithContent(layerModifier, drawBlock)
                // A column with Top and Start places the ingredients composable at the top-left of
                // the column.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compositeKeyHashCode
                val keyHashValue = (keyHash xor (keyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(drawnModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(columnPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHashValue, ComposeUiNode.SetCompositeKeyHash)
                RuntimeFunctions.initNode(ComposeUiNode.initialize, composerImpl)
                RuntimeFunctions.updateNode(columnModifier, ComposeUiNode.SetModifier, composerImpl)
                // The section's ingredients and intentAdapter go to the composable unchanged.
                ProductDetailComposables.ingredients(section.ingredients, intentAdapter, composerImpl, 0)
                composerImpl.endNode() // end column
                return Unit
            }
            8 -> {
                // Kind 8 matches kind 7 for the description section, with one difference. Its draw
                // block captures the section and is rebuilt whenever the section changes by
                // equality.
                val section = first as ProductDetailSection.DescriptionSection
                val intentAdapter = second as ProductIntentAdapter
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val layerModifier = GraphicsKt.graphicsLayer(Modifier.Companion, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 458751)
                val drawBlock = run {
                    val changed = composerImpl.changed(section)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentCallback(11, section)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val drawnModifier = DrawModifiers.drawWithContent(layerModifier, drawBlock)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compositeKeyHashCode
                val keyHashValue = (keyHash xor (keyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(drawnModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(columnPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHashValue, ComposeUiNode.SetCompositeKeyHash)
                RuntimeFunctions.initNode(ComposeUiNode.initialize, composerImpl)
                RuntimeFunctions.updateNode(columnModifier, ComposeUiNode.SetModifier, composerImpl)
                // Only section.description is passed on; the section itself reaches the draw block
                // alone.
                ProductDetailComposables.description(section.description, intentAdapter, composerImpl, 0)
                // Closes the column opened in kind 8.
                composerImpl.endNode()
                return Unit
            }
            9 -> {
                // Kind 9 returns a clickable modifier on Modifier.Companion that uses the local
                // indication. When no interactionSource is given, one is taken from the slot or
                // created. This branch reads no flags and never skips.
                var interactionSource = second as MutableInteractionSource?
                val onClick = first as () -> Unit
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Two nested replace groups are opened. The inner one covers only reading the
                // indication and is closed at once; the outer one spans the whole branch.
                composerImpl.startReplaceGroup(-1325122083)
                composerImpl.startReplaceGroup(-2131998588)
                val indication = composerImpl.consume(IndicationKt.localIndication) as Indication
                composerImpl.endReplaceGroup()
                // The null and non-null paths open groups with different keys, so a remembered
                // source exists only on the null path. Switching between a given source and a
                // missing one therefore leaves the other path's slot behind.
                if (interactionSource == null) {
                    composerImpl.startReplaceGroup(-1667384290)
                    val existing = composerImpl.rememberedValue()
                    interactionSource = (if (existing === androidx.compose.runtime.Composer.Empty) FoundationHelpers.newInteractionSource(composerImpl) else existing) as MutableInteractionSource
                } else {
                    composerImpl.startReplaceGroup(-2131997223)
                }
                composerImpl.endReplaceGroup()
                // The modifier is built with enabled set to true and a null role, and onClick goes
                // in as the last argument.
                val result = BorderKt.clickableWithIndication(Modifier.Companion, interactionSource, indication, true, null, onClick)
                // Closes the outer group from the start of kind 9 before returning, so the group
                // nesting stays balanced for the caller.
                composerImpl.endReplaceGroup()
                return result
            }
            10 -> {
                // Kind 10 draws the street field from the confirmed address items. Its validity
                // flag and the change handler are passed through unchanged.
                val items = first as ConfirmDeliveryAddressItems
                val onStreetChange = second as StreetChangeHandler
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                DeliveryAddressFields.streetField(items.street, items.isStreetValid, onStreetChange, composerImpl, 0)
                return Unit
            }
            11 -> {
                // Kind 11 draws the city field with AddressLabels.city, the name
                // DeliveryAddressCityField and the city validity flag.
                val items = first as ConfirmDeliveryAddressItems
                val onCityChange = second as CityChangeHandler
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val city = items.city
                val cityLabel = AddressLabels.city
                val isCityValid = items.isCityValid
                // The handler is rebuilt only when onCityChange changes, compared by equality with
                // changed rather than by identity.
                val changeHandler = run {
                    val changed = composerImpl.changed(onCityChange)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentCallback(28, onCityChange)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                DeliveryAddressFields.addressField(city, cityLabel, null, "DeliveryAddressCityField", isCityValid, changeHandler, composerImpl, 3072)
                return Unit
            }
            12 -> {
                // Kind 12 repeats kind 11 for the zip code, using AddressLabels.zip, the name
                // DeliveryAddressZipField and isZipValid.
                val items = first as ConfirmDeliveryAddressItems
                val onZipChange = second as ZipChangeHandler
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val zipValue = items.zip
                val zipLabel = AddressLabels.zip
                val isZipValid = items.isZipValid
                // The wrapper around onZipChange is rebuilt only when the handler changes by
                // equality, as for the city field.
                val changeHandler = run {
                    val changed = composerImpl.changed(onZipChange)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentCallback(27, onZipChange)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                DeliveryAddressFields.addressField(zipValue, zipLabel, null, "DeliveryAddressZipField", isZipValid, changeHandler, composerImpl, 3072)
                return Unit
            }
            13 -> {
                // Kind 13 passes the time frames from the items and the day-click handler to the
                // time-frame view.
                val hourItems = first as PrilaNorItems
                val onDayClick = second as DayClickLambda
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                PrilaNorViews.timeFrames(hourItems.timeFrames, onDayClick, composerImpl, 0)
                return Unit
            }
            14 -> {
                // Kind 14 is an item in a lazy list, with p1 as the LazyItemScope. It accepts only
                // the Selected suggestion state, because of the cast on first, and draws that
                // suggestion with enter, placement and exit animation specs.
                val selected = first as DeliverySuggestState.Selected
                val handler = second as DeliveryTimeZipAction
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // Records whether the item scope changed, using the same 4-or-2 rule and the
                    // same skip test of 18 as kind 2.
                    flags = flags or (if ((composer as Composer).changed(lazyItemScope)) 4 else 2)
                }
                val parametersChanged = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // The enter spec and the exit spec are built from identical arguments. The
                // animations in and out therefore share the same settings.
                val enterSpec = HashCombiner.spring(0.0F, 400.0F, null, 5)
                // visibility threshold of 1 packed into both halves
                val threshold = 1L
                // With threshold 1 the packed long is 4294967297, that is 1 in the low 32 bits and
                // 1 in the high 32 bits.
                val placementSpec = HashCombiner.keyframeSpec(0.0F, 400.0F, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                val exitSpec = HashCombiner.spring(0.0F, 400.0F, null, 5)
                // The three specs are wrapped in the order enter, placement, exit, and handed over
                // with the suggestion from the Selected state.
                DeliverySuggestViews.suggestion(ItemAnimationSpecs(enterSpec, placementSpec, exitSpec), selected.deliverySuggest, handler, composerImpl, 0)
                return Unit
            }
            15 -> {
                // Kind 15 draws a row holding a cash-on-delivery checkbox, an optional icon and
                // the option text, all vertically centred.
                val deliveryOptions = first as DeliveryOptions
                val viewModel = second as DeliveryTimeViewModel
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val centerVertically = Alignment.CenterVertically
                // A policy of Start with CenterVertically lines the children up from the leading
                // edge on one centre line.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.compositeKeyHashCode
                val rowKeyHashValue = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val emptyModifier = Modifier.Companion
                val rowModifier = ModifierMaterializer.materialize(emptyModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(rowPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, rowKeyHashValue, ComposeUiNode.SetCompositeKeyHash)
                RuntimeFunctions.initNode(ComposeUiNode.initialize, composerImpl)
                RuntimeFunctions.updateNode(rowModifier, ComposeUiNode.SetModifier, composerImpl)
                val cashOnDeliverySelected = deliveryOptions.isCashOnDeliverySelected
                // The checkbox callback is rebuilt only when a different view model instance
                // arrives.
                val onCheckedChange = run {
                    val changed = composerImpl.changedInstance(viewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = DeliveryTimeActions(viewModel, 0)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                CheckboxKt.checkbox(cashOnDeliverySelected, onCheckedChange, null, false, null, composerImpl, 0, 60)
                val iconUrl = deliveryOptions.cashOnDeliveryIconUrl
                // A null icon URL leaves an empty group. The two keys differ, so adding or
                // removing the icon changes the group structure instead of reusing the image's
                // slots.
                if (iconUrl == null) {
                    composerImpl.startReplaceGroup(554500820)
                } else {
                    composerImpl.startReplaceGroup(554500821)
                    // The icon is 32 in size, with 8 of padding on one side, and is loaded through
                    // the remembered image painter.
                    FoundationCalls.Image(
                        rememberImagePainter(iconUrl, null, null, composerImpl, 0, 62), null,
                        LayoutPadding.paddingEach(Sizing.size(emptyModifier, 32), 0.0F, 0.0F, 8, 0.0F, 11), null, null, 0.0F, null, composerImpl,
                        440, 120
                    )
                }
                composerImpl.endReplaceGroup()
                // The text follows the icon when there is one, and otherwise comes directly after
                // the checkbox.
                TextCalls.Text(
                    deliveryOptions.cashOnDeliveryText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 0, 0, 262142
                )
                // Closes the row so the checkbox, icon and text are its only children.
                composerImpl.endNode() // end row
                return Unit
            }
            16 -> {
                // Kind 16 shows the address-selection summary from the variant actions, with
                // AppIcons.addressIcon and the click callback.
                val deliveryVariantsItems = first as DeliveryVariantsItems
                val onAddressClick = second as () -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                DeliveryVariantViews.addressSummary(deliveryVariantsItems.actions.addressSelectionSummary, AppIcons.addressIcon, onAddressClick, composerImpl, 0)
                return Unit
            }
            17 -> {
                // Kind 17 draws the search header for address selection and tells it whether there
                // is nothing to show.
                val selectDeliveryAddressItems = first as SelectDeliveryAddressItems
                val searchTextChangedListener = second as SearchTextChangedListener
                val composer = p2 as Composer
                val flags = p3 as Int
                val isEmpty = true
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // The flag is true only when both address lists are empty and the search term has
                // length 0. For example, empty lists with the term "a" pass false, and so does any
                // non-empty list.
                SelectAddressViews.searchHeader(
                    selectDeliveryAddressItems.searchTerm,
                    if (!selectDeliveryAddressItems.userAddresses.isEmpty() || !selectDeliveryAddressItems.addresses.isEmpty() ||
                        selectDeliveryAddressItems.searchTerm.length != 0) false else isEmpty,
                    searchTextChangedListener, composerImpl, 0
                )
                return Unit
            }
            18 -> {
                // Kind 18 draws the checkout confirmation sheet from a resource state collected
                // out of the view model. It wires three callbacks that are rebuilt only when a
                // different view model instance arrives.
                val viewModel = first as OrderCheckoutConfirmViewModel
                val sheetState = second as State<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val stateFlow = viewModel.state
                val selector = PropertyGetter(18)
                // A new MappedFlow is built on every recomposition; collecting it again is
                // what keeps resourceState current.
                val resourceState = RuntimeFunctions.collectAsState(MappedFlow(selector, stateFlow), composerImpl).value as ResourceState<*>
                val empty = androidx.compose.runtime.Composer.Empty
                // The three callbacks share the changedInstance key on the view model. Their order
                // here fixes their slot positions.
                val onIntent = run {
                    val changed = composerImpl.changedInstance(viewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = CheckoutConfirmIntentMapper(viewModel, 5)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val onNegativeClick = run {
                    val changed = composerImpl.changedInstance(viewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = CheckoutConfirmAction(viewModel, 3)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val onCancel = run {
                    val changed = composerImpl.changedInstance(viewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = CheckoutConfirmAction(viewModel, 4)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                // sheetState is passed on as the State itself, not its value, so reading it is
                // left to the sheet.
                CheckoutConfirmViews.confirmSheet(sheetState, resourceState, onIntent, onNegativeClick, onCancel, composerImpl, 0)
                return Unit
            }
            19 -> {
                // Kind 19 draws the buyback detail according to the resource state: a placeholder
                // while loading, content on success, an error view with retry on error, and
                // nothing when idle.
                val resourceState = first as ResourceState<*>
                val detailModel = second as BuybackChatViewModel
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // Loading is matched with equals against its singleton, while Success and Error
                // are matched by type.
                if (resourceState == Loading.INSTANCE) {
                    composerImpl.startReplaceGroup(363309779)
                    BuybackDetailViews.loadingPlaceholder(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val isSuccess = resourceState is Success
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (isSuccess) {
                        composerImpl.startReplaceGroup(363312017)
                        // The success data must be a BuybackDetailWithAddresses; any other payload
                        // throws at this cast.
                        val data = (resourceState as Success).data as BuybackDetailWithAddresses
                        // The three detail actions differ only in the number 7, 8 or 9. All are
                        // keyed on the view model's identity.
                        val firstAction = run {
                            val changed = composerImpl.changedInstance(detailModel)
                            val existing = composerImpl.rememberedValue()
                            if (changed || existing === empty) {
                                val lambda = BuybackDetailAction(detailModel, 7)
                                composerImpl.updateRememberedValue(lambda)
                                lambda
                            } else existing
                        } as (Any?) -> Unit
                        val secondAction = run {
                            val changed = composerImpl.changedInstance(detailModel)
                            val existing = composerImpl.rememberedValue()
                            if (changed || existing === empty) {
                                val lambda = BuybackDetailAction(detailModel, 8)
                                composerImpl.updateRememberedValue(lambda)
                                lambda
                            } else existing
                        } as (Any?) -> Unit
                        val thirdAction = run {
                            val changed = composerImpl.changedInstance(detailModel)
                            val existing = composerImpl.rememberedValue()
                            if (changed || existing === empty) {
                                val lambda = BuybackDetailAction(detailModel, 9)
                                composerImpl.updateRememberedValue(lambda)
                                lambda
                            } else existing
                        } as (Any?) -> Unit
                        BuybackDetailViews.detailContent(data, firstAction, secondAction, thirdAction, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else if (resourceState is Error) {
                        composerImpl.startReplaceGroup(363326727)
                        // The retry callback uses a different holder type from the success actions
                        // but the same identity key.
                        val onRetry = run {
                            val changed = composerImpl.changedInstance(detailModel)
                            val existing = composerImpl.rememberedValue()
                            if (changed || existing === empty) {
                                val lambda = BuybackDetailCallback(detailModel, 4)
                                composerImpl.updateRememberedValue(lambda)
                                lambda
                            } else existing
                        } as () -> Unit
                        BuybackErrorViews.errorContent(onRetry, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Idle gives an empty group. Any other ResourceState subtype throws what
                        // GroupErrors.noBranch returns, so a new state needs its own branch here.
                        if (resourceState !is Idle) {
                            throw GroupErrors.noBranch(composerImpl, 363308677, false)
                        }
                        composerImpl.startReplaceGroup(-1621636732)
                        composerImpl.endReplaceGroup()
                    }
                }
                return Unit
            }
            20 -> {
                // Kind 20 passes the product of the buyback detail and the click callback to the
                // product section.
                val detail = second as BuybackDetailWithAddresses
                val onProductClick = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                BuybackDetailViews.productSection(detail.buybackDetail.product, onProductClick, composerImpl, 0)
                return Unit
            }
            21 -> {
                // Kind 21 shows the buyout intro in a lazy column with 16.dp between items.
                val intro = second as BuyoutIntro
                val onClick = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val itemSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)
                // The content lambda captures intro and onClick and is rebuilt when either changes
                // by equality.
                val sheetContent = run {
                    val changed = composerImpl.changed(intro) or composerImpl.changed(onClick)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ContentAction(intro, 25, onClick)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                LazyLists.lazyColumn(null, null, null, false, itemSpacing, null, null, false, null, sheetContent, composerImpl, 24576, 495)
                return Unit
            }
            22 -> {
                // Kind 22 draws one form field with symmetric padding of 16 on the first axis,
                // passing onValueChange through.
                val field = second as FormFieldData
                val onValueChange = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                BuybackUserInfoViews.formField(6, field, onValueChange, LayoutPadding.paddingSymmetric(Modifier.Companion, 16, 0.0F, 2), composerImpl)
                return Unit
            }
            23 -> {
                // Kind 23 draws the privacy information from three fields of the user-info items,
                // using the same padding as kind 22.
                val buybackUserInfoItems = second as BuybackUserInfoItems
                val onClick = first as (Any?) -> Unit
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                BuybackUserInfoViews.privacyInfo(
                    LayoutPadding.paddingSymmetric(Modifier.Companion, 16, 0.0F, 2), buybackUserInfoItems.aboutPrivacyLabel,
                    buybackUserInfoItems.aboutPrivacy, buybackUserInfoItems.agreementInfo, onClick, composerImpl, 6
                )
                return Unit
            }
            24 -> {
                // Kind 24 shows the product picker for one comparison group.
                val comparisonGroup = first as ComparisonGroup
                val comparisonPickViewModel = second as ComparisonPickViewModel
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val groupName = comparisonGroup.groupName
                // Only the group's real products are passed to the picker.
                val realProducts: List<ComparisonProduct.Real> = comparisonGroup.realProducts
                // The product click is keyed on the picker view model's identity.
                val productClick = run {
                    val changed = composerImpl.changedInstance(comparisonPickViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = ComparisonPickActions(comparisonPickViewModel, 0)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                ComparisonPickerComposables.productPicker(groupName, realProducts, productClick, composerImpl, 0)
                return Unit
            }
            25 -> {
                // Kind 25 matches kind 14 for a delivery group item. It uses the same item-scope
                // flag handling and identical animation specs.
                val deliveryGroupItem = first as DeliveryGroupItem
                val intentMapper = second as SingleEventIntentMapper
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer).changed(lazyItemScope)) 4 else 2)
                }
                // Same skip test as kind 14: the masked flags must equal 18 before the body may be
                // skipped.
                val parametersChanged = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val enterSpec = HashCombiner.spring(0.0F, 400.0F, null, 5)
                // visibility threshold of 1 packed into both halves
                val threshold = 1L
                val placementSpec = HashCombiner.keyframeSpec(0.0F, 400.0F, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                val exitSpec = HashCombiner.spring(0.0F, 400.0F, null, 5)
                // The intent mapper goes to the delivery group unchanged, next to the animation
                // specs and the item.
                DeliveryGroupViews.deliveryGroup(ItemAnimationSpecs(enterSpec, placementSpec, exitSpec), deliveryGroupItem, intentMapper, composerImpl, 0)
                return Unit
            }
            26 -> {
                // Kind 26 draws the account screen: a full-width row with a close button, then the
                // account menu. It collects three values from the fragment's view model state.
                val baseAccountFragment = first as BaseAccountFragment
                val sheetHandler = second as NavigationHandler
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // viewModel.state is read three times, and each read is mapped by its own selector
                // into a separate collected state. By their casts below they give the menu
                // content, the menu resource and the visibility flag.
                val menuStateFlow = baseAccountFragment.viewModel.state
                val menuState = RuntimeFunctions.collectAsState(
                    MappedFlow(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x1(), menuStateFlow),
                    composerImpl
                )
                val resourceStateFlow = baseAccountFragment.viewModel.state
                val resourceState = RuntimeFunctions.collectAsState(
                    MappedFlow(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x2(), resourceStateFlow),
                    composerImpl
                )
                // The context from LocalContext is captured by the item-click lambda. It is also
                // part of that lambda's key.
                val context = composerImpl.consume(LocalContext) as Context
                val empty = androidx.compose.runtime.Composer.Empty
                // The scope is remembered without a key. It and sheetHandler are captured by the
                // close action below.
                val coroutineScope = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = RuntimeFunctions.createCoroutineScope(composerImpl)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as CoroutineScope
                val visibilityStateFlow = baseAccountFragment.viewModel.state
                val visibilityState = RuntimeFunctions.collectAsState(
                    MappedFlow(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x3(), visibilityStateFlow),
                    composerImpl
                )
                // The row uses SpaceBetween at full width and its children are top-aligned, though
                // the close button is its only child.
                val rowArrangement = Arrangement.SpaceBetween
                val fillModifier = Sizing.fillMaxWidth(Modifier.Companion, 1.0F)
                val rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Top, composerImpl, 6)
                val rowKeyHash = composerImpl.compositeKeyHashCode
                val rowKeyHashValue = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val compositionLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(fillModifier, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(rowPolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                RuntimeFunctions.updateNode(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, rowKeyHashValue, ComposeUiNode.SetCompositeKeyHash)
                RuntimeFunctions.initNode(ComposeUiNode.initialize, composerImpl)
                RuntimeFunctions.updateNode(rowModifier, ComposeUiNode.SetModifier, composerImpl)
                // The close action is rebuilt when the scope instance or the sheet handler
                // changes.
                val onClose = run {
                    val changed = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheetHandler)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = LaunchAction(coroutineScope, sheetHandler)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                UiKit.iconButton(onClose, null, false, null, null, `ComposableSingletons$BaseAccountFragmentKt`.iconContent, composerImpl, 1572864, 62)
                // Closes the row before the menu, so the account menu is emitted as a sibling of
                // the row, not a child.
                composerImpl.endNode() // end row
                // The three collected values are read only here, after the row. Their casts must
                // match what the three selectors produce.
                val isVisible = visibilityState.value as Boolean
                val contentState = menuState.value as ContentState
                val menuResource = resourceState.value as ResourceState<*>
                // header() and footer() are called again on every pass of this branch; their
                // results are not remembered.
                val header = baseAccountFragment.header()
                val footer = baseAccountFragment.footer()
                // The item-click lambda captures the fragment and the context and is rebuilt when
                // either instance changes.
                val onItemClick = run {
                    val changed = composerImpl.changedInstance(baseAccountFragment) or composerImpl.changedInstance(context)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = ContentAction(baseAccountFragment, 29, context)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val onMenuAction = run {
                    val changed = composerImpl.changedInstance(baseAccountFragment)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        // The menu action and the callback below are both keyed on the fragment's
                        // identity alone.
                        val lambda = AccountMenuClickAction(baseAccountFragment, 1)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val callback = run {
                    val changed = composerImpl.changedInstance(baseAccountFragment)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = FragmentCallback(11, baseAccountFragment)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                AccountMenuComposables.accountMenu(isVisible, menuResource, contentState, header, footer, onItemClick, onMenuAction, callback, composerImpl, 0)
                return Unit
            }
            27 -> {
                // Kind 27 draws a price slider inside a box-with-constraints scope. It derives a
                // rounded step from the available width and the price range, and routes value
                // changes through three remembered flows.
                val priceSelectorData = first as PriceSelectorData
                val onPriceSelectorValueChanged = second as (Any?, Any?) -> Unit
                val boxWithConstraintsScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // The multiplier defaults to 2, which is the value kept when the ratio below falls
                // in the range from 1 up to 2.
                var stepMultiplier = 2
                if ((flags and 6) == 0) {
                    // Same flag handling as kind 2, applied here to the box-with-constraints
                    // scope.
                    flags = flags or (if ((composer as Composer).changed(boxWithConstraintsScope)) 4 else 2)
                }
                val parametersChanged = (flags and 0x13) != 18
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // The slider range is maxValue minus minValue; it drives both the step and the
                // step count.
                val sliderRange = priceSelectorData.maxValue - priceSelectorData.minValue
                val scopeImpl = boxWithConstraintsScope as BoxWithConstraintsScopeImpl
                // The step is recomputed only when the maximum width or the range changes, and is
                // otherwise read back from its slot.
                val stepChanged = composerImpl.changed(scopeImpl.maxWidth()) or composerImpl.changed(sliderRange)
                var rememberedStep = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (stepChanged || rememberedStep === empty) {
                    // round the raw step to 1, 2, 5 or 10 times a power of ten
                    val rawStep = sliderRange / abs(scopeImpl.maxWidth() / 8)
                    // Traced for range 900 and width 360: width / 8 is 45, so rawStep is 20.
                    // floor(log10 20) is 1, so magnitude is 10 and ratio is 2. That ratio selects
                    // multiplier 5, giving a stored step of 50.
                    val magnitude = 10.0F.pow(floor(log10(rawStep)).toInt())
                    val ratio = floor(rawStep / magnitude)
                    // A ratio below 1 gives 1, ratios 2 to 4 give 5, ratios of 5 and above give
                    // 10, and a ratio of 1 keeps 2. For example rawStep 15 yields 20, 37 yields 50
                    // and 70 yields 100.
                    if (ratio < 1.0F) {
                        stepMultiplier = 1
                    } else if (!(ratio < 2.0F)) {
                        stepMultiplier = if (ratio < 5.0F) 5 else 10
                    }
                    // The step is stored as a boxed Float and read back through Number, so the
                    // slot value must stay numeric.
                    rememberedStep = magnitude * stepMultiplier
                    composerImpl.updateRememberedValue(rememberedStep)
                }
                val stepSize = (rememberedStep as Number).toFloat()
                // The step count depends on the step size and the range, so it is recomputed
                // whenever either changes.
                val stepCountChanged = composerImpl.changed(stepSize) or composerImpl.changed(sliderRange)
                var rememberedSteps = composerImpl.rememberedValue()
                if (stepCountChanged || rememberedSteps === empty) {
                    // The step count is the number of positions between the ends; with range 900
                    // and step 20 it is 44.
                    rememberedSteps = ((sliderRange / stepSize).toInt() - 1).coerceAtLeast(0)
                    // Clamping keeps the count from going negative. For example range 40 with step
                    // 50 gives 0 - 1 = -1, which is stored as 0.
                    composerImpl.updateRememberedValue(rememberedSteps)
                }
                val sliderSteps = (rememberedSteps as Number).toInt()
                val priceSelectorValue = priceSelectorData.priceSelectorValue
                // Created once with the first value and never recreated when priceSelectorValue
                // changes. The effect below is given both this flow and each new value.
                val selectorState = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = Flows.mutableStateFlow(priceSelectorValue)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as MutableStateFlow<Any?>
                // A shared flow for value events and an idle flag that starts true. Both are
                // remembered without keys and are shared by the transform and the change
                // callbacks.
                val valueEvents = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = FlowFactories.mutableSharedFlow()
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as MutableSharedFlow<Any?>
                val isIdle = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = Flows.mutableStateFlow(true)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as MutableStateFlow<Any?>
                // The sync lambda is rebuilt when selectorState or the incoming value changes.
                // launchedEffect is keyed on that value, so the effect restarts for each new
                // price.
                val syncEffect = run {
                    val changed = composerImpl.changedInstance(selectorState) or composerImpl.changed(priceSelectorValue)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = PriceSelectorSync(selectorState, priceSelectorValue, null, 9)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?, Any?) -> Any?
                RuntimeFunctions.launchedEffect(priceSelectorValue, syncEffect, composerImpl)
                // Built once from isIdle with a transform that holds selectorState and
                // valueEvents, so all three remembered flows feed what the slider shows.
                val displayedFlow = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = Flows.transformLatest(isIdle, PriceSelectorTransform(null, selectorState, valueEvents, 9))
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as Flow<Any?>
                // priceSelectorValue is the initial value until the flow emits. A null result is
                // shown as 0.
                val displayedValue = RuntimeFunctions.collectFlowAsState(displayedFlow, priceSelectorValue, null, composerImpl, 0, 2).value as Float?
                val sliderValue = if (displayedValue != null) displayedValue else 0.0F
                // The slider colours are derived from the theme's brand colour.
                val sliderColors = SliderStyles.colors((composerImpl.consume(AccountTheme.localColors) as ColorTheme).brandColor())
                val enabled = priceSelectorData.enabled
                val minValue = priceSelectorData.minValue
                val maxValue = priceSelectorData.maxValue
                // The value range runs from minValue to maxValue. It is the same range whose size
                // set the step above.
                val valueRange = minValue..maxValue
                // The change handler captures the idle flag, the event flow, the caller's callback
                // and stepSize. Any change to one of them rebuilds it, including a new step after
                // a width change.
                val onValueChange = run {
                    val changed = composerImpl.changedInstance(isIdle) or composerImpl.changedInstance(valueEvents) or
                        composerImpl.changed(onPriceSelectorValueChanged) or composerImpl.changed(stepSize)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = SliderValueUpdater(isIdle, valueEvents, onPriceSelectorValueChanged, stepSize)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                // The finish handler depends only on the idle flag instance.
                val onValueChangeFinished = run {
                    val changed = composerImpl.changedInstance(isIdle)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = SwitchSupplier(15, isIdle)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                // The slider receives the computed step count, the enabled flag and both handlers.
                SliderKt.slider(sliderValue, onValueChange, null, enabled, valueRange, sliderSteps, onValueChangeFinished, sliderColors, null, composerImpl, 0, 260)
                return Unit
            }
            28 -> {
                // Kind 28 draws watchdog content from sheetState and a mapped view-model state. It
                // wires nine callbacks, each rebuilt only when a different view model instance
                // arrives.
                val watchdogViewModel = first as WatchdogViewModel
                val sheetState = second as State<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                val stateFlow = watchdogViewModel.state
                val empty = androidx.compose.runtime.Composer.Empty
                // The mapped flow is remembered without a key, so it is built once for this
                // position from the state flow present at that time.
                val mappedFlow = run {
                    val existing = composerImpl.rememberedValue()
                    if (existing === empty) {
                        val created = MappedFlow(StateSelector(24), stateFlow)
                        composerImpl.updateRememberedValue(created)
                        created
                    } else existing
                } as StateFlow<Any?>
                val collectedState = StateCollectors.collect(mappedFlow, composerImpl)
                // The sheet value and the collected value are cast on every pass; both casts must
                // match what the holders contain.
                val sheetValue = sheetState.value as ResourceData
                val resourceState = collectedState.value as ResourceState<*>
                // Click handlers take indexes 0, 1 and 2, intent dispatchers take 0 to 3, and the
                // price handler takes 0. Their slot order below must stay fixed.
                val firstClick = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogClickHandler(watchdogViewModel, 0)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val firstIntent = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogIntentDispatcher(watchdogViewModel, 0)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val secondIntent = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogIntentDispatcher(watchdogViewModel, 1)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val secondClick = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogClickHandler(watchdogViewModel, 1)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val thirdIntent = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogIntentDispatcher(watchdogViewModel, 2)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val thirdClick = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogClickHandler(watchdogViewModel, 2)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                val fourthIntent = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogIntentDispatcher(watchdogViewModel, 3)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?) -> Unit
                val priceChange = run {
                    val changed = composerImpl.changedInstance(watchdogViewModel)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === empty) {
                        val lambda = WatchdogPriceHandler(watchdogViewModel, 0)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as (Any?, Any?) -> Unit
                // watchdogContent takes the callbacks by position, so the interleaved order of
                // clicks and intents here must match its parameter list.
                WatchdogComposables.watchdogContent(
                    sheetValue, resourceState, firstClick, firstIntent,
                    secondIntent, secondClick, thirdIntent,
                    thirdClick, fourthIntent,
                    priceChange, composerImpl, 0
                )
                return Unit
            }
            else -> {
                // Fallback for every kind not matched above. It draws an attachment button whose
                // action captures onAttach and the attachment.
                val onAttach = first as (Any?) -> Unit
                val attachment = second as DynamicFormValue.Attachment
                val composer = p2 as Composer
                val flags = p3 as Int
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(parametersChanged, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // Rebuilt when onAttach changes by equality or when a different attachment
                // instance arrives.
                val onAttachFile = run {
                    val changed = composerImpl.changed(onAttach) or composerImpl.changedInstance(attachment)
                    val existing = composerImpl.rememberedValue()
                    if (changed || existing === androidx.compose.runtime.Composer.Empty) {
                        val lambda = AttachmentInvoker(onAttach, attachment, 1)
                        composerImpl.updateRememberedValue(lambda)
                        lambda
                    } else existing
                } as () -> Unit
                // Only the combined action reaches the button; neither the attachment nor onAttach
                // is passed to it directly.
                AttachmentViews.attachmentButton(onAttachFile, composerImpl, 0)
                return Unit
            }
        }
    }
}
