/*
 * Turns one two-argument callable into many small callbacks, picked by an integer switch id fixed
 * at construction, with a context object captured alongside it. About half of the branches are
 * composable bodies: they receive a Composer and change flags, skip when Compose reports no
 * change, and otherwise emit a layout node or call a screen composable. The other branches are
 * plain functions. Some copy a UI state, some send an action to a view model, some compute
 * geometry, and one picks bottom-sheet anchors. The switch id alone decides how both arguments and
 * the context are cast, so the creator of an instance must pair each id with the context type its
 * branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package delayed.payment.proxy

import app.calmevan.action.CalmeVanComponents
import anchors.SheetAnchors
import android.graphics.RectF
import appupdate.AppUpdateState
import arguments.FragmentArguments
import app.box2box.ui.Box2BoxCards
import box2box.Box2BoxGuideCards
import callbacks.CallbackDispatcher
import catalogscreen.CategoryCatalogScreen
import chatui.ChatMessageComponents
import app.preconditions.Preconditions
import components.MenuIcon
import components.MenuTitle
import components.PreviewCard
import app.ui2.RectConversions
import components.RemotePainter
import compose.ComposeSupport
import androidx.compose.runtime.Composer
import compose.MutableValue
import consents.PrivacyConsentsState
import controls.RowContent
import controls.SwitchStyles
import controls.Toggles
import kotlin.Unit
import core.ValuePair
import coroutines.Launcher
import cz.pridador.base.android.catalog.ui.fragment.CategoryCatalogFragment
import cz.pridador.base.android.delayed.payment.ui.fragment.DelayedPaymentUserInfoFormProxyFragment
import cz.pridador.base.android.web.ui.fragment.WebBaseFragment
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.order.api.model.data.OrderProductDetail
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanPickupPlace
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import cz.pridador.base.lib.setup.navigation.command.AppUpdateApplicationStoreCommand
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel
import cz.pridador.base.lib.web.model.data.WebParamsWrapper
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.navigation.command.FinishCommand
import delayedpayment.UserInfoFormScreen
import events.ValueSelected
import app.cache.MappedFlow
import flows.ReadOnlyFlowState
import fonts.TextWeight
import functions.Action0
import functions.Action1
import functions.Action2
import geometry.Point
import images.Images
import java.util.LinkedHashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement
import layouts.BoxPolicies
import layouts.ModifierHelpers
import layouts.RowPolicies
import androidx.compose.foundation.layout.RowScopeInstance
import layouts.SizeModifiers
import layouts.WeightModifier
import mappers.NewsInfoMapper
import material.BottomSheetState
import material.SheetHost
import material.SheetScrollTask
import androidx.compose.material3.SheetValue
import material.TextLabel
import modifiers.ModifierMaterializer
import androidx.compose.ui.Alignment
import modifiers.EmptyModifier
import newsinfo.NewsInfoAction
import app.ui.compose7.NewsInfoCallback
import nodes.NodeSetters
import offsets.FractionOffset
import offsets.OffsetPacking
import app.compose2.PaymentCardFields
import app.compose2.SecurityCodeScreen
import androidx.compose.ui.input.pointer.PointerInputChange
import popup.PopupPositioner
import previews.PreviewData
import purchasedgoods.ProductDetailAction
import resources.TextResource
import screenstates.ScreenState
import states.ActionResult
import app.mvi.LoadState
import app.mvi.ConfirmIntent
import app.mvi.LoadingStateMarker
import states.ViewModels
import subscription.SubscriptionAction
import textsearch.TextSearch
import texts.TextSource
import texts.TextSources
import app.theme.style.AccountTheme
import theme.AppTheme
import ui.RectPredicate
import units.PixelConstraints
import units.PixelRect
import units.PixelSize
import webfragment.WebFragmentCallback
import webnavigation.WebNavigationState
import webnavigator.DefaultWebNavigator
import webscreen.WebScreen
import widgets.WidgetContent
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Holds the branch selector and the value that branch casts and uses; both are fixed for the
 * instance's lifetime, so one instance always runs the same branch.
 */
class ComposeLambdaDispatcher(
    val switchId: Int,
    val context: Any?,
) : Action2 {

    /**
     * The arity argument is accepted and dropped; only the switch id and context are kept.
     */
    constructor(arity: Int, switchId: Int, context: Any?) : this(switchId, context)

    /**
     * Returns the chosen branch's value: Unit for composable and side-effect branches, otherwise a
     * copied state, a pair, a boolean or the reducer's result; a wrong argument or context type
     * for the id ends in a ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never filled; comparing against it by
        // identity tells a first composition from a cached value.
        val empty = androidx.compose.runtime.Composer.Empty
        // Base modifier that the row, padding and size modifiers below are chained onto.
        val modifier = EmptyModifier
        val done = Unit
        // Ids 0 to 28 have their own branch; every other id falls through to the final else, which
        // treats the context as a Box2BoxPlace.
        val value = when (switchId) {

            // Composable body for the delayed payment user info form, with the fragment as
            // context.
            0 -> {
                val fragment = context as DelayedPaymentUserInfoFormProxyFragment
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                // The low two bits of the change flags equal 2 when the parameters are unchanged;
                // then the composer may skip, and the else branch jumps past the group instead of
                // recomposing.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fragmentChanged = impl.changed(fragment)
                    var remembered = impl.rememberedValue()
                    // Rebuilds the cached action only when the fragment instance differs from the
                    // last composition or the slot is still empty, so the screen receives a stable
                    // callback across recompositions.
                    if (fragmentChanged || remembered === empty) {
                        remembered = ActionDispatcher(fragment, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    // The form screen gets only the cached action; the trailing 0 passes no change
                    // information for it.
                    UserInfoFormScreen.Content(remembered as Action0, impl, 0)
                } else {
                    // Skipping must still move the composer past this group, or the slot table
                    // would fall out of step with the next sibling.
                    impl.skipToGroupEnd()
                }
                done
            }

            // Composable body for the news info screen: a scrolling full-size box whose content
            // depends on the mapped load state of the view model.
            1 -> {
                val viewModel = context as NewsInfoViewModel
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Insets are applied to the fill-size modifier first, and the result is then
                    // made scrollable.
                    val boxModifier = ModifierHelpers.withScroll(ModifierHelpers.withInsets(SizeModifiers.FILL_MAX_SIZE))
                    val policy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                    // The 64-bit composite key hash is folded into an int by xoring its upper and
                    // lower halves, because the node setter takes an int.
                    val hash = impl.compositeKeyHashCode
                    val hashInt = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(boxModifier, impl)
                    val factory = NodeSetters.CONSTRUCTOR
                    // startNode must be matched by the endNode at the end of this branch; every
                    // group opened between them must also close before that call.
                    impl.startNode()
                    // On the first composition a new layout node is created from the factory; on
                    // later ones the existing node is reused and only changed properties are
                    // re-set.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Measure policy, local map, compound hash and modifier are pushed into the
                    // node after it is created or reused; the modifier is set last, after the
                    // apply step.
                    ComposeSupport.set(policy, NodeSetters.SET_MEASURE_POLICY, impl)
                    ComposeSupport.set(locals, NodeSetters.SET_LOCAL_MAP, impl)
                    ComposeSupport.setCompoundHash(impl, hashInt, NodeSetters.SET_COMPOUND_HASH)
                    ComposeSupport.applyUpdate(NodeSetters.APPLY, impl)
                    ComposeSupport.set(materialized, NodeSetters.SET_MODIFIER, impl)
                    // The view model state stream is passed through the mapper and collected, and
                    // its current value picks one of the three branches below.
                    val state = viewModel.state
                    val mapper = NewsInfoMapper(8)
                    val loadState = ComposeSupport.collectAsState(MappedFlow(mapper, state), impl).value as LoadState
                    // While loading, an empty replace group is still opened and closed, so each
                    // branch keeps its own group key in the slot table.
                    if (loadState is LoadingStateMarker) {
                        impl.startReplaceGroup(2056425446)
                        impl.endReplaceGroup()
                    } else if (loadState is ConfirmIntent) {
                        impl.startReplaceGroup(2056427928)
                        val loaded = loadState
                        val content = (loaded.data as NewsInfo).content
                        // The five remember calls must stay in this order, since remembered slots
                        // are matched by position within the group.
                        val changed1 = impl.changed(viewModel)
                        var remembered1 = impl.rememberedValue()
                        if (changed1 || remembered1 === empty) {
                            remembered1 = NewsInfoCallback(viewModel, 0)
                            impl.updateRememberedValue(remembered1)
                        }
                        val firstCallback = remembered1 as Action1
                        val changed2 = impl.changed(viewModel)
                        var remembered2 = impl.rememberedValue()
                        if (changed2 || remembered2 === empty) {
                            remembered2 = NewsInfoCallback(viewModel, 1)
                            impl.updateRememberedValue(remembered2)
                        }
                        val secondCallback = remembered2 as Action1
                        val changed3 = impl.changed(viewModel)
                        // This key combines the view model and the load state, so this dispatcher
                        // is rebuilt whenever a new loaded value arrives; the other four callbacks
                        // are keyed on the view model only.
                        val changed4 = impl.changed(loadState) or changed3
                        var remembered3 = impl.rememberedValue()
                        if (changed4 || remembered3 === empty) {
                            remembered3 = CallbackDispatcher(viewModel, 16, loaded)
                            impl.updateRememberedValue(remembered3)
                        }
                        val loadedAction = remembered3 as Action0
                        val changed5 = impl.changed(viewModel)
                        var remembered4 = impl.rememberedValue()
                        if (changed5 || remembered4 === empty) {
                            remembered4 = NewsInfoAction(viewModel, 0)
                            impl.updateRememberedValue(remembered4)
                        }
                        val firstAction = remembered4 as Action0
                        val changed6 = impl.changed(viewModel)
                        var remembered5 = impl.rememberedValue()
                        if (changed6 || remembered5 === empty) {
                            remembered5 = NewsInfoAction(viewModel, 1)
                            impl.updateRememberedValue(remembered5)
                        }
                        // The callbacks are passed in slot order: two one-argument callbacks, the
                        // dispatcher built for this loaded value, then the two zero-argument
                        // actions.
                        content.render(firstCallback, secondCallback, loadedAction, firstAction, remembered5 as Action0, impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        // Any state other than loading or loaded ends here; the finish command is
                        // sent to the view model each time composition reaches this branch.
                        impl.startReplaceGroup(-674793612)
                        impl.endReplaceGroup()
                        // Nothing to show: close the screen
                        val command = FinishCommand()
                        viewModel.onIntent(NewsInfoIntent.OnSideEffect(command))
                    }
                    // Closes the box node opened above, after whichever state branch ran.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // State reducer: returns a copy of the screen state with the selected event value
            // passed in; the mask argument makes the other fields keep their current values.
            2 -> {
                val event = context as ValueSelected
                val state = param1 as ScreenState
                ScreenState.copyDefault(state, null, null, false, event.value, null, false, null, null, false, 503)
            }

            // Searches the sequence for any of the context characters, starting at the index given
            // as the second argument, matching case exactly.
            3 -> {
                val cs = context as CharArray
                val sequence = param1 as CharSequence
                val intValue = param2 as Int
                var pair: ValuePair? = null
                val index = TextSearch.indexOfAny(sequence, cs, intValue, false)
                // A match is reported as the pair (index, 1), since one character matched; with no
                // match the result is null.
                if (index >= 0) {
                    val start: Int = index
                    val length: Int = 1
                    pair = ValuePair(start, length)
                }
                pair
            }

            // Composable body for the category catalog; it reads the fragment's view model each
            // time it runs.
            4 -> {
                val fragment = context as CategoryCatalogFragment
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CategoryCatalogScreen.Content(fragment.viewModel, impl, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Composable body for one delivery option row: the option title, optional prices and
            // an optional price description, laid out left to right with 4 dp gaps.
            5 -> {
                val option = context as CalmeVanOption
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Adds 16 horizontal and 12 vertical padding to the base modifier.
                    val rowModifier = ModifierHelpers.padding(modifier, 16, 12)
                    val policy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), Alignment.Top, impl, 6)
                    val hash = impl.compositeKeyHashCode
                    val hashInt = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, impl)
                    val factory = NodeSetters.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(policy, NodeSetters.SET_MEASURE_POLICY, impl)
                    ComposeSupport.set(locals, NodeSetters.SET_LOCAL_MAP, impl)
                    ComposeSupport.setCompoundHash(impl, hashInt, NodeSetters.SET_COMPOUND_HASH)
                    ComposeSupport.applyUpdate(NodeSetters.APPLY, impl)
                    ComposeSupport.set(materialized, NodeSetters.SET_MODIFIER, impl)
                    // The title is drawn emphasized in the primary text colour that the current
                    // theme local supplies.
                    val text = option.text
                    val weight = TextWeight.EMPHASIZED
                    val themeLocal = AccountTheme.LOCAL_THEME
                    TextLabel.show(
                        text, null, (impl.consume(themeLocal) as AppTheme).text.primary(), null, 0L, null, weight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 1572864, 0, 262074
                    )
                    // Both prices are shown only when both are non-null; if either is missing,
                    // neither is drawn, but a group with its own key is still opened.
                    if (option.priceValue != null && option.priceText != null) {
                        impl.startReplaceGroup(1974789127)
                        CalmeVanComponents.PriceText(option.priceValue, impl, 0)
                        CalmeVanComponents.PriceText(option.priceText, impl, 0)
                    } else {
                        impl.startReplaceGroup(1966640033)
                    }
                    impl.endReplaceGroup()
                    val priceDescription = option.priceDescription
                    // The group keys of the two description branches differ by one, so switching
                    // between null and non-null replaces the slot content instead of reusing it.
                    if (priceDescription == null) {
                        impl.startReplaceGroup(1974988828)
                    } else {
                        impl.startReplaceGroup(1974988829)
                        TextLabel.show(
                            priceDescription, null, (impl.consume(themeLocal) as AppTheme).text.secondary(), null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262138
                        )
                    }
                    impl.endReplaceGroup()
                    // Closes the row node after the title, the price group and the description
                    // group.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Restart body: ignores the incoming flags and calls the pickup place composable with
            // updateChangedFlags(1), whose set low bit marks the call as forced rather than
            // skippable.
            6 -> {
                val place = context as CalmeVanPickupPlace
                val c = param1 as Composer
                param2 as Int
                CalmeVanComponents.PickupPlace(place, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Restart body for the payment card row, with the same forced flag handling as the
            // pickup place branch.
            7 -> {
                val card = context as PaymentCard
                val c = param1 as Composer
                param2 as Int
                PaymentCardFields.CardRow(card, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Restart body for the security code screen; here the flag passed to
            // updateChangedFlags is 9, not 1.
            8 -> {
                val viewModel = context as SecurityCodeViewModel
                val c = param1 as Composer
                param2 as Int
                SecurityCodeScreen.Content(viewModel, c, ComposeSupport.updateChangedFlags(9))
                done
            }

            // Composable body for the web screen, wiring the fragment's view model, its stored web
            // parameters and a navigation state to the screen.
            9 -> {
                val fragment = context as WebBaseFragment
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The navigation state is remembered without a key, so it is built once with a
                    // callback bound to the fragment at that time, and kept even if a later
                    // composition sees another fragment.
                    var remembered = impl.rememberedValue()
                    if (remembered === empty) {
                        remembered = WebNavigationState(WebFragmentCallback(fragment, 0), false)
                        impl.updateRememberedValue(remembered)
                    }
                    val navigationState = remembered as WebNavigationState
                    val viewModel = fragment.viewModel
                    // Reads the wrapper stored in the fragment arguments under this key; the cast
                    // fails if something else is stored there.
                    val params = (FragmentArguments.require(fragment, "WebParamsWrapper") as WebParamsWrapper).params
                    val events = navigationState.events
                    // The screen receives a read-only view of the navigation events, not the
                    // mutable stream.
                    val readOnlyEvents = ReadOnlyFlowState(events)
                    // The two fragment callbacks are rebuilt when the fragment changes, unlike the
                    // navigation state above.
                    val changed1 = impl.changed(fragment)
                    var remembered1 = impl.rememberedValue()
                    if (changed1 || remembered1 === empty) {
                        remembered1 = WebFragmentCallback(fragment, 1)
                        impl.updateRememberedValue(remembered1)
                    }
                    val firstCallback = remembered1 as Action1
                    val changed2 = impl.changed(fragment)
                    var remembered2 = impl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = WebFragmentCallback(fragment, 2)
                        impl.updateRememberedValue(remembered2)
                    }
                    // The two trailing ints are the change flags and the default mask for the
                    // arguments left as null or false.
                    WebScreen.Content(viewModel, params, navigationState, firstCallback, remembered2 as Action1, null, false, readOnlyEvents, null, impl, 0, 352)
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Sends a product detail action with the detail and an optional index to the view
            // model reducer and returns the reducer's result.
            10 -> {
                val viewModel = context as OrderProductDetailViewModel
                val detail = param1 as OrderProductDetail
                val index = param2 as Int?
                ViewModels.reduce(viewModel, ProductDetailAction(detail, 4, index))
            }

            // Given an anchor rect and a target rect, stores in the mutable value where the
            // anchor's overlap centre falls inside the target, as packed x and y fractions.
            11 -> {
                val state = context as MutableValue
                val anchor = param1 as PixelRect
                val target = param2 as PixelRect
                val left = target.left
                val bottom = target.bottom
                val right = target.right
                val top = target.top
                val anchorRight = anchor.right
                val anchorTop = anchor.top
                val anchorBottom = anchor.bottom
                val anchorLeft = anchor.left
                // Relative position (0..1) of the overlap's centre inside the target rect
                val fractionX: Float
                // Horizontally, a target starting at or past the anchor's right edge gives 0, and
                // a target ending at or before the anchor's left edge gives 1.
                if (left < anchorRight) {
                    if (right <= anchorLeft) {
                        fractionX = 1.0f
                    } else if (target.width() != 0) {
                        val max = Math.max(anchorLeft, left)
                        // Example: target left 0 and right 100, anchor left 20 and right 60; the
                        // overlap is 20..60, its centre is (60 + 20) / 2 = 40, and 40 / 100 gives
                        // 0.4.
                        fractionX = ((Math.min(anchor.right, right) + max) / 2 - left).toFloat() / target.width()
                    } else {
                        fractionX = 0.0f
                    }
                } else {
                    fractionX = 0.0f
                }
                // Vertically, the default is 1 and is kept when the target ends at or above the
                // anchor's top; a target starting at or below the anchor's bottom gives 0.
                var fractionY = 1.0f
                if (top < anchorBottom) {
                    // A target of zero height gives 0 instead of dividing by zero, as a zero width
                    // does on the x axis.
                    if (bottom > anchorTop) {
                        if (target.height() != 0) {
                            val max = Math.max(anchorTop, top)
                            fractionY = ((Math.min(anchorBottom, bottom) + max) / 2 - top).toFloat() / target.height()
                        } else {
                            fractionY = 0.0f
                        }
                    }
                } else {
                    fractionY = 0.0f
                }
                // Both fractions are packed into one value, which is wrapped and written to the
                // state, so readers see x and y change together.
                val packed = OffsetPacking.pack(fractionX, fractionY)
                state.setValue(FractionOffset(packed))
                done
            }

            // Pointer handler: starts a coroutine on the host's scope that runs the sheet scroll
            // task with the given offset; the change itself is not read.
            12 -> {
                val host = context as SheetHost
                val change = param1 as PointerInputChange
                val offset = param2 as Point
                Launcher.launch(host.scope(), null, SheetScrollTask(host, offset, null, 0), 3)
                done
            }

            // Position hook that returns the positioner unchanged whatever sizes are passed in.
            13 -> {
                val positioner = context as PopupPositioner
                val first = param1 as PixelSize
                val second = param2 as PixelSize
                positioner
            }

            // Restart body that renders the widget content with the forced change flag.
            14 -> {
                val content = context as WidgetContent
                val c = param1 as Composer
                param2 as Int
                content.render(c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Computes bottom-sheet anchors from the measured sheet size and the layout
            // constraints, and picks which sheet value to settle on.
            15 -> {
                val sheetState = context as BottomSheetState
                val size = param1 as PixelSize
                // The maximum height from the constraints is the offset of the hidden state, that
                // is, the sheet fully below the visible area.
                val fullHeight = PixelConstraints.maxHeight((param2 as PixelConstraints).packed)
                val map: MutableMap<SheetValue, Float> = LinkedHashMap()
                map[SheetValue.Hidden] = fullHeight
                // A half-height anchor exists only if the sheet is taller than half the available
                // height and the state allows partial expansion.
                if ((size.packed and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
                    map[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                // The low 32 bits of the packed size are used as the sheet's height.
                val sheetHeight = (size.packed and 0xffffffffL).toInt()
                // Example: available 2000 and sheet 1500 give hidden 2000, partially expanded 1000
                // and expanded 500; a sheet of 800 gives no partial anchor and expanded 1200; a
                // sheet of 0 leaves only hidden.
                if (sheetHeight != 0) {
                    map[SheetValue.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                val anchors = SheetAnchors(map)
                // The ordinals follow the order hidden, expanded, partially expanded; any other
                // ordinal throws.
                val ordinal = (sheetState.draggable.currentValue.value as SheetValue).ordinal
                // Keep the current value if it still has an anchor, otherwise fall back
                var target: SheetValue
                // Hidden always has an anchor; expanded falls back to hidden, and partially
                // expanded falls back to expanded and then to hidden.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        target = SheetValue.PartiallyExpanded
                        if (!map.containsKey(target)) {
                            target = SheetValue.Expanded
                            if (!map.containsKey(target)) {
                                target = SheetValue.Hidden
                            }
                        }
                    } else {
                        target = SheetValue.Expanded
                        if (!map.containsKey(target)) {
                            target = SheetValue.Hidden
                        }
                    }
                } else {
                    target = SheetValue.Hidden
                }
                // Returns the anchors together with the chosen target value as one pair.
                ValuePair(anchors, target)
            }

            // Drag handler: consumes the pointer change so that other handlers skip it, and
            // records the drag amount in the shared float reference.
            16 -> {
                val ref = context as Ref.FloatRef
                val change = param1 as PointerInputChange
                val floatValue = param2 as Float
                change.consume()
                ref.element = floatValue
                done
            }

            // Returns a copy of the update state holding a new store command built from the view
            // model's store; the mask keeps the other fields.
            17 -> {
                val viewModel = context as AppUpdateViewModel
                val state = param1 as AppUpdateState
                val factory = viewModel.storeCommands
                val store = factory.store
                AppUpdateState.copyDefault(state, null, AppUpdateApplicationStoreCommand(store), 1)
            }

            // Wraps the message string as a text source and passes it to the view model's message
            // handler, returning its result.
            18 -> {
                val viewModel = context as AdditionalActionViewModel
                val source = param1 as TextSource
                val message = param2 as String
                val handler = viewModel.onMessage
                handler.invoke(TextSources.of(message)) as ActionResult
            }

            // Restart body for the preview card with the forced change flag.
            19 -> {
                val preview = context as PreviewData
                val c = param1 as Composer
                param2 as Int
                PreviewCard.Content(preview, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Sends a subscription action built from the logo URL and the state description to the
            // view model reducer.
            20 -> {
                val viewModel = context as OblaVelViewModel
                val logoUrl = param1 as String
                val stateDescription = param2 as TextResource
                ViewModels.reduce(viewModel, SubscriptionAction(logoUrl, 0, stateDescription))
            }

            // Restart body for the chat send status icon with the forced change flag.
            21 -> {
                val status = context as Message.Companion.SendStatus
                val c = param1 as Composer
                param2 as Int
                ChatMessageComponents.SendStatusIcon(status, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Composable body for a menu item drawn as a switch: icon, title and switch in one
            // vertically centred row.
            22 -> {
                val button = context as MenuItem.SwitchAsButton
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val centerVertically = Alignment.CenterVertically
                    val policy = RowPolicies.rowPolicy(Arrangement.Start, centerVertically, impl, 48)
                    val hash = impl.compositeKeyHashCode
                    val hashInt = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, impl)
                    val factory = NodeSetters.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(policy, NodeSetters.SET_MEASURE_POLICY, impl)
                    ComposeSupport.set(locals, NodeSetters.SET_LOCAL_MAP, impl)
                    ComposeSupport.setCompoundHash(impl, hashInt, NodeSetters.SET_COMPOUND_HASH)
                    ComposeSupport.applyUpdate(NodeSetters.APPLY, impl)
                    ComposeSupport.set(materialized, NodeSetters.SET_MODIFIER, impl)
                    // The icon gets the item's id, tint and null-handling flag.
                    MenuIcon.Icon(button.iconId, button.colorTint, true, button.isIconGoneForNull, impl, 384)
                    val title = button.title
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the title take all width the icon and switch
                    // leave free, which pushes the switch to the end.
                    MenuTitle.Title(title, WeightModifier(1.0f, true), false, false, false, impl, 0, 28)
                    val checked = button.isChecked
                    // The switch shows the item's checked state and is given no change callback
                    // here.
                    Toggles.Switch(null, SwitchStyles.DEFAULT, null, null, checked, false, false, null, impl, 14155776, 45)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Tests two RectF values after converting them to bounds, with a rule chosen by the
            // predicate's mode.
            23 -> {
                val predicate = context as RectPredicate
                val first = param1 as RectF
                val second = param2 as RectF
                val firstBounds = RectConversions.toBounds(first)
                val secondBounds = RectConversions.toBounds(second)
                // Mode 9 asks whether the rects overlap; any other mode asks whether the second
                // contains the centre of the first.
                val result: Boolean = when (predicate.mode) {
                    9 -> firstBounds.overlaps(secondBounds)
                    else -> secondBounds.contains(firstBounds.center())
                }
                result
            }

            // Returns a copy of the consents state in which the navigator creates a navigation
            // that loads the given URL.
            24 -> {
                val viewModel = context as PrivacyConsentsViewModel
                val state = param1 as PrivacyConsentsState
                val url = param2 as String
                val navigator = viewModel.webNavigator
                val load = WebParams.WebRequest.Load(url)
                val params = WebParams(load)
                // Replaces the web-request field with a navigation built for the given URL; mask
                // 13 keeps the other fields.
                PrivacyConsentsState.copyDefault(state, null, (navigator as DefaultWebNavigator).create(params), false, 13)
            }

            // Composable body that draws a toggle row at least 44 dp tall, with the shared row
            // content drawn inside it.
            25 -> {
                val rowContent = Toggles.ROW_CONTENT
                val row = context as RowContent
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rowModifier = modifier.heightIn(min = 44.dp)
                    val centerVertically = Alignment.CenterVertically
                    val policy = RowPolicies.rowPolicy(Arrangement.Start, centerVertically, impl, 48)
                    val hash = impl.compositeKeyHashCode
                    val hashInt = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, impl)
                    val factory = NodeSetters.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(policy, NodeSetters.SET_MEASURE_POLICY, impl)
                    ComposeSupport.set(locals, NodeSetters.SET_LOCAL_MAP, impl)
                    ComposeSupport.setCompoundHash(impl, hashInt, NodeSetters.SET_COMPOUND_HASH)
                    ComposeSupport.applyUpdate(NodeSetters.APPLY, impl)
                    ComposeSupport.set(materialized, NodeSetters.SET_MODIFIER, impl)
                    // The row content is invoked with the row scope as receiver and the row as
                    // argument, and these fixed change flags are passed with them.
                    val flags: Int = 70
                    rowContent.invoke(RowScopeInstance, row, impl, flags)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Restart body for the box price card with the forced change flag.
            26 -> {
                val prices = context as Box2BoxPrices
                val c = param1 as Composer
                param2 as Int
                Box2BoxCards.Prices(prices, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            // Composable body that shows only the order's recipient description.
            27 -> {
                val order = context as Box2BoxListOrder
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Box2BoxCards.RecipientDescription(order.recipientDescription, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }

            // Restart body for one place step of the guide with the forced change flag.
            28 -> {
                val place = context as Box2BoxGuideStep.Place
                val c = param1 as Composer
                param2 as Int
                Box2BoxGuideCards.PlaceStep(place, c, ComposeSupport.updateChangedFlags(1))
                done
            }

            else -> {
                // Composable body for a place image; every switch id not matched above arrives
                // here, so the context must be a Box2BoxPlace.
                val place = context as Box2BoxPlace
                val c = param1 as Composer
                val changed = param2 as Int
                val impl = c as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The painter loads the place image from its URL and is remembered across
                    // recompositions; the image is drawn 24 dp square without a content
                    // description.
                    Images.Image(
                        RemotePainter.remember(place.imageUrl, null, null, impl, 0, 62), null, modifier.size(24.dp), null, null,
                        0.0f, null, impl, 440, 120
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                done
            }
        }
        // The value of the selected branch is returned as is, so callers must know the id to know
        // the result type.
        return value
    }
}
