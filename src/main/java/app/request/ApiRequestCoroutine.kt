/*
 * Turns prepared Ktor requests into typed response models. Each model has a pair of functions: an
 * HttpResponse reader that decodes the body with the model's type info and casts it to non-null,
 * and an HttpStatement request that runs execute with that reader inside dataScope. dataScope maps
 * a failed host lookup and client errors to repository exceptions. The reservation request does
 * not use dataScope: it treats a Conflict client error as success by reading the reservation from
 * the error response.
 */
package app.request

import cz.pridador.base.api.comparison.api.model.response.Comparison
import cz.pridador.base.api.comparison.api.model.response.ComparisonGroup
import cz.pridador.base.lib.downloader.model.response.TaxDocument
import cz.pridador.base.lib.order.complaint.model.common.response.CreateReservation
import cz.pridador.base.lib.order.complaint.model.detail.response.AnonymousComplaint
import cz.pridador.base.lib.order.complaint.model.detail.response.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAttachments
import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeDescription
import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeReturnReason
import cz.pridador.base.lib.order.complaint.model.list.response.ActiveComplaintList
import cz.pridador.base.lib.order.complaint.model.list.response.Complaints
import cz.pridador.base.utils.action.model.response.SelfForm
import cz.pridador.base.utils.net.model.response.twofactor.AuthResponse
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import app.fetch.ModelFetchCoroutine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.typeInfo
import java.net.UnknownHostException

// Runs the request, turning a missing connection and client errors into repository errors.
private suspend inline fun <T> HttpStatement.dataScope(block: HttpStatement.() -> T): T =
    try {
        // The block is inside the try, so failures raised while executing and while decoding the
        // body are both mapped.
        block()
    } catch (e: UnknownHostException) {
        // The original exception is not attached, so callers see only the repository error type.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // Ktor throws this for 4xx responses when response validation is on. Other exceptions,
        // such as server errors or decoding failures, pass through unchanged.
        throw ErrorHandler.toApiException(e)
    }

/**
 * The result is typed only as Any, so callers must cast it to the model they expect.
 */
suspend fun HttpStatement.fetchModel(): Any =
    dataScope {
        execute(ModelFetchCoroutine())
    }

suspend fun HttpResponse.convertUnit() {
    // Only successful conversion matters here, because the Unit result carries no data. There is
    // no dataScope, so errors reach the caller unmapped.
    call.bodyNullable(typeInfo<Unit>()) as Unit
}

/**
 * bodyNullable can return null, and the non-null cast then throws. A missing body therefore fails
 * instead of producing a null model; the same holds for every reader below.
 */
suspend fun HttpResponse.authResponse(): AuthResponse =
    call.bodyNullable(
        typeInfo<AuthResponse>(),
    ) as AuthResponse

suspend fun HttpStatement.requestAuth(): AuthResponse =
    dataScope {
        // The reader runs inside execute, so the body is decoded while the response is still open.
        execute(HttpResponse::authResponse)
    }

suspend fun HttpResponse.comparisonGroup(): ComparisonGroup =
    call.bodyNullable(
        typeInfo<ComparisonGroup>(),
    ) as ComparisonGroup

suspend fun HttpStatement.requestComparisonGroup(): ComparisonGroup =
    dataScope {
        execute(HttpResponse::comparisonGroup)
    }

suspend fun HttpResponse.comparison(): Comparison =
    call.bodyNullable(
        typeInfo<Comparison>(),
    ) as Comparison

suspend fun HttpStatement.requestComparison(): Comparison =
    dataScope {
        execute(HttpResponse::comparison)
    }

suspend fun HttpResponse.taxDocument(): TaxDocument =
    call.bodyNullable(
        typeInfo<TaxDocument>(),
    ) as TaxDocument

suspend fun HttpStatement.requestTaxDocument(): TaxDocument =
    dataScope {
        execute(HttpResponse::taxDocument)
    }

suspend fun HttpResponse.createReservation(): CreateReservation =
    call.bodyNullable(
        typeInfo<CreateReservation>(),
    ) as CreateReservation

/**
 * Without dataScope, a host-lookup failure and non-Conflict client errors reach the caller as raw
 * Ktor and JDK exceptions, not repository ones.
 */
suspend fun HttpStatement.requestReservation(): cz.pridador.base.lib.order.complaint.model.common.data.CreateReservation =
    try {
        val reservation = execute(HttpResponse::createReservation)
        // The decoded response model is wrapped in the data-layer type of the same simple name,
        // which is why that type is fully qualified.
        cz.pridador.base.lib.order.complaint.model.common.data.CreateReservation(reservation)
    } catch (clientException: ClientRequestException) {
        val response = clientException.response
        // A client error with this status still carries a reservation in its body.
        if (response.status == HttpStatusCode.Conflict) {
            // The body is read from the response held by the exception, using the same
            // decode-and-cast as createReservation.
            val reservation = response.call.bodyNullable(
                typeInfo<CreateReservation>(),
            ) as CreateReservation
            cz.pridador.base.lib.order.complaint.model.common.data.CreateReservation(reservation)
        } else {
            throw clientException
        }
    }

suspend fun HttpResponse.activeComplaintList(): ActiveComplaintList =
    call.bodyNullable(
        typeInfo<ActiveComplaintList>(),
    ) as ActiveComplaintList

/**
 * This follows the same pattern as the other requests: it decodes ActiveComplaintList and maps
 * network and client errors.
 */
suspend fun HttpStatement.requestActiveComplaintList(): ActiveComplaintList =
    dataScope {
        execute(HttpResponse::activeComplaintList)
    }

suspend fun HttpResponse.complaint(): Complaint =
    call.bodyNullable(
        typeInfo<Complaint>(),
    ) as Complaint

suspend fun HttpStatement.requestComplaint(): Complaint =
    dataScope {
        execute(HttpResponse::complaint)
    }

suspend fun HttpResponse.anonymousComplaint(): AnonymousComplaint =
    call.bodyNullable(
        typeInfo<AnonymousComplaint>(),
    ) as AnonymousComplaint

suspend fun HttpStatement.requestAnonymousComplaint(): AnonymousComplaint =
    dataScope {
        execute(HttpResponse::anonymousComplaint)
    }

suspend fun HttpResponse.selfForm(): SelfForm =
    call.bodyNullable(
        typeInfo<SelfForm>(),
    ) as SelfForm

suspend fun HttpStatement.requestSelfForm(): SelfForm =
    dataScope {
        execute(HttpResponse::selfForm)
    }

suspend fun HttpResponse.complaintAttachments(): ComplaintAttachments =
    call.bodyNullable(
        typeInfo<ComplaintAttachments>(),
    ) as ComplaintAttachments

/**
 * Attachments are decoded as one ComplaintAttachments model, not as a list.
 */
suspend fun HttpStatement.requestComplaintAttachments(): ComplaintAttachments =
    dataScope {
        execute(HttpResponse::complaintAttachments)
    }

suspend fun HttpResponse.complaintChangeDescription(): ComplaintChangeDescription =
    call.bodyNullable(
        typeInfo<ComplaintChangeDescription>(),
    ) as ComplaintChangeDescription

suspend fun HttpStatement.requestComplaintChangeDescription(): ComplaintChangeDescription =
    dataScope {
        execute(HttpResponse::complaintChangeDescription)
    }

suspend fun HttpResponse.complaintChangeReturnReason(): ComplaintChangeReturnReason =
    call.bodyNullable(
        typeInfo<ComplaintChangeReturnReason>(),
    ) as ComplaintChangeReturnReason

suspend fun HttpStatement.requestComplaintChangeReturnReason(): ComplaintChangeReturnReason =
    dataScope {
        execute(HttpResponse::complaintChangeReturnReason)
    }

suspend fun HttpResponse.complaints(): Complaints =
    call
        .bodyNullable(typeInfo<Complaints>()) as Complaints

/**
 * Decoding uses the same null-cast rule, so an empty complaints body throws rather than returning
 * an empty model.
 */
suspend fun HttpStatement.requestComplaints(): Complaints =
    dataScope {
        execute(HttpResponse::complaints)
    }

/**
 * This decodes exactly like selfForm, so both give the same SelfForm for the same response.
 */
suspend fun HttpResponse.selfFormAlt(): SelfForm =
    call
        .bodyNullable(
            typeInfo<SelfForm>(),
        ) as SelfForm

/**
 * This matches requestSelfForm step for step, including its error mapping.
 */
suspend fun HttpStatement.requestSelfFormAlt(): SelfForm =
    dataScope {
        execute(HttpResponse::selfFormAlt)
    }
