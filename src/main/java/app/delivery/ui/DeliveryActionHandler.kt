/*
 * Routes one two-argument entry point to one of many behaviours, chosen by an integer kind fixed
 * at construction together with the single delegate object that behaviour needs. The suspending
 * kinds treat the second argument as the caller's continuation and start a member suspend function
 * on it. The call then returns either a Result or the coroutine suspension marker. Those members
 * wrap repository, pagination, chat and action-resolution calls into Result values and re-throw
 * cancellation; address and section calls also report failures to a global error handler. The
 * Composer kinds render a payment card, column, dialog box, row, weighted box or text from the
 * delegate. Each secondary constructor sets the kind matching its delegate type, so a mismatched
 * pair makes the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import actionresolving.ActionResolvingProvider
import app.account.delivery.DeliveryAddressRepository
import addressedit.AddressEditParams
import card.PaymentCardContent
import app.chat.ChatViewModel
import checkout.CheckoutDeliveryManager
import checks.invalidArgument
import androidx.compose.runtime.internal.ComposableLambda
import cz.pridador.base.api.chat.api.model.data.ArchivedConversation
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithId
import cz.pridador.base.lib.account.model.address.data.AddressEditContextData
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.delivery.personal.model.data.sections.SectionsWithTypes
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.eshop.R
import deletion.AddressDeleted
import dialog.DialogSlots
import errorhandling.ErrorHandlerHolder
import flows.firstValue
import hashes.hashOf
import java.util.concurrent.CancellationException
import keys.applyCompositeKeyHash
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import labels.LabelSemantics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import layout.WeightElement
import layout.boxMeasurePolicy
import layout.columnMeasurePolicy
import layout.paddingOf
import layout.rowMeasurePolicy
import layout.sizeIn
import layout.spacingOf
import material.DialogDefaults
import material.RowContentHolder
import app.cart.collect.TextCalls.Text
import modifiers.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import order.CheckoutDeliveryManagerImpl
import app.commodity.manuals.OrderStateMarker
import order.PagedRepository
import order.PaginationSource
import app.delivery.personal2.FlowRepository
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import runtime.updateNode
import semantics.SemanticsElement
import app.auth.storage.UserSessionController
import slots.renderContent
import flow.state.StateHolder
import transport.TransportInfoRepository
import app.checkout.form.TransportServiceInfoFetcher
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import user.UserRepository

/**
 * Two-argument handler whose behaviour is selected by [kind]; [delegate] holds the dependency the selected
 * behaviour works with.
 */
@Suppress("UNCHECKED_CAST")
class DeliveryActionHandler(
    val kind: Int,
    val delegate: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts p1 and p2 to the types its kind expects, and a wrong type throws
     * ClassCastException directly rather than becoming a failed Result. For kinds 2, 7, 8, 9, 12
     * and every unlisted kind, p1 is ignored and p2 must be a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Forwards the variant and its selected flag unchanged to the delegate callback and
        // returns Unit; kind 1 below does exactly the same.
        0 -> {
            val item = p1 as DeliveryVariant
            val selected = p2 as Boolean
            (delegate as Function2<DeliveryVariant, Boolean, Unit>).invoke(item, selected)
            Unit
        }
        1 -> {
            val item = p1 as DeliveryVariant
            val selected = p2 as Boolean
            (delegate as Function2<DeliveryVariant, Boolean, Unit>).invoke(item, selected)
            Unit
        }
        // Kind 2 ignores p1 and runs dispatch, which loads a page from the OrderStateMarker
        // delegate.
        2 -> runSuspending(p2) { dispatch() }
        3 -> {
            // The argument is cast before the coroutine starts, so a wrong argument type fails
            // synchronously instead of becoming a failed Result inside editAddress.
            val addressWrapper = p1 as AddressEditParams
            runSuspending(p2) { editAddress(addressWrapper) }
        }
        4 -> {
            // The address passes unchanged to deleteAddress, which decides from its subtype
            // whether deletion is allowed.
            val address = p1 as UserDeliveryAddress
            runSuspending(p2) { deleteAddress(address) }
        }
        5 -> {
            // The form passes unchanged to getDeliverySections on the FlowRepository delegate.
            val form = p1 as Form
            runSuspending(p2) { getDeliverySections(form) }
        }
        6 -> {
            // Kind 6 does not suspend: the disclaimer is added synchronously, and any Throwable,
            // cancellation included, is returned as a failure rather than thrown.
            val value = p1 as String
            try {
                (delegate as UserSessionController).addDisclaimer(value)
                Result.success(Unit)
            } catch (t: Throwable) {
                Result.failure<Unit>(t)
            }
        }
        // Kinds 7, 8 and 9 share this path; dispatch reads kind again to pick the real call, so
        // the branch numbers here and there must stay in step.
        7 -> runSuspending(p2) { dispatch() }
        8 -> runSuspending(p2) { dispatch() }
        9 -> runSuspending(p2) { dispatch() }
        10 -> {
            // The cast conversation is captured before archiving starts on the continuation.
            val conversation = p1 as Conversation
            runSuspending(p2) { archiveConversation(conversation) }
        }
        11 -> {
            // Only the form inside these params is later sent to the transport fetcher.
            val params = p1 as TransportServicesParams
            runSuspending(p2) { getTransportServiceInfo(params) }
        }
        // Kind 12 asks the PagedRepository delegate's pagination for its next page through
        // dispatch.
        12 -> runSuspending(p2) { dispatch() }
        13 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The body runs only when shouldExecute agrees. With changed = 2, changed and 3 equals
            // 2, so the first argument is false and the composer may skip; with changed = 0 it is
            // true. The low bit of changed is passed as the second argument.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The PaymentCard delegate is the only data this content receives.
                PaymentCardContent(delegate as PaymentCard, composer, 0)
            } else {
                // Skipping leaves the content composed earlier for this group in place.
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val content = delegate as Function3<Any?, Composer, Int, Unit>
                // The column stacks children from the top and aligns them to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash and current composition locals are captured before the node starts,
                // so they can be written into it below.
                val compositeKeyHash = hashOf(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(Modifier, composer)
                val factory = ComposeUiNode.Constructor
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only its properties are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                updateNode(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash, so an unchanged node skips that write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(modifier, ComposeUiNode.SetModifier, composer)
                // Children run in ColumnScope and are composed before endNode, so they attach as
                // children of this column node.
                content.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The slots are cast before the skip check, so a delegate that is not DialogSlots
            // throws even when the group would be skipped.
            val slots = delegate as DialogSlots
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The pane title comes from a string resource and becomes the dialog's semantic
                // label below.
                val paneTitle = TextCalls.stringResource(composer, R.string.m3c_dialog)
                // Width is constrained between DialogDefaults.MinWidth and
                // DialogDefaults.MaxWidth, starting from the modifier held in the slots.
                val sized = sizeIn(
                    slots.modifier as Modifier, DialogDefaults.MinWidth, 0.0f, DialogDefaults.MaxWidth, 0.0f, 10
                )
                // The semantics object is rebuilt only when the title changed or nothing is
                // remembered yet, so recompositions with the same title reuse the stored one.
                val titleChanged = composer.changed(paneTitle)
                var semantics = composer.rememberedValue()
                if (titleChanged || semantics == androidx.compose.runtime.Composer.Empty) {
                    semantics = LabelSemantics(paneTitle, 11)
                    composer.updateRememberedValue(semantics)
                }
                // Semantics are chained after the size constraint, and the combined modifier is
                // materialized for the box node.
                val semanticsModifier = sized.then(SemanticsElement(semantics as Function1<Any?, Unit>, false))
                // The box places its content at the top start.
                val measurePolicy = boxMeasurePolicy(Alignment.TopStart, true)
                val compositeKeyHash = hashOf(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(semanticsModifier, composer)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                updateNode(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(modifier, ComposeUiNode.SetModifier, composer)
                // The dialog's content comes from the same slots object that supplied the
                // modifier.
                renderContent(0, slots.content as ComposableLambda, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The row arranges children from the start and centres them vertically.
                val arrangement = Arrangement.Start
                val alignment = Alignment.CenterVertically
                // The content lambda is read from the RowContentHolder delegate only when the
                // group is not skipped.
                val content = (delegate as RowContentHolder).content
                val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val compositeKeyHash = hashOf(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(Modifier, composer)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                updateNode(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(modifier, ComposeUiNode.SetModifier, composer)
                // Children run in RowScope and are composed before endNode, so they attach to this
                // row node.
                content.invoke(RowScopeInstance, composer, 6)
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The weight is fixed at 1, inside the accepted range, so the clamp to
                // Float.MAX_VALUE below leaves it at 1.
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    invalidArgument("invalid weight; must be greater than zero")
                }
                val weighted = paddingOf(
                    WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0, 0.0f, 0, 0.0f, 10
                )
                // The delegate itself is the composable content placed inside the weighted box.
                val content = delegate as ComposableLambda
                // The box places its content at the top start.
                val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = hashOf(composer.compositeKeyHashCode)
                val localMap = composer.currentCompositionLocalMap
                val modifier = materializeModifier(weighted, composer)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                updateNode(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updateNode(modifier, ComposeUiNode.SetModifier, composer)
                renderContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // The text is the value of the ReturnReason delegate, shown with a spacing
                // modifier built from Modifier.
                val modifier = spacingOf(Modifier, 12)
                Text(
                    (delegate as ReturnReason).value, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 48, 0, 262140
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> runSuspending(p2) { dispatch() }
    }

    /** Runs [block] on the given continuation and returns its result or the suspension marker. */
    private fun <T> runSuspending(continuation: Any?, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

    /**
     * Kind 2: the OrderStateMarker delegate supplies pages through dispatch.
     */
    constructor(repository: OrderStateMarker) : this(2, repository)

    /**
     * Kind 11: the fetcher delegate serves getTransportServiceInfo.
     */
    constructor(transportServicesInfoRepository: TransportServiceInfoFetcher) : this(11, transportServicesInfoRepository)

    /**
     * The delegate must be the ChatViewModel from the kind 10 constructor. Any failure other than
     * cancellation comes back as a failed Result and, unlike the address calls, is not sent to the
     * global handler.
     */
    suspend fun archiveConversation(
        conversation: Conversation
    ): Result<ArchivedConversation> = try {
        val chatViewModel = delegate as ChatViewModel
        val archived = chatViewModel.loadArchivedConversation(conversation)
        Result.success(archived)
    } catch (t: Throwable) {
        // Re-throwing cancellation keeps the caller's coroutine stopping instead of receiving a
        // failure value.
        if (t is CancellationException) throw t
        Result.failure(t)
    }

    /**
     * Wraps the fetched detail in Result; cancellation is re-thrown, and other failures are
     * returned without global reporting.
     */
    suspend fun getTransportServiceInfo(params: TransportServicesParams): Result<TransportServiceInfoDetail> {
        return try {
            val form = params.form
            val result = (delegate as TransportServiceInfoFetcher).fetchTransportServiceInfo(form)
            Result.success(result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Kind 7: dispatch emits a refresh signal through this delegate.
     */
    constructor(orderDetailRepository: CheckoutDeliveryManager) : this(7, orderDetailRepository)

    /**
     * Kind 19 has no branch of its own, so invoke and dispatch both reach it through their else
     * branches.
     */
    constructor(repository: StateHolder) : this(19, repository)

    /**
     * Picks its call from kind, the same field invoke used to get here. Each branch returns
     * Result.success of the call's value or of Unit, re-throws cancellation and turns any other
     * Throwable into Result.failure.
     */
    suspend fun dispatch(): Any? = when (kind) {
        2 -> {
            try {
                // The loaded page is the success value.
                Result.success((delegate as OrderStateMarker).loadPage())
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Any?>(t)
            }
        }
        7 -> {
            // Emits one refresh signal. The delegate must be the CheckoutDeliveryManagerImpl
            // class; for another CheckoutDeliveryManager the cast throws, and that becomes a
            // failed Result.
            try {
                (delegate as CheckoutDeliveryManagerImpl).refreshEvents.emit(Unit)
                Result.success(Unit)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Unit>(t)
            }
        }
        8 -> {
            // The pagination is fetched from the provider on each call and then asked for its next
            // page.
            try {
                (delegate as CheckoutDeliveryManagerImpl).paginationProvider.get().loadNext()
                Result.success(Unit)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Unit>(t)
            }
        }
        // Kind 9 casts the delegate to PaginationSource and loads the next page of its pagination.
        9 -> {
            try {
                (delegate as PaginationSource).pagination.loadNext()
                Result.success(Unit)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Unit>(t)
            }
        }
        // Kind 12 does the same through a PagedRepository delegate.
        12 -> {
            try {
                (delegate as PagedRepository).pagination.loadNext()
                Result.success(Unit)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Unit>(t)
            }
        }
        else -> {
            // Reached for kind 19 from the StateHolder constructor and for any other unlisted
            // kind; the success value is firstValue of the holder's theme modes.
            try {
                val holder = delegate as StateHolder
                val themeModes = holder.themeModes
                Result.success(firstValue(themeModes))
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Result.failure<Any?>(t)
            }
        }
    }

    /**
     * Only an address with actions is deleted through the repository. An address with just an id
     * is refused with IllegalStateException, which is caught like any other failure and so is
     * reported and returned.
     */
    suspend fun deleteAddress(address: UserDeliveryAddress): Result<AddressDeleted> {
        val result = try {
            when (address) {
                is UserDeliveryAddressWithActions -> {
                    (delegate as DeliveryAddressRepository).deleteAddress(address)
                }
                is UserDeliveryAddressWithId -> throw IllegalStateException("This address is not editable and can't be deleted")
            }
            Result.success(AddressDeleted)
        } catch (t: Throwable) {
            Result.failure(t)
        }

        val errorOrNull = result.exceptionOrNull()
        // Cancellation is not passed to the global handler and is thrown again so it propagates.
        // The handler is optional; when it is null, the failure is only returned.
        if (errorOrNull is CancellationException) throw errorOrNull
        if (errorOrNull != null) {
            ErrorHandlerHolder.handler?.invoke(errorOrNull)
        }

        return result
    }

    /**
     * Wraps the FlowRepository sections in Result and reports failures the same way deleteAddress
     * does.
     */
    suspend fun getDeliverySections(form: Form): Result<SectionsWithTypes> {
        val result = try {
            Result.success((delegate as FlowRepository).getDeliverySections(form))
        } catch (t: Throwable) {
            Result.failure(t)
        }

        // Cancellation is re-thrown; any other failure goes to the global handler when one is set
        // and is still returned.
        val errorOrNull = result.exceptionOrNull()
        if (errorOrNull is CancellationException) throw errorOrNull
        if (errorOrNull != null) {
            ErrorHandlerHolder.handler?.invoke(errorOrNull)
        }

        return result
    }

    /**
     * Resolves the address's edit action with context built from its id and two flags saying
     * whether each selection is absent. For example, a null primarySelection and a present
     * secondarySelection give true and false.
     */
    suspend fun editAddress(addressWrapper: AddressEditParams): Result<Any?> {
        val result = try {
            val address = addressWrapper.address
            val action = when (address) {
                is UserDeliveryAddressWithActions -> address.editAction
                is UserDeliveryAddressWithId -> throw IllegalStateException("This address is not editable")
            }

            val actionProvider = delegate as ActionResolvingProvider
            val editData = AddressEditContextData(
                (addressWrapper.address as UserDeliveryAddressWithActions).id,
                addressWrapper.primarySelection == null,
                addressWrapper.secondarySelection == null
            )
            // The context class is passed together with the data so the provider can resolve the
            // action against that type.
            val actionResult = actionProvider.resolveAction(action, editData, AddressEditContextData::class)
            // Any throw from successOrThrow is caught below and becomes a reported failure like
            // the rest.
            Result.success(actionResult.successOrThrow())
        } catch (t: Throwable) {
            Result.failure(t)
        }

        // Reporting follows the same rule as the other address calls: cancellation is re-thrown,
        // other errors go to the handler if set, and the Result is returned either way.
        val errorOrNull = result.exceptionOrNull()
        if (errorOrNull is CancellationException) throw errorOrNull
        if (errorOrNull != null) {
            ErrorHandlerHolder.handler?.invoke(errorOrNull)
        }

        return result
    }

    /**
     * Kind 3: the provider resolves edit actions in editAddress.
     */
    constructor(actionResolvingProvider: ActionResolvingProvider) : this(3, actionResolvingProvider)

    /**
     * Kind 4: the repository performs deletions in deleteAddress.
     */
    constructor(userAddressRepository: DeliveryAddressRepository) : this(4, userAddressRepository)

    /**
     * Kind 6 stores the disclaimer controller as the delegate used by the synchronous disclaimer
     * branch.
     */
    constructor(
        repository: TransportInfoRepository,
        userRepository: UserRepository,
        userDisclaimerRepository: UserSessionController
    ) : this(6, userDisclaimerRepository)

    /**
     * Kind 10: the chat delegate loads archived conversations.
     */
    constructor(chatRepository: ChatViewModel) : this(10, chatRepository)
}
