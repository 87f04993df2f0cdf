/*
 * Implements one four-argument lambda class whose behaviour is picked by selector, so a single
 * type serves as item content for several lazy lists and for one navigation host. For selectors 0,
 * 1, 2, 4, 5, 6 and any other value, invoke reads p1 as a LazyItemScope, p2 as the item index, p3
 * as the Composer and p4 as the changed flags, then looks up the item in items and draws one row.
 * Selector 3 instead reads a ContentScope and a BackStackEntry and composes that entry's content.
 * The five constructor values are fixed per instance, and the types they must have depend entirely
 * on selector, so a mismatch fails with ClassCastException only when invoke runs. Each branch
 * wraps its output in a replace group with its own key and closes it before returning, and
 * remembered values are read in a fixed order because the composer matches slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose3

import app.animation.TransitionState
import app.announcement.ui.LambdaDispatcher
import app.announcement.ui.ListHolder
import app.box2box.ui.Box2BoxListComposables
import app.box2box.ui.OrderDetailClickAction
import app.cards.ReturnReasonEmitCont
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.comparison.ActionInvoker
import app.complaint.ComplaintListIntentDispatcher2
import app.complaint.ui.ComplaintComposables
import app.compose.lambda.ReviewComposablesKt
import app.flow13.AdditionalServiceGroupContinuation
import app.focus.FocusHandle
import app.focus.FocusModifiers
import app.items.ItemAnimations
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.messaging.internal.CoroutineHelpers
import camera.image.HashCombiner
import app.navigation.BackStackEntry
import androidx.compose.ui.node.ComposeUiNode
import app.notice.NoticeOptions
import app.payment.ui2.ActionDispatcher2
import app.payment.ui2.AttachmentSelectedEmitCont
import app.saveable.StateHolder
import app.payment.ui2.DelayedCloseTask
import app.transition.ContentScope
import app.ui.components.Clickable
import app.ui.components.CardState
import app.ui.components.CardWidgets
import app.ui.components.ComposeWidgets
import app.ui.components.PhoneInputFields
import app.ui.message.Notice
import app.ui.components.ActionButtonKt
import app.ui3.ModifierChain
import app.ui3.ModifierFactory
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui4.LazyItemScopeImpl
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReasonTextInput
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint
import cz.pridador.base.utils.action.model.data.PaginatedList
import app.ui.compose3.SingleEventIntentMapper
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Shared item content lambda; [selector] picks which kind of row is drawn. */
class ListItemContent(
    @JvmField val items: Any?,
    @JvmField val firstCallback: Any?,
    @JvmField val secondCallback: Any?,
    @JvmField val thirdCallback: Any?,
    @JvmField val fourthCallback: Any?,
    @JvmField val selector: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Casts the four arguments according to selector and draws one entry. The return value is
     * always Unit, only to satisfy the function type. Casts to function types such as (Any?) ->
     * Unit are checked at runtime only as Function1 and the like, so a lambda with the wrong
     * parameter type fails when it is called rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any selector outside 0 to 6 falls to the else branch, which draws an active complaint
        // row.
        when (selector) {
            // Delivery item row: items must be a List of DeliveryItem, firstCallback the enclosing
            // DeliveryGroupItem, the second and third callbacks BadgeStyle values and the fourth a
            // SelectableItemStyle.
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // When bits 6 of changed are clear, the caller gave no verdict for the scope, so
                // composer.changed decides and adds 4 if it changed or 2 if it did not. Bits 48
                // work the same way for the index, adding 32 or 16. Every LazyItemScope branch
                // repeats this step.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                // The row is drawn unless the masked flags equal 146. For example, changed = 128
                // with neither argument changed gives 128 | 2 | 16 = 146, which permits a skip. A
                // changed index gives 162, which masks to 130, so the row is drawn.
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    // list[index] throws when the index is outside the list, and the cast throws
                    // if the element is not a DeliveryItem.
                    val item = list[index] as DeliveryItem

                    composer.startReplaceGroup(442894151)
                    // The three animation specs are built again on every execution and are not
                    // remembered. animateItem needs the scope to be a LazyItemScopeImpl, so any
                    // other LazyItemScope fails the cast below.
                    val defaultOffsetAnimationSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val defaultFloatAnimationSpec = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, (1L and 0xFFFFFFFFL) or (1L shl 32))
                    val defaultSizeAnimationSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)

                    val modifier = ItemAnimations.animateItem(
                            scope as LazyItemScopeImpl,
                            defaultOffsetAnimationSpec,
                            defaultFloatAnimationSpec,
                            defaultSizeAnimationSpec)

                    DeliveryPaymentUiKt.DeliveryItemWrapper(
                            modifier,
                            firstCallback as DeliveryGroupItem,
                            item,
                            secondCallback as BadgeStyle,
                            thirdCallback as BadgeStyle,
                            fourthCallback as SelectableItemStyle,
                            composer,
                            1572864
                    )
                    // Closes the group opened with the delivery key. Every startReplaceGroup in
                    // this branch must be matched before it returns.
                    composer.endReplaceGroup()
                } else {
                    // On the skip path, skipToGroupEnd moves the composer past this item's stored
                    // group and keeps its previous output.
                    composer.skipToGroupEnd()
                }
            }
            // Notice row: items is a ListHolder read by index, firstCallback the NoticeOptions,
            // and the other three callbacks single-argument lambdas.
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onItemSelected = secondCallback as (Any?) -> Unit
                val onBookClicked = thirdCallback as (Any?) -> Unit
                val onDeletePost = fourthCallback as (Any?) -> Unit

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val listHolder = items as ListHolder
                    val notice = listHolder.get(index) as Notice
                    composer.startReplaceGroup(1651858977)

                    val noticeOptions = firstCallback as NoticeOptions

                    val defaultOffsetAnimationSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val defaultFloatAnimationSpec = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, (1L and 0xFFFFFFFFL) or (1L shl 32))
                    val defaultSizeAnimationSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)

                    val modifier = ItemAnimations.animateItem(
                            scope as LazyItemScopeImpl,
                            defaultOffsetAnimationSpec,
                            defaultFloatAnimationSpec,
                            defaultSizeAnimationSpec)

                    // The selection handler combines onItemSelected and onBookClicked through
                    // ActionDispatcher2. It is rebuilt only when either callback changes, so
                    // otherwise the row keeps one handler instance across recompositions.
                    val changeSelectionAndTrigger = composer.changed(onItemSelected) or composer.changed(onBookClicked)
                    var rememberedSelectionTrigger = composer.rememberedValue()
                    // androidx.compose.runtime.Composer.Empty marks a slot that has never been filled, so on first
                    // composition the handler is always created.
                    if (changeSelectionAndTrigger || rememberedSelectionTrigger === androidx.compose.runtime.Composer.Empty) {
                        rememberedSelectionTrigger = ActionDispatcher2(onItemSelected, 29, onBookClicked)
                        composer.updateRememberedValue(rememberedSelectionTrigger)
                    }
                    val tryToEnableSelection = rememberedSelectionTrigger as (Any?) -> Unit

                    // changedInstance compares the notice by identity, so a new Notice object that
                    // is equal to the old one still rebuilds the delete action bound to it.
                    val changeDeleteFlow = composer.changed(onDeletePost) or composer.changedInstance(notice)
                    // This rememberedValue call reads the slot that follows the selection
                    // handler's slot. Swapping the two blocks would give each one the other's
                    // stored object.
                    var rememberedDeleteFlow = composer.rememberedValue()
                    if (changeDeleteFlow || rememberedDeleteFlow === androidx.compose.runtime.Composer.Empty) {
                        rememberedDeleteFlow = DelayedCloseTask(onDeletePost, 15, notice)
                        composer.updateRememberedValue(rememberedDeleteFlow)
                    }
                    val deleteAction = rememberedDeleteFlow as () -> Unit

                    // showNotice receives the options, the animated modifier, the selection
                    // handler, the notice and the delete action, in that order.
                    CoroutineHelpers.showNotice(noticeOptions, modifier, tryToEnableSelection, notice, deleteAction, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Review row: a separator is drawn above every review, then reviewItem gets the review
            // and the four callbacks, the last of which takes two arguments.
            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    val review = list[index] as Review

                    composer.startReplaceGroup(-1921178945)
                    ComposeWidgets.separator(null, false, null, composer, 0, 15)

                    ReviewComposablesKt.reviewItem(
                            review,
                            firstCallback as (Any?) -> Unit,
                            secondCallback as (Any?) -> Unit,
                            thirdCallback as (Any?) -> Unit,
                            fourthCallback as (Any?, Any?) -> Unit,
                            composer,
                            0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Navigation content: p1 is a ContentScope and p2 the BackStackEntry to show. p4 is
            // converted but unused, and there is no skip check, so this branch always composes.
            // items holds a TransitionState, secondCallback a StateHolder, thirdCallback a
            // MutableState of Boolean and fourthCallback a State holding the back stack list.
            3 -> {
                val contentScope = p1 as ContentScope
                var entry: BackStackEntry? = p2 as BackStackEntry?
                val composer = p3 as Composer
                (p4 as Number).toInt()

                val selectedState = items as TransitionState
                // True when the transition's current state equals firstCallback, which includes
                // the case where both are null.
                val isInitialSelection = selectedState.currentState.value == (firstCallback as BackStackEntry?)

                // If either flag is true, p2 is kept as it is and the back stack lookup is
                // skipped.
                val isActiveState = ((thirdCallback as MutableState<*>).value as Boolean) || isInitialSelection

                // When inactive, p2 survives only if an equal entry is still in the back stack.
                // For a stack [A, B] and p2 = C, the loop finds nothing, entry becomes null, and
                // only an empty group is composed.
                if (!isActiveState) {
                    val backStack = (fourthCallback as State<*>).value as List<*>
                    // Find the last occurrence of the entry in the back stack list
                    val iterator = backStack.listIterator(backStack.size)
                    var matchedItem: BackStackEntry? = null
                    while (iterator.hasPrevious()) {
                        val nextItem = iterator.previous() as BackStackEntry?
                        if (entry == nextItem) {
                            matchedItem = nextItem
                            break
                        }
                    }
                    entry = matchedItem
                }

                // The two paths open groups with different keys and share the endReplaceGroup
                // below. Switching between a null and a non-null entry therefore replaces the
                // content instead of reusing its slots.
                if (entry == null) {
                    composer.startReplaceGroup(105930796)
                } else {
                    composer.startReplaceGroup(-1520603531)
                    val stateHolder = secondCallback as StateHolder

                    // The content lambda wraps the entry and contentScope. provideOwners then
                    // receives the entry, the StateHolder and this lambda.
                    val content = androidx.compose.runtime.internal.composableLambda(composer,
                            -1263531443, true, SingleEventIntentMapper(entry, 16, contentScope))

                    AdditionalServiceGroupContinuation.provideOwners(entry, stateHolder, content, composer, 384)
                }
                composer.endReplaceGroup()
            }
            // Return reason row: items is a List of ReturnReason, and firstCallback is the
            // selected reason or null. thirdCallback is the current text or null, secondCallback
            // the click callback, and fourthCallback the two-argument callback bound to text
            // changes.
            4 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onDeleteClicked = fourthCallback as (Any?, Any?) -> Unit
                val onItemClicked = secondCallback as (Any?) -> Unit

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    val returnReason = list[index] as ReturnReason
                    composer.startReplaceGroup(-611493546)

                    // The row is emitted as its own layout node. Its measure policy, composition
                    // locals, key hash and materialized modifier are set between startReusableNode
                    // and the endNode call further down.
                    val measurePolicy = ActionButtonKt.columnMeasurePolicy(ModifierFactory.top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compositeKeyHashCode
                    // Fold the 64-bit group key hash into an int
                    val currentCompositeKeyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ActionInvoker.materialize(Modifier.Companion, composer)
                    val nodeFactory = ComposeUiNode.Constructor

                    composer.startReusableNode()
                    // A node is created only while inserting, that is, the first time this item is
                    // composed. On later passes the existing node is reused and the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                    // The focus handle is remembered with no keys, so one handle lives as long as
                    // this row stays in composition. The launched effect and the text field
                    // modifier both use it.
                    var focusHandleObj = composer.rememberedValue()
                    if (focusHandleObj === androidx.compose.runtime.Composer.Empty) {
                        focusHandleObj = FocusHandle()
                        composer.updateRememberedValue(focusHandleObj)
                    }
                    val focusHandle = focusHandleObj as FocusHandle

                    // Selection is decided by equality, so a distinct ReturnReason object equal to
                    // firstCallback also counts as selected. A null firstCallback selects nothing.
                    val isSelected = returnReason == (firstCallback as ReturnReason?)
                    val widthFraction = 1f
                    val cardModifier = Modifier.fillMaxWidth(widthFraction).padding(horizontal = 8f.dp, vertical = 2f.dp)

                    // Here composer.changed compares returnReason by equality, unlike the identity
                    // check used for notices.
                    val changeClick = composer.changed(onItemClicked) or composer.changed(returnReason)
                    var clickHandler = composer.rememberedValue()
                    if (changeClick || clickHandler === androidx.compose.runtime.Composer.Empty) {
                        clickHandler = DelayedCloseTask(onItemClicked, 22, returnReason)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as () -> Unit

                    // The card state switches between SELECTED and DEFAULT on every selection
                    // change. The click handler passed with it stays the same unless the callback
                    // or the reason changes.
                    val cardStyle = Clickable(
                            onClick,
                            if (isSelected) CardState.SELECTED else CardState.DEFAULT,
                            null,
                    )

                    // The card's content comes from a composable lambda that wraps the reason in
                    // ReturnReasonEmitCont.
                    CardWidgets.card(cardModifier, cardStyle, null, "ComplaintReturnReasonCard",
                            androidx.compose.runtime.internal.composableLambda(composer, 129774072, true, ReturnReasonEmitCont(18, returnReason)),
                            composer, 27648, 4)

                    // The text field appears only for the selected reason, and only when that
                    // reason has a textInput. Each of the three possible paths opens a group with
                    // its own key, so the field's slots never mix with the empty paths.
                    if (isSelected) {
                        composer.startReplaceGroup(1341905628)
                        val textInput: ReturnReasonTextInput? = returnReason.textInput
                        if (textInput == null) {
                            composer.startReplaceGroup(-1350598491)
                        } else {
                            composer.startReplaceGroup(-1350598490)

                            // This handler is created once with no keys, so it keeps the first
                            // focusHandle it saw. That handle is itself remembered once, so the
                            // two stay paired.
                            var inputChangeHandler = composer.rememberedValue()
                            if (inputChangeHandler === androidx.compose.runtime.Composer.Empty) {
                                inputChangeHandler = AttachmentSelectedEmitCont(focusHandle, null, 3)
                                composer.updateRememberedValue(inputChangeHandler)
                            }
                            // The effect is keyed on Unit, so the key itself never causes a
                            // restart while this field stays composed.
                            ComposerUtils.launchedEffect(Unit, inputChangeHandler as (Any?, Any?) -> Any?, composer)

                            // Uses the same width and padding as the card, with the remembered
                            // focus handle attached.
                            val textModifier = FocusModifiers.attach(
                                    Modifier.fillMaxWidth(widthFraction).padding(horizontal = 8f.dp, vertical = 2f.dp),
                                    focusHandle
                            )

                            val label = textInput.label
                            val isRequired = textInput.isRequired
                            // thirdCallback is the text shown in the field. A null value is passed
                            // on to textField unchanged.
                            val inputText = thirdCallback as String?

                            val changeCallback = composer.changed(onDeleteClicked) or composer.changed(returnReason)
                            var textChangeHandler = composer.rememberedValue()
                            if (changeCallback || textChangeHandler === androidx.compose.runtime.Composer.Empty) {
                                // Binds the fourth callback to this reason through
                                // LambdaDispatcher. It is rebuilt whenever either the callback or
                                // the reason changes.
                                textChangeHandler = LambdaDispatcher(onDeleteClicked, 20, returnReason)
                                composer.updateRememberedValue(textChangeHandler)
                            }
                            val onTextChanged = textChangeHandler as (Any?) -> Unit

                            // Most arguments are left at null, false or 0. The meaningful ones are
                            // the focus-attached modifier, the current text, the label, the
                            // required flag and the change callback.
                            PhoneInputFields.textField(
                                    textModifier,
                                    null,
                                    inputText,
                                    null,
                                    label,
                                    null,
                                    null,
                                    0L,
                                    false,
                                    null,
                                    false,
                                    null,
                                    isRequired,
                                    false,
                                    false,
                                    false,
                                    false,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    null,
                                    0,
                                    "ComplaintFooterDescriptionText",
                                    null,
                                    onTextChanged,
                                    composer,
                                    0,
                                    0,
                                    805306368,
                                    0,
                                    1610608618
                            )
                        }
                        // Closes whichever of the two textInput groups was opened.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1358287017)
                    }
                    // Closes either the selected group or the empty unselected one, so the nesting
                    // depth matches on both paths.
                    composer.endReplaceGroup()

                    // endNode must follow all the node setters and children above. The group end
                    // after it matches the row's opening group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Archived Box2Box order row: items is a List of Box2BoxListOrder, and thirdCallback
            // is the Box2BoxListItems holding the archive pagination state. firstCallback opens an
            // order, secondCallback goes to the row as its detail callback, and fourthCallback
            // requests the next page.
            5 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val deliveryItems = thirdCallback as Box2BoxListItems
                val onOpenOrder = firstCallback as (Any?) -> Unit

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    val order = list[index] as Box2BoxListOrder
                    composer.startReplaceGroup(-2051547034)

                    // The open-order handler binds the callback and the order through
                    // OrderDetailClickAction, and is rebuilt when either of them changes.
                    val changedOnOpenOrder = composer.changed(onOpenOrder) or composer.changed(order)
                    var clickHandler = composer.rememberedValue()
                    if (changedOnOpenOrder || clickHandler === androidx.compose.runtime.Composer.Empty) {
                        clickHandler = OrderDetailClickAction(onOpenOrder, order, 3)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as () -> Unit

                    val onDetailClick = secondCallback as (Any?) -> Unit
                    Box2BoxListComposables.archivedOrderItem(order, onClick, onDetailClick, composer, 0)

                    // An 8 dp spacer follows each archived order. The page request after it runs
                    // inside composition, so it fires each time this branch executes for the
                    // trigger order while hasNext is true.
                    ModifierChain.spacer(Modifier.height(8f.dp), composer)

                    // Request the next page once the preload trigger item is shown
                    if (deliveryItems.archiveOrders.hasNext &&
                        deliveryItems.archiveOrders.valueTriggerPreload == order) {
                        (fourthCallback as () -> Unit).invoke()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Order row for either phase: items is a List of Box2BoxListOrder, and thirdCallback
            // is the PaginatedList holding pagination state. firstCallback is bound to each order
            // as the click handler, secondCallback is passed to the row unchanged, and
            // fourthCallback requests the next page.
            6 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val paginatedList = thirdCallback as PaginatedList<*>
                val bookTicket = secondCallback as (Any?) -> Unit
                val cancelTicket = firstCallback as (Any?) -> Unit

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    val order = list[index] as Box2BoxListOrder
                    composer.startReplaceGroup(-704153059)

                    // INACTIVE orders use archivedOrderItem with a trailing 8 dp spacer and the
                    // integer 0. Every other phase uses activeOrderItem with no spacer and the
                    // integer 1.
                    if (order.orderPhase == Phase.INACTIVE) {
                        composer.startReplaceGroup(-704130585)

                        // Each phase remembers its handler inside its own group. A phase change
                        // therefore builds a new handler instead of reusing one created with the
                        // other integer.
                        val changed1 = composer.changed(cancelTicket) or composer.changed(order)
                        var clickHandler1 = composer.rememberedValue()
                        if (changed1 || clickHandler1 === androidx.compose.runtime.Composer.Empty) {
                            clickHandler1 = OrderDetailClickAction(cancelTicket, order, 0)
                            composer.updateRememberedValue(clickHandler1)
                        }
                        Box2BoxListComposables.archivedOrderItem(order, clickHandler1 as () -> Unit, bookTicket, composer, 0)

                        ModifierChain.spacer(Modifier.height(8f.dp), composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-703785462)

                        val changed2 = composer.changed(cancelTicket) or composer.changed(order)
                        var clickHandler2 = composer.rememberedValue()
                        if (changed2 || clickHandler2 === androidx.compose.runtime.Composer.Empty) {
                            clickHandler2 = OrderDetailClickAction(cancelTicket, order, 1)
                            composer.updateRememberedValue(clickHandler2)
                        }
                        Box2BoxListComposables.activeOrderItem(order, clickHandler2 as () -> Unit, bookTicket, composer, 0)

                        composer.endReplaceGroup()
                    }

                    // Request the next page once the preload trigger item is shown
                    if (paginatedList.valueTriggerPreload == order && paginatedList.hasNext) {
                        (fourthCallback as () -> Unit).invoke()
                    }
                    // Closes the order group after the page check. As in the archived branch, that
                    // check calls fourthCallback from inside composition whenever this branch runs
                    // for the trigger order.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for any other selector: items is a List of ActiveComplaint, and all
                // four callbacks are ComplaintListIntentDispatcher2 values passed to
                // activeComplaintItem in order.
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }

                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    val list = items as List<*>
                    val complaint = list[index] as ActiveComplaint
                    composer.startReplaceGroup(-1652837073)

                    ComplaintComposables.activeComplaintItem(
                            complaint,
                            firstCallback as ComplaintListIntentDispatcher2,
                            secondCallback as ComplaintListIntentDispatcher2,
                            thirdCallback as ComplaintListIntentDispatcher2,
                            fourthCallback as ComplaintListIntentDispatcher2,
                            composer,
                            0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every branch, including selector 3, which never takes the skip path.
        return Unit
    }
}
