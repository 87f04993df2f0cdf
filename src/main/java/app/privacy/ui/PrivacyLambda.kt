package app.privacy.ui

import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.privacy_settings_title
import app.ui.components.Toolbar
import app.ui.components.ToolbarModel
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import resources.stringResource

/** Toolbar of the privacy settings screen with a back action handled by [viewModel]. */
internal fun privacyToolbar(viewModel: PrivacyViewModel): @Composable () -> Unit = {
    Toolbar(
        ToolbarModel(
            title = stringResource(Res.string.privacy_settings_title),
            onNavClicked = { viewModel.onBackClicked() },
            actions = {},
        )
    )
}

/** Reducer that turns a clicked url into a web navigation command. */
internal fun PrivacyViewModel.openUrlReducer(): PrivacyNavigationState.(String) -> PrivacyNavigationState = { url ->
    copy(webCommand = webCommandFactory.create(WebParams(WebParams.WebRequest.Load(url))))
}
