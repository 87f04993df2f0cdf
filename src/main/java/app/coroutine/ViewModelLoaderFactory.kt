/*
 * Keeps five untyped slots whose meaning depends on the kind number, and uses them in three
 * unrelated ways. Most constructors fill the slots with a screen's repositories, routers and
 * handlers, and transformFlow then picks, by kind, a suspend lambda that gets this object and
 * reads those slots. build() checks the five slots and packs them into a SurfaceOutputConfig. The
 * kind 11 constructor makes the slots an UpdateOp pool, a pending list, a postponed list and an
 * AdapterCallback; ops are queued, remapped through the postponed list, then dispatched to the
 * callback and recycled into the pool. The suppressions let the code touch internal RecyclerView
 * members such as mItemsAddedOrRemoved and mState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutine

import accounthandlers.AccountAction
import accounthandlers.AccountHandler
import accountinfo.AccountInfoRepository
import accountnavigation.AccountNavigationRouter
import actionhandling.ActionHandler
import actionresolving.ActionResolvingProvider
import additionalservices.AdditionalServicesAction
import additionalservices.view.AdditionalServicesCallbacks
import app.navigation9.AnalyticsApiProvider
import androidx.recyclerview.widget.RecyclerView
import avatar.AvatarRepository
import app.review.BuybackUploadLambda
import app.buyback.BuybackRepository
import camera.DynamicRangeSpec
import camera.image.HashCombiner
import camerasession.SurfaceHandle
import camerasession.SurfaceOutputConfig
import cartapi.BuyCommonRepository
import cart.CartCacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cartcontent.CartContentHandler
import cartgifts.CartGiftsRepository
import carthandling.CartContentAction
import cartnavigation.CartContentRouter
import common.CommonHandler
import common.CommonLambda
import app.comparison.ComparisonActionHandler
import app.comparison.ComparisonClickAction
import comparisondata.ComparisonRepository
import complaintactions.ComplaintActionLambda
import complaintloading.ComplaintLoader
import complaintmapping.ComplaintMappingLambda
import complaintresults.ComplaintResultLambda
import app.api.fetch.ComplaintRepository
import crosssell.CrossSellRepository
import crosssellhandlers.CrossSellAction
import crosssellhandlers.CrossSellCallback
import crosssellhandlers.CrossSellHandler
import crosssellnavigation.CrossSellNavigation
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexResult
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import delpay.DelPayOptionRepository
import delpay.PersonalDeliverySelectionRepository
import deliveryloading.QuaviDexLoader
import deliverymapping.DeliveryMappingLambda
import deliverynavigation.QuaviDexNavigationRouter
import app.device.DeviceInfoProvider
import dialognavigation.DialogNavigationRouter
import app.flow8.DispatchingSuspendLambda
import errorhandling.ErrorHandlerHolder
import errorkinds.ErrorKind
import filehandlers.FileAction
import filehandlers.FileFilter
import filehandlers.FileHandler
import filecache.FileCacheHelper
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowKt
import cart.content.ui.GiftsActions
import giftshandlers.GiftsHandler
import identity.IdentityConfigurationRepository
import app.ui.content.IntentFactory
import jsonformat.JsonFormat
import listactions.ListActionHandler
import listactions.ListActionLambda
import lists.ListsRepository
import login.OAuthLoginHandler
import loginconfig.LoginConfigurationProvider
import markers.Marker
import menuhandlers.MenuHandler
import app.ui.compose7.NewsInfoCallback
import app.settings4.Callback
import notice.NoticeSource
import oauth.LoginPresenter
import oauth.OAuthConfigurationProvider
import orderactions.OrderActionLambda
import app.orders.flow.OrdersFlowContinuation
import ordermapping.OrderMappingLambda
import orders.ComplaintCommonRepository
import cz.pridador.base.api.order.api.repository.OrderDetailRepository
import orderdata.OrderRepository
import app.action.flow.CatchOperatorLambda
import app.action.flow.OrderSubmitFlow
import pagehandlers.PageAction
import pagehandlers.PageHandler
import app.commodity.manuals.PageStateMarker
import paymentcardhandlers.PaymentCardAction
import paymentcardhandlers.PaymentCardHandler
import paymentcards.PaymentCardsRepository
import paymentnavigation.PaymentNavigationRouter
import quavidex.QuaviDexRepository
import app.collections.persistent.ObjectPool
import app.productdetail.ui.ProductDetailEffectHandler
import productdetailnavigation.ProductDetailRouter
import profileactions.ProfileAction
import profilehandlers.ProfileHandler
import recyclerupdates.AdapterCallback
import recyclerupdates.UpdateOp
import remoteconfig.RemoteConfig
import remotemenu.RemoteConfigMenuRepository
import reviewdetail.ReviewDetailHandler
import reviewhandlers.ReviewAction
import reviewhandlers.ReviewHandler
import reviewhandlers.ReviewStateHandler
import reviews.DetailReviewRepository
import routing.AppRouter
import routingactions.RouteHandler
import routingactions.RouteProvider
import app.shoppinglist.savetolists.SaveToListsHandler
import app.shoppinglist.savetolists.SaveToListsUseCase
import screenhandlers.ScreenAction
import screenhandlers.ScreenHandler
import serverconfig.ServerConfigRepository
import setup.SetupNavigationRouter
import app.buyback.list2.SuspendStepLambda
import student.StudentRepository
import studentmapping.StudentMappingLambda
import studentverification.StudentStatusLoader
import app.flow19.SuspendAction
import app.coroutine.blocks.SuspendLambdaBlock
import app.flow.continuation.SuspendFlowLambda
import app.cart.summary.SwitchingSuspendLambda
import switchingextra.SwitchingSuspendLambda2
import app.adapters.TaggedWrapper
import text.TextConcat
import app.mvi.Transformer
import user.UserWebRepository
import app.router.auth.UserRepository
import userverification.UserVerificationRepository
import web.WebRepository
import app.web.effect.NavigationActionResolver
import app.web.effect.NavigationFlowLambda
import app.web.effect.UrlInfoResolver
import weburi.WebUriResolverRouter
import java.util.ArrayList

// The meaning of the stored slots depends on kind: a use case set for a screen,
// an output configuration builder (build) or a pending adapter update queue (kind 11).
class ViewModelLoaderFactory(@JvmField val kind: Int) : Transformer {

    /**
     * For kind 11 this is the ObjectPool that every UpdateOp is taken from and released to;
     * build() reads it as the SurfaceHandle; the screen constructors store a repository, router or
     * handler here.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For kind 11 this is the pending op list that hasPendingUpdates checks and the second half of
     * dispatchUpdates drains; build() reads it as the list of shared surfaces.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * For kind 11 this is the postponed op list: enqueueUpdate appends to it, updatePosition
     * rewrites and prunes it, and offsetPosition and isPositionAffected read it; build() reads it
     * as the mirror mode Int.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * For kind 11 this is the AdapterCallback that receives every dispatched op and owns the
     * RecyclerView; build() reads it as the surface group id Int.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * For kind 11 this holds a TaggedWrapper around this factory; build() reads it as the
     * DynamicRangeSpec.
     */
    @JvmField
    var quinary: Any? = null

    companion object {
        // A chosen option overrides the place's id and price and is appended to its name.
        @JvmStatic
        fun createDeliveryResult(
            factory: ViewModelLoaderFactory,
            place: Place,
            option: DelPayOption?,
            availabilityInfo: String?,
        ): QuaviDexResult {
            val name = if (option == null) place.name else TextConcat.join(place.name, " ", option.name)
            // The Elvis operator falls back to the place's price both when there is no option and
            // when the option's price is null.
            val price = option?.price ?: place.price
            // Unlike the price, the id comes from the option whenever an option is given, with no
            // fallback to the place's delivery id.
            val id = if (option != null) option.id else place.deliveryId
            val parcelShopId = place.parcelShopId
            // A non-null availability text passed by the caller wins over the one stored on the
            // place.
            val availability = availabilityInfo ?: place.availabilityInfo
            val imgUrl = place.imgUrl
            val articleUrl = place.articleUrl
            // Missing flags on the place are reported as false, so the result always carries
            // non-null booleans for free, Christmas-guaranteed and premium.
            val free = place.isFree ?: false
            val itemType = place.itemType
            val christmasGuaranteed = place.isChristmasGuaranteed ?: false
            val premium = place.isPremium ?: false
            return QuaviDexResult(id, parcelShopId, name, availability, price, articleUrl, imgUrl, free, christmasGuaranteed, premium, itemType)
        }
    }

    /**
     * Each branch hands this factory to the chosen lambda, so the lambda finds its dependencies in
     * the slots filled by the matching constructor; the kind passed to the constructor therefore
     * fixes which pipeline the flow goes through.
     */
    override fun Flow<Any?>.transformFlow(): Flow<Any?> {
        val factory = this@ViewModelLoaderFactory
        return when (kind) {
            0 -> FlowKt.transformWith(this, CoroutineLambda(null, factory, 0))
            1 -> FlowKt.transformWith(this, CoroutineLambda(null, factory, 1))
            // Kind 2 is the only branch whose transformed flow is also wrapped in error catching,
            // with an empty ErrorKind array and a CatchOperatorLambda as the handler.
            2 -> ErrorHandlerHolder.catchErrors(
                FlowKt.transformWith(this, OrderSubmitFlow(factory, null)),
                arrayOf<ErrorKind>(),
                CatchOperatorLambda(3, 9, null),
            )
            3 -> FlowKt.transformWith(this, CoroutineLambda(null, factory, 23))
            4 -> FlowKt.transformWith(this, SuspendLambdaBlock(null, factory, 4))
            5 -> FlowKt.transformWith(this, SuspendLambdaBlock(null, factory, 23))
            6 -> FlowKt.transformWith(this, SuspendLambdaBlock(null, factory, 26))
            7 -> FlowKt.transformWith(this, OrdersFlowContinuation(null, factory, 16))
            12 -> FlowKt.transformWith(this, DispatchingSuspendLambda(null, factory, 9))
            13 -> FlowKt.transformWith(this, DispatchingSuspendLambda(null, factory, 11))
            14 -> FlowKt.transformWith(this, DispatchingSuspendLambda(null, factory, 16))
            15 -> FlowKt.transformWith(this, BuybackUploadLambda(null, factory, 15))
            16 -> FlowKt.transformWith(this, SuspendStepLambda(null, factory, 2))
            17 -> FlowKt.transformWith(this, SuspendStepLambda(null, factory, 13))
            18 -> FlowKt.transformWith(this, SuspendStepLambda(null, factory, 16))
            19 -> FlowKt.transformWith(this, SuspendFlowLambda(null, factory, 5))
            // Kind 21 does not go through transformWith: the upstream flow itself is passed into
            // NavigationFlowLambda and a new flow is built around it.
            21 -> FlowKt.buildFlow(NavigationFlowLambda(this, factory, null))
            22 -> FlowKt.transformWith(this, SuspendFlowLambda(null, factory, 26))
            23 -> FlowKt.transformWith(this, SwitchingSuspendLambda(null, factory, 11))
            24 -> FlowKt.transformWith(this, SwitchingSuspendLambda(null, factory, 24))
            25 -> FlowKt.transformWith(this, SwitchingSuspendLambda2(null, factory, 1))
            26 -> FlowKt.transformWith(this, SwitchingSuspendLambda2(null, factory, 22))
            27 -> FlowKt.transformWith(this, SwitchingSuspendLambda2(null, factory, 23))
            // Kinds with no branch of their own, such as 29 from the screen-action constructor,
            // fall through to SuspendAction.
            28 -> FlowKt.transformWith(this, SwitchingSuspendLambda2(null, factory, 27))
            else -> FlowKt.transformWith(this, SuspendAction(null, factory, 18))
        }
    }

    /**
     * Slots are checked in a fixed order, so the message lists missing names in that order; with
     * only primary and secondary null the message is "Missing required properties: surface
     * sharedSurfaces".
     */
    fun build(): SurfaceOutputConfig {
        var missing = if (primary == null) " surface" else ""
        if (secondary == null) missing = missing + " sharedSurfaces"
        if (tertiary == null) missing = HashCombiner.concat(missing, " mirrorMode")
        if (quaternary == null) missing = HashCombiner.concat(missing, " surfaceGroupId")
        if (quinary == null) missing = HashCombiner.concat(missing, " dynamicRange")
        // Nothing is built unless all five slots are set, so the casts below only run on non-null
        // values; a slot of the wrong type still fails at its cast.
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return SurfaceOutputConfig(
            primary as SurfaceHandle,
            secondary as List<*>,
            tertiary as Int,
            quaternary as Int,
            quinary as DynamicRangeSpec,
        )
    }

    // Ops of type 1 add, 2 remove, 4 update and 8 move items.
    fun isPositionAffected(position: Int): Boolean {
        // A position counts as affected only when an add or move op in the postponed list lands on
        // it once the later ops are applied; remove and update ops are never checked here.
        val ops = tertiary as ArrayList<UpdateOp>
        val size = ops.size
        for (i in 0 until size) {
            val op = ops[i]
            if (op.type == 8) {
                // For a move, itemCount holds the target index, and only that index is traced
                // through the ops after this one, starting at index i + 1.
                if (offsetPosition(op.itemCount, i + 1) == position) return true
            } else if (op.type == 1) {
                // Every position an add op inserted is traced forward; for example an add at 2
                // with count 3 tests positions 2, 3 and 4 after later ops shift them.
                val end = op.positionStart + op.itemCount
                for (pos in op.positionStart until end) {
                    if (offsetPosition(pos, i + 1) == position) return true
                }
            }
        }
        return false
    }

    /**
     * Postponed ops are sent to the callback first and recycled, then the pending ops are sent and
     * their position changes applied, so both lists are empty afterwards.
     */
    fun dispatchUpdates() {
        val helper = quaternary as AdapterCallback
        val ops = tertiary as ArrayList<UpdateOp>
        // The postponed ops are only reported through dispatchUpdate here, because enqueueUpdate
        // already applied their offsets when it queued them.
        for (i in ops.indices) {
            (quaternary as AdapterCallback).dispatchUpdate(ops[i])
        }
        // Recycling clears the list and returns its ops to the pool, so no op from it may be read
        // after this line.
        recycleUpdateOps(ops)

        val pending = secondary as ArrayList<UpdateOp>
        for (op in pending) {
            when (op.type) {
                1 -> {
                    helper.dispatchUpdate(op)
                    helper.offsetPositionsForAdd(op.positionStart, op.itemCount)
                }
                2 -> {
                    helper.dispatchUpdate(op)
                    val recycler: RecyclerView = helper.recyclerView
                    // Unlike enqueueUpdate, the remove is applied with true as the last argument
                    // and also adds its item count to the state's deleted-invisible counter.
                    recycler.offsetPositionRecordsForRemove(op.positionStart, op.itemCount, true)
                    recycler.mItemsAddedOrRemoved = true
                    recycler.mState.mDeletedInvisibleItemCountSincePreviousLayout += op.itemCount
                }
                4 -> {
                    helper.dispatchUpdate(op)
                    helper.markItemsUpdated(op.positionStart, op.itemCount)
                }
                8 -> {
                    helper.dispatchUpdate(op)
                    helper.offsetPositionsForMove(op.positionStart, op.itemCount)
                }
            }
        }
        // An op type other than 1, 2, 4 or 8 in the pending list is skipped silently but still
        // recycled here.
        recycleUpdateOps(pending)
    }

    /**
     * Splits a remove or update op into runs that stay contiguous once mapped back through the
     * postponed ops, and dispatches each run through dispatchFirstPassOp.
     */
    fun dispatchPreLayout(op: UpdateOp) {
        val pool = primary as ObjectPool
        if (op.type == 1 || op.type == 8) {
            throw IllegalArgumentException("should not dispatch add or move for pre layout")
        }

        // updatePosition also adjusts the postponed ops for this item, so it is called exactly
        // once per item, in order.
        var lastPos = updatePosition(op.positionStart, op.type)
        var pos = op.positionStart
        // For a remove the multiplier is 0, so every item is looked up at positionStart because
        // each removal shifts the next item into that slot; for an update it is 1, so positions
        // advance by one.
        val i = when (op.type) {
            2 -> 0
            4 -> 1
            else -> throw IllegalArgumentException("op should be remove or update.$op")
        }

        // A run continues for a remove when the mapped position equals lastPos, and for an update
        // when it equals lastPos + 1, where lastPos is the mapped start of the current run.
        var count = 1
        for (k in 1 until op.itemCount) {
            // Example for an update at 3 with count 2: if 3 and 4 map to 3 and 4, one op (update,
            // 3, 2) is dispatched at position 3; if they map to 3 and 7, (update, 3, 1) goes out
            // at 3 and then (update, 7, 1) at 4.
            val next = updatePosition(op.positionStart + (i * k), op.type)
            val continuous = when (op.type) {
                2 -> next == lastPos
                4 -> next == lastPos + 1
                else -> false
            }
            if (continuous) {
                count++
            } else {
                // The merged op is a fresh pooled op describing the run; it is dispatched and
                // released at once, so the callback must not keep it.
                val merged = obtainUpdateOp(op.type, lastPos, count)
                dispatchFirstPassOp(merged, pos)
                pool.release(merged)
                // Only updates move the dispatch position forward by the run length; after a
                // remove the following items have shifted down to the same position.
                if (op.type == 4) pos += count
                lastPos = next
                count = 1
            }
        }
        // The incoming op is returned to the pool here, so the caller must not use it after this
        // call.
        pool.release(op)
        // count is at least 1 at this point, so the last run is always dispatched.
        if (count > 0) {
            val merged = obtainUpdateOp(op.type, lastPos, count)
            dispatchFirstPassOp(merged, pos)
            pool.release(merged)
        }
    }

    /**
     * The offsets are applied at the given position, not at op.positionStart, which lets
     * dispatchPreLayout pass the unmapped position of each run.
     */
    fun dispatchFirstPassOp(op: UpdateOp, position: Int) {
        val helper = quaternary as AdapterCallback
        helper.dispatchUpdate(op)
        when {
            op.type == 2 -> {
                val count = op.itemCount
                val recycler: RecyclerView = helper.recyclerView
                recycler.offsetPositionRecordsForRemove(position, count, true)
                recycler.mItemsAddedOrRemoved = true
                recycler.mState.mDeletedInvisibleItemCountSincePreviousLayout += count
            }
            op.type == 4 -> helper.markItemsUpdated(position, op.itemCount)
            else -> throw IllegalArgumentException("only remove and update ops can be dispatched in first pass")
        }
    }

    /**
     * Traces a position forward through the postponed ops from startIndex on and returns where it
     * ends up, or -1 if a remove deletes it.
     */
    fun offsetPosition(position: Int, startIndex: Int): Int {
        var pos = position
        val ops = tertiary as ArrayList<UpdateOp>
        for (i in startIndex until ops.size) {
            val op = ops[i]
            if (op.type == 8) {
                // For a move, positionStart is the source and itemCount the target; an item at the
                // source jumps to the target, others shift down if after the source and up if at
                // or after the target.
                if (op.positionStart == pos) {
                    pos = op.itemCount
                } else {
                    // Example for a move from 1 to 5: position 6 first drops to 5, then 5 <= 5
                    // lifts it back to 6; position 3 becomes 2 and stays.
                    if (op.positionStart < pos) pos--
                    if (op.itemCount <= pos) pos++
                }
            } else if (op.positionStart <= pos) {
                if (op.type == 2) {
                    // Example for a remove at 2 with count 3: position 3 falls inside the removed
                    // range and yields -1, while position 6 becomes 3.
                    if (pos < op.positionStart + op.itemCount) return -1
                    pos -= op.itemCount
                } else if (op.type == 1) {
                    // Example for an add at 2 with count 2: position 4 becomes 6; an op that
                    // starts after the position leaves it unchanged.
                    pos += op.itemCount
                }
            }
        }
        return pos
    }

    /**
     * Only the pending list is checked; ops waiting in the postponed list do not count.
     */
    fun hasPendingUpdates(): Boolean = (secondary as ArrayList<*>).size > 0

    /**
     * Reuses an op from the pool when one is available and otherwise allocates, so an op must be
     * released to the pool only once it is no longer read.
     */
    fun obtainUpdateOp(kind: Int, startPos: Int, itemCount: Int): UpdateOp {
        val recycled = (primary as ObjectPool).acquire() as UpdateOp?
        if (recycled == null) {
            val created = UpdateOp()
            created.type = kind
            created.positionStart = startPos
            created.itemCount = itemCount
            return created
        }
        recycled.type = kind
        recycled.positionStart = startPos
        recycled.itemCount = itemCount
        return recycled
    }

    /**
     * The op is appended to the postponed list and its position change is applied to the
     * RecyclerView right away, while dispatchUpdate for it waits until dispatchUpdates.
     */
    fun enqueueUpdate(op: UpdateOp) {
        val helper = quaternary as AdapterCallback
        (tertiary as ArrayList<UpdateOp>).add(op)
        when (op.type) {
            1 -> helper.offsetPositionsForAdd(op.positionStart, op.itemCount)
            2 -> {
                val recycler: RecyclerView = helper.recyclerView
                // This is the only place that offsets removals with false as the last argument,
                // and it does not touch the deleted-invisible counter.
                recycler.offsetPositionRecordsForRemove(op.positionStart, op.itemCount, false)
                recycler.mItemsAddedOrRemoved = true
            }
            4 -> helper.markItemsUpdated(op.positionStart, op.itemCount)
            8 -> helper.offsetPositionsForMove(op.positionStart, op.itemCount)
            else -> throw IllegalArgumentException("Unknown update op type for $op")
        }
    }

    /**
     * Releases every op to the pool before clearing, so each op passes through the pool exactly
     * once per recycle call.
     */
    fun recycleUpdateOps(list: ArrayList<UpdateOp>) {
        for (op in list) {
            (primary as ObjectPool).release(op)
        }
        list.clear()
    }

    // Shifts the postponed ops around the given position and drops the ones that became empty.
    fun updatePosition(position: Int, type: Int): Int {
        // Walks the postponed ops from newest to oldest, mapping the position back to where it was
        // before each op and, for an add (1) or remove (2) at that position, shifting the ops so
        // they stay correct; other types only map the position.
        var pos = position
        val pool = primary as ObjectPool
        val ops = tertiary as ArrayList<UpdateOp>
        for (i in ops.size - 1 downTo 0) {
            val op = ops[i]
            if (op.type == 8) {
                val start: Int
                val end: Int
                var from = op.positionStart
                var to = op.itemCount
                // start and end are the move's bounds in ascending order, so the range test works
                // for moves in either direction.
                if (from < to) {
                    start = from
                    end = to
                } else {
                    start = to
                    end = from
                }
                if (pos in start..end) {
                    // start equals from for a forward move (or a move onto itself); then the
                    // target end is shifted by the new item and the position moves up by one,
                    // while a backward move shifts its source and moves the position down.
                    if (start == from) {
                        when (type) {
                            1 -> op.itemCount = to + 1
                            2 -> op.itemCount = to - 1
                        }
                        pos++
                    } else {
                        when (type) {
                            1 -> op.positionStart = from + 1
                            2 -> op.positionStart = from - 1
                        }
                        pos--
                    }
                } else if (pos < from) {
                    // A move lying entirely after the position has both its source and its target
                    // shifted by one; a move entirely before it is left alone.
                    when (type) {
                        1 -> {
                            op.positionStart = from + 1
                            op.itemCount = to + 1
                        }
                        2 -> {
                            op.positionStart = from - 1
                            op.itemCount = to - 1
                        }
                    }
                }
            } else if (op.positionStart <= pos) {
                // Example with one postponed add at 2 with count 3: position 6 maps back to 3 and
                // the op is unchanged; position 1 leaves 1 but moves the add's start to 2 for an
                // add or 1 for a remove.
                if (op.type == 1) {
                    pos -= op.itemCount
                } else if (op.type == 2) {
                    pos += op.itemCount
                }
            } else {
                when (type) {
                    1 -> op.positionStart = op.positionStart + 1
                    2 -> op.positionStart = op.positionStart - 1
                }
            }
        }
        // Cleanup runs after the mapping pass: a move whose source now equals its target, or whose
        // target went negative, is dropped and released, as is any other op with no items left.
        for (i in ops.size - 1 downTo 0) {
            val op = ops[i]
            if (op.type == 8) {
                if (op.itemCount == op.positionStart || op.itemCount < 0) {
                    ops.removeAt(i)
                    pool.release(op)
                }
            } else if (op.itemCount <= 0) {
                ops.removeAt(i)
                pool.release(op)
            }
        }
        return pos
    }

    /**
     * Kind 0: the five dependencies are stored in parameter order and read by the kind 0 lambda in
     * transformFlow.
     */
    constructor(
        repository: Set<*>,
        newsInfoSettingsPersistence: Callback,
        deviceProvider: DeviceInfoProvider,
        remoteConfiguration: RemoteConfig,
        newsInfoCallback: NewsInfoCallback,
    ) : this(0) {
        primary = repository
        secondary = newsInfoSettingsPersistence
        tertiary = deviceProvider
        quaternary = remoteConfiguration
        quinary = newsInfoCallback
    }

    /**
     * Kind 7: stored in parameter order for OrdersFlowContinuation.
     */
    constructor(
        fileProvidersUtils: FileCacheHelper,
        fileHandler: FileHandler,
        otherFileHandler: FileHandler,
        fileFilter: FileFilter,
        fileAction: FileAction,
    ) : this(7) {
        primary = fileProvidersUtils
        secondary = fileHandler
        tertiary = otherFileHandler
        quaternary = fileFilter
        quinary = fileAction
    }

    /**
     * Kind 14: stored in parameter order for DispatchingSuspendLambda.
     */
    constructor(
        repository: ComparisonRepository,
        clickAction: ComparisonClickAction,
        otherClickAction: ComparisonClickAction,
        actionHandler: ComparisonActionHandler,
        otherActionHandler: ComparisonActionHandler,
    ) : this(14) {
        primary = repository
        secondary = clickAction
        tertiary = otherClickAction
        quaternary = actionHandler
        quinary = otherActionHandler
    }

    /**
     * Kind 22: stored in parameter order for SuspendFlowLambda.
     */
    constructor(
        router: AppRouter,
        routeHandler: RouteHandler,
        routeProvider: RouteProvider,
        secondRouteHandler: RouteHandler,
        thirdRouteHandler: RouteHandler,
    ) : this(22) {
        primary = router
        secondary = routeHandler
        tertiary = routeProvider
        quaternary = secondRouteHandler
        quinary = thirdRouteHandler
    }

    /**
     * Kind 25: stored in parameter order for SwitchingSuspendLambda2.
     */
    constructor(
        actionResolvingProvider: ActionResolvingProvider,
        paymentCardsRepository: PaymentCardsRepository,
        cardHandler: PaymentCardHandler,
        cardAction: PaymentCardAction,
        otherCardAction: PaymentCardAction,
    ) : this(25) {
        primary = actionResolvingProvider
        secondary = paymentCardsRepository
        tertiary = cardHandler
        quaternary = cardAction
        quinary = otherCardAction
    }

    /**
     * Kind 26: the repositories and analytics provider are not kept themselves; they are combined
     * into a SaveToListsUseCase and a SaveToListsHandler that take the last two slots.
     */
    constructor(
        listsRepository: ListsRepository,
        cartItemsRepository: CartItemsRepository,
        analyticsApiProvider: AnalyticsApiProvider,
        listActionHandler: ListActionHandler,
        listAction: ListActionLambda,
        otherListAction: ListActionLambda,
    ) : this(26) {
        primary = listActionHandler
        secondary = listAction
        tertiary = otherListAction
        quaternary = SaveToListsUseCase(listsRepository, cartItemsRepository, analyticsApiProvider)
        quinary = SaveToListsHandler(listsRepository, analyticsApiProvider)
    }

    /**
     * Kind 1: stored in parameter order for the kind 1 CoroutineLambda.
     */
    constructor(
        repository: CartGiftsRepository,
        cartCache: CartCacheControl,
        giftsActions: GiftsActions,
        giftsHandler: GiftsHandler,
        otherGiftsHandler: GiftsHandler,
    ) : this(1) {
        primary = repository
        secondary = cartCache
        tertiary = giftsActions
        quaternary = giftsHandler
        quinary = otherGiftsHandler
    }

    /**
     * Kind 18: stored in parameter order for SuspendStepLambda.
     */
    constructor(
        repository: PageStateMarker,
        analyticsApiProvider: AnalyticsApiProvider,
        pageHandler: PageHandler,
        pageAction: PageAction,
        otherPageAction: PageAction,
    ) : this(18) {
        primary = repository
        secondary = analyticsApiProvider
        tertiary = pageHandler
        quaternary = pageAction
        quinary = otherPageAction
    }

    /**
     * Kind 16: stored in parameter order for SuspendStepLambda.
     */
    constructor(
        repository: Marker,
        cartContentCacheControl: CartCacheControl,
        cartContentHandler: CartContentHandler,
        cartContentAction: CartContentAction,
        commonHandler: CommonHandler,
    ) : this(16) {
        primary = repository
        secondary = cartContentCacheControl
        tertiary = cartContentHandler
        quaternary = cartContentAction
        quinary = commonHandler
    }

    /**
     * Kind 3: stored in parameter order for CoroutineLambda.
     */
    constructor(
        repository: CrossSellRepository,
        analyticsApiProvider: AnalyticsApiProvider,
        servicesCallbacks: AdditionalServicesCallbacks,
        servicesAction: AdditionalServicesAction,
        otherServicesAction: AdditionalServicesAction,
    ) : this(3) {
        primary = repository
        secondary = analyticsApiProvider
        tertiary = servicesCallbacks
        quaternary = servicesAction
        quinary = otherServicesAction
    }

    /**
     * Kind 23: the repository and handlers fill the five slots for SwitchingSuspendLambda;
     * reviewStateHandler is not stored in any slot.
     */
    constructor(
        repository: DetailReviewRepository,
        reviewHandler: ReviewHandler,
        reviewStateHandler: ReviewStateHandler,
        secondReviewHandler: ReviewHandler,
        thirdReviewHandler: ReviewHandler,
        fourthReviewHandler: ReviewHandler,
    ) : this(23) {
        primary = repository
        secondary = reviewHandler
        tertiary = secondReviewHandler
        quaternary = thirdReviewHandler
        quinary = fourthReviewHandler
    }

    /**
     * Kind 13: the student repository is wrapped in a StudentStatusLoader in the last slot, so the
     * flow reads the student status through that loader.
     */
    constructor(
        userDataRepository: UserRepository,
        studentRepository: StudentRepository,
        accountHandler: AccountHandler,
        accountAction: AccountAction,
        otherAccountAction: AccountAction,
    ) : this(13) {
        primary = userDataRepository
        secondary = accountHandler
        tertiary = accountAction
        quaternary = otherAccountAction
        quinary = StudentStatusLoader(studentRepository, null, StudentMappingLambda(2), CommonLambda(17))
    }

    /**
     * Kind 4: slot order differs from parameter order, with the intent factory in secondary, the
     * menu handler in tertiary and the remote config in quaternary, which is where
     * SuspendLambdaBlock expects them.
     */
    constructor(
        remoteConfigMenuRepository: RemoteConfigMenuRepository,
        remoteConfig: RemoteConfig,
        intentFactory: IntentFactory,
        menuHandler: MenuHandler,
        otherMenuHandler: MenuHandler,
    ) : this(4) {
        primary = remoteConfigMenuRepository
        quaternary = remoteConfig
        secondary = intentFactory
        tertiary = menuHandler
        quinary = otherMenuHandler
    }

    /**
     * Kind 12: stored in parameter order for DispatchingSuspendLambda.
     */
    constructor(
        accountNavigationRouter: AccountNavigationRouter,
        accountHandler: AccountHandler,
        accountAction: AccountAction,
        secondAccountAction: AccountAction,
        thirdAccountAction: AccountAction,
    ) : this(12) {
        primary = accountNavigationRouter
        secondary = accountHandler
        tertiary = accountAction
        quaternary = secondAccountAction
        quinary = thirdAccountAction
    }

    /**
     * Kind 24: stored in parameter order for SwitchingSuspendLambda.
     */
    constructor(
        userRepository: UserRepository,
        paymentNavigationRouter: PaymentNavigationRouter,
        productDetailRouter: ProductDetailRouter,
        reviewAction: ReviewAction,
        effectHandler: ProductDetailEffectHandler,
    ) : this(24) {
        primary = userRepository
        secondary = paymentNavigationRouter
        tertiary = productDetailRouter
        quaternary = reviewAction
        quinary = effectHandler
    }

    /**
     * Kind 29 has no branch of its own in transformFlow, so flows transformed by this instance go
     * through SuspendAction.
     */
    constructor(
        detailReviewRepository: DetailReviewRepository,
        reviewDetailHandler: ReviewDetailHandler,
        screenHandler: ScreenHandler,
        screenAction: ScreenAction,
        otherScreenAction: ScreenAction,
    ) : this(29) {
        primary = detailReviewRepository
        secondary = reviewDetailHandler
        tertiary = screenHandler
        quaternary = screenAction
        quinary = otherScreenAction
    }

    /**
     * Kind 15: the analytics provider goes to quinary and the remote config to quaternary, the
     * reverse of their parameter order.
     */
    constructor(
        repository: BuybackRepository,
        actionResolvingProvider: ActionResolvingProvider,
        paymentRouter: PaymentNavigationRouter,
        analyticsApiProvider: AnalyticsApiProvider,
        remoteConfiguration: RemoteConfig,
    ) : this(15) {
        primary = repository
        secondary = actionResolvingProvider
        tertiary = paymentRouter
        quinary = analyticsApiProvider
        quaternary = remoteConfiguration
    }

    /**
     * Kind 27: stored in parameter order for SwitchingSuspendLambda2.
     */
    constructor(
        avatarRepository: AvatarRepository,
        accountInfoRepository: AccountInfoRepository,
        profileHandler: ProfileHandler,
        profileAction: ProfileAction,
        otherProfileAction: ProfileAction,
    ) : this(27) {
        primary = avatarRepository
        secondary = accountInfoRepository
        tertiary = profileHandler
        quaternary = profileAction
        quinary = otherProfileAction
    }

    /**
     * Kind 21: the web repository, server config, action provider and JSON format are not stored
     * directly; they are combined into a UrlInfoResolver and a NavigationActionResolver for
     * NavigationFlowLambda.
     */
    constructor(
        webRepository: WebRepository,
        actionResolvingProvider: ActionResolvingProvider,
        serverConfigRepository: ServerConfigRepository,
        json: JsonFormat,
        webUriResolverRouter: WebUriResolverRouter,
        screenAction: ScreenAction,
        otherScreenAction: ScreenAction,
    ) : this(21) {
        primary = webUriResolverRouter
        secondary = screenAction
        tertiary = otherScreenAction
        quaternary = UrlInfoResolver(webRepository, serverConfigRepository)
        quinary = NavigationActionResolver(actionResolvingProvider, json)
    }

    /**
     * Kind 5: stored in parameter order for SuspendLambdaBlock.
     */
    constructor(
        crossSellRepository: CrossSellRepository,
        crossSellHandler: CrossSellHandler,
        crossSellAction: CrossSellAction,
        otherCrossSellHandler: CrossSellHandler,
        crossSellCallback: CrossSellCallback,
    ) : this(5) {
        primary = crossSellRepository
        secondary = crossSellHandler
        tertiary = crossSellAction
        quaternary = otherCrossSellHandler
        quinary = crossSellCallback
    }

    /**
     * Kind 17: the identity and OAuth configuration and the login presenter are combined into an
     * OAuthLoginHandler held in the last slot.
     */
    constructor(
        userRepository: UserRepository,
        identityConfigurationRepository: IdentityConfigurationRepository,
        oAuthConfigurationProvider: OAuthConfigurationProvider,
        setupNavigationRouter: SetupNavigationRouter,
        presenter: LoginPresenter,
        loginConfigurationProvider: LoginConfigurationProvider,
        noticeSource: NoticeSource,
    ) : this(17) {
        primary = userRepository
        secondary = setupNavigationRouter
        tertiary = loginConfigurationProvider
        quaternary = noticeSource
        quinary = OAuthLoginHandler(identityConfigurationRepository, oAuthConfigurationProvider, presenter)
    }

    /**
     * Kind 28: stored in parameter order for SwitchingSuspendLambda2.
     */
    constructor(
        userVerificationRepository: UserVerificationRepository,
        buyCommonRepository: BuyCommonRepository,
        cartContentRouter: CartContentRouter,
        crossSellNavigation: CrossSellNavigation,
        userWebRepository: UserWebRepository,
    ) : this(28) {
        primary = userVerificationRepository
        secondary = buyCommonRepository
        tertiary = cartContentRouter
        quaternary = crossSellNavigation
        quinary = userWebRepository
    }

    /**
     * Kind 2: the action provider is wrapped in an ActionHandler with order lambdas, used by
     * OrderSubmitFlow in the error-catching branch.
     */
    constructor(
        repository: CrossSellRepository,
        orderRepository: OrderRepository,
        orderDetailRepository: OrderDetailRepository,
        userRepository: UserRepository,
        actionResolvingProvider: ActionResolvingProvider,
    ) : this(2) {
        primary = repository
        secondary = orderRepository
        tertiary = orderDetailRepository
        quaternary = userRepository
        quinary = ActionHandler(actionResolvingProvider, OrderActionLambda(7), OrderMappingLambda(9), OrderMappingLambda(10))
    }

    /**
     * Kind 19: the complaint repository sits in primary and also feeds the ComplaintLoader in
     * quinary, so both read the same repository.
     */
    constructor(
        actionResolvingProvider: ActionResolvingProvider,
        complaintRepository: ComplaintRepository,
        complaintCommonRepository: ComplaintCommonRepository,
        dialogNavigationRouter: DialogNavigationRouter,
    ) : this(19) {
        primary = complaintRepository
        secondary = complaintCommonRepository
        tertiary = dialogNavigationRouter
        quaternary = ActionHandler(actionResolvingProvider, ComplaintActionLambda(19), ComplaintMappingLambda(10), ComplaintResultLambda(25))
        quinary = ComplaintLoader(complaintRepository)
    }

    /**
     * Kind 6: as with complaints, the same QuaviDex repository is stored in primary and given to
     * the QuaviDexLoader in quinary.
     */
    constructor(
        quaviDexRepository: QuaviDexRepository,
        delPayOptionRepository: DelPayOptionRepository,
        quaviDexSelectionRepository: PersonalDeliverySelectionRepository,
        quaviDexNavigationRouter: QuaviDexNavigationRouter,
    ) : this(6) {
        primary = quaviDexRepository
        secondary = delPayOptionRepository
        tertiary = quaviDexSelectionRepository
        quaternary = quaviDexNavigationRouter
        quinary = QuaviDexLoader(quaviDexRepository, null, DeliveryMappingLambda(15), DeliveryMappingLambda(16))
    }

    /**
     * Kind 11 sets up the adapter-update state; every op method above casts the slots to these
     * types, so it must only be called on an instance built here.
     */
    constructor(helper: AdapterCallback) : this(11) {
        primary = ObjectPool(30)
        secondary = ArrayList<UpdateOp>()
        tertiary = ArrayList<UpdateOp>()
        quaternary = helper
        // The wrapper gets this factory while the constructor is still running, after the other
        // four slots are already set.
        quinary = TaggedWrapper(2, this)
    }
}
