/*
 * Draws one row of a lazy parameter list as a composable body that takes a LazyItemScope, a
 * Composer and a change bitmask. The kind chosen at construction picks the branch: 0 wear types, 1
 * a city card, 2 an anywhere-branch card, 3 a rating card, and any other value a section header
 * built directly from a column node that holds a row node. Each branch casts item to the subclass
 * matching its kind, so a mismatch throws. Click handlers are kept in the composer's slot table
 * and turn UI events into ParamListIntent calls on the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.param

import app.cart.collect.runInComposer
import app.cache.KeyedItem
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import app.ui3.ColumnPolicies
import androidx.compose.foundation.layout.padding
import layout.SizeKt
import app.ui3.RowPolicies
import app.ui4.LazyItemModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import foundation.NodeHashUpdater
import app.common.util.ErrorHandler
import camera.image.HashCombiner
import androidx.compose.ui.node.ComposeUiNode
import resources.StringResources
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.collect.LazyItemCalls

/**
 * Each instance serves one item; item and viewModel are fixed at construction, so every handler
 * created in the branches targets this view model.
 */
class ParamListItemBlock(
    val state: KeyedItem,
    val item: ParamListItemData,
    val viewModel: ParamListViewModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be the LazyItemScope, p2 the Composer and p3 a Number carrying the change bitmask;
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                // Bit 0 of dirty becomes the flags argument, and bits 1 and 2 record whether the
                // scope is known to be unchanged (2) or changed (4).
                var dirty = (p3 as Number).toInt()
                // When neither bit is set, the scope's status is unknown, so the composer is asked
                // and 4 or 2 is ORed in.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                // Masks bits 0, 1 and 4, and only the exact pattern 18 lets the body be skipped:
                // dirty 18 gives 18 and 19 = 18, so shouldRun is false, while dirty 20 gives 16
                // and the body runs.
                val shouldRun = (dirty and 0x13) != 18
                val flags = dirty and 1
                val impl = composer as Composer
                // When shouldExecute says no, skipToGroupEnd keeps the previously composed output
                // for this item.
                if (impl.shouldExecute(shouldRun, flags)) {
                    val itemData = state.item as ParamListItemData
                    // Each branch opens a replace group with its own fixed key, which keeps the
                    // slot contents of different branches apart.
                    impl.startReplaceGroup(2096949169)
                    // Size and alpha use identical spring arguments; they and the keyframe spec
                    // below are combined by animateItem into the first argument of the card.
                    val sizeSpec = HashCombiner.spring(0f, 400f, null, 5)
                    // Visibility threshold (1, 1) packed into a single long.
                    val threshold = 1L
                    // With threshold 1, (1 and 0xffffffff) or (1 shl 32) gives 0x0000000100000001,
                    // the same value in both 32-bit halves.
                    val offsetSpec = HashCombiner.keyframeSpec(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val alphaSpec = HashCombiner.spring(0f, 400f, null, 5)
                    val animationSpecs = LazyItemCalls.animateItem(sizeSpec, offsetSpec, alphaSpec)
                    // Throws if item is not a WearTypeItem, so kind 0 must only be paired with
                    // that subclass.
                    val typed = item as ParamListItemData.WearTypeItem
                    val selection = typed.selection
                    val searchedText = typed.searchedText
                    // Reuses the remembered handler unless the view model instance changed.
                    val modelChanged = impl.changedInstance(viewModel)
                    var handler = impl.rememberedValue()
                    // Composer.Empty marks a slot with nothing remembered yet. A new handler is
                    // therefore made on first composition and whenever changedInstance reports a
                    // different view model object, and the same instance is reused otherwise.
                    if (modelChanged || handler === androidx.compose.runtime.Composer.Empty) {
                        handler = WearTypeChangeHandler(viewModel)
                        impl.updateRememberedValue(handler)
                    }
                    // The remembered WearTypeChangeHandler serves as the two-argument callback
                    // that receives the list and the changed item.
                    runInComposer(impl) { WearTypeList(animationSpecs, selection, searchedText, handler as Function2<Any?, Any?, Any?>) }
                    // Must match the startReplaceGroup above on every path through the executing
                    // branch.
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val shouldRun = (dirty and 0x13) != 18
                val flags = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, flags)) {
                    val itemData = state.item as ParamListItemData
                    // Follows the same steps as branch 0 but shows a city card, whose callback
                    // CityCheckboxClickHandler sends OnCityCheckboxClicked.
                    impl.startReplaceGroup(1407115695)
                    val sizeSpec = HashCombiner.spring(0f, 400f, null, 5)
                    val threshold = 1L
                    val offsetSpec = HashCombiner.keyframeSpec(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val alphaSpec = HashCombiner.spring(0f, 400f, null, 5)
                    val animationSpecs = LazyItemCalls.animateItem(sizeSpec, offsetSpec, alphaSpec)
                    // Kind 1 requires a CityItem; any other subclass throws here.
                    val typed = item as ParamListItemData.CityItem
                    val city = typed.city
                    val searchedText = typed.searchedText
                    val modelChanged = impl.changedInstance(viewModel)
                    var handler = impl.rememberedValue()
                    if (modelChanged || handler === androidx.compose.runtime.Composer.Empty) {
                        handler = CityCheckboxClickHandler(viewModel)
                        impl.updateRememberedValue(handler)
                    }
                    // CityCard gets the animation specs, the city, the search text and the
                    // one-argument click callback.
                    runInComposer(impl) { CityCard(animationSpecs, city, searchedText, handler as Function1<Any?, Any?>) }
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val shouldRun = (dirty and 0x13) != 18
                val flags = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, flags)) {
                    val itemData = state.item as ParamListItemData
                    impl.startReplaceGroup(717283275)
                    val sizeSpec = HashCombiner.spring(0f, 400f, null, 5)
                    val threshold = 1L
                    val offsetSpec = HashCombiner.keyframeSpec(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val alphaSpec = HashCombiner.spring(0f, 400f, null, 5)
                    val animationSpecs = LazyItemCalls.animateItem(sizeSpec, offsetSpec, alphaSpec)
                    // Only the payload of an AnywhereCityBranchItem is used.
                    val payload = (item as ParamListItemData.AnywhereCityBranchItem).payload
                    val modelChanged = impl.changedInstance(viewModel)
                    var handler = impl.rememberedValue()
                    if (modelChanged || handler === androidx.compose.runtime.Composer.Empty) {
                        handler = OnAnyBranchClickedAction(viewModel)
                        impl.updateRememberedValue(handler)
                    }
                    // The handler is cast to Function0, so the remembered value must take no
                    // arguments.
                    runInComposer(impl) { AnywhereBranchCard(animationSpecs, payload, handler as Function0<Any?>) }
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val shouldRun = (dirty and 0x13) != 18
                val flags = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, flags)) {
                    val itemData = state.item as ParamListItemData
                    impl.startReplaceGroup(27452033)
                    // The rating branch builds no animation specs; RatingCard gets only the
                    // selection flag and a RatingClickedHandler callback.
                    val selected = (item as ParamListItemData.RatingItem).isSelected
                    val modelChanged = impl.changedInstance(viewModel)
                    var handler = impl.rememberedValue()
                    if (modelChanged || handler === androidx.compose.runtime.Composer.Empty) {
                        handler = RatingClickedHandler(viewModel)
                        impl.updateRememberedValue(handler)
                    }
                    runInComposer(impl) { RatingCard(selected, handler as Function1<Any?, Any?>) }
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val shouldRun = (dirty and 0x13) != 18
                val flags = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, flags)) {
                    val itemData = state.item as ParamListItemData
                    // The section header creates its layout nodes directly in the composer instead
                    // of calling a layout composable.
                    impl.startReplaceGroup(-887842210)
                    // Outer column node.
                    val modifierCompanion = Modifier.Companion
                    val itemModifier = LazyItemModifiers.forItem(scope, modifierCompanion)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, impl, 0)
                    val columnHash = impl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int: for 0x0000000100000002 the shifted
                    // value is 1, the XOR gives 0x0000000100000003, and its low 32 bits are 3.
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ErrorHandler.materialize(itemModifier, impl)
                    val create = ComposeUiNode.Constructor
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the updaters below refresh its measure policy,
                    // composition locals, key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(create)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(impl).set(columnLocals, setLocals)
                    val keyHash: Int = columnKeyHash
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, setKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(impl).set(columnModifier, setModifier)
                    // Inner row node with the title and the optional description.
                    val rowModifier = SizeKt.sizeIn(modifierCompanion, 0f, 48f, 1).padding(top = 12f.dp, bottom = 4f.dp)
                    val rowAlignment = Alignment.rowAlignment
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.rowArrangement, rowAlignment, impl, 48)
                    val rowHash = impl.compositeKeyHashCode
                    // XOR is commutative, so the row's hash is folded the same way as the column's
                    // despite the swapped operands.
                    val rowKeyHash = ((rowHash ushr 32) xor rowHash).toInt()
                    val rowLocals = impl.currentCompositionLocalMap
                    val materializedRow = ErrorHandler.materialize(rowModifier, impl)
                    // Started before the column node is ended, so the row becomes a child of the
                    // column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(create)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocals, setLocals)
                    NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(materializedRow, setModifier)
                    // The default branch requires a Section; its title is resolved to text through
                    // StringResources before HighlightedTitle receives it with the search text.
                    val section = item as ParamListItemData.Section
                    runInComposer(impl) { HighlightedTitle(StringResources.resolve(section.title, impl), section.searchedText) }
                    val description = section.description
                    // The two keys differ so that a description appearing or disappearing replaces
                    // the group; the null case opens an empty group, so the single endReplaceGroup
                    // below matches either path.
                    if (description == null) {
                        impl.startReplaceGroup(1409508672)
                    } else {
                        impl.startReplaceGroup(1409508673)
                        // The description handler is remembered only when a description exists, so
                        // its slot lives inside the non-null group alone.
                        val modelChanged = impl.changedInstance(viewModel)
                        var handler = impl.rememberedValue()
                        if (modelChanged || handler === androidx.compose.runtime.Composer.Empty) {
                            handler = DescriptionClickHandler(viewModel)
                            impl.updateRememberedValue(handler)
                        }
                        // DescriptionWithLink is called directly with the composer and a changed
                        // mask of 0, leaving it to compare its own parameters.
                        DescriptionWithLink(description, handler as Function1<Any?, Any?>, impl, 0)
                    }
                    impl.endReplaceGroup()
                    // Runs after the description group is closed, so everything opened inside the
                    // row has ended first.
                    HashCombiner.endNodes(impl, true, true, false)
                } else {
                    // Skipping keeps the header as last composed, including any remembered
                    // description handler.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
