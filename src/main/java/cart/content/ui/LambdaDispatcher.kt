/*
 * Routes many unrelated two-argument functions through a single invoke, with the branch chosen by
 * _id. Some branches run previews or small composables and take a Composer in p1, and ids 3 to 6
 * also take changed flags in p2. Other branches are state reducers that take a view state in p1
 * and return a copy with one or two fields replaced. Id 19 maps a visibility flag onto a
 * CheckBoxState, and id 26 compares two Messages. Every branch casts its arguments to the types it
 * expects, so a caller must pair each id with matching argument types or the cast fails at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.content.ui

import app.cart.collect.runInComposer
import account.address.list.AddressListViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.error.Failure
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.ui.message.ErrorEventMessage
import banner.BannerPreview
import app.flow15.Box2BoxSummaryViewState
import box2box.update.Box2BoxItemsTransform
import common.HorizontalSpacer
import common.mapData
import common.toErrorText
import consents.ConsentsViewState
import consents.update.ConsentToggle
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import menu.MenuPreview
import notice.NoticeListPreview
import notice.NoticePreview
import picker.ListPickerViewState
import resources.AppIcon
import app.theme.style.LocalColorTheme
import ui.utils.drawablePainter
import ui.utils.shimmer

/**
 * One class stands in for many small lambdas. Each instance behaves as just one of them, fixed by
 * _id when it is created.
 */
class LambdaDispatcher(@JvmField val _id: Int) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is accepted and discarded, so both constructors build the same object.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int, _id: Int) : this(_id)

    /**
     * Composable branches return Unit, reducer branches return the new state, and id 26 returns an
     * Int comparison result. Every id from 29 upward falls into the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (_id) {
        0 -> {
            val composer = p1 as Composer
            // Preview branches ignore p2 and pass flags built by updateChangedFlags. Those flags
            // never depend on the caller.
            BuildNothing(composer, updateChangedFlags(1))
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            CartContentPreview(composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            CartContentCardsPreview(composer, updateChangedFlags(1))
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Skeleton of a cart item: thumbnail on the left, text lines and price blocks on the right
                val spacing = 12.dp
                val modifier = Modifier
                val columnModifier = modifier.padding(vertical = spacing)
                val start = Alignment.Start
                // The outer column spaces its children 12dp apart and also has 12dp of vertical
                // padding.
                val columnPolicy = runInComposer(composer) { columnMeasurePolicy(Arrangement.spacedBy(spacing), start) }
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val constructor = ComposeUiNode.Constructor
                // On first composition a new layout node is created. On recomposition the existing
                // node is reused, and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // This one updater is reused for every nested node, because each set call applies
                // to whichever node the composer has most recently started.
                val node = Updater<ComposeUiNode>(composer)
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                node.set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                node.set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                node.set(columnKeyHash, setKeyHash)
                val applyOnAttach = ComposeUiNode.ApplyOnDeferredAttach
                // The measure policy, composition locals and key hash are set before the
                // deferred-attach init. The modifier is applied after it.
                node.init(applyOnAttach)
                val setModifier = ComposeUiNode.SetModifier
                node.set(columnMaterialized, setModifier)

                // The row fills the full width and aligns its children to the top.
                val rowModifier = modifier.fillMaxWidth(1f)
                val rowArrangement = Arrangement.Start
                val top = Alignment.Top
                val rowPolicy = runInComposer(composer) { rowMeasurePolicy(rowArrangement, top) }
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                node.set(rowPolicy, setMeasurePolicy)
                node.set(rowLocals, setLocals)
                node.set(rowKeyHash, setKeyHash)
                node.init(applyOnAttach)
                node.set(rowMaterialized, setModifier)
                // This is the thumbnail placeholder: a 92dp square shimmer with 12dp of start
                // padding.
                runInComposer(composer) { Spacer(modifier.padding(start = spacing).size(92.dp).shimmer()) }
                val gap = 16.dp
                // A 16dp gap separates the thumbnail from the details column.
                HorizontalSpacer(RowScopeInstance, gap, composer, 54)

                val innerSpacing = 8.dp
                // The details column fills the remaining width, keeps 8dp of end padding and
                // spaces its children 8dp apart.
                val detailsModifier = modifier.padding(end = innerSpacing).fillMaxWidth(1f)
                val detailsPolicy = runInComposer(composer) { columnMeasurePolicy(Arrangement.spacedBy(innerSpacing), start) }
                val detailsKeyHash = composer.compositeKeyHashCode.hashCode()
                val detailsLocals = composer.currentCompositionLocalMap
                val detailsMaterialized = composer.materializeModifier(detailsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                node.set(detailsPolicy, setMeasurePolicy)
                node.set(detailsLocals, setLocals)
                node.set(detailsKeyHash, setKeyHash)
                node.init(applyOnAttach)
                node.set(detailsMaterialized, setModifier)

                val lineHeight = 14.dp
                // This is the title placeholder, a 196dp by 14dp shimmer bar in its own row node.
                val titleModifier = modifier.width(196.dp).height(lineHeight).shimmer()
                val titlePolicy = runInComposer(composer) { rowMeasurePolicy(rowArrangement, top) }
                val titleKeyHash = composer.compositeKeyHashCode.hashCode()
                val titleLocals = composer.currentCompositionLocalMap
                val titleMaterialized = composer.materializeModifier(titleModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                node.set(titlePolicy, setMeasurePolicy)
                node.set(titleLocals, setLocals)
                node.set(titleKeyHash, setKeyHash)
                node.init(applyOnAttach)
                node.set(titleMaterialized, setModifier)
                // The title node has no children, so it is closed at once. The subtitle node is
                // then started as a sibling inside the details column.
                composer.endNode()

                // The subtitle placeholder is a shorter 120dp bar with the same 14dp height.
                val subtitleModifier = modifier.width(120.dp).height(lineHeight).shimmer()
                val subtitlePolicy = runInComposer(composer) { rowMeasurePolicy(rowArrangement, top) }
                val subtitleKeyHash = composer.compositeKeyHashCode.hashCode()
                val subtitleLocals = composer.currentCompositionLocalMap
                val subtitleMaterialized = composer.materializeModifier(subtitleModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                node.set(subtitlePolicy, setMeasurePolicy)
                node.set(subtitleLocals, setLocals)
                node.set(subtitleKeyHash, setKeyHash)
                node.init(applyOnAttach)
                node.set(subtitleMaterialized, setModifier)
                composer.endNode()

                // The first price placeholder is 60dp by 16dp, sits 40dp below the subtitle and is
                // aligned to the end of the column.
                val priceModifier = modifier.padding(top = 40.dp).height(gap).width(60.dp).shimmer()
                val end = Alignment.End
                runInComposer(composer) { Spacer(priceModifier.then(HorizontalAlignElement(end))) }
                // A second, larger end-aligned block measures 100dp by 24dp and sits 16dp below
                // the first.
                runInComposer(composer) { Spacer(modifier.padding(top = gap).height(24.dp).width(100.dp).shimmer().then(HorizontalAlignElement(end))) }
                composer.endNode()
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // This branch draws nothing. It only lets the composer skip its group when the flags
            // allow it.
            if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // A right-pointing chevron is drawn with no content description and tinted with
                // the theme's gray4 color.
                Icon(
                    drawablePainter(AppIcon.ChevronRight.resId, composer, 0),
                    null,
                    null,
                    composer.consume(LocalColorTheme).gray4,
                    composer,
                    56,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // This matches id 5 but uses the downward chevron.
                Icon(
                    drawablePainter(AppIcon.ChevronDown.resId, composer, 0),
                    null,
                    null,
                    composer.consume(LocalColorTheme).gray4,
                    composer,
                    56,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            CartItemPreview(composer, updateChangedFlags(1))
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            CartSummaryPreview(composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            val state = p1 as AddressListViewState
            val params = p2 as AddressListParams
            // The when is exhaustive over the two params types. Only SelectedAddressList turns
            // selection mode on.
            val isSelectionMode = when (params) {
                is AddressListParams.List -> false
                is AddressListParams.SelectedAddressList -> true
            }
            state.copy(isSelectionMode = isSelectionMode)
        }
        10 -> {
            val state = p1 as AddressListViewState
            // The state gets a FinishCommand as its navigation command, and every other field is
            // kept.
            state.copy(navigationCommand = FinishCommand())
        }
        11 -> {
            val composer = p1 as Composer
            BannerPreview(composer, updateChangedFlags(1))
            Unit
        }
        12 -> {
            val state = p1 as Box2BoxSummaryViewState
            // The state gets a PopNavCommand as its side effect.
            state.copy(sideEffect = PopNavCommand())
        }
        13 -> {
            val state = p1 as Box2BoxSummaryViewState
            val effect = p2 as SideEffect
            // Any side effect supplied in p2 replaces the current one unchanged.
            state.copy(sideEffect = effect)
        }
        14 -> {
            val state = p1 as Box2BoxSummaryViewState
            val phonePrefix = p2 as String
            // The summary items are run through Box2BoxItemsTransform with the phone prefix from
            // p2, via mapData.
            state.copy(summaryItems = mapData(state.summaryItems, Box2BoxItemsTransform(phonePrefix, 18)))
        }
        15 -> {
            val state = p1 as Box2BoxSummaryViewState
            val checked = p2 as Boolean
            val summaryItems = state.summaryItems
            // The collapse flag changes only when data is present. States without data are
            // returned as they were.
            val items = summaryItems.dataOrNull()
            state.copy(
                summaryItems = if (items != null) {
                    // Collapse is the inverse of the checkbox, so checked true gives isCollapsed
                    // false. The updated items are wrapped in a new SuccessResult.
                    SuccessResult((items as Box2BoxSummaryItems).copy(isCollapsed = !checked))
                } else {
                    summaryItems
                },
            )
        }
        16 -> {
            val state = p1 as ConsentsViewState
            val consent = p2 as Consent
            // Ids 16 and 17 apply ConsentToggle to the same consent through mapData. They differ
            // only in the second value passed to ConsentToggle.
            state.copy(consents = mapData(state.consents, ConsentToggle(consent, 2)))
        }
        17 -> {
            val state = p1 as ConsentsViewState
            val consent = p2 as Consent
            state.copy(consents = mapData(state.consents, ConsentToggle(consent, 1)))
        }
        18 -> {
            val state = p1 as ConsentsViewState
            // The state gets a GoBackCommand as its side effect.
            state.copy(sideEffect = GoBackCommand())
        }
        19 -> {
            val visible = p1 as Boolean
            var state = p2 as CheckBoxState
            // Showing Hidden with required true gives ShownRequired, and Hidden with required
            // false gives ShownOptional(false). A state that is already shown passes through
            // unchanged.
            if (visible) {
                if (state is CheckBoxState.Hidden) {
                    state = if (state.required) {
                        CheckBoxState.ShownRequired
                    } else {
                        CheckBoxState.ShownOptional(false)
                    }
                }
            } else if (state is CheckBoxState.ShownOptional) {
                state = CheckBoxState.Hidden(false)
            } else if (state == CheckBoxState.ShownRequired) {
                state = CheckBoxState.Hidden(true)
            }
            state
        }
        20 -> {
            val state = p1 as ConsentsViewState
            // Ids 20 and 21 only set the dialog flag to true or false.
            state.copy(isDialogShown = true)
        }
        21 -> {
            val state = p1 as ConsentsViewState
            state.copy(isDialogShown = false)
        }
        22 -> {
            val state = p1 as ListPickerViewState
            val items = p2 as List<*>
            state.copy(
                content = if (items.isNotEmpty()) SuccessResult(items) else EmptyDataHolder<Nothing>(),
                items = items,
            )
        }
        23 -> {
            val state = p1 as ListPickerViewState
            val error = p2 as Failure
            state.copy(
                content = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(toErrorText(error), null)),
            )
        }
        24 -> {
            val state = p1 as ListPickerViewState
            val query = p2 as String
            // The query string from p2 replaces the stored query as it is.
            state.copy(query = query)
        }
        25 -> {
            val state = p1 as ListPickerViewState
            // As with id 10, the state gets a FinishCommand as its navigation command.
            state.copy(navigationCommand = FinishCommand())
        }
        26 -> {
            // This branch is used as a comparator and returns a negative, zero or positive Int.
            // When timestamps tie, ids are compared as strings, so an id printing as "10" orders
            // before one printing as "9".
            val message = p1 as Message
            val message1 = p2 as Message
            // Messages with the same id compare equal whatever their timestamps, so a sorted set
            // keeps only one entry per id; different ids order by timestamp, then by id when the
            // timestamps match.
            if (message.id == message1.id) 0 else {
                val byTime = message.timestamp.compareTo(message1.timestamp)
                if (byTime != 0) byTime else message.id.toString().compareTo(message1.id.toString())
            }
        }
        27 -> {
            val composer = p1 as Composer
            // Ids 27 and 28 and the final branch each run a single preview and ignore p2.
            MenuPreview(composer, updateChangedFlags(1))
            Unit
        }
        28 -> {
            val composer = p1 as Composer
            NoticePreview(composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            val composer = p1 as Composer
            NoticeListPreview(composer, updateChangedFlags(1))
            Unit
        }
    }
}
