/*
 * Turns a built Ktor HttpStatement into one decoded response model, with one pair of functions per
 * model type. The private HttpResponse extension reads the body as that type. The public
 * HttpStatement extension runs the request and passes a block that calls the private reader. The
 * decoded value is returned after the response is released. Each pair stands alone and shares no
 * state, and every public function maps failures the same way. Callers get the model,
 * ApiRepositoryException.NetworkConnectionUnavailable(0), the value returned by
 * ErrorHandler.handle, or an exception that was not caught.
 */
package app.auth.storage

import cz.pridador.base.api.user.web.api.model.response.StatusSummary
import cz.pridador.base.api.user.web.api.model.response.UserInfo
import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetail
import cz.pridador.base.lib.buyback.model.intro.response.BuyoutIntro
import cz.pridador.base.lib.buyback.model.list.response.ActiveBuybacks
import cz.pridador.base.lib.buyback.model.list.response.BuybackListNavigation
import cz.pridador.base.lib.buyback.model.list.response.BuybackPromo
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductForms
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductSearchForm
import cz.pridador.base.lib.buyback.model.product.response.BuybackProducts
import cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecifications
import cz.pridador.base.lib.buyback.model.state.response.BuybackStates
import cz.pridador.base.lib.buyback.model.userinfo.response.BuybackUserInfo
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

/**
 * Reads the current response body as StatusSummary. The result of call.bodyNullable is cast unchecked with
 * "as", so a body of another shape fails with ClassCastException here rather than being mapped to
 * a repository error.
 */
private suspend fun HttpResponse.statusSummary(): StatusSummary {
    // The KType from typeOf is built inside a try, so if building it throws, TypeInfo gets a null
    // KType instead of the whole call failing. Every reader below repeats this pattern with its
    // own class.
    return call.bodyNullable(
        TypeInfo(
            StatusSummary::class, try { typeOf<StatusSummary>() } catch (e: Throwable) { null },
        ),
    ) as StatusSummary
}

/**
 * Runs the request through execute and maps failures. An unresolved host becomes
 * NetworkConnectionUnavailable(0). Any ClientRequestException goes to ErrorHandler.handle, whose
 * result is thrown. Every other exception, including ClassCastException from the body cast, passes
 * through unchanged.
 */
suspend fun HttpStatement.requestStatusSummary(): StatusSummary {
    return try {
        // execute releases the response once the block returns, so the body has to be decoded
        // inside the block. Returning the HttpResponse and reading it later would read a response
        // that is already released.
        execute { it.statusSummary() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // throw is applied to what handle returns, so the original ClientRequestException is
        // replaced by that value and is never rethrown itself.
        throw ErrorHandler.handle(e)
    }
}

/**
 * Decodes UserInfo the same way statusSummary decodes StatusSummary; only the KClass, the KType
 * and the cast target differ. If bodyNullable returns null, the cast to a non-null type throws,
 * and the same holds in every reader here.
 */
private suspend fun HttpResponse.userInfo(): UserInfo {
    return call.bodyNullable(
        TypeInfo(
            UserInfo::class, try { typeOf<UserInfo>() } catch (e: Throwable) { null },
        ),
    ) as UserInfo
}

/**
 * Error mapping matches requestStatusSummary. A caller can handle every request function in this
 * file with the same catch clauses.
 */
suspend fun HttpStatement.requestUserInfo(): UserInfo {
    return try {
        execute { it.userInfo() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackProducts. buybackProductsSecond decodes the same type, so changing one does not
 * change the other.
 */
private suspend fun HttpResponse.buybackProducts(): BuybackProducts {
    return call.bodyNullable(
        TypeInfo(
            BuybackProducts::class, try { typeOf<BuybackProducts>() } catch (e: Throwable) { null },
        ),
    ) as BuybackProducts
}

/**
 * Returns the same type as requestBuybackProductsSecond but decodes through buybackProducts.
 */
suspend fun HttpStatement.requestBuybackProducts(): BuybackProducts {
    return try {
        execute { it.buybackProducts() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * The decoded value carries no data; the call exists to consume the body and run it through the
 * same cast.
 */
private suspend fun HttpResponse.unitBody(): Unit {
    return call.bodyNullable(
        TypeInfo(
            Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null },
        ),
    ) as Unit
}

/**
 * Useful for requests whose only result is success or a mapped failure. The Unit returned says
 * nothing about the response content.
 */
suspend fun HttpStatement.requestUnitBody(): Unit {
    return try {
        execute { it.unitBody() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Same body as buybackProducts. Both decode BuybackProducts from whatever HttpResponse currently holds, so
 * the two differ only in name.
 */
private suspend fun HttpResponse.buybackProductsSecond(): BuybackProducts {
    return call.bodyNullable(
        TypeInfo(
            BuybackProducts::class, try { typeOf<BuybackProducts>() } catch (e: Throwable) { null },
        ),
    ) as BuybackProducts
}

/**
 * Uses the separate reader buybackProductsSecond. Edits to the decoding path have to be made in
 * both helpers to keep the two request functions alike.
 */
suspend fun HttpStatement.requestBuybackProductsSecond(): BuybackProducts {
    return try {
        execute { it.buybackProductsSecond() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads ActiveBuybacks; a body of another shape fails at the cast rather than in the error mapping
 * below.
 */
private suspend fun HttpResponse.activeBuybacks(): ActiveBuybacks {
    return call.bodyNullable(
        TypeInfo(
            ActiveBuybacks::class, try { typeOf<ActiveBuybacks>() } catch (e: Throwable) { null },
        ),
    ) as ActiveBuybacks
}

/**
 * Only UnknownHostException and ClientRequestException are caught here. A decoding or cast failure
 * from activeBuybacks reaches the caller as it was thrown.
 */
suspend fun HttpStatement.requestActiveBuybacks(): ActiveBuybacks {
    return try {
        execute { it.activeBuybacks() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackDetail with the same TypeInfo construction as the other readers.
 */
private suspend fun HttpResponse.buybackDetail(): BuybackDetail {
    return call.bodyNullable(
        TypeInfo(
            BuybackDetail::class, try { typeOf<BuybackDetail>() } catch (e: Throwable) { null },
        ),
    ) as BuybackDetail
}

/**
 * Same execute-then-map flow as the other request functions, with buybackDetail as the reader.
 */
suspend fun HttpStatement.requestBuybackDetail(): BuybackDetail {
    return try {
        execute { it.buybackDetail() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuyoutIntro; the name differs from the buyback prefix used elsewhere, but the decoding is
 * identical.
 */
private suspend fun HttpResponse.buyoutIntro(): BuyoutIntro {
    return call.bodyNullable(
        TypeInfo(
            BuyoutIntro::class, try { typeOf<BuyoutIntro>() } catch (e: Throwable) { null },
        ),
    ) as BuyoutIntro
}

/**
 * Executes and maps failures the same way as the other request functions.
 */
suspend fun HttpStatement.requestBuyoutIntro(): BuyoutIntro {
    return try {
        execute { it.buyoutIntro() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackListNavigation from the open response.
 */
private suspend fun HttpResponse.buybackListNavigation(): BuybackListNavigation {
    return call.bodyNullable(
        TypeInfo(
            BuybackListNavigation::class, try { typeOf<BuybackListNavigation>() } catch (e: Throwable) { null },
        ),
    ) as BuybackListNavigation
}

/**
 * Same flow as the other request functions, returning the navigation model.
 */
suspend fun HttpStatement.requestBuybackListNavigation(): BuybackListNavigation {
    return try {
        execute { it.buybackListNavigation() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackProductForms; BuybackProductSearchForm is a separate type with its own reader
 * further down.
 */
private suspend fun HttpResponse.buybackProductForms(): BuybackProductForms {
    return call.bodyNullable(
        TypeInfo(
            BuybackProductForms::class, try { typeOf<BuybackProductForms>() } catch (e: Throwable) { null },
        ),
    ) as BuybackProductForms
}

/**
 * Returns BuybackProductForms with the shared failure mapping.
 */
suspend fun HttpStatement.requestBuybackProductForms(): BuybackProductForms {
    return try {
        execute { it.buybackProductForms() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackPromo.
 */
private suspend fun HttpResponse.buybackPromo(): BuybackPromo {
    return call.bodyNullable(
        TypeInfo(
            BuybackPromo::class, try { typeOf<BuybackPromo>() } catch (e: Throwable) { null },
        ),
    ) as BuybackPromo
}

/**
 * Same flow, returning BuybackPromo.
 */
suspend fun HttpStatement.requestBuybackPromo(): BuybackPromo {
    return try {
        execute { it.buybackPromo() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackSpecifications.
 */
private suspend fun HttpResponse.buybackSpecifications(): BuybackSpecifications {
    return call.bodyNullable(
        TypeInfo(
            BuybackSpecifications::class, try { typeOf<BuybackSpecifications>() } catch (e: Throwable) { null },
        ),
    ) as BuybackSpecifications
}

/**
 * Same flow, returning BuybackSpecifications.
 */
suspend fun HttpStatement.requestBuybackSpecifications(): BuybackSpecifications {
    return try {
        execute { it.buybackSpecifications() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackStates.
 */
private suspend fun HttpResponse.buybackStates(): BuybackStates {
    return call.bodyNullable(
        TypeInfo(
            BuybackStates::class, try { typeOf<BuybackStates>() } catch (e: Throwable) { null },
        ),
    ) as BuybackStates
}

/**
 * Same flow, returning BuybackStates.
 */
suspend fun HttpStatement.requestBuybackStates(): BuybackStates {
    return try {
        execute { it.buybackStates() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackUserInfo, a type distinct from the UserInfo read by userInfo above.
 */
private suspend fun HttpResponse.buybackUserInfo(): BuybackUserInfo {
    return call.bodyNullable(
        TypeInfo(
            BuybackUserInfo::class, try { typeOf<BuybackUserInfo>() } catch (e: Throwable) { null },
        ),
    ) as BuybackUserInfo
}

/**
 * Same flow as requestUserInfo but decodes BuybackUserInfo, so the two cannot be swapped for one
 * endpoint.
 */
suspend fun HttpStatement.requestBuybackUserInfo(): BuybackUserInfo {
    return try {
        execute { it.buybackUserInfo() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Reads BuybackProductSearchForm, the last model in this file.
 */
private suspend fun HttpResponse.buybackProductSearchForm(): BuybackProductSearchForm {
    return call.bodyNullable(
        TypeInfo(
            BuybackProductSearchForm::class, try { typeOf<BuybackProductSearchForm>() } catch (e: Throwable) { null },
        ),
    ) as BuybackProductSearchForm
}

/**
 * Same flow as every other request function. A new model type needs both a private reader like
 * buybackProductSearchForm and a wrapper like this one.
 */
suspend fun HttpStatement.requestBuybackProductSearchForm(): BuybackProductSearchForm {
    return try {
        execute { it.buybackProductSearchForm() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}
