/*
 * Builds reducers that set the current country on a view state from the session's authorization
 * state. Each returned lambda ignores its argument and reads the state value when it runs, so it
 * reflects the session at that moment, not when the reducer was built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.flow

import app.auth.storage.UserSessionController
import catalog.CatalogViewState
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import app.router.auth.UserRepository

// The country is taken from the session data, whether or not the user is signed in.
fun AuthCountryReducer(authSource: UserRepository): LocalTitleViewState.(Any) -> LocalTitleViewState = {
    val data: AuthShared = when (val authorization = (authSource as UserSessionController).authorizationState.value) {
        is Authorization.Authorized -> authorization.data
        is Authorization.Unauthorized -> authorization.data
    }
    copy(currentCountry = data.country)
}

/**
 * Does the same for CatalogViewState. The cast to UserSessionController throws ClassCastException
 * if the repository passed in is another implementation.
 */
fun CatalogAuthCountryReducer(authSource: UserRepository): CatalogViewState.(Any) -> CatalogViewState = {
    val data: AuthShared = when (val authorization = (authSource as UserSessionController).authorizationState.value) {
        is Authorization.Authorized -> authorization.data
        is Authorization.Unauthorized -> authorization.data
    }
    copy(currentCountry = data.country)
}
