/*
 * Runs one of many coroutine bodies, picked by an integer case id, as a two-argument suspend
 * function whose first argument becomes the receiver of the chosen body. A caller invokes it with
 * a receiver and a continuation; invoke builds a fresh instance through create, stores the
 * receiver, and starts invokeSuspend. Reading cases hand an HttpResponse receiver a typed
 * description of the expected body. Executing cases run an HttpStatement with a new nested reading
 * instance, emitting cases push one fixed object into a flow collector, and one case awaits frames
 * until its scope is inactive. The label field tells a first run from a resumption after
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.review3

import kotlinx.coroutines.flow.FlowCollector
import app.address.form.AddressFormSignal
import app.common4.ComposerUtils
import app.mvi.LoadingStateMarker
import app.order.dropshipment.DropshipmentCancelBririNo
import app.quickorder.payment.EmitOuterB
import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList
import cz.pridador.base.shoppinglist.model.response.ShoppingLists
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.typeinfo.a_2
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

/**
 * Suspend lambda shared by several API calls and flows; [caseId] selects which body runs.
 * Even cases up to 28 read a typed response body, the following odd cases execute a request
 * with that reader and map network failures to repository errors.
 */
class ApiFetchSuspendLambda(
    arity: Int,
    private val caseId: Int,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, from the first invoke argument. Every case casts it to the type it
     * expects, so an instance built by a constructor alone has a null receiver and fails at that
     * cast if run directly.
     */
    private var receiver: Any? = null

    /** 0 until the first step has run; a later invokeSuspend is a resumption of a suspended call. */
    private var label = 0

    /**
     * Builds an instance with arity 2 and no completion. Such an instance acts as a template: its
     * invoke creates the copy that actually runs, carrying the same case id.
     */
    constructor(caseId: Int) : this(2, caseId, null)

    /**
     * Returns a new instance instead of reusing this one, so each invocation gets its own receiver
     * and label. The completion passed here is the continuation that receives the final result of
     * the run.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val created = ApiFetchSuspendLambda(2, caseId, completion as Continuation<Any?>)
        // The receiver must be stored before invokeSuspend runs, because every case reads it on
        // its first step.
        created.receiver = value
        return created as Continuation<Unit>
    }

    /**
     * p1 becomes the receiver and p2 the caller's continuation. The new instance starts with a
     * successful Unit result, so it sees label 0 and runs its case. The return value is either the
     * case's result or COROUTINE_SUSPENDED, which means the completion will be resumed later.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<Any?>) as ApiFetchSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * The value a suspended call was resumed with. A failure is rethrown, mapped to a repository
     * error as the executing cases' catch blocks do.
     */
    private fun resumedValue(result: Result<Any?>): Any? {
        val e = result.exceptionOrNull()
        // The listed ids are exactly the executing cases, so a failure that arrives on resumption
        // is mapped the same way as one thrown before the first suspension. For every other case,
        // and for any other exception type, getOrThrow below rethrows the failure unchanged.
        if (caseId in setOf(1, 3, 5, 7, 9, 16, 18, 20, 22, 25, 28)) {
            if (e is java.net.UnknownHostException) throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            if (e is io.ktor.client.plugins.ClientRequestException) throw ErrorHandler.mapClientError(e, this) as Throwable
        }
        // On success, the resumed value itself becomes the lambda's result. It is passed back
        // without the type cast that the first pass applies to a value returned synchronously.
        return result.getOrThrow()
    }

    /**
     * Called once by invoke with a Unit success, and again by the coroutine machinery each time a
     * call suspended inside a case resumes. Returning COROUTINE_SUSPENDED means a further
     * resumption follows; any other return value completes the lambda.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A resumed call finishes with the value it was resumed with instead of running its case
        // again; only the frame loop of case 14 goes on where it stopped.
        if (label != 0 && caseId != 14) return resumedValue(result)
        // A failure passed into a first run, or into a case 14 resumption, is thrown here before
        // any case body runs.
        result.getOrThrow()
        // Setting the label before the body runs means any later resumption takes the early return
        // above. This holds even when the call suspends deep inside a case.
        label = 1
        // caseId must match the receiver type: a case casts receiver to HttpResponse, HttpStatement, k_2 or
        // CoroutineScope, and a mismatched argument throws ClassCastException here. Each executing
        // case nests the reading case just before it: 1 uses 0, 3 uses 2, 5 uses 4, 7 uses 6, 9
        // uses 8, 16 uses 15, 18 uses 17, 20 uses 19, 22 uses 21, 25 uses 24 and 28 uses 27.
        // Renumbering one case means updating its partner.
        return when (caseId) {
            // Every reading case has this shape. The receiver is an HttpResponse, and the result
            // of a call chain on it is returned; the chain is given a description built from a
            // KClass, an optional full KType and this continuation. Here the expected body is
            // Unit.
            0 -> {
                val c = receiver as HttpResponse
                // typeOf runs inside runCatching, so a failure to build the full type yields null
                // and a_2 receives only the KClass. The cast after the call fails if the decoded
                // value is not of the expected type; a suspension marker is returned uncast.
                c.c0().a(
                        a_2(
                            kotlin.Unit::class,
                            runCatching { typeOf<kotlin.Unit>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as kotlin.Unit }
            }
            // Every executing case has this shape. The receiver is an HttpStatement, and a call on
            // it receives a fresh case 0 instance as its Function2 argument plus this
            // continuation. That call's result, or COROUTINE_SUSPENDED, becomes this case's
            // result.
            1 -> {
                val c = receiver as HttpStatement
                // These catch blocks only see exceptions thrown before the first suspension.
                // Failures after a suspension come back through the resume result and are mapped
                // in resumedValue.
                try {
                    // The nested instance has neither a completion nor a receiver. The unchecked
                    // Function2 cast only fixes the static parameter types and is not checked at
                    // runtime.
                    c.b(ApiFetchSuspendLambda(2, 0, null) as Function2<HttpResponse, Continuation<Unit>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    // An unresolvable host name is replaced by the repository's
                    // connection-unavailable error, so callers never see the raw exception.
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    // The handler yields the error to throw in place of the client exception.
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a ShoppingLists of Full entries. The generic argument is available to the
            // reader only when typeOf succeeds; otherwise only the raw ShoppingLists class is
            // passed.
            2 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            ShoppingLists::class,
                            runCatching { typeOf<ShoppingLists<ShoppingList.Full>>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full> }
            }
            // Executes with a case 2 reader. Case 5 does the same with case 4, whose body is
            // identical, so cases 3 and 5 differ only in their id.
            3 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 2, null) as Function2<HttpResponse, Continuation<cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full>>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Same body as case 2, nested by case 5.
            4 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            ShoppingLists::class,
                            runCatching { typeOf<ShoppingLists<ShoppingList.Full>>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full> }
            }
            5 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 4, null) as Function2<HttpResponse, Continuation<cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full>>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a ShoppingLists of Preview entries. Case 8 has an identical body, and cases 7
            // and 9 nest them respectively.
            6 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            ShoppingLists::class,
                            runCatching { typeOf<ShoppingLists<ShoppingList.Preview>>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview> }
            }
            // Executes with the case 6 reader and maps errors like the other executing cases.
            7 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 6, null) as Function2<HttpResponse, Continuation<cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview>>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Identical to case 6, nested by case 9.
            8 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            ShoppingLists::class,
                            runCatching { typeOf<ShoppingLists<ShoppingList.Preview>>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview> }
            }
            // Executes with the case 8 reader; its behaviour matches case 7.
            9 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 8, null) as Function2<HttpResponse, Continuation<cz.pridador.base.shoppinglist.model.response.ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview>>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Emitting cases take a FlowCollector receiver and emit one fixed object, returning
            // emit's result, which is COROUTINE_SUSPENDED when the collector suspends. A
            // resumption ends the case through resumedValue without emitting again.
            10 -> {
                val c = receiver as FlowCollector<Any?>
                c.emit(AddressFormSignal, this)
            }
            // Cases 11, 12 and 13 share this body and each emit LoadingStateMarker, so they differ
            // only by id.
            11 -> {
                val c = receiver as FlowCollector<Any?>
                c.emit(LoadingStateMarker, this)
            }
            12 -> {
                val c = receiver as FlowCollector<Any?>
                c.emit(LoadingStateMarker, this)
            }
            13 -> {
                val c = receiver as FlowCollector<Any?>
                c.emit(LoadingStateMarker, this)
            }
            // The receiver is a CoroutineScope. While that scope's context stays active, the loop
            // keeps awaiting frames from the clock obtained for this lambda's own context; each
            // frame's value is discarded.
            14 -> {
                val c = receiver as CoroutineScope
                // Stays Unit when the loop ends because the scope became inactive, and that Unit
                // completes the lambda.
                var outcome: Any? = kotlin.Unit
                while (c.coroutineContext.isActive) {
                    // On suspension the loop exits with COROUTINE_SUSPENDED. When resumed,
                    // invokeSuspend re-enters this case from the top, rereads the receiver and
                    // checks isActive again, so each resumption waits for one more frame. A frame
                    // call that returns without suspending simply repeats the loop, and the
                    // argument object is built anew on every pass.
                    if (ComposerUtils.clockFor(context).awaitFrame(DropshipmentCancelBririNo(7), this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                        break
                    }
                }
                // Either Unit or COROUTINE_SUSPENDED, as set by the loop above.
                outcome
            }
            // Reads an ArchivedConversation; case 16 executes with it.
            15 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.api.chat.api.model.response.ArchivedConversation::class,
                            runCatching { typeOf<cz.pridador.base.api.chat.api.model.response.ArchivedConversation>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.api.chat.api.model.response.ArchivedConversation }
            }
            // Executes with the case 15 reader and maps errors the same way as case 1.
            16 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 15, null) as Function2<HttpResponse, Continuation<cz.pridador.base.api.chat.api.model.response.ArchivedConversation>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a Conversations body for case 18.
            17 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.api.chat.api.model.response.Conversations::class,
                            runCatching { typeOf<cz.pridador.base.api.chat.api.model.response.Conversations>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.api.chat.api.model.response.Conversations }
            }
            // Executes with the case 17 reader.
            18 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 17, null) as Function2<HttpResponse, Continuation<cz.pridador.base.api.chat.api.model.response.Conversations>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a MetadataWrapper body for case 20.
            19 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.api.chat.api.model.response.MetadataWrapper::class,
                            runCatching { typeOf<cz.pridador.base.api.chat.api.model.response.MetadataWrapper>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.api.chat.api.model.response.MetadataWrapper }
            }
            // Executes with the case 19 reader.
            20 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 19, null) as Function2<HttpResponse, Continuation<cz.pridador.base.api.chat.api.model.response.MetadataWrapper>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a ChatNavigation body for case 22.
            21 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.lib.chat.model.response.ChatNavigation::class,
                            runCatching { typeOf<cz.pridador.base.lib.chat.model.response.ChatNavigation>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.lib.chat.model.response.ChatNavigation }
            }
            // Executes with the case 21 reader.
            22 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 21, null) as Function2<HttpResponse, Continuation<cz.pridador.base.lib.chat.model.response.ChatNavigation>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Reads a CourierPosition. No executing case in this class nests this reader, and its
            // id is not in the set resumedValue maps.
            23 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.lib.courier.tracking.model.map.response.CourierPosition::class,
                            runCatching { typeOf<cz.pridador.base.lib.courier.tracking.model.map.response.CourierPosition>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.lib.courier.tracking.model.map.response.CourierPosition }
            }
            // Reads a Form for case 25. From here on the pairs are 24 with 25 and 27 with 28, so
            // an executing case is no longer always one above an even reader.
            24 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.utils.form.model.response.Form::class,
                            runCatching { typeOf<cz.pridador.base.utils.form.model.response.Form>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.utils.form.model.response.Form }
            }
            // Executes with the case 24 reader.
            25 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 24, null) as Function2<HttpResponse, Continuation<cz.pridador.base.utils.form.model.response.Form>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            // Emits EmitOuterB, following the same pattern as case 10.
            26 -> {
                val c = receiver as FlowCollector<Any?>
                c.emit(EmitOuterB, this)
            }
            // Reads DeliverySuggestItems for case 28.
            27 -> {
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggestItems::class,
                            runCatching { typeOf<cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggestItems>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggestItems }
            }
            // Executes with the case 27 reader; it is the highest id that resumedValue maps.
            28 -> {
                val c = receiver as HttpStatement
                try {
                    c.b(ApiFetchSuspendLambda(2, 27, null) as Function2<HttpResponse, Continuation<cz.pridador.base.api.address.delivery.api.model.response.DeliverySuggestItems>, Any?>, this)
                } catch (e: java.net.UnknownHostException) {
                    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
                } catch (e: io.ktor.client.plugins.ClientRequestException) {
                    throw ErrorHandler.mapClientError(e, this) as Throwable
                }
            }
            else -> {
                // Any id not listed above, including negative ones and those above 28, reads the
                // body as a String. No executing case here nests such a reader, and its failures
                // are not mapped on resumption.
                val c = receiver as HttpResponse
                c.c0().a(
                        a_2(
                            kotlin.String::class,
                            runCatching { typeOf<kotlin.String>() }.getOrNull(),
                        ),
                        this,
                    ).let { if (it === COROUTINE_SUSPENDED) it else it as kotlin.String }
            }
        }
    }
}
