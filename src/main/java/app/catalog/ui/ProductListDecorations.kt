/*
 * Renders two pieces of product-list content from one shared State that holds a DataHolder, and
 * the constructor used decides which piece. The instance is itself a three-argument function:
 * invoke casts its arguments to a layout scope, a Composer and an Int change mask, then routes to
 * a row body or a column body. The row body shows a section label whose click becomes a
 * category-description intent, followed by a state switch. The column body emits a layout node and
 * fills it according to whether the DataHolder is loading, empty, an error or a success. Both
 * bodies read state.value during composition and send user actions through the same onIntent
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.ui

import app.catalog.params.DebugInfo
import app.compose.unexpectedStateError
import foundation.NodeHashUpdater
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.LoadingDataHolder
import app.mvi.SuccessResult
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Called as a composable lambda taking a scope, a Composer and change flags; p1 must be a RowScope
 * when type is 0 and a ColumnScope otherwise, or the casts in invoke throw ClassCastException.
 */
class ProductListDecorations : (Any?, Any?, Any?) -> Unit {

    /**
     * Set only by the constructors: 0 selects the row body and 1 the column body, and invoke
     * treats any non-zero value as the column body.
     */
    private val type: Int
    /**
     * Read on every executing composition rather than captured as a value, so each recomposition
     * sees the current DataHolder; its value must be a DataHolder or the casts in both bodies
     * throw.
     */
    private val state: androidx.compose.runtime.State<*>

    private val onIntent: (ProductListIntent) -> Unit

    /**
     * The two constructors differ only in parameter order: passing onIntent first yields type 0,
     * the row body.
     */
    constructor(onIntent: (ProductListIntent) -> Unit, state: androidx.compose.runtime.State<*>) {
        this.type = 0
        this.onIntent = onIntent
        this.state = state
    }

    /**
     * Passing state first yields type 1, the column body.
     */
    constructor(state: androidx.compose.runtime.State<*>, onIntent: (ProductListIntent) -> Unit) {
        this.type = 1
        this.state = state
        this.onIntent = onIntent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> invoke0(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> invoke1(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoke0(rowScope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs unless the masked bits equal exactly 16: for example changed = 16 gives
        // false, which lets shouldExecute skip, while changed = 0 or 17 gives true; the low bit is
        // passed to shouldExecute separately.
        val shouldExecute = (changed and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldExecute, changed and 1)) {
            // Null data or a null description yields a null moreInfoUrl rather than an error; only
            // a state value that is not a DataHolder, or data of another type, makes the casts
            // fail.
            val items = (state.value as DataHolder<*>).data as CategoryListItems?
            val moreInfoUrl = items?.description?.moreInfoUrl

            val onIntent = onIntent
            // The click handler is cached in the composer's slot and rebuilt only when onIntent
            // differs from the last composition or the slot is still Empty on first insertion, so
            // sectionLabel receives the same instance across recompositions.
            val changed1 = composerImpl.changed(onIntent)
            var next = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (changed1 || next === empty) {
                // Index 22 makes the mapper wrap the clicked String in
                // OnCategoryDescriptionClicked.
                next = ProductListIntentMapper(onIntent, 22)
                composerImpl.updateRememberedValue(next)
            }

            sectionLabel(moreInfoUrl, next as (String) -> Unit, composerImpl, 0)

            // State is read again at this point, and the two remembered-value reads must stay in
            // this order because the composer matches remembered values by their position.
            val dataHolder2 = state.value as DataHolder<*>
            val changed2 = composerImpl.changed(onIntent)

            var next2 = composerImpl.rememberedValue()
            if (changed2 || next2 === empty) {
                next2 = ToolbarIntentDispatcher(onIntent, 6)
                composerImpl.updateRememberedValue(next2)
            }

            stateSwitch(dataHolder2, next2 as () -> Unit, composerImpl, 0)
        } else {
            // When nothing changed, the whole group, including both remembered handlers, is
            // skipped and the earlier output is kept.
            composerImpl.skipToGroupEnd()
        }
    }

    private fun invoke1(columnScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val shouldExecute = (changed and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldExecute, changed and 1)) {
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val material = r1.m_2.s(modifierCompanion)
            // The outer node lays out its children as a column, stacked from the top and aligned
            // to the start edge.
            val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val compoundKeyHash = composerImpl.compositeKeyHashCode
            // The 64-bit composite key hash is folded into an Int by xoring its upper half into
            // its lower half; for example 0x0000000100000002 becomes 1 xor 2 = 3.
            val key = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
            val compositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(material)

            // Emit the layout node that holds the sheet content.
            val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the updaters below refresh its measure policy, locals,
            // hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }

            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositionLocalMap, setCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(key, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyKeyHash)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)

            val dataHolder = state.value as DataHolder<*>

            // Each branch opens its own replace-group key, so the composer keeps the slots of
            // different states apart when the DataHolder switches kind.
            if (dataHolder is LoadingDataHolder) {
                composerImpl.startReplaceGroup(1713340875)

                // Loading: a progress indicator inside a box node.
                val boxModifier = androidx.compose.ui.Modifier.fillMaxSize()
                // The loading branch emits a second, nested node that fills the whole area and
                // centres its single child.
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                val compoundKeyHash2 = composerImpl.compositeKeyHashCode
                val key2 = (compoundKeyHash2 xor (compoundKeyHash2 ushr 32)).toInt()
                val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized2 = composerImpl.materialize(boxModifier)

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(currentCompositionLocalMap, setCompositionLocals)
                // This call takes the box's folded hash together with both updaters that the outer
                // node applied separately through set and reconcile.
                NodeHashUpdater.updateCompositeKeyHash(key2, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized2, setModifier)

                u2.j8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63)
                // This closes the box node only; the column node stays open until after the when
                // chain.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else if (dataHolder is EmptyDataHolder<*>) {
                // An empty result still opens and closes a group, so nothing is drawn but the
                // group structure stays parallel to the other branches.
                composerImpl.startReplaceGroup(1713344866)
                composerImpl.endReplaceGroup()
            } else if (dataHolder is ErrorResult) {
                composerImpl.startReplaceGroup(1713347204)
                // Error content spans the full width with 16 dp on each side and is centred
                // horizontally.
                val horizontalPaddingModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = 16.dp)
                val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                ConfirmationScreens.ErrorView(
                    0,
                    254,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    horizontalPaddingModifier.h(androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally)),
                    null,
                    composerImpl
                )
                composerImpl.endReplaceGroup()
            } else {
                // Any DataHolder that is not loading, empty, error or success throws here, before
                // a group is opened.
                if (dataHolder !is SuccessResult<*>) {
                    throw unexpectedStateError(composerImpl, 1713338777, false)
                }
                composerImpl.startReplaceGroup(1713357169)
                // Success data must be a Map, otherwise the cast throws; DebugInfo is handed the
                // same onIntent that was passed to the constructor.
                DebugInfo(dataHolder.data as Map<*, *>, onIntent, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }

            // This closes the column node opened before the branches; every branch that does not
            // throw reaches this point.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
