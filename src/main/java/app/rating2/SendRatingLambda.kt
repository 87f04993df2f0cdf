/*
 * Builds the suspend block that sends rating feedback: it reads the current authorization once,
 * takes the user's email if authorized, and collects a use-case flow that carries the description,
 * routing results through host effect collectors.
 */
package app.rating2

import app.auth.storage.AuthorizationStateHolder
import app.collectors.HostCollector
import app.navigation.effects.ActionEffectCollector
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.ensureCollector
import app.flow3.firstValue
import app.lambdas.HostActionLambda
import app.mvi.useCaseFlow
import app.payment.afterorder.ScopeHolder
import app.support.MultiTaskHandler
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb

public fun SendRatingLambda(host: ScopeHolder, data: SendRatingData): suspend FlowCollector<Any?>.() -> Unit = {
    val authUserFlow = (host.state as AuthorizationStateHolder).userFlow
    val authorization = firstValue(authUserFlow.snapshot()) as Authorization<*>?
    val authUser = if (authorization != null) authorizedOrNull(authorization) as AuthUserWeb? else null
    val email = authUser?.userInfo?.email
    val sendUseCase = (host.handler as MultiTaskHandler).useCaseFlow(
        RatingFeedbackRequest(email = email, text = data.ratingDesc),
        null
    )
    val onResult = HostActionLambda(host, null, 15)
    ensureCollector(this)
    sendUseCase.collect(ActionEffectCollector(HostCollector(this, host, 20), onResult, 2))
}
