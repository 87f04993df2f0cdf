/*
 * Final account menu view model with no behaviour of its own: it takes eleven collaborators and
 * passes each unchanged to the library base class of the same simple name.
 */
package account;

import actionresolving.ActionResolvingProvider;
import app.navigation9.AnalyticsApiProvider;
import remoteconfig.RemoteConfig;
import auth.callback.IdentityNavigationRouter;
import io.MultiActionFunction;
import app.navigation16.PipelineStep;
import app.theme.button.AppProviderHolder;
import app.theme.button.SettingsCommandSource;
import app.ui.wrapper.MultiTypeWrapper;

public final class AccountMenuViewModel extends cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel {
    /**
     * Keep the parameter order as is: the two PipelineStep and the two MultiTypeWrapper arguments
     * share a type, so swapping either pair still compiles but hands the base class the wrong
     * instance.
     */
    public AccountMenuViewModel(ActionResolvingProvider actionResolvingProvider, AppProviderHolder appProviderHolder, SettingsCommandSource settingsCommandSource, AnalyticsApiProvider analyticsApiProvider, RemoteConfig remoteConfig, IdentityNavigationRouter identityNavigationRouter, MultiTypeWrapper multiTypeWrapper, PipelineStep pipelineStep, PipelineStep pipelineStep2, MultiTypeWrapper multiTypeWrapper2, MultiActionFunction multiActionFunction) {
        super(actionResolvingProvider, appProviderHolder, settingsCommandSource, analyticsApiProvider, remoteConfig, identityNavigationRouter, multiTypeWrapper, pipelineStep, pipelineStep2, multiTypeWrapper2, multiActionFunction);
    }
}
