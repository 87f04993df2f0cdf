/*
 * Builds the account user state by combining user updates with authorization changes into a
 * resource store, and refreshes that store when the server configuration changes. Construction
 * launches a coroutine that passes this view model to AccountSuspendAction, which reads userFlow
 * and currentServerConfigRepository; the routers are public for actions such as LoginAction.
 */
package account.login

import app.account.AccountRouter
import app.announcement2.ForwardingFlow
import app.permission.AppProvider
import app.theme.button.AppProviderHolder
import app.serverconfig.ServerConfigProvider
import core.dispatchers.SharedDispatchers
import flowutils.FlowUtils
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import resourceflow.ResourceFlows
import resourcestate.ResourceStore
import serverconfig.ServerConfigRepository
import session.UserSession
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.distinctUntilChanged

public class AccountNavigationViewModel(
    public val accountNavigationRouter: AccountRouter,
    userWebRepository: UserRepository,
    appProvider: AppProvider,
    public val identityNavigationRouter: IdentityNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    userNavigationRepository: UserSession,
    public val currentServerConfigRepository: ServerConfigProvider,
) : AppProviderHolder(appProvider) {

    init {
        CoroutineScope(SharedDispatchers.lazyDispatcher).launch {
            AccountSuspendAction(this@AccountNavigationViewModel).observeServerUpdates()
        }
    }

    /**
     * User updates pass through distinctUntilChanged on the default dispatcher, so equal
     * consecutive values are not combined again with the authorization flow and mapped by
     * AccountInfoMapper.
     */
    public val userFlow: ResourceStore = ResourceFlows.create(
        FlowUtils.combineLatest(
            ForwardingFlow(userWebRepository.userUpdateFlow.observe(), 13).distinctUntilChanged()
                .flowOn(SharedDispatchers.defaultDispatcher),
            userNavigationRepository.observeAuthorization(),
        ),
        AccountInfoMapper(this, null),
        af1.d2_2.a(),
    )
}
