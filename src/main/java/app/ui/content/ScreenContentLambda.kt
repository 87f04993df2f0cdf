/*
 * Implements one function object whose behaviour is chosen by caseId, reading up to five untyped
 * captures and the single argument p1, with each branch casting them to the types it needs. Most
 * branches receive a LazyListScope and append list items in a fixed order, wrapping item content
 * in composableLambdaInstance. The other branches draw a text cursor, fill a text input request,
 * build a text through a StringResourceBuilder, merge wheel scroll deltas, launch a scroll after a
 * tab or index selection, or add a back stack entry. Captures must be supplied in the order each
 * branch casts them, because a wrong type only fails as a ClassCastException when invoke runs.
 * Every branch returns Unit except the wheel branch, which returns a Boolean.
 */
package app.ui.content

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.account.sections.AccountSectionContent
import app.account.ui.AccountActionLambda
import app.account.ui.AccountComposables
import app.account.ui.AccountErrorContent
import app.buyback.ui.BuybackComposables
import app.buyback.ui.BuybackSpecificationItems
import app.buyback.ui.ItemKeySelector
import app.buyback.ui.SpecificationItemMapper
import app.buyback.ui.SpecificationsContent
import app.catalog.param.ParamListComposables
import app.catalog.param.model.ParamListContent
import app.catalog.param.paramGroupItems
import app.complaint.ui.ReturnReasonItemContent
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.LoadingDataHolder
import app.mvi.SuccessResult
import app.navigation.backstack.BackStackEntry
import app.navigation.controller.NavigationController
import app.productdetail.benchmark.BenchmarkSelection
import app.resource.LocalizedText
import app.resource.StringResourceBuilder
import app.resource.LabelFactory.of
import app.richtext.ConcatFormattedTextResource
import app.richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import app.text.input.CursorBlinkState
import app.text.input.TextInputRequest
import app.text.input.TextInputServiceAdapter
import app.ui.common.ActionItemContent
import app.ui.common.ListContentTypeLambda
import app.ui.dialog.DialogComposables
import app.ui.dialog.DialogSlotContent
import app.ui.dialog.ScrollToIndexAction
import app.ui.footer.FooterContent
import app.ui.forms.FormItemContent
import app.ui.gestures.ScrollDelta
import app.ui.gestures.ScrollDirectionLogic
import app.ui.gestures.isNegligibleDelta
import app.ui.items.AttachmentItemContent
import app.ui.items.InputChangeLambda
import app.ui.items.ItemContentTypeLambda
import app.ui.items.ResolutionItemContent
import app.ui.items.SpecificationItemContent
import app.ui.items.TextItemContent
import app.ui.layout.ScrollAnchor
import app.ui.motion.ScrollSettings
import app.ui.sections.SectionListContent
import app.ui.tabs.ScrollToTabAction
import app.ui.wheel.WheelScrollHandler
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.widget.misc.model.data.IndexCounter
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Merged content lambda; [caseId] selects the behaviour and the captures vary by case.
 */
class ScreenContentLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val caseId: Int
) : (Any?) -> Any {

    /**
     * Builds the text input case (caseId 6) from named arguments and reorders them: adapter
     * becomes capture1, imeOptions capture2 and value capture3, matching the casts in that branch,
     * so changing one side alone breaks those casts.
     */
    constructor(
        value: TextFieldValue,
        adapter: TextInputServiceAdapter,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit
    ) : this(adapter, imeOptions, value, onEditCommand, onImeActionPerformed, 6)

    /**
     * Dispatches on caseId, and any value outside 0 to 12, including negatives, reaches the back
     * stack branch at the end. The casts are unchecked, so a mismatched capture fails only here,
     * and generic casts such as MutableState<Boolean> do not check the element type at all.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (caseId) {
        // Cursor drawing: p1 must be a ContentDrawScope, and the line is drawn at the selection
        // start after the field content, unless the blink alpha is exactly zero.
        0 -> {
            val cursorAnimation = capture1 as CursorBlinkState
            val offsetMapping = capture2 as OffsetMapping
            val value = capture3 as TextFieldValue
            val state = capture4 as CoreTextFieldState
            val cursorBrush = capture5 as Brush
            with(p1 as ContentDrawScope) {
                // Content is drawn first so the cursor paints over the text, and the content is
                // drawn even while the cursor is hidden.
                drawContent()
                val cursorAlpha = cursorAnimation.cursorAlpha
                if (cursorAlpha != 0f) {
                    // The raw selection start is mapped through offsetMapping so the cursor lines
                    // up with the transformed text rather than with the original value.
                    val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
                    // Before any layout result exists, an empty rect at the origin is used, which
                    // gives a zero-height line near the left edge after clamping.
                    val cursorRect = state.layoutResult?.value?.getCursorRect(transformedOffset)
                        ?: Rect(0f, 0f, 0f, 0f)
                    // The thickness is floored to whole pixels and kept at least 1; for example,
                    // 2.75px becomes 2 and 0.4px becomes 1.
                    val cursorWidth = floor(DefaultCursorThickness.toPx()).coerceAtLeast(1f)
                    val halfWidth = cursorWidth / 2
                    // The centre is clamped so the whole stroke stays inside the width: with width
                    // 3 and left 10.2, the centre is 11.7. When the field is narrower than the
                    // stroke, the final coerceAtLeast wins and gives halfWidth.
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Snap the line to the pixel grid so odd widths stay sharp
                    val alignedX = if (cursorWidth.toInt() % 2 == 1) {
                        // With an odd width such as 3, centre 11.7 becomes 11.5, so the stroke
                        // covers exactly 10 to 13.
                        floor(cursorX) + 0.5f
                    } else {
                        // With an even width such as 2, centre 11.7 rounds to 12, so the stroke
                        // covers exactly 11 to 13.
                        round(cursorX)
                    }
                    // The line uses the blink alpha directly, so any value between 0 and 1 draws
                    // it partly transparent.
                    drawLine(
                        brush = cursorBrush,
                        start = Offset(alignedX, cursorRect.top),
                        end = Offset(alignedX, cursorRect.bottom),
                        strokeWidth = cursorWidth,
                        alpha = cursorAlpha
                    )
                }
            }
            Unit
        }
        // Resolution list: one item per resolution, with no explicit key, so items are keyed by
        // position; every item receives the game, scope, list state, selection and selection
        // state.
        1 -> {
            val game = capture1 as CommodityBenchmarkGame
            val coroutineScope = capture2 as CoroutineScope
            val listState = capture3 as LazyListState
            val selection = capture4 as BenchmarkSelection
            val selectionState = capture5 as MutableState<*>
            val scope = p1 as LazyListScope
            // The count is read once here, while the content type and item lambdas index into this
            // same list instance.
            val resolutions = game.resolutions
            scope.items(
                count = resolutions.size,
                key = null,
                contentType = ItemContentTypeLambda(resolutions, 3),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    ResolutionItemContent(resolutions, game, coroutineScope, listState, selection, selectionState, 0)
                )
            )
            Unit
        }
        // Tab click handler: p1 is the selected tab string.
        2 -> {
            val onTabSelected = capture1 as (String) -> Unit
            val coroutineScope = capture2 as CoroutineScope
            val counter = capture3 as IndexCounter
            val listState = capture4 as LazyListState
            val tabIndex = capture5 as MutableIntState
            val tab = p1 as String
            // The callback runs synchronously before the scroll is launched, so it has already run
            // even if the scroll coroutine never completes.
            onTabSelected(tab)
            // The scroll runs in its own coroutine and is not awaited, so this handler returns at
            // once.
            coroutineScope.launch(block = ScrollToTabAction(counter, listState, tabIndex, tab, null, 1))
            Unit
        }
        // Dialog list: items are appended in the order header, title, content, sections and then
        // an optional spacer.
        3 -> {
            val header = capture1 as Function2<*, *, *>?
            val title = capture2 as String
            val systemBars = capture3 as SystemBars
            val content = capture4 as Function2<*, *, *>
            val sections = capture5 as List<*>
            val scope = p1 as LazyListScope
            // A null header adds no item, which moves every later item up one index.
            if (header != null) {
                scope.item(content = composableLambdaInstance(983105293, true, DialogSlotContent(0, header)))
            }
            // An empty title adds no item, so the title slot is skipped rather than rendered
            // blank.
            if (title.isNotEmpty()) {
                scope.item(content = composableLambdaInstance(-2130906494, true, TextItemContent(title, 3)))
            }
            // The content and section items are always present, whatever the header and title
            // hold.
            scope.item(content = composableLambdaInstance(170440999, true, DialogSlotContent(1, content)))
            scope.item(content = composableLambdaInstance(606197854, true, SectionListContent(sections, 3)))
            // The navigation bar spacer is appended only when the bar is marked visible in
            // dialogs, and it always comes after the sections.
            if (systemBars.navigationBar.isVisibleInDialog) {
                scope.item(content = DialogComposables.navigationBarSpacer)
            }
            Unit
        }
        // Buyback form: items with fixed string keys surround the specification rows, interleaved
        // with static items from BuybackComposables.
        4 -> {
            val specifications = capture1 as BuybackSpecifications
            val onItemChanged = capture2 as Function2<*, *, *>
            val onItemAction = capture3 as Function1<*, *>
            val onFooterClick = capture4 as Function0<*>
            val onFooterAction = capture5 as Function1<*, *>
            val scope = p1 as LazyListScope
            // Lazy lists reject duplicate keys, so the keys produced for specification rows must
            // differ from productInfo, title, priceInfo and footer.
            scope.item(
                key = "productInfo",
                content = composableLambdaInstance(1890305123, true, SpecificationsContent(specifications, 0))
            )
            // The static spacer-like items have no key and are keyed by position, so inserting an
            // item before one of them changes its identity.
            scope.item(content = BuybackComposables.afterProductInfo)
            scope.item(
                key = "title",
                content = composableLambdaInstance(-993066453, true, SpecificationsContent(specifications, 1))
            )
            scope.item(content = BuybackComposables.afterTitle)
            val specificationList = specifications.specifications
            // A single BuybackSpecificationItems instance is shared by the key mapper, the content
            // type mapper and the row content, so all three read the same rows.
            val items = BuybackSpecificationItems(specificationList)
            val keySelector = ItemKeySelector(1)
            val contentTypeSelector = ItemKeySelector(2)
            // The count comes from specificationList, the same list wrapped above, so the count
            // and the mappers stay in step.
            scope.items(
                count = specificationList.size,
                key = SpecificationItemMapper(keySelector, 5, items),
                contentType = SpecificationItemMapper(contentTypeSelector, 6, items),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    SpecificationItemContent(items, onItemChanged, onItemAction, 1)
                )
            )
            scope.item(content = BuybackComposables.afterSpecifications)
            scope.item(
                key = "priceInfo",
                content = composableLambdaInstance(-1510110776, true, SpecificationsContent(specifications, 2))
            )
            scope.item(content = BuybackComposables.afterPriceInfo)
            scope.item(
                key = "footer",
                content = composableLambdaInstance(
                    -423151226,
                    true,
                    FooterContent(specifications, onFooterClick, onFooterAction, 11)
                )
            )
            scope.item(content = BuybackComposables.afterFooter)
            Unit
        }
        // Attachment list: one row per attachment, followed by an add item while the count is
        // below the limit.
        5 -> {
            val attachments = capture1 as List<*>
            val attachment = capture2 as DynamicFormValue.Attachment
            val onItemEvent = capture3 as Function3<*, *, *, *>
            val onItemRemove = capture4 as Function2<*, *, *>
            val onAddClick = capture5 as Function1<*, *>
            val scope = p1 as LazyListScope
            scope.items(
                count = attachments.size,
                key = null,
                contentType = ItemContentTypeLambda(attachments, 15),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    AttachmentItemContent(attachments, onItemEvent, onItemRemove, attachment, 2)
                )
            )
            // The add button is shown only while the attachment limit is not reached
            if (attachments.size < (attachment.value.maxCount ?: Int.MAX_VALUE)) {
                // With maxCount null the limit becomes Int.MAX_VALUE and the add item always
                // shows. With maxCount 3, it shows for 2 attachments and hides at 3.
                scope.item(
                    content = composableLambdaInstance(323294979, true, AttachmentAddContent(onAddClick, 29, attachment))
                )
            }
            Unit
        }
        // Text input setup: the request is filled from the captured value, options and callbacks,
        // plus state read from the adapter's current input node.
        6 -> {
            val adapter = capture1 as TextInputServiceAdapter
            val imeOptions = capture2 as ImeOptions
            val value = capture3 as TextFieldValue
            val onEditCommand = capture4 as (List<EditCommand>) -> Unit
            val onImeActionPerformed = capture5 as (ImeAction) -> Unit
            val request = p1 as TextInputRequest
            // When inputNode is null, the text field state, selection manager and view
            // configuration are all set to null on the request.
            val node = adapter.inputNode
            request.state = value
            request.imeOptions = imeOptions
            request.onEditCommand = onEditCommand
            request.onImeActionPerformed = onImeActionPerformed
            request.textFieldState = node?.textFieldState
            request.selectionManager = node?.selectionManager
            // currentValueOf reads the composition local at the node, giving the view
            // configuration in effect at that node's position.
            request.viewConfiguration = node?.currentValueOf(LocalViewConfiguration)
            Unit
        }
        // Text building: the first two strings are joined on one line, the third string gets its
        // own line, and an optional description and optional pickup details follow.
        7 -> {
            val firstText = capture1 as String
            val secondText = capture2 as String
            val thirdText = capture3 as String
            val description = capture4 as FormattedTextResource?
            val pickupInfo = capture5 as PickupInfo?
            val builder = p1 as StringResourceBuilder
            // The two strings are joined with one space; for example, "Order" and "123" give the
            // line "Order 123".
            builder.addLine(firstText + " " + secondText)
            builder.addLine(thirdText)
            if (description != null) {
                // A single resource supplies its text directly. A concatenated one folds its parts
                // in order, starting from an empty text, so parts A and B yield A followed by B.
                // Any other subtype throws.
                val text = when (description) {
                    is SingleFormattedTextResource -> description.text
                    is ConcatFormattedTextResource ->
                        description.parts.fold(LocalizedText.of("")) { acc, part -> acc.plus(part.text) }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The description goes through add rather than addLine, unlike every other part of
                // this text.
                builder.add(text)
            }
            // Pickup details appear only when info is present and visible. Each of the three
            // fields is added on its own line only when non-null, in the order PIN, reservation
            // and message.
            if (pickupInfo != null && pickupInfo.isVisible) {
                if (pickupInfo.pinCode != null) {
                    builder.addLine("PIN: " + pickupInfo.pinCode)
                }
                val reservedUntilText = pickupInfo.reservedUntilText
                if (reservedUntilText != null) {
                    builder.addLine(reservedUntilText)
                }
                val message = pickupInfo.message
                if (message != null) {
                    builder.addLine(message)
                }
            }
            Unit
        }
        // Wheel scroll step: p1 is the current scroll value, and the captured refs are shared with
        // the caller and updated in place.
        8 -> {
            val handler = capture1 as WheelScrollHandler
            val event = capture2 as Ref.ObjectRef<ScrollDelta>
            val target = capture3 as Ref.FloatRef
            val directionLogic = capture4 as ScrollDirectionLogic
            val requiredAnimation = capture5 as Ref.BooleanRef
            val lastValue = p1 as Float
            // Merges the pending wheel deltas into the running event; true when one was taken
            val nextDelta = WheelScrollHandler.drainPendingDelta(handler.channel)
            if (nextDelta != null) {
                // Each drained delta is passed to the handler's tracking before it is merged into
                // the running event.
                handler.track(nextDelta)
                // The event accumulates every drained delta, so the target reflects their sum
                // rather than only the latest delta.
                val sum = event.element.plus(nextDelta)
                event.element = sum
                // The summed value is reversed when the direction logic requires it, then mapped
                // onto the scroll axis to become the new target.
                target.element = directionLogic.toAxisValue(directionLogic.reverseIfNeeded(sum.value))
                // requiredAnimation becomes false when the gap between the new target and
                // lastValue counts as negligible, and true otherwise. All refs stay untouched when
                // nothing was drained.
                requiredAnimation.element = !isNegligibleDelta(target.element - lastValue)
            }
            // Returns true only when a delta was drained, so the caller can tell whether the refs
            // changed in this call.
            nextDelta != null
        }
        // Account screen: three DataHolders render independently, in the order user info, sections
        // and section data, and an empty holder adds nothing.
        9 -> {
            val userInfo = capture1 as DataHolder<*>
            val sections = capture2 as DataHolder<*>
            val sectionData = capture3 as DataHolder<*>
            val onAction = capture4 as Function1<*, *>
            val onRetry = capture5 as Function0<*>
            val scope = p1 as LazyListScope

            // Loading and success items carry keys but error items do not, so an error item is
            // keyed by position. Any holder type outside the four handled ones throws
            // NoWhenBranchMatchedException.
            when (userInfo) {
                is LoadingDataHolder -> scope.item(key = "userInfoLoading", content = AccountComposables.userInfoLoading)
                is SuccessResult -> scope.item(
                    key = "userInfo",
                    content = composableLambdaInstance(2074703850, true, AccountSectionContent(6, userInfo, onAction))
                )
                is ErrorResult -> scope.item(
                    content = composableLambdaInstance(1245054857, true, AccountErrorContent(userInfo, onAction, onRetry, 0))
                )
                is EmptyDataHolder<*> -> {}
                else -> throw NoWhenBranchMatchedException()
            }

            // This uses the same state-to-item mapping as user info, with its own keys, so both
            // blocks can appear at once without clashing.
            when (sections) {
                is LoadingDataHolder -> scope.item(key = "sectionsLoading", content = AccountComposables.sectionsLoading)
                is SuccessResult -> scope.item(
                    key = "sections",
                    content = composableLambdaInstance(1019317729, true, AccountSectionContent(7, sections, onAction))
                )
                is ErrorResult -> scope.item(
                    content = composableLambdaInstance(-1704414784, true, AccountErrorContent(sections, onAction, onRetry, 1))
                )
                is EmptyDataHolder<*> -> {}
                else -> throw NoWhenBranchMatchedException()
            }

            when (sectionData) {
                is LoadingDataHolder -> scope.item(
                    key = "sectionDataLoading",
                    content = AccountComposables.sectionDataLoading
                )
                is SuccessResult -> {
                    // The success payload is cast to UserSectionFormatted, and any other payload
                    // type throws ClassCastException here.
                    val values = (sectionData.data as UserSectionFormatted).data.items
                    // Each value becomes one item keyed by value.key, so these keys must be unique
                    // and must not equal the loading or success keys used above.
                    for (value in values) {
                        // Both wrappers around onAction are created anew for each value rather
                        // than shared across items.
                        val onValueChange = InputChangeLambda(onAction, 10)
                        val onValueAction = AccountActionLambda(onAction, 9)
                        // Input and InputPair both use FormItemContent and differ only in the
                        // number passed. InputWithAction also receives the action wrapper, and any
                        // other subtype throws.
                        when (value) {
                            is UserSectionFormattedValue.Input -> scope.item(
                                key = value.key,
                                content = composableLambdaInstance(-1313011349, true, FormItemContent(value, 22, onValueChange))
                            )
                            is UserSectionFormattedValue.InputPair -> scope.item(
                                key = value.key,
                                content = composableLambdaInstance(592938914, true, FormItemContent(value, 23, onValueChange))
                            )
                            is UserSectionFormattedValue.InputWithAction -> scope.item(
                                key = value.key,
                                content = composableLambdaInstance(
                                    -1230248349,
                                    true,
                                    ActionItemContent(value, onValueChange, onValueAction, 13)
                                )
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                is ErrorResult -> scope.item(
                    content = composableLambdaInstance(-1789224255, true, AccountErrorContent(sectionData, onAction, onRetry, 2))
                )
                is EmptyDataHolder<*> -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Parameter list: the search input item always comes first, followed by the groups, an
        // error item or the empty content.
        10 -> {
            val paramList = capture1 as ParamListContent?
            val state = capture2 as DataHolder<*>
            val stackItem = capture3 as ParamListStackItem
            val viewModel = capture4 as ParamListViewModel
            val onRetry = capture5 as Function0<*>
            val scope = p1 as LazyListScope

            scope.item(
                key = "searchInput",
                content = composableLambdaInstance(1037585531, true, FormItemContent(stackItem, 25, viewModel))
            )

            // groups is null whenever paramList is null.
            val groups = paramList?.groups
            // Groups render only on success with at least one group. Success with null or empty
            // groups falls through to the empty content.
            if (state is SuccessResult && groups != null && groups.isNotEmpty()) {
                for (group in groups) {
                    scope.paramGroupItems(group, stackItem.paramListParams, viewModel)
                }
            } else if (state is ErrorResult) {
                scope.item(
                    content = composableLambdaInstance(-2056086052, true, FormItemContent(state, 26, onRetry))
                )
            } else {
                // Loading, and any other non-error state without groups, also ends here, so the
                // empty content shows while loading.
                scope.item(content = ParamListComposables.emptyContent)
            }
            Unit
        }
        // Index selection handler: p1 is the target index.
        11 -> {
            val coroutineScope = capture1 as CoroutineScope
            val toggleState = capture2 as MutableState<Boolean>
            val listState = capture3 as LazyListState
            val settings = capture4 as ScrollSettings
            val anchor = capture5 as ScrollAnchor
            val index = p1 as Int
            // The toggle flips on every call, so two selections in a row restore its original
            // value.
            toggleState.value = !toggleState.value
            // The scroll is launched and not awaited, and it uses the captured settings and anchor
            // for the index.
            coroutineScope.launch(block = ScrollToIndexAction(listState, index, settings, anchor, null))
            Unit
        }
        // Return reason list: one row per reason, and every row receives the selected reason, the
        // description and both callbacks.
        12 -> {
            val reasons = capture1 as List<*>
            val selectedReason = capture2 as ReturnReason?
            val onReasonSelected = capture3 as Function1<*, *>
            val description = capture4 as String
            val onDescriptionChange = capture5 as Function2<*, *, *>
            val scope = p1 as LazyListScope
            // No key is given, so rows are keyed by position; selectedReason may be null when no
            // reason is chosen yet.
            scope.items(
                count = reasons.size,
                key = null,
                contentType = ListContentTypeLambda(reasons, 20),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    ReturnReasonItemContent(reasons, selectedReason, onReasonSelected, description, onDescriptionChange, 4)
                )
            )
            Unit
        }
        else -> {
            // Back stack handler: p1 is the received entry, and this branch is reached for every
            // caseId outside 0 to 12.
            val navigated = capture1 as Ref.BooleanRef
            val entries = capture2 as ArrayList<BackStackEntry>
            val lastNavigatedIndex = capture3 as Ref.IntRef
            val controller = capture4 as NavigationController
            val args = capture5 as Bundle?
            val entry = p1 as BackStackEntry
            // navigated is set before the lookup, so it is true even when the entry is not in
            // entries.
            navigated.element = true
            // Entries up to the received one are added together with it
            val receivedIndex = entries.indexOf(entry)
            // For example, entries [A, B, C, D] with lastNavigatedIndex 1 and entry C at index 2
            // give subList(1, 3) = [B, C] and move the index to 3; a later D then yields [D].
            val navigatedEntries: List<BackStackEntry> = if (receivedIndex != -1) {
                val nextIndex = receivedIndex + 1
                // subList returns a view backed by entries and requires lastNavigatedIndex to be
                // at most nextIndex; otherwise it throws.
                entries.subList(lastNavigatedIndex.element, nextIndex).also {
                    lastNavigatedIndex.element = nextIndex
                }
            } else {
                // An entry that is not found leaves lastNavigatedIndex unchanged and passes an
                // empty list.
                emptyList()
            }
            // The entry is added to the back stack whether or not it was found in entries.
            controller.addEntryToBackStack(entry.destination, args, entry, navigatedEntries)
            Unit
        }
    }
}
