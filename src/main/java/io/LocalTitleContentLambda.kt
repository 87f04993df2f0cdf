/*
 * Supplies the composable slot content of the local title screen as one Function3 whose mode picks
 * the behaviour: mode 0 builds the screen template and creates mode 1 and mode 2 instances for its
 * toolbar and body slots, mode 1 maps the view model's shared state to a header and returns a
 * titled toolbar configuration, and any other mode renders an optional action button and the
 * content. Every callback handed on is a LocalTitleAction over the same view model, cached in the
 * composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package io

import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import app.cache.MappedFlow
import flowstate.FlowStates
import app.mvi.DataHolder
import app.ui.compose2.ActionButtons
import screen.Screens
import screen.ToolbarScope
import selectors.StateSelector
import toolbar.ToolbarTitles

/**
 * Composable slot lambdas of the local title screen; [mode] selects the slot:
 * 0 = screen template, 1 = toolbar, anything else = body.
 */
class LocalTitleContentLambda(
    @JvmField val viewModel: LocalTitleViewModel,
    @JvmField val mode: Int
) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always yields the screen-template slot (mode 0) and keeps no reference to the toolbar
     * argument.
     */
    constructor(viewModel: LocalTitleViewModel, toolbar: ToolbarViewModel) : this(viewModel, 0)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val innerContent = o as kotlin.Function2<Any?, Any?, Any?>
                val composer = o1 as androidx.compose.runtime.Composer
                var dirty = o2 as Int
                // When bits 1–2 of dirty are zero, the caller left innerContent's change state
                // undecided, so they are set here: 4 if composer.h(innerContent) returns true,
                // otherwise 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as androidx.compose.runtime.Composer).h(innerContent)) 4 else 2
                }
                // Masks bits 0, 1 and 4, and only the value 18 lets the group skip; for example,
                // dirty 0x12 masks to 18 and gives false, while 0x14 masks to 16 and gives true.
                val shouldCompose = (dirty and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted
                // content instead of running the body.
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    composerImpl.startReplaceGroup(1347542438)

                    val viewModel = this.viewModel
                    val toolbarContent = LocalTitleContentLambda(viewModel, 1)
                    // The body slot is wrapped by composableLambda under a fixed key so
                    // recompositions reuse one lambda instance, while the toolbar slot is passed
                    // as a plain mode 1 instance.
                    val bodyContent = androidx.compose.runtime.internal.composableLambda(composerImpl, -1196824729, true, LocalTitleContentLambda(viewModel, 2))
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onRefresh = composerImpl.rememberedValue()
                    // The refresh callback is rebuilt only when the view model instance changed or
                    // nothing is remembered yet, so ScreenTemplate sees a stable reference across
                    // recompositions.
                    if (viewModelChanged || onRefresh === androidx.compose.runtime.Composer.Empty) {
                        onRefresh = LocalTitleAction(viewModel, 2)
                        composerImpl.updateRememberedValue(onRefresh)
                    }

                    // innerContent reaches ScreenTemplate only through the NavigationEmitCont mode
                    // 0 wrapper.
                    Screens.ScreenTemplate(
                        toolbarContent,
                        bodyContent,
                        null,
                        onRefresh as kotlin.Function0<Any?>,
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, 1283944540, true, NavigationEmitCont(0, innerContent)),
                        composerImpl,
                        1572912,
                        52,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val toolbarScope = o as ToolbarScope
                val composer = o1 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Mode 1 has no skip check and returns a value instead of Unit, so every
                // invocation reads the header again.
                composerImpl.startReplaceGroup(-231633186)
                val uiState = viewModel.sharedState
                var headerFlow = composerImpl.rememberedValue()
                // The header flow is created only when the slot is empty, so it is built once at
                // this position and not keyed on viewModel.
                if (headerFlow === androidx.compose.runtime.Composer.Empty) {
                    headerFlow = MappedFlow(StateSelector(22), uiState)
                    composerImpl.updateRememberedValue(headerFlow)
                }
                // collectAsState subscribes during composition, and the DataHolder's data is read
                // as a nullable header; a null header yields an empty title.
                val header = (FlowStates.collectAsState(headerFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as DataHolder<*>)
                    .data() as LocalTitleHeader?
                val name = header?.name ?: ""
                val toolbarConfig = ToolbarTitles.titled(toolbarScope, name)
                composerImpl.endReplaceGroup()
                return toolbarConfig
            }
            else -> {
                // This mode ignores o and uses only the composer and dirty; 0x11 masks bits 0 and
                // 4, and only 16 lets it skip, e.g. dirty 17 composes.
                val composer = o1 as androidx.compose.runtime.Composer
                val dirty = o2 as Int
                val shouldCompose = (dirty and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    val viewModel = this.viewModel
                    val uiState = viewModel.sharedState
                    var flagFlow = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (flagFlow === empty) {
                        flagFlow = MappedFlow(StateSelector(23), uiState)
                        composerImpl.updateRememberedValue(flagFlow)
                    }
                    // The button shows only while the mapped boolean is false. Each branch opens a
                    // replace group with its own key so switching replaces the slot contents, and
                    // the shared endReplaceGroup closes whichever was opened.
                    if (!(FlowStates.collectAsState(flagFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as Boolean)) {
                        composerImpl.startReplaceGroup(-2081872234)
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        var onAction = composerImpl.rememberedValue()
                        if (viewModelChanged || onAction === empty) {
                            onAction = LocalTitleAction(viewModel, 3)
                            composerImpl.updateRememberedValue(onAction)
                        }
                        ActionButtons.ActionButton(onAction as kotlin.Function0<Any?>, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-2095971685)
                    }
                    composerImpl.endReplaceGroup()

                    // A separate remembered flow over sharedState supplies the content DataHolder.
                    val contentState = viewModel.sharedState
                    var contentFlow = composerImpl.rememberedValue()
                    if (contentFlow === empty) {
                        contentFlow = MappedFlow(StateSelector(24), contentState)
                        composerImpl.updateRememberedValue(contentFlow)
                    }
                    val value = FlowStates.collectAsState(contentFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl).value as DataHolder<*>
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onRetry = composerImpl.rememberedValue()
                    // The retry callback follows the same rebuild rule as the other callbacks: a
                    // new view model instance or an empty slot.
                    if (viewModelChanged || onRetry === empty) {
                        onRetry = LocalTitleAction(viewModel, 4)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    // LocalTitleContent receives the whole DataHolder, not its unwrapped data.
                    LocalTitleComposables.LocalTitleContent(value, onRetry as kotlin.Function0<Any?>, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
