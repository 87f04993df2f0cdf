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
) : ke1.g_2 {

    /**
     * Secondary constructor that ignores the toolbar view model and always builds the
     * screen-template slot (mode 0).
     */
    constructor(viewModel: LocalTitleViewModel, toolbar: ToolbarViewModel) : this(viewModel, 0)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val innerContent = o as ke1.f_2
                val composer = o1 as z2.l
                var dirty = o2 as Int
                // When the caller has not already settled the stability of innerContent, compare
                // it with the last composition: 4 marks it changed, 2 unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as z2.p_2).h(innerContent)) 4 else 2
                }
                // Skipping is allowed only when both the low flag bits and innerContent's bits
                // report "unchanged"; a value of 18 is exactly that case.
                val shouldCompose = (dirty and 0x13) != 18
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(dirty and 1, shouldCompose)) {
                    composerImpl.c0(1347542438)

                    val viewModel = this.viewModel
                    val toolbarContent = LocalTitleContentLambda(viewModel, 1)
                    val bodyContent = h3.h_2.e(-1196824729, LocalTitleContentLambda(viewModel, 2), composerImpl)
                    // The refresh callback is rebuilt only when the view model differs from the
                    // last composition or nothing is remembered yet, so ScreenTemplate sees a
                    // stable instance across recompositions.
                    val viewModelChanged = composerImpl.h(viewModel)
                    var onRefresh = composerImpl.N()
                    if (viewModelChanged || onRefresh === z2.k_2.a) {
                        onRefresh = LocalTitleActionLambda(viewModel, 2)
                        composerImpl.n0(onRefresh)
                    }

                    Screens.ScreenTemplate(
                        toolbarContent,
                        bodyContent,
                        null,
                        onRefresh as ke1.a_2,
                        null,
                        null,
                        h3.h_2.e(1283944540, NavigationEmitCont(0, innerContent), composerImpl),
                        composerImpl,
                        1572912,
                        52,
                    )
                    // Closes the group opened with c0 above; an unbalanced group would corrupt the
                    // composer's slot table.
                    composerImpl.q(false)
                } else {
                    composerImpl.V()
                }
                return ud1.z_2.a
            }
            1 -> {
                val toolbarScope = o as ToolbarScope
                val composer = o1 as z2.l
                val composerImpl = composer as z2.p_2
                composerImpl.c0(-231633186)
                val uiState = viewModel.uiState
                var headerFlow = composerImpl.N()
                // The mapped header flow is remembered once with no key, so it keeps following the
                // uiState captured on first composition.
                if (headerFlow === z2.k_2.a) {
                    headerFlow = MappedFlow(StateSelector(22), uiState)
                    composerImpl.n0(headerFlow)
                }
                val header = (FlowStates.collectAsState(headerFlow as af1.k2_2, composerImpl).value as DataHolder)
                    .data() as LocalTitleHeader?
                val name = header?.name ?: ""
                val toolbarConfig = ToolbarTitles.titled(toolbarScope, name)
                // Ends the group before returning, because this slot returns the toolbar
                // configuration instead of a unit value.
                composerImpl.q(false)
                return toolbarConfig
            }
            else -> {
                val composer = o1 as z2.l
                val dirty = o2 as Int
                // Here only one parameter is tracked; 16 means "unchanged", so any other value
                // forces composition.
                val shouldCompose = (dirty and 0x11) != 16
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(dirty and 1, shouldCompose)) {
                    val viewModel = this.viewModel
                    val uiState = viewModel.uiState
                    var flagFlow = composerImpl.N()
                    val empty = z2.k_2.a
                    if (flagFlow === empty) {
                        flagFlow = MappedFlow(StateSelector(23), uiState)
                        composerImpl.n0(flagFlow)
                    }
                    // The action button is shown only while the mapped flag is false; both
                    // branches open a group so the shared q(false) below always closes exactly
                    // one.
                    if (!(FlowStates.collectAsState(flagFlow as af1.k2_2, composerImpl).value as Boolean)) {
                        composerImpl.c0(-2081872234)
                        val viewModelChanged = composerImpl.h(viewModel)
                        var onAction = composerImpl.N()
                        if (viewModelChanged || onAction === empty) {
                            onAction = LocalTitleActionLambda(viewModel, 3)
                            composerImpl.n0(onAction)
                        }
                        ActionButtons.ActionButton(onAction as ke1.a_2, composerImpl, 0)
                    } else {
                        composerImpl.c0(-2095971685)
                    }
                    composerImpl.q(false)

                    val contentState = viewModel.uiState
                    var contentFlow = composerImpl.N()
                    if (contentFlow === empty) {
                        contentFlow = MappedFlow(StateSelector(24), contentState)
                        composerImpl.n0(contentFlow)
                    }
                    // The mapped content holder is handed on as is, so LocalTitleContent handles
                    // its loading, data and error forms.
                    val value = FlowStates.collectAsState(contentFlow as af1.k2_2, composerImpl).value as DataHolder
                    val viewModelChanged = composerImpl.h(viewModel)
                    var onRetry = composerImpl.N()
                    if (viewModelChanged || onRetry === empty) {
                        onRetry = LocalTitleActionLambda(viewModel, 4)
                        composerImpl.n0(onRetry)
                    }
                    LocalTitleComposables.LocalTitleContent(value, onRetry as ke1.a_2, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
                return ud1.z_2.a
            }
        }
    }
}
