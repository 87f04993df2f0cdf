/*
 * Suspend extensions decode HTTP responses into fixed response models and give each request the
 * same error translation. Each HttpResponse decoder builds a TypeInfo from the model class, plus
 * its full KType when one can be resolved, passes it to converter().convert and casts the result.
 * Each HttpStatement wrapper runs request with its decoder as the block. It maps
 * UnknownHostException to NetworkConnectionUnavailable(0) and ClientRequestException to whatever
 * ErrorHandler.handle returns. Any other throwable passes through unchanged. uploadFileId has no
 * wrapper, and emitEmpty pushes the EmptyValue marker into a flow.
 */
package app.api.fetch

import cz.pridador.base.api.order.api.model.response.Reservation
import cz.pridador.base.lib.account.model.news.response.UserNews
import cz.pridador.base.lib.account.model.user.response.UserAccountOverview
import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrders
import cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo
import cz.pridador.base.lib.deliverypayment.model.response.group.CreditInfo
import cz.pridador.base.lib.dynamicform.model.response.UploadFile
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessages
import cz.pridador.base.lib.order.complaint.model.common.response.Instructions
import cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.response.SearchResults
import cz.pridador.base.lib.product.detail.model.promo.response.ShowroomBranches
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import app.api.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.util.reflect.TypeInfo
import account.userform.EmptyValue
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

// The type is left out when it cannot be resolved at runtime
private inline fun <reified T> typeOfOrNull(): KType? = try {
    // typeOf keeps the nullability and generic arguments of the reified T, which the KClass passed
    // alongside it cannot express.
    typeOf<T>()
} catch (e: Throwable) {
    // Because the catch covers Throwable and not only Exception, every failure to build the KType
    // becomes null instead of escaping the decoder.
    null
}

/**
 * For a plain class like SearchResults, the KType adds only non-nullability, so a null from the
 * converter fails the cast with a NullPointerException.
 */
internal suspend fun HttpResponse.searchResults(): SearchResults = converter().convert(
    TypeInfo(SearchResults::class, typeOfOrNull<SearchResults>())
) as SearchResults

/**
 * Only these two exception types are translated. Cancellation and every other error reach the
 * caller as thrown.
 */
internal suspend fun HttpStatement.searchResultsRequest(): SearchResults = try {
    request { searchResults() }
} catch (e: UnknownHostException) {
    // The argument 0 is the same for every network failure in this file, whatever the request.
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    // throw is applied to the value ErrorHandler.handle returns, so handle must return a Throwable
    // and not throw by itself.
    throw ErrorHandler.handle(e)
}
/**
 * Same pattern as searchResults, with Reservation as the target class.
 */
internal suspend fun HttpResponse.reservation(): Reservation = converter().convert(
    TypeInfo(Reservation::class, typeOfOrNull<Reservation>())
) as Reservation

/**
 * Any request of this kind that cannot resolve its host surfaces as NetworkConnectionUnavailable,
 * never as UnknownHostException.
 */
internal suspend fun HttpStatement.reservationRequest(): Reservation = try {
    request { reservation() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * The KType is built from Instructions?, and the cast is to Instructions?, so a null result is
 * returned instead of failing the cast.
 */
internal suspend fun HttpResponse.instructions(): Instructions? = converter().convert(
    TypeInfo(Instructions::class, typeOfOrNull<Instructions?>())
) as Instructions?

internal suspend fun HttpStatement.instructionsRequest(): Instructions? = try {
    // A null decoded body is returned to the caller as null and is not treated as an error.
    request { instructions() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * The TypeInfo class is the raw Pagination.AppPage, and ArchiveComplaint appears only in the
 * KType. If typeOfOrNull yields null, the converter sees only the raw class. The cast is
 * unchecked, because the type argument is erased.
 */
internal suspend fun HttpResponse.appPage(): Pagination.AppPage<ArchiveComplaint> = converter().convert(
    TypeInfo(Pagination.AppPage::class, typeOfOrNull<Pagination.AppPage<ArchiveComplaint>>())
) as Pagination.AppPage<ArchiveComplaint>

internal suspend fun HttpStatement.appPageRequest(): Pagination.AppPage<ArchiveComplaint> = try {
    // The page's element type is not checked at runtime, so a mismatch would only show when
    // elements are read.
    request { appPage() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
internal suspend fun HttpResponse.userNews(): UserNews = converter().convert(
    TypeInfo(UserNews::class, typeOfOrNull<UserNews>())
) as UserNews

internal suspend fun HttpStatement.userNewsRequest(): UserNews = try {
    // Same translation as the other wrappers, with UserNews as the decoded result.
    request { userNews() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * The inferred return type is Unit. Any converted value other than the Unit object fails the cast
 * with ClassCastException.
 */
internal suspend fun HttpResponse.unit() = converter().convert(
    TypeInfo(Unit::class, typeOfOrNull<Unit>())
) as Unit

internal suspend fun HttpStatement.unitRequest() = try {
    // The response body is still run through the converter, so a body it cannot convert to Unit
    // still throws.
    request { unit() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
internal suspend fun HttpResponse.confirmOrders(): ConfirmOrders = converter().convert(
    TypeInfo(ConfirmOrders::class, typeOfOrNull<ConfirmOrders>())
) as ConfirmOrders

internal suspend fun HttpStatement.confirmOrdersRequest(): ConfirmOrders = try {
    // Same pattern as the wrappers above, returning ConfirmOrders.
    request { confirmOrders() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
internal suspend fun HttpResponse.b2bAttachmentsInfo(): B2bAttachmentsInfo = converter().convert(
    TypeInfo(B2bAttachmentsInfo::class, typeOfOrNull<B2bAttachmentsInfo>())
) as B2bAttachmentsInfo

internal suspend fun HttpStatement.b2bAttachmentsInfoRequest(): B2bAttachmentsInfo = try {
    // Same pattern, returning B2bAttachmentsInfo.
    request { b2bAttachmentsInfo() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * Only the id of the decoded UploadFile is returned, and unlike the other decoders this one has no
 * HttpStatement wrapper, so a caller must handle UnknownHostException and ClientRequestException
 * itself.
 */
internal suspend fun HttpResponse.uploadFileId() = (converter().convert(
    TypeInfo(UploadFile::class, typeOfOrNull<UploadFile>())
) as UploadFile).id
/**
 * Same decoding pattern, with CreditInfo as the target class.
 */
internal suspend fun HttpResponse.creditInfo(): CreditInfo = converter().convert(
    TypeInfo(CreditInfo::class, typeOfOrNull<CreditInfo>())
) as CreditInfo

internal suspend fun HttpStatement.creditInfoRequest(): CreditInfo = try {
    request { creditInfo() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * Same decoding pattern, with AnnouncementMessages as the target class.
 */
internal suspend fun HttpResponse.announcementMessages(): AnnouncementMessages = converter().convert(
    TypeInfo(AnnouncementMessages::class, typeOfOrNull<AnnouncementMessages>())
) as AnnouncementMessages

internal suspend fun HttpStatement.announcementMessagesRequest(): AnnouncementMessages = try {
    request { announcementMessages() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * Non-nullable counterpart of appActionOther. A null result fails the cast here.
 */
internal suspend fun HttpResponse.appAction(): AppAction = converter().convert(
    TypeInfo(AppAction::class, typeOfOrNull<AppAction>())
) as AppAction

internal suspend fun HttpStatement.appActionRequest(): AppAction = try {
    request { appAction() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
/**
 * Differs from appAction only in nullability. The KType and the cast both allow null, so a null
 * result is returned instead of thrown.
 */
internal suspend fun HttpResponse.appActionOther(): AppAction? = converter().convert(
    TypeInfo(AppAction::class, typeOfOrNull<AppAction?>())
) as AppAction?

internal suspend fun HttpStatement.appActionOtherRequest(): AppAction? = try {
    // A null AppAction is passed through as a normal result.
    request { appActionOther() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
internal suspend fun HttpResponse.showroomBranches(): ShowroomBranches = converter().convert(
    TypeInfo(ShowroomBranches::class, typeOfOrNull<ShowroomBranches>())
) as ShowroomBranches

internal suspend fun HttpStatement.showroomBranchesRequest(): ShowroomBranches = try {
    // Same pattern, returning ShowroomBranches.
    request { showroomBranches() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}
internal suspend fun HttpResponse.userAccountOverview(): UserAccountOverview = converter().convert(
    TypeInfo(UserAccountOverview::class, typeOfOrNull<UserAccountOverview>())
) as UserAccountOverview

internal suspend fun HttpStatement.userAccountOverviewRequest(): UserAccountOverview = try {
    // Same pattern, returning UserAccountOverview.
    request { userAccountOverview() }
} catch (e: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
} catch (e: ClientRequestException) {
    throw ErrorHandler.handle(e)
}

/**
 * Emits the EmptyValue object so collectors receive a marker value rather than no emission. As
 * with any emit, it must be called from the flow's own collecting coroutine.
 */
internal suspend fun FlowCollector<Any?>.emitEmpty() = emit(EmptyValue)
