/*
 * Builds the guide screen and its loading skeleton. guideScreen gets MelmeTecViewModel from the
 * current ViewModelStoreOwner and derives two remembered flows from its imageState through
 * ValueSelector 28 and 29. It collects them and hands the view model and results to
 * DesignComponents.IconTextRow through GuideScreenLambda and ComposeContentLambda. guideContent
 * emits a column holding a header row of two placeholder boxes, a wider bar and three
 * placeholderRow calls. Each function opens a restart group, runs or skips its body, closes the
 * group and registers a ReducerFunction that Compose calls to re-run it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.guide.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.theme.color.ColorTheme
import app.ui.compose6.ComposeContentLambda
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import designsystem.DesignComponents
import app.cache.MappedFlow
import app.intent3.ReducerFunction
import app.mvi.DataHolder
import app.web.ValueSelector
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import modifiers.placeholder
import app.ui3.BoxAlignment

object MelmeTecComposables {

    fun guideScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composer1 = composer as androidx.compose.runtime.Composer
        composer1.startRestartGroup(-1119019606)
        // shouldExecute is told that parameters changed whenever changed is non-zero. Only changed
        // = 0 passes false and 0, which lets a skipping composer skip the body.
        val changed1 = changed and 1
        var result = composer1.shouldExecute(changed != 0, changed1)
        if (result) {
            val current = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer1)
            // Without an owner there is no store to hold the view model, so composing stops with
            // an exception.
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            // Owners implementing HasDefaultViewModelProviderFactory supply their default creation
            // extras; any other owner gets CreationExtras.Empty.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            // viewModel returns the instance already held in the owner's store or creates one
            // there. The value is therefore the view model itself, cast at the next step.
            val factory = app.cart.collect.runInComposer(composer1) { androidx.lifecycle.viewmodel.compose.viewModel(MelmeTecViewModel::class,
                current, null, null, extras) }

            val viewModel = factory as MelmeTecViewModel
            val state = viewModel.imageState

            // Built on first composition and reused after, so the collector below keeps seeing the
            // same flow instance instead of a new one per recomposition.
            var itemsState = composer1.rememberedValue()
            if (itemsState === androidx.compose.runtime.Composer.Empty) {
                itemsState = MappedFlow(ValueSelector(28), state)
                composer1.updateRememberedValue(itemsState)
            }

            // MappedFlow must be a StateFlow for this cast to hold. The collected value may be
            // null, which dataHolder allows.
            val itemsVal = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(itemsState as kotlinx.coroutines.flow.StateFlow<Any?>, composer1)
            val dataHolder = itemsVal.value as DataHolder<*>?

            var errorState = composer1.rememberedValue()
            if (errorState === androidx.compose.runtime.Composer.Empty) {
                errorState = MappedFlow(ValueSelector(29), state)
                composer1.updateRememberedValue(errorState)
            }

            // The State object itself, not its value, goes to ComposeContentLambda, so the error
            // is read inside that lambda.
            val errorVal = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(errorState as kotlinx.coroutines.flow.StateFlow<Any?>, composer1)

            DesignComponents.IconTextRow(
                24624,
                13,
                androidx.compose.runtime.internal.composableLambda(
                    composer1,
                    -2133895426, true,
                    GuideScreenLambda(viewModel, 0)
                ),
                androidx.compose.runtime.internal.composableLambda(
                    composer1,
                    227451896, true,
                    ComposeContentLambda(errorVal, dataHolder, viewModel, 12)
                ),
                null,
                null,
                composer1
            )
        } else {
            composer1.skipToGroupEnd()
        }

        // endRestartGroup returns null when there is nothing to re-run. Otherwise
        // ReducerFunction(changed, 2), cast to (Composer, Int) -> Unit, becomes the block Compose
        // calls to recompose this function.
        val scopeUpdate = composer1.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ReducerFunction(changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun guideContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composer1 = composer as androidx.compose.runtime.Composer
        composer1.startRestartGroup(-671261063)
        val changed1 = changed and 1
        var result = composer1.shouldExecute(changed != 0, changed1)
        if (result) {
            val modifier = androidx.compose.ui.Modifier.Companion
            val background = rg.b_2.X(modifier, 0)
            val themeLocal = AccountTheme.localTheme
            // consume reads the theme from the composition; the column's background colour is its
            // tabs() entry.
            val borderColor = (composer1.consume(themeLocal) as ColorTheme).tabs().color()
            val shape = androidx.compose.ui.graphics.RectangleShape
            val border = background.background(borderColor, shape).h(androidx.compose.ui.Modifier.fillMaxSize())
            val mRect = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer1, 0)
            val cHash = composer1.compositeKeyHashCode
            // Folds the 64-bit composite key hash into an Int by xoring its high half into the low
            // half. For 0x0000000100000002 this gives 1 xor 2 = 3.
            val hash = (cHash ushr 32 xor cHash).toInt()
            val cLocal = composer1.currentCompositionLocalMap
            val cModifier = composer1.materialize(border)

            // emits the outer column layout node
            composer1.startReusableNode()
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused. The Updater calls below target that current node, so
            // they must follow this step.
            if (composer1.inserting) {
                composer1.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.Constructor)
            } else {
                composer1.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer1).set(mRect, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer1).set(cLocal, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer1).set(hash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer1).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composer1).set(cModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

            val borderColorParent = (composer1.consume(themeLocal) as ColorTheme).headers().color()
            val doubleBorder = modifier.fillMaxWidth(1f).background(borderColorParent, shape)
            val paddingModifier = doubleBorder.padding(horizontal = 16f.dp, vertical = 28.dp)
            val row = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer1, 48)
            val innerHash = (composer1.compositeKeyHashCode ushr 32 xor composer1.compositeKeyHashCode).toInt()
            val innerLocal = composer1.currentCompositionLocalMap
            val innerModifier = composer1.materialize(paddingModifier)

            // emits the header row layout node
            composer1.startReusableNode()
            if (composer1.inserting) composer1.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.Constructor) else composer1.useNode()
            androidx.compose.runtime.Updater<Nothing>(composer1).set(row, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer1).set(innerLocal, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer1).run { set(innerHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash); reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion) }
            androidx.compose.runtime.Updater<Nothing>(composer1).set(innerModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

            // Between startReusableNode and endNode these boxes become the row's children: a 60dp
            // square, then a 150dp by 14dp bar set 30dp after it.
            BoxAlignment.Box(modifier.size(60f.dp).placeholder(true), composer1, 0)

            BoxAlignment.Box(modifier.padding(start = 30f.dp).size(150f.dp, 14f.dp).placeholder(true), composer1, 0)
            // Closes the row, so the next box and the placeholder rows are children of the column
            // instead.
            composer1.endNode()

            val spacings = modifier.padding(horizontal = 16f.dp)
            BoxAlignment.Box(spacings.padding(top = 30f.dp, bottom = 20f.dp).size(200f.dp, 20f.dp).placeholder(true), composer1, 0)

            // The loop always runs three times, so the group holds the same three placeholderRow
            // calls on every composition.
            composer1.startReplaceGroup(784608747)
            for (i in 0 until 3) {
                placeholderRow(composer1, 0)
            }
            composer1.endReplaceGroup()

            // Closes the outer column; each startReusableNode above is paired with one endNode.
            composer1.endNode()
        } else {
            composer1.skipToGroupEnd()
        }

        val scopeUpdate = composer1.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ReducerFunction(changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun placeholderRow(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composer1 = composer as androidx.compose.runtime.Composer
        composer1.startRestartGroup(1299432569)
        val changed1 = changed and 1
        var result = composer1.shouldExecute(changed != 0, changed1)

        if (result) {
            // Padding comes after the 60dp height, so the placeholder applies to the inner area:
            // 48dp tall (60 − 12) and the full width less 32dp.
            BoxAlignment.Box(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).height(60f.dp).padding(top = 12f.dp).padding(horizontal = 16f.dp).placeholder(true), composer1, 0)
        } else {
            composer1.skipToGroupEnd()
        }

        val scopeUpdate = composer1.endRestartGroup()
        if (scopeUpdate != null) {
            // Registers ReducerFunction(changed, 4) as the re-run block, as guideScreen and
            // guideContent do with 2 and 3.
            scopeUpdate.updateScope(ReducerFunction(changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
