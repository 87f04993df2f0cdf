/*
 * Builds flow transforms that, on each upstream emission, collect one remote-config flag and
 * re-emit its values. Each value is cast to Boolean, written into the view model's state and then
 * pushed with sendViewState. Collection of the flag runs until the flag flow ends.
 */
package app.catalog.localtitle

import remoteconfig.RemoteConfig
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

// Each upstream emission starts collecting the feature flag again; the upstream value itself is ignored.
internal fun newsPreviewEnabledTransform(
    remoteConfig: RemoteConfig,
    viewModel: LocalTitleViewModel,
): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    emitAll(
        remoteConfig
            .observeFlag("isNewsPreviewEnabled")
            .onEach { isEnabled ->
                viewModel.updateState { previousState -> previousState.copy(isNewsPreviewEnabled = isEnabled as Boolean) }
                // Runs after updateState, so the pushed state already holds the new flag value.
                viewModel.sendViewState()
            }
    )
}

/**
 * Same pattern as the news preview transform, for the personalized home screen flag. A non-Boolean
 * flag value makes the cast throw ClassCastException.
 */
internal fun personalizedHomepageEnabledTransform(
    remoteConfig: RemoteConfig,
    viewModel: LocalTitleViewModel,
): suspend FlowCollector<Any?>.(Any?) -> Unit = {
    emitAll(
        remoteConfig
            .observeFlag("isPersonalizedHomeScreenEnabled")
            .onEach { isEnabled ->
                viewModel.updateState { previousState -> previousState.copy(isPersonalizedHomepageEnabled = isEnabled as Boolean) }
                viewModel.sendViewState()
            }
    )
}
