/*
 * Renders one item for several Jetpack Compose lists and columns, and the loading-state content of
 * one screen, choosing the branch by the integer kind fixed at construction. Each call gets a
 * receiver scope, a value, the current Composer and change flags, and returns Unit. For most kinds
 * the value is an index into items. Most branches fold the scope and index flags into a dirty mask
 * and ask the composer whether to run. When they run, they read items[index], open a replace
 * group, remember click handlers built from captured and pass everything to a screen composable.
 * Remember blocks read slots in order, so their sequence per branch must stay fixed.
 */
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.box2box.ui.Box2BoxRecipientComposables
import app.box2box.ui.Box2BoxUi
import app.box2box.ui.RecipientClickedListener
import app.box2box.ui.RecipientContinueAction
import app.box2box.ui.RecipientNameChangeHandler
import app.box2box.ui.RecipientPhoneChangeHandler
import app.box2box.ui.RecipientPhonePrefixListener
import app.box2box.ui.RecipientReloadAction
import app.cache.KeyedItem
import cart.summary.ui.CartItemClickHandler
import cart.summary.ui.CartSummarySectionsKt
import cart.summary.ui.SummaryComponentsKt
import app.valrotec.ActionClickHandler
import app.valrotec.ValroTecComposablesKt
import app.valrotec.NavigationClickHandler
import app.valrotec.OpenLockerClickHandler
import app.comparison.ActionInvoker
import app.complaint.ComplaintListIntentDispatcher2
import app.complaint.guide.PlaceClickAction
import app.complaint.guide.PlaceListItemsKt
import app.complaint.ui.ComplaintComposables
import app.complaint.ui.ComplaintListClickHandler
import app.complaint.ui.ComplaintProductActionHandler
import app.crosssell.ui.CrossSellComposablesKt
import app.crosssell.ui.ProductActionsInvoker
import app.crosssell.ui.RecommendedProductActions
import app.crosssell.ui.ServiceActions
import app.delivery.ui.AddressClickHandler
import app.delivery.ui.DayClickLambda
import app.delivery.ui.DeliveryActionHandler
import app.delivery.ui.DeliveryScreenComposablesKt
import app.delivery.ui.DeliveryScreens
import app.delivery.ui.DeliveryTimeScreens
import app.delivery.ui.DeliveryVariantsKt
import app.delivery.ui.DeliveryZipSuggestHandler
import app.delivery.ui.SelectionMode
import app.delivery.ui.ServiceSelectedHandler
import app.delivery.ui.UserAddressClickListener
import app.delivery.ui.VariantSelectedHandler
import app.device.DeviceInfoProvider
import discussion.ui.DiscussionScreens
import discussion.ui.PostActions
import app.form.bindings.Kind
import app.form.bindings.NewsScreens
import app.i18n.LocalizedStrings
import resources.StringResources
import app.mvi.BaseViewModel
import app.mvi.DataEmpty
import app.mvi.DataError
import app.mvi.DataHolderState
import app.mvi.DataLoaded
import app.mvi.DataLoading
import app.order.ui2.PaymentComposables
import app.payment.ui2.AfterOrderPaymentContent
import app.payment.ui2.InfoClickedHandler
import app.payment.ui2.OnPaymentClickedAction
import app.payment.ui2.PaymentComponents
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.animation.LazyItemAnimations
import app.ui.compose6.ConfirmOrderComposables
import app.ui.modifier.ModifierExtensions
import androidx.compose.foundation.layout.ColumnScope
import app.util2.UtilityFunctions
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.b2b.viewmodel.confirm.CheckoutConfirmViewModel
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import kotlin.NoWhenBranchMatchedException
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

/**
 * Item content shared by several lists and animated contents; [kind] selects which one is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ItemLambda(
    val items: Any?,
    val kind: Int,
    val captured: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 16: draws the recipient step from a data state rather than a list element. The value
     * must be a DataHolderState, and items holds the view model. It has no dirty-flag test and
     * never skips, so receiver and changedArg are ignored and the body runs on every invocation.
     * An outer replace group wraps exactly one inner group per state, which keeps the group
     * structure balanced whichever state arrives between compositions.
     */
    private fun recipientContent(receiver: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        // Here items is a view model, not a list. It is cast to BaseViewModel and then to
        // RecipientViewModel, so any other object throws ClassCastException before anything is
        // drawn.
        val viewModel = items as BaseViewModel<*>
        val state = value as DataHolderState
        val recipientViewModel = viewModel as RecipientViewModel
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(972554258)
        // DataLoading is matched by equality as a single object, while the other states below are
        // matched by type with is.
        if (state == DataLoading) {
            composerImpl.startReplaceGroup(-938457892)
            Box2BoxRecipientComposables.RecipientLoading(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            val isLoaded = state is DataLoaded
            // Composer.Empty is what rememberedValue returns for a slot never written, so
            // comparing against it detects the first composition of a branch.
            val empty = androidx.compose.runtime.Composer.Empty
            if (isLoaded) {
                composerImpl.startReplaceGroup(-938455694)
                val recipientItems = (state as DataLoaded).data as Box2BoxRecipientItems
                // captured is cast to DeviceInfoProvider only in the loaded branch, so during
                // loading, error or empty states its type is never checked.
                val deviceInfo = captured as DeviceInfoProvider
                // Five remember blocks follow, each reading the next slot in turn and keyed only
                // on the view model instance through changedInstance. They are all rebuilt
                // together when a different view model arrives and are otherwise reused, so the
                // callbacks keep a stable identity across recompositions. Removing, reordering or
                // conditionally skipping a block would shift the slots, and a later cast would
                // receive the wrong stored object.
                val nameInvalid = composerImpl.changedInstance(recipientViewModel)
                var onNameChange = composerImpl.rememberedValue()
                if (nameInvalid || onNameChange === empty) {
                    onNameChange = RecipientNameChangeHandler(recipientViewModel)
                    composerImpl.updateRememberedValue(onNameChange)
                }
                val nameChange = onNameChange as Function1<Any?, Unit>
                val phoneInvalid = composerImpl.changedInstance(recipientViewModel)
                var onPhoneChange = composerImpl.rememberedValue()
                if (phoneInvalid || onPhoneChange === empty) {
                    onPhoneChange = RecipientPhoneChangeHandler(recipientViewModel)
                    composerImpl.updateRememberedValue(onPhoneChange)
                }
                val phoneChange = onPhoneChange as Function1<Any?, Unit>
                val prefixInvalid = composerImpl.changedInstance(recipientViewModel)
                var onPrefixChange = composerImpl.rememberedValue()
                if (prefixInvalid || onPrefixChange === empty) {
                    onPrefixChange = RecipientPhonePrefixListener(recipientViewModel)
                    composerImpl.updateRememberedValue(onPrefixChange)
                }
                val prefixChange = onPrefixChange as Function1<Any?, Unit>
                val continueInvalid = composerImpl.changedInstance(recipientViewModel)
                var onContinue = composerImpl.rememberedValue()
                if (continueInvalid || onContinue === empty) {
                    onContinue = RecipientContinueAction(recipientViewModel)
                    composerImpl.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as Function0<Unit>
                val clickInvalid = composerImpl.changedInstance(recipientViewModel)
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid || onClick === empty) {
                    onClick = RecipientClickedListener(recipientViewModel)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The loaded items, device info and the five remembered callbacks are handed over
                // positionally. Their order here must match the parameter order of
                // RecipientContent.
                Box2BoxRecipientComposables.RecipientContent(
                    recipientItems,
                    deviceInfo,
                    nameChange,
                    phoneChange,
                    prefixChange,
                    continueAction,
                    onClick as Function1<Any?, Unit>,
                    composerImpl,
                    0
                )
                composerImpl.endReplaceGroup()
            } else if (state is DataError) {
                composerImpl.startReplaceGroup(-938434541)
                val reloadInvalid = composerImpl.changedInstance(recipientViewModel)
                var onReload = composerImpl.rememberedValue()
                if (reloadInvalid || onReload === empty) {
                    onReload = RecipientReloadAction(recipientViewModel)
                    composerImpl.updateRememberedValue(onReload)
                }
                Box2BoxUi.RecipientError(onReload as Function0<Unit>, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                // Only DataEmpty passes this check. Any other DataHolderState subtype makes
                // unmatchedBranch build a throwable, which is thrown here, so a new state type
                // needs its own branch above.
                if (state !is DataEmpty) {
                    throw UtilityFunctions.unmatchedBranch(composerImpl, -938458607, false)
                }
                // DataEmpty still opens and closes an empty group, so this state occupies one
                // group like the others and nothing is drawn.
                composerImpl.startReplaceGroup(-938430345)
                composerImpl.endReplaceGroup()
            }
        }
        composerImpl.endReplaceGroup()
        return Unit
    }

    /**
     * Kind 17: draws one archived complaint at the given index and passes captured straight
     * through as the ComplaintListIntentDispatcher2, without remembering any handler. It uses the
     * same skip test as the list branches in invoke: flags for the scope and the index are
     * combined into dirty, and the body runs only when shouldExecute agrees.
     */
    private fun complaintItem(receiver: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
        val index = (value as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        // Both value and changedArg arrive boxed and are unboxed through Number. A non-numeric
        // argument throws ClassCastException.
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // If the caller left the scope bits (mask 6) at zero, f(scope) decides between them: true
        // adds 4 and false adds 2. The caller's other bits are kept. If the caller already set
        // scope bits, changed is taken as it is.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index bits (mask 0x30) follow the same rule: when the caller left them at zero,
        // d(index) true adds 32 and false adds 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
        }
        // Worked example: with changed = 0 and both f and d false, dirty = 2 | 16 = 18. Then 18
        // and 0x93 = 18, which is not 146, so mustRun is true. mustRun is false only when dirty
        // has bits 2, 16 and 128 set and bit 1 clear. Bit 128 can come only from the caller's
        // changed value.
        val mustRun = (dirty and 0x93) != 146
        // The lowest bit of dirty is passed to shouldExecute separately from mustRun.
        val forceFlag = dirty and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(mustRun, forceFlag)) {
            // The index must lie within items, and the element must be an ArchiveComplaint.
            // Otherwise List.get throws IndexOutOfBoundsException or the cast throws
            // ClassCastException.
            val complaint = (items as List<*>)[index] as ArchiveComplaint
            composerImpl.startReplaceGroup(-517741054)
            ComplaintComposables.ComplaintItem(complaint, captured as ComplaintListIntentDispatcher2, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps what the previous composition
            // emitted for this item instead of drawing it again.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 15 are handled inline, and 16 and 17 delegate to the private
     * helpers. Every other value, negatives included, takes the last branch, which draws complaint
     * order products. In every branch the casts of receiver, items and captured must fit that
     * kind, or a ClassCastException is thrown. Where captured is cast before the dirty test, a
     * wrong type fails even on calls that would have been skipped. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Kind 0: action buttons of a showroom pick. Each AppAction in items gets a click
            // handler that captures the PickShowroomViewModel held in captured.
            0 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = captured as PickShowroomViewModel
                // Change flags of the scope (bits 1-3) and the index (bits 4-6)
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                // Same test as in complaintItem: the masked bits must equal 146 (2 + 16 + 128) for
                // the body to be skipped.
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val action = (items as List<*>)[index] as AppAction
                    composerImpl.startReplaceGroup(-1441481156)
                    // ShowroomClickAction captures both the view model and the action, so the
                    // handler is rebuilt when either changes. The view model is compared by
                    // identity and the action by equality. With only one key, the button could
                    // keep calling with the action that used to sit at this index.
                    val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(action)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ShowroomClickAction(viewModel, action)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // runInComposer receives the composer explicitly and runs the ActionButton
                    // call inside it, between this branch's start and end of its replace group.
                    runInComposer(composerImpl) { ProductDetailComponents.ActionButton(action, onClick as Function0<Unit>) }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1: delivery day cards. Each DeliveryTimeFrame gets a click built by
            // ActionInvoker from the captured DayClickLambda, the code 3 and the frame itself.
            1 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as DayClickLambda
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val frame = (items as List<*>)[index] as DeliveryTimeFrame
                    composerImpl.startReplaceGroup(-879754629)
                    // Here the handler is compared with changed (equality) rather than
                    // changedInstance (identity). The frame is also a key, so a different frame at
                    // the same index yields a fresh ActionInvoker.
                    val invalid = composerImpl.changed(handler) or composerImpl.changed(frame)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(handler, 3, frame)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // DayCard receives the frame for display and the remembered click, which
                    // already holds that same frame.
                    DeliveryTimeScreens.DayCard(frame, onClick as Function0<Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2: zip-code suggestions wrapped in KeyedItem. Each item animates on insertion,
            // removal and reordering through animateItem.
            2 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as DeliveryZipSuggestHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val keyedItem = (items as List<*>)[index] as KeyedItem
                    composerImpl.startReplaceGroup(-1859481931)
                    // Fade-in, placement and fade-out all use springs of stiffness 400. Only
                    // placement needs an IntOffset threshold, because it animates a position while
                    // the fades animate a Float.
                    val fadeInSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // Visibility threshold of one pixel on both axes, packed into a long
                    val threshold = 1L
                    // Worked value: with threshold 1, (1 and 0xffffffff) or (1 shl 32) =
                    // 0x1_0000_0001, which puts 1 in the high half and 1 in the low half.
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val fadeOutSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // The receiver is cast a second time for animateItem, so the scope passed in
                    // must satisfy both LazyItemScope and this cast.
                    val modifier = LazyItemAnimations.animateItem(
                        scope as t1.e_2,
                        fadeInSpec,
                        placementSpec,
                        fadeOutSpec
                    )
                    // KeyedItem.item must hold a DeliverySuggest. The whole KeyedItem, not the
                    // suggestion alone, serves as both the remember key and the argument bound
                    // into the click.
                    val suggest = keyedItem.item as DeliverySuggest
                    val invalid = composerImpl.changed(handler) or composerImpl.changed(keyedItem)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(handler, 5, keyedItem)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The animated modifier goes first, so SuggestItem's layout carries the item
                    // animations.
                    DeliveryScreenComposablesKt.SuggestItem(modifier, suggest, onClick as Function0<Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3: delivery variant cards in single-select mode, each padded 16 dp
            // horizontally. A VariantSelectedHandler comes from captured.
            3 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as VariantSelectedHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val variant = (items as List<*>)[index] as DeliveryVariant
                    composerImpl.startReplaceGroup(-421267563)
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp)
                    val selectionMode = SelectionMode.SINGLE_SELECT
                    // Only the handler is a key, because DeliveryActionHandler is built from a
                    // mode code and the handler, not from the variant. The card receives the
                    // variant separately, so one remembered callback serves whichever variant sits
                    // at this index.
                    val invalid = composerImpl.changed(handler)
                    var onSelect = composerImpl.rememberedValue()
                    if (invalid || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = DeliveryActionHandler(0, handler)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    DeliveryVariantsKt.DeliveryVariantCard(
                        modifier,
                        variant,
                        selectionMode,
                        onSelect as Function2<Any?, Any?, Unit>,
                        composerImpl,
                        390
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4: the same card layout as kind 3. It differs in the captured handler type
            // (ServiceSelectedHandler), the multi-select mode and handler code 1, which must stay
            // paired with that mode.
            4 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as ServiceSelectedHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val variant = (items as List<*>)[index] as DeliveryVariant
                    composerImpl.startReplaceGroup(-1230861638)
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp)
                    val selectionMode = SelectionMode.MULTI_SELECT
                    // As in kind 3, only the handler keys the remembered callback. The variant
                    // reaches the card directly.
                    val invalid = composerImpl.changed(handler)
                    var onSelect = composerImpl.rememberedValue()
                    if (invalid || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = DeliveryActionHandler(1, handler)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    DeliveryVariantsKt.DeliveryVariantCard(
                        modifier,
                        variant,
                        selectionMode,
                        onSelect as Function2<Any?, Any?, Unit>,
                        composerImpl,
                        390
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5: a saved-address card showing name, street, city and zip code from a
            // UserAddress. The click goes through ActionInvoker with the captured
            // UserAddressClickListener.
            5 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val listener = captured as UserAddressClickListener
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val address = (items as List<*>)[index] as UserAddress
                    composerImpl.startReplaceGroup(622895321)
                    // The four display fields are read before the remember block. They are passed
                    // as plain values, so a changed address at the same index updates the text
                    // even when the click handler is reused.
                    val name = address.name
                    val street = address.street
                    val city = address.city
                    val zipCode = address.zipCode
                    // The listener and the address are keys because the ActionInvoker binds both.
                    // A new address at this index therefore gets a click that reports the new
                    // address.
                    val invalid = composerImpl.changed(listener) or composerImpl.changed(address)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(listener, 6, address)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DeliveryScreens.addressCard(
                        name,
                        street,
                        city,
                        zipCode,
                        onClick as Function0<Unit>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6: an address card for an Address result. The street slot is passed as null,
            // and the city slot is filled from the regional structure.
            6 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as AddressClickHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val address = (items as List<*>)[index] as Address
                    composerImpl.startReplaceGroup(-1298821984)
                    val name = address.name
                    val municipality: List<String>? = address.regionalStructures.municipality
                    // The city line is the last municipality entry. A null list or an empty list
                    // gives null, and ["X", "Y"] gives "Y".
                    val municipalityName: String? = if (municipality != null) municipality.lastOrNull() else null
                    val zip = address.zip
                    // As in kind 5, the handler and the address key the click, which ActionInvoker
                    // builds with code 7.
                    val invalid = composerImpl.changed(handler) or composerImpl.changed(address)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(handler, 7, address)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DeliveryScreens.addressCard(
                        name,
                        null,
                        municipalityName,
                        zip,
                        onClick as Function0<Unit>,
                        composerImpl,
                        48
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7: a full-width cart item card with section padding, followed by an 8 dp
            // spacer. The spacer's call is what ends the item's replace group.
            7 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = captured as CartSummaryViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val cartItem = (items as List<*>)[index] as CartItem
                    composerImpl.startReplaceGroup(-1675069029)
                    // The same Modifier companion is reused for the card and for the spacer below.
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val modifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = CartSummarySectionsKt.SectionPadding.dp)
                    // CartItemClickHandler captures both the view model (compared by identity) and
                    // the cart item (compared by equality), so either change rebuilds it.
                    val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(cartItem)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = CartItemClickHandler(viewModel, cartItem)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    SummaryComponentsKt.cartItemCard(modifier, cartItem, onClick as Function1<Any?, Unit>, composerImpl, 3078)
                    // Also closes the item's group
                    ColumnScope.spacer(modifierCompanion, 8f, composerImpl, false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8: discussion post cards. Posts can trigger loading of further content, and
            // captured supplies the PostActions used by the card and for that trigger.
            8 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val actions = captured as PostActions
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val post = (items as List<*>)[index] as DiscussionPostItem
                    composerImpl.startReplaceGroup(-377876077)
                    // The card gets the PostActions object itself, so its callbacks are whatever
                    // that object carries. No handler is remembered here.
                    DiscussionScreens.PostItemCard(post, false, actions, composerImpl, 48)
                    // onBottomReached is invoked directly during composition whenever the drawn
                    // post has shouldCausePreloading set. It runs on every composition of that
                    // item that is not skipped, so it can fire more than once for the same post.
                    if (post.shouldCausePreloading) {
                        actions.onBottomReached.invoke()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9: locker cards for Order.ValroTec entries. Each has open, action and
            // navigation handlers built from the captured ValroTecViewModel.
            9 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = captured as ValroTecViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val locker = (items as List<*>)[index] as Order.ValroTec
                    composerImpl.startReplaceGroup(1182242450)
                    // All three handlers depend only on the view model instance, so the locker is
                    // not a key. LockerItem receives the locker separately. The three remember
                    // blocks must keep this order because each reads the next slot.
                    val openInvalid = composerImpl.changedInstance(viewModel)
                    var onOpen = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (openInvalid || onOpen === empty) {
                        onOpen = OpenLockerClickHandler(viewModel)
                        composerImpl.updateRememberedValue(onOpen)
                    }
                    val openClick = onOpen as Function1<Any?, Unit>
                    val actionInvalid = composerImpl.changedInstance(viewModel)
                    var onAction = composerImpl.rememberedValue()
                    if (actionInvalid || onAction === empty) {
                        onAction = ActionClickHandler(viewModel)
                        composerImpl.updateRememberedValue(onAction)
                    }
                    val actionClick = onAction as Function1<Any?, Unit>
                    val navigationInvalid = composerImpl.changedInstance(viewModel)
                    var onNavigation = composerImpl.rememberedValue()
                    if (navigationInvalid || onNavigation === empty) {
                        onNavigation = NavigationClickHandler(viewModel)
                        composerImpl.updateRememberedValue(onNavigation)
                    }
                    ValroTecComposablesKt.LockerItem(
                        locker,
                        openClick,
                        actionClick,
                        onNavigation as Function1<Any?, Unit>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10: one payment method row on the after-order payment screen. It shows image,
            // name, price, selection state and info text, and card payments get an extra content
            // slot.
            10 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = captured as AfterOrderPaymentViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val method = (items as List<*>)[index] as AfterOrderPaymentMethod
                    composerImpl.startReplaceGroup(2101140230)
                    val imgUrl = method.imgUrl
                    val name = method.name
                    val price = method.price
                    val selected = method.selected
                    val infoText = method.infoText
                    // Only card payments get extra content
                    val cardContent = if (method is AfterOrderPaymentMethod.CardPayment) {
                        // The card branch and the other branch each open their own replace group.
                        // A method at this index that switches type therefore replaces that
                        // group's content instead of reading mismatched slots.
                        composerImpl.startReplaceGroup(2101573423)
                        // composableLambda wraps an AfterOrderPaymentContent built from the method
                        // and the view model, so PaymentMethodItem can compose it as nested
                        // content.
                        val content = androidx.compose.runtime.internal.composableLambda(composerImpl, 1232526538, true, AfterOrderPaymentContent(method, viewModel))
                        composerImpl.endReplaceGroup()
                        content
                    } else {
                        composerImpl.startReplaceGroup(2102114093)
                        composerImpl.endReplaceGroup()
                        null
                    }
                    // OnPaymentClickedAction captures the method and the view model, so both are
                    // keys. The info handler below captures only the view model and is keyed on it
                    // alone.
                    val clickInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(method)
                    var onClick = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (clickInvalid || onClick === empty) {
                        onClick = OnPaymentClickedAction(method, viewModel)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val paymentClick = onClick as Function0<Unit>
                    val infoInvalid = composerImpl.changedInstance(viewModel)
                    var onInfo = composerImpl.rememberedValue()
                    if (infoInvalid || onInfo === empty) {
                        onInfo = InfoClickedHandler(viewModel)
                        composerImpl.updateRememberedValue(onInfo)
                    }
                    // The first argument is null. cardContent is null for every method that is not
                    // a CardPayment.
                    PaymentComponents.PaymentMethodItem(
                        null,
                        imgUrl,
                        name,
                        price,
                        selected,
                        infoText,
                        cardContent,
                        paymentClick,
                        onInfo as Function2<Any?, Any?, Unit>,
                        composerImpl,
                        0,
                        129
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11: boolean setting rows built from pairs of Kind and Value.BooleanValue. Each
            // row is drawn on the theme background, with a shape chosen by the pair's Kind.
            11 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    // Each element must be a Pair whose first is a Kind and whose second is a
                    // Value.BooleanValue. Either cast fails with ClassCastException otherwise.
                    val entry = (items as List<*>)[index] as Pair<*, *>
                    composerImpl.startReplaceGroup(1907246690)
                    val position = entry.first as Kind
                    val setting = entry.second as Value.BooleanValue
                    // The colour is read from the AccountTheme.localColorTheme composition local
                    // through consume, so the row recomposes when that theme value changes.
                    val background = (composerImpl.consume(AccountTheme.localColorTheme) as ColorTheme).palette().background()
                    val ordinal = position.ordinal
                    // Corner radii depend on the row's position in its group
                    val shape = if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))
                            } else {
                                val large = 16f
                                val small = 1f
                                androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(small), androidx.compose.ui.unit.Dp(small), androidx.compose.ui.unit.Dp(large), androidx.compose.ui.unit.Dp(large))
                            }
                        } else {
                            androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(1f))
                        }
                    } else {
                        val large = 16f
                        val small = 1f
                        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(large), androidx.compose.ui.unit.Dp(large), androidx.compose.ui.unit.Dp(small), androidx.compose.ui.unit.Dp(small))
                    }
                    // captured is cast to a two-argument callback and passed straight through
                    // without remembering, so its identity is whatever the caller supplied.
                    NewsScreens.BooleanSettingRow(
                        androidx.compose.ui.Modifier.Companion.background(background, shape),
                        setting,
                        captured as Function2<Any?, Any?, Unit>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12: a recommended product panel inside a column rather than a lazy list, so the
            // receiver is cast to ColumnScope.
            12 -> {
                val scope = receiver as androidx.compose.foundation.layout.ColumnScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val actions = captured as RecommendedProductActions
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val product = (items as List<*>)[index] as ProductWithAmountAndSelf
                    composerImpl.startReplaceGroup(-1626184704)
                    // The panel fills the available height with 4 dp padding on every side, and
                    // the result is then passed through ModifierExtensions.decorated.
                    val modifier = ModifierExtensions.decorated(
                        androidx.compose.ui.Modifier.Companion.fillMaxHeight(1.0f).padding(4f.dp),
                        false,
                        null,
                        30
                    )
                    // Five ProductActionsInvoker instances with indices 0 to 4 are remembered in
                    // order, each keyed only on actions. ProductPanel receives them by position,
                    // so changing an index changes which panel callback runs that action.
                    val firstInvalid = composerImpl.changed(actions)
                    var firstAction = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstInvalid || firstAction === empty) {
                        firstAction = ProductActionsInvoker(actions, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    val action0 = firstAction as Function1<Any?, Unit>
                    val secondInvalid = composerImpl.changed(actions)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ProductActionsInvoker(actions, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    val action1 = secondAction as Function1<Any?, Unit>
                    val thirdInvalid = composerImpl.changed(actions)
                    var thirdAction = composerImpl.rememberedValue()
                    if (thirdInvalid || thirdAction === empty) {
                        thirdAction = ProductActionsInvoker(actions, 2)
                        composerImpl.updateRememberedValue(thirdAction)
                    }
                    val action2 = thirdAction as Function1<Any?, Unit>
                    val fourthInvalid = composerImpl.changed(actions)
                    var fourthAction = composerImpl.rememberedValue()
                    if (fourthInvalid || fourthAction === empty) {
                        fourthAction = ProductActionsInvoker(actions, 3)
                        composerImpl.updateRememberedValue(fourthAction)
                    }
                    val action3 = fourthAction as Function1<Any?, Unit>
                    val fifthInvalid = composerImpl.changed(actions)
                    var fifthAction = composerImpl.rememberedValue()
                    if (fifthInvalid || fifthAction === empty) {
                        fifthAction = ProductActionsInvoker(actions, 4)
                        composerImpl.updateRememberedValue(fifthAction)
                    }
                    // The five invokers are passed in index order 0 to 4, right after the product.
                    io.ProductPanelsKt.ProductPanel(
                        modifier,
                        product,
                        action0,
                        action1,
                        action2,
                        action3,
                        fifthAction as Function1<Any?, Unit>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13: a service group taken from a KeyedItem. The item must hold an
            // OrderItemDataServiceGroup, and captured goes straight to ServiceGroupItem as
            // ServiceActions with no remembered handler.
            13 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val keyedItem = (items as List<*>)[index] as KeyedItem
                    composerImpl.startReplaceGroup(-767151285)
                    CrossSellComposablesKt.ServiceGroupItem(
                        keyedItem.item as OrderItemDataServiceGroup,
                        captured as ServiceActions,
                        false,
                        composerImpl,
                        0,
                        4
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14: an order summary for a ConfirmOrder, drawn with three localized labels and
            // the captured CheckoutConfirmViewModel.
            14 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val order = (items as List<*>)[index] as ConfirmOrder
                    composerImpl.startReplaceGroup(-1665223712)
                    // Each label is resolved through the composer on every composition that runs.
                    // The three resolve calls happen in argument order before OrderSummary is
                    // called.
                    ConfirmOrderComposables.OrderSummary(
                        order,
                        StringResources.resolve(LocalizedStrings.orderSummaryFirstLabel, composerImpl),
                        StringResources.resolve(LocalizedStrings.orderSummarySecondLabel, composerImpl),
                        StringResources.resolve(LocalizedStrings.orderSummaryThirdLabel, composerImpl),
                        captured as CheckoutConfirmViewModel,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 15: complaint place items. Each click handler captures the PlaceViewModel and
            // the ComplaintPlace.
            15 -> {
                val scope = receiver as androidx.compose.foundation.lazy.LazyItemScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = captured as PlaceViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val place = (items as List<*>)[index] as ComplaintPlace
                    composerImpl.startReplaceGroup(-764976921)
                    // The view model is compared by identity and the place by equality, so a
                    // different place at the same index gets a fresh PlaceClickAction.
                    val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(place)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = PlaceClickAction(viewModel, place)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    PlaceListItemsKt.PlaceItem(place, onClick as Function0<Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16 never indexes a list. The value is passed on as a DataHolderState, and items
            // must be the view model.
            16 -> return recipientContent(receiver, value, composerArg, changedArg)
            // Kind 17 shares the list-item skip test but draws archived complaints.
            17 -> return complaintItem(receiver, value, composerArg, changedArg)
            else -> {
                // Any kind other than 0 to 17 ends here. It draws complaint order products in a
                // column, so the receiver is a ColumnScope, and the handler comes from captured as
                // a ComplaintListClickHandler.
                val scope = receiver as androidx.compose.foundation.layout.ColumnScope
                val index = (value as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val handler = captured as ComplaintListClickHandler
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
                }
                val mustRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(mustRun, forceFlag)) {
                    val product = (items as List<*>)[index] as OrderProduct
                    composerImpl.startReplaceGroup(-1262531570)
                    // Both handlers capture the product and the handler, so each is keyed on both.
                    // The second remember block reads the slot after the first, so their order
                    // must stay fixed.
                    val firstInvalid = composerImpl.changed(product) or composerImpl.changed(handler)
                    var firstAction = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstInvalid || firstAction === empty) {
                        firstAction = ComplaintProductActionHandler(product, handler, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    val action0 = firstAction as Function0<Unit>
                    val secondInvalid = composerImpl.changed(product) or composerImpl.changed(handler)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = ComplaintProductActionHandler(product, handler, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    // The handler built with code 0 goes first and the one with code 1 second,
                    // matching the two callback parameters of OrderProductItem.
                    PaymentComposables.OrderProductItem(product, action0, secondAction as Function0<Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
