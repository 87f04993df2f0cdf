/*
 * Takes authorization updates, and resolves a RouterState as a suspending call through a
 * Continuation.
 */
package app.router.auth;

import cz.pridador.base.api.user.common.api.model.Authorization;

import kotlin.coroutines.Continuation;

public interface Repository {
    void onAuthorized(Authorization authorization);

    Object resolveState(RouterState routerState, Continuation continuation);
}
