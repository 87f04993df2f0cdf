/*
 * Manages the theme settings screen, whose state starts with the stored mode as both the original
 * and the selected mode. Each mode passed to selectTheme goes to a use case built from the
 * UiActionHandler, whose progress transitions become show or hide progress responses. The theme
 * screen is reopened through the theme router with force set in two cases: when a newly selected
 * mode differs from selectedMode, or, on initialization and resume, when selectedMode differs from
 * originalMode.
 */
package cz.pridador.base.lib.settings.viewmodel.theme

import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.settings.api.model.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import mvi.Action
import app.mvi.BaseViewModel
import mvi.Effect
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.Response
import mvi.ViewLifecycleAction
import app.mvi.applyUseCase
import router.ThemeRouter
import themesettings.ThemeSettingsViewState
import app.settings.theme.ThemeSettingsStore
import uiaction.UiActionHandler

/**
 * Both originalMode and selectedMode start from the stored mode; the reopen checks compare those two
 * values.
 */
internal class ThemeSettingsViewModel(
    themeSettingsStore: ThemeSettingsStore,
    private val themeRouter: ThemeRouter,
    themeSettingsActionHandler: UiActionHandler,
) : BaseViewModel<ThemeSettingsViewState>(
    ThemeSettingsViewState(
        originalMode = themeSettingsStore.loadMode(),
        selectedMode = themeSettingsStore.loadMode(),
    ),
) {
    /**
     * Maps Enter transitions to ShowProgress and Exit transitions to HideProgress, with SEQUENTIAL
     * as the default effect handler.
     */
    private val themeStore = themeSettingsActionHandler.toUseCase(
        convertAction = ::onModeSettingsResult,
        errorProcessor = ::onErrorProcessor,
        defaultEffectHandler = EffectHandler.SEQUENTIAL,
    )

    /**
     * The lambda ignores the mode that passed the filters and reads the stored mode again at call
     * time. For example, with Light stored and selected, picking Dark passes the filter, and the
     * screen reopens with whatever loadMode returns at that moment.
     */
    private val themeModeStore = dummyEffectHandler {
        themeRouter.openTheme(
            fragmentParameters = ThemeFragment.FragmentParams(
                mode = themeSettingsStore.loadMode(),
            ),
            force = true,
        )
    }

    /**
     * A mode selection feeds two branches. It goes to the store, and it also triggers a reopen,
     * but only when it differs from selectedMode at the moment it is read.
     */
    override fun SharedFlow<Request>.handleRequests(): Flow<Response> = merge(
        filterRequests<ThemeSettingsIntent.OnModeSelected>()
            .applyUseCase(themeStore, Dispatchers.Default),
        merge(
            filterRequests<ThemeSettingsIntent.OnModeSelected>()
                .map { it.mode }
                .filter { it != currentState.selectedMode },
            filterRequests<ThemeSettingsIntent.OnViewInitialized>()
                .map { currentState.selectedMode }
                .filter { it != currentState.originalMode },
            filterRequests<ViewLifecycleAction.OnViewResumed>()
                .map { currentState.selectedMode }
                .filter { it != currentState.originalMode },
        ).applyUseCase(themeModeStore, Dispatchers.Default),
    )

    //region ThemeMode setting store events handling
    private fun onModeSettingsResult(action: Action): ThemeSettingsResponse =
        when (action) {
            is Transition -> when (action.newState) {
                is ProgressState.Transition.Exit -> ThemeSettingsResponse.HideProgress
                is ProgressState.Transition.Enter -> ThemeSettingsResponse.ShowProgress
            }
        }

    /**
     * Any failure maps to HideProgress, so a progress indicator shown on Enter is not left
     * visible.
     */
    private fun onErrorProcessor(error: Throwable): ThemeSettingsResponse =
        ThemeSettingsResponse.HideProgress
    //endregion

    /** Sends the mode the user picked. */
    fun selectTheme(mode: ThemeMode) = dispatch(ThemeSettingsIntent.OnModeSelected(mode))
}
