/*
 * Renders a price-explanation screen as a composable lambda object whose behaviour depends on
 * which constructor built it. With kind 0, it picks a loading, error, detail or blank view from
 * the Loadable state. With kind 1, it builds a column with two parts: a weighted box holding a
 * lazy list with a bottom shadow, and a full-width box with a submit button. Both modes skip all
 * work when the composer allows it. Both modes remember their callback lambdas in composer slots,
 * so the order of rememberedValue calls must stay fixed between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.screen

import app.alza.button.OnlyText
import button.PrimaryButton
import callbacks.ActionLambda
import callbacks.CallbackLambda
import composeoutline.noWhenBranchMatched
import cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation
import decoration.BottomShadow
import errorview.ErrorView
import lambdas.MutableStateLambda
import lambdas.PriceListContentLambda
import app.mvi.EmptyDataHolder
import loadable.LoadError
import loadable.Loadable
import loadable.Loaded
import app.mvi.PrilaNorEmpty
import androidx.compose.ui.Modifier
import pricestrings.PriceStrings
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.BoxScopeInstance
import resources.stringResource
import app.theme.color.ColorTheme
import app.theme.style.LocalColorTheme
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

class PriceExplanationContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 selects the state-driven screen and 1 selects the
     * list-with-button layout.
     */
    @JvmField
    val kind: Int

    /**
     * In kind 0 this picks the branch to render; in kind 1 it is handed unchanged to the list
     * content lambda.
     */
    @JvmField
    val state: Loadable

    /**
     * In kind 0 this becomes the error view's retry handler; in kind 1 it is one of the inputs of
     * the list content lambda.
     */
    @JvmField
    val action: Function0<*>

    /**
     * In kind 0 this goes to PriceExplanationDetail; in kind 1 it feeds both the list content and
     * the submit button.
     */
    @JvmField
    val callback: Function1<*, *>

    /**
     * Its type depends on kind, and so does the type of tertiarySource below. In kind 0 they are a
     * Function1 detail handler and a MutableState; in kind 1 they are two Loadables. invoke casts
     * them back, so a mismatch throws ClassCastException.
     */
    @JvmField
    val secondarySource: Any?

    @JvmField
    val tertiarySource: Any?

    constructor(
        state: Loadable,
        action: Function0<*>,
        callback: Function1<*, *>,
        secondarySource: Function1<*, *>,
        tertiarySource: MutableState<*>,
    ) {
        // This constructor always produces the state-driven screen.
        kind = 0
        this.state = state
        this.action = action
        this.callback = callback
        this.secondarySource = secondarySource
        this.tertiarySource = tertiarySource
    }

    /**
     * Only composerArg and changedArg are read; they must be a Composer and an Int. The result is
     * always Unit.
     */
    override fun invoke(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Screen content chosen by the loading state
            0 -> {
                val onDetailAction = secondarySource as Function1<*, *>
                val dialogState = tertiarySource as MutableState<*>
                val dirty = changedArg as Int
                // For example, dirty 128 gives 128 and 0x81 = 128, so changed is false and the
                // body may be skipped; dirty 129 gives 129, so it runs.
                val changed = (dirty and 0x81) != 128
                val skipFlag = dirty and 1
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed, skipFlag)) {
                    val state = this.state
                    // A PrilaNorEmpty state shows the loading placeholder and nothing else.
                    if (state is PrilaNorEmpty) {
                        composer.startReplaceGroup(783184095)
                        PriceExplanationLoading(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        val isError = state is LoadError
                        val empty = androidx.compose.runtime.Composer.Empty
                        if (isError) {
                            composer.startReplaceGroup(783185642)
                            val errorModifier = Modifier.fillMaxWidth(1.0f)
                            val retry = action
                            // The retry lambda is rebuilt only when the action instance changes,
                            // so recomposition keeps the same handler for ErrorView.
                            val retryChanged = composer.changed(retry)
                            var onRetry = composer.rememberedValue()
                            if (retryChanged || onRetry === empty) {
                                onRetry = ActionLambda(13, retry)
                                composer.updateRememberedValue(onRetry)
                            }
                            ErrorView(errorModifier, null, 0L, null, onRetry as Function0<*>, composer, 6, 62)
                            composer.endReplaceGroup()
                        } else if (state is Loaded) {
                            composer.startReplaceGroup(783189006)
                            // A Loaded state whose data is not a PriceExplanation throws
                            // ClassCastException here.
                            val priceExplanation = state.data as PriceExplanation
                            // Each of the three lambdas is created once, on first composition, and
                            // then read back from its slot. Each wraps dialogState with a
                            // different selector number, and nothing here checks whether
                            // dialogState changed.
                            var firstStateUpdate = composer.rememberedValue()
                            if (firstStateUpdate === empty) {
                                firstStateUpdate = MutableStateLambda(dialogState, 21)
                                composer.updateRememberedValue(firstStateUpdate)
                            }
                            var secondStateUpdate = composer.rememberedValue()
                            if (secondStateUpdate === empty) {
                                secondStateUpdate = MutableStateLambda(dialogState, 22)
                                composer.updateRememberedValue(secondStateUpdate)
                            }
                            var thirdStateUpdate = composer.rememberedValue()
                            if (thirdStateUpdate === empty) {
                                thirdStateUpdate = MutableStateLambda(dialogState, 23)
                                composer.updateRememberedValue(thirdStateUpdate)
                            }
                            PriceExplanationDetail(
                                priceExplanation,
                                callback,
                                firstStateUpdate as Function1<*, *>,
                                secondStateUpdate as Function1<*, *>,
                                thirdStateUpdate as Function1<*, *>,
                                onDetailAction,
                                composer,
                                28032,
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Any state outside the four handled kinds ends composition with the
                            // no-branch-matched exception; EmptyDataHolder renders an empty group.
                            if (state !is EmptyDataHolder<*>) {
                                throw noWhenBranchMatched(composer, 783183014, false)
                            }
                            composer.startReplaceGroup(783204890)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // When nothing changed and skipping is allowed, the previously emitted content
                    // stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Scrollable list with a submit button below it
            else -> {
                // Both casts assume the kind 1 constructor built this object.
                val firstState = secondarySource as Loadable
                val secondState = tertiarySource as Loadable
                val dirty = changedArg as Int
                val changed = (dirty and 0x81) != 128
                val skipFlag = dirty and 1
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed, skipFlag)) {
                    // The outer column stacks its children from the top, aligned to the start
                    // edge.
                    val columnPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode
                    // The 64-bit hash is folded into an Int by XORing its high and low halves. For
                    // example, 0x1_00000002 becomes 1 xor 2 = 3.
                    val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val modifier = Modifier.Companion
                    val columnModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A new layout node is created during first insertion and reused on
                    // recomposition. It must be closed by the matching endNode at the end of this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKey, setCompositeKey)
                    val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyNode)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill lets the list box take all height left over after the
                    // button box is measured.
                    val listBoxModifier = LayoutWeightElement(1.0f, true).h(androidx.compose.ui.Modifier.fillMaxSize())
                    val topStart = androidx.compose.ui.Alignment.Companion.TopStart
                    val listBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val listBoxHash = composer.compositeKeyHashCode
                    val listBoxKey = (listBoxHash xor (listBoxHash ushr 32)).toInt()
                    val listBoxLocals = composer.currentCompositionLocalMap
                    val listBoxMaterialized = composer.materialize(listBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(listBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(listBoxLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(listBoxKey, setCompositeKey); reconcile(applyNode) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(listBoxMaterialized, setModifier)
                    val colorsLocal = LocalColorTheme
                    // The list background takes its primary background colour from the current
                    // theme, read through the composition local.
                    val backgroundColor = (composer.consume(colorsLocal) as ColorTheme).background().primary()
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val listBackground = modifier.background(backgroundColor, rectangle)
                    val padding = 16f
                    // The list is padded 16 dp at the start, end and bottom, with no top padding.
                    // Its items are spaced 8 dp apart.
                    val listModifier = listBackground.padding(start = padding.dp, end = padding.dp, bottom = padding.dp)
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
                    val listState = this.state
                    val listStateChanged = composer.changedInstance(listState)
                    val callback = this.callback
                    val callbackChanged = listStateChanged or composer.changed(callback)
                    val action = this.action
                    // The list content lambda is rebuilt if any of its five inputs changes: state,
                    // callback, action or either Loadable. Otherwise the remembered instance is
                    // reused.
                    val inputsChanged = callbackChanged or composer.changed(action) or composer.changedInstance(firstState) or composer.changedInstance(secondState)
                    var listContent = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (inputsChanged || listContent === empty) {
                        listContent = PriceListContentLambda(listState, firstState, secondState, callback, action, 9)
                        composer.updateRememberedValue(listContent)
                    }
                    // The remembered lambda is passed as the LazyColumn content, so it decides
                    // which items appear.
                    app.cart.collect.runInComposer(composer) { LazyColumn(modifier = listModifier, verticalArrangement = spacing, content = listContent as LazyListScope.() -> Unit) }
                    val bottomCenter = androidx.compose.ui.Alignment.Companion.BottomCenter
                    // The shadow is placed after the list in the same box and aligned to its
                    // bottom centre, so it is drawn over the list's lower edge.
                    BottomShadow(BoxScopeInstance.a(modifier, bottomCenter), composer, 0)
                    // This closes the list box, which the shadow is inside; the button box that
                    // follows becomes the column's second child.
                    composer.endNode()
                    // The button area repeats the theme background colour and spans the full
                    // width, so it sits below the list as a solid strip.
                    val buttonBoxModifier = modifier.background((composer.consume(colorsLocal) as ColorTheme).background().primary(), rectangle).fillMaxWidth(1.0f)
                    val buttonBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val buttonBoxHash = composer.compositeKeyHashCode
                    val buttonBoxKey = (buttonBoxHash xor (buttonBoxHash ushr 32)).toInt()
                    val buttonBoxLocals = composer.currentCompositionLocalMap
                    val buttonBoxMaterialized = composer.materialize(buttonBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(buttonBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(buttonBoxLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(buttonBoxKey, setCompositeKey); reconcile(applyNode) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(buttonBoxMaterialized, setModifier)
                    val buttonModifier = modifier.padding(padding.dp)
                    // The button label is taken from the submitChanges string resource.
                    val buttonLabel = OnlyText(0, 14, stringResource(PriceStrings.submitChanges, composer), null)
                    // The submit handler depends only on callback, so it is rebuilt just when that
                    // instance changes.
                    val submitChanged = composer.changed(callback)
                    var onSubmit = composer.rememberedValue()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = CallbackLambda(callback, 15)
                        composer.updateRememberedValue(onSubmit)
                    }
                    PrimaryButton(
                        buttonModifier, onSubmit as Function0<*>, null, buttonLabel, null, null, false, false, false, null, null, false,
                        "SubmitChangesButton", null, composer, 6, 384, 12276,
                    )
                    // The first endNode closes the button box and the second closes the outer
                    // column. This mirrors the three startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        state: Loadable,
        callback: Function1<*, *>,
        action: Function0<*>,
        secondarySource: Loadable,
        tertiarySource: Loadable,
    ) {
        // This constructor always produces the list-with-button layout. Note that it takes
        // callback before action, the reverse of the kind 0 constructor.
        kind = 1
        this.state = state
        this.callback = callback
        this.action = action
        this.secondarySource = secondarySource
        this.tertiarySource = tertiarySource
    }
}
