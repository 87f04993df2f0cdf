/*
 * Expands a bare authorization into full user data while keeping its Unauthorized or Authorized
 * state. User data is fetched first. For a visitor, the basic data is wrapped together with
 * phone-validation options and VAT parameters built from that fetched data. For a signed-in user,
 * the fetched data first goes to deps.applyAuthorizationChange. Then the user info form is looked
 * up on the current authorization, that form is requested through the form service, and the
 * fetched data, basic data and user info are combined into an AuthUserWeb.
 */
package app.auth.storage

import api.remote.UserDataFetcher
import app.ui.content.SwitchFunction
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.PhoneValidationOption
import cz.pridador.base.api.user.web.api.model.data.UnauthorizedUserWeb
import cz.pridador.base.api.user.web.api.model.data.UserData
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.api.user.web.api.model.response.UserInfo as UserInfoResponse
import app.form.FormService
import kotlinx.coroutines.flow.first

class AuthorizationLoader(
    private val deps: AuthDeps,
) {

    suspend operator fun invoke(authorization: Authorization<AuthShared>): Authorization<AuthShared> {
        val fetcher = deps.visitorIdProvider.get() as UserDataFetcher
        // The fetch runs once, before branching, so both states use the same response; it happens
        // even when the input is a visitor.
        val data = fetcher.fetchUserData()
        return when (authorization) {
            is Authorization.Unauthorized -> {
                val basicData = authorization.data as BasicUnauthorizedUserWeb
                val phoneOptions = data.phoneValidationSettings.countries
                    .map { PhoneValidationOption(it) }
                val vatParams = data.vatParameters
                    .map { VatParameter(it) }

                // The unchecked cast widens the concrete result back to the
                // Authorization<AuthShared> that callers expect.
                Authorization.Unauthorized(UnauthorizedUserWeb(basicData, phoneOptions, vatParams)) as Authorization<AuthShared>
            }
            is Authorization.Authorized -> {
                deps.applyAuthorizationChange(SwitchFunction(2, UserData(data)))
                val formService = deps.contactProvider.get() as FormService
                // Takes only the first value the flow emits, suspending until one exists. The data
                // of either state must be a UserNavigation, or the cast below throws
                // ClassCastException.
                val visitor = deps.authorizationFlow.asFlow().first()
                // The user info form comes from the navigation of the current authorization
                val form = (when (visitor) {
                    is Authorization.Authorized -> visitor.data
                    is Authorization.Unauthorized -> visitor.data
                } as UserNavigation).userInfo.form
                val userInfo = (formService as FormService).request(form, ApiCallCoroutine(3)) as UserInfoResponse
                val basicInfo = authorization.data as BasicAuthUserWeb
                Authorization.Authorized(
                    AuthUserWeb(
                        userData = data,
                        basicData = basicInfo,
                        userInfo = UserInfo(userInfo)
                    )
                ) as Authorization<AuthShared>
            }
        }
    }
}
