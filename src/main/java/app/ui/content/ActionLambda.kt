/*
 * Implements one Function1 whose body is picked by an integer tag, so a single class serves many
 * unrelated callbacks: Compose text, drawing and placement hooks, lazy-list builders, view-model
 * flow wiring and state reducers, JWT-based user building, screenshot saving and an account menu
 * click. Each instance holds two captured values plus the tag. invoke casts those values and its
 * argument to the types the chosen branch expects, so a tag paired with the wrong values fails
 * with ClassCastException. Branch 15 creates a further tag-18 instance as a reducer. The secondary
 * constructors fix the tag and the order of the captured values for two call shapes.
 */
package app.ui.content

import android.content.Context
import android.graphics.Bitmap
import app.action.flow.FlowEventHandler
import app.action.flow.SwitchingSuspendLambda
import app.buyback.intro.BuyoutItemSelector
import app.buyback.ui.BuybackActionDispatcher
import app.buyback.ui.BuybackComposables
import app.buyback.ui.BuybackItemContent
import app.buyback.ui.ItemKeySelector
import app.catalog.navigation.CatalogRouter
import app.coroutine2.PotentialSavingsBririNo
import app.delivery.flow.MapSourceStateUpdate
import app.delivery.payment.EmptyResult
import app.delivery.payment.ErrorResult
import app.delivery.payment.IdleResult
import app.delivery.payment.ItemSource
import app.delivery.payment.LoadingResult
import app.delivery.payment.MapSource
import app.delivery.payment.SuccessResult
import app.delivery.payment.WaitForOptionsResult
import app.delivery.personal2.SuspendMarker
import app.delivery.reducer.PayloadState
import app.delivery.ui.DayClickLambda
import app.delivery.ui.DeliveryItemSelector
import app.delivery.usecase.QuaviDexUseCase
import app.location.LocationDialogInteractor
import app.mvi.BaseViewModel
import app.mvi.OneShotEvent
import webnavigation.WebNavigationRouter
import app.quavidex.QuaviDexViewState
import additionalservices.view.ComposeLambda
import app.productdetail.ui.ItemContent
import app.productdetail.ui.ItemLambda
import app.productdetail.ui.LifecycleCleanupAction
import app.productdetail.ui.ListItemSelector
import app.productdetail.ui.ProductDetailComposables
import app.productdetail.ui.ProductParamComposables
import app.productdetail.ui.ScreenLifecycleObserver
import app.productdetail.ui.StateHolders
import app.resource.LocalizedText
import app.screenshot.ScreenshotResultCallback
import app.ui.compose3.SingleEventIntentMapper
import app.ui.message.EventMessage
import app.ui2.JwtUtils
import results.ResultUtils
import app.vision.navigation.VisionNavigationRouter
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.UserTokens
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import cz.pridador.base.lib.delivery.personal.navigation.command.ShowDeliveryOptionsForResultNavCommand
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import cz.pridador.base.lib.product.detail.model.general.data.ProductParam
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okio.Path
import okio.Path.Companion.toPath
import paymentcard.costestimate.CostEstimateOperator
import paymentcard.data.CostEstimateRepository
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.transformLatest

/**
 * Function object shared by many call sites; [`$captured3`] selects the body that runs,
 * the other two fields hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val `$captured1`: Any?,
    @JvmField val `$captured3`: Int,
    @JvmField val `$captured2`: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a tag-4 instance with range as the first captured value and styleState as the second;
     * the scope argument is not stored.
     */
    constructor(scope: a2.o3_2, range: androidx.compose.ui.text.AnnotatedString.Range<*>, styleState: a2.c2_2) : this(range, 4, styleState)

    /**
     * Stores the accessory first and the callback second, the order tag 11 casts them back in.
     */
    constructor(onAccessoryClick: (ProductDetailAccessory) -> Unit, accessory: ProductDetailAccessory) :
        this(accessory, 11, onAccessoryClick)

    /**
     * Side-effect branches return Unit, while others return a value the caller needs: a new state,
     * a Flow, a handler or a lifecycle object. Any tag outside 0 through 28, negatives included,
     * runs the else branch.
     */
    override fun invoke(it: Any?): Any? {
        return when (`$captured3`) {
            0 -> {
                val lastValue = `$captured1` as androidx.compose.ui.text.input.TextFieldValue
                val onValueChange = `$captured2` as (Any?) -> Unit
                val newValue = it as androidx.compose.ui.text.input.TextFieldValue
                // Forwards only real changes, so delivering an equal TextFieldValue (same text,
                // selection and composition) does not call onValueChange.
                if (lastValue != newValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }
            1 -> {
                val selectionState = `$captured1` as a2.a2_2
                val path = `$captured2` as u3.s_2
                val drawScope = it as n4.i0_2
                drawScope.a()
                // The path is drawn only when at least one of the two captured boolean states is
                // true; otherwise only the preceding call on the draw scope runs.
                if (selectionState.s.value as Boolean || selectionState.t.value as Boolean) {
                    q.d_2.v(drawScope, path, 0L, 0L, 0.0f, null, 0, 126)
                }
                Unit
            }
            2 -> {
                val measurables = `$captured1` as List<*>
                val policy = `$captured2` as a2.d2_2
                val placementScope = it as l4.m1_2
                // A null result means nothing is placed. Otherwise each pair holds a placeable and
                // an optional offset supplier.
                val placements = b9.s_2.l(measurables, policy.b as Function0<*>)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.first as l4.n1_2
                        // A missing supplier places the item at packed offset 0L, which is x = 0,
                        // y = 0. The supplier is invoked here, during placement, so it yields its
                        // value at that moment.
                        val offset = pair.second as Function0<*>?
                        l4.m1_2.h(placementScope, placeable, if (offset != null) (offset.invoke() as androidx.compose.ui.unit.IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            3 -> {
                val state = `$captured1` as androidx.compose.runtime.MutableState<*>
                val owner = `$captured2` as androidx.compose.foundation.interaction.MutableInteractionSource
                // Returns whatever this call yields rather than Unit.
                a2.c3_2(state, 0, owner)
            }
            4 -> {
                val range = `$captured1` as androidx.compose.ui.text.AnnotatedString.Range<*>
                val interactionState = (`$captured2` as a2.c2_2).b
                val annotator = it as a2.i2_2
                val link = range.a as androidx.compose.ui.text.LinkAnnotation
                val baseStyle = link.b()?.a
                // Each extra style layer is used only when its bit is set in the flags from h():
                // value 1 guards the first layer, 2 the second and 4 the third. For example, flags
                // 5 (binary 101) keep the first and third layers and skip the second.
                var firstStyle = if ((interactionState.h() and 1) != 0) link.b()?.b else null
                if (baseStyle != null) {
                    firstStyle = baseStyle.d(firstStyle)
                }
                // When firstStyle is non-null, it is chained with secondStyle even if secondStyle
                // is null. A non-null base therefore carries through every later step.
                var secondStyle = if ((interactionState.h() and 2) != 0) link.b()?.c else null
                if (firstStyle != null) {
                    secondStyle = firstStyle.d(secondStyle)
                }
                val thirdStyle = if ((interactionState.h() and 4) != 0) link.b()?.d else null
                // If neither the base nor any earlier layer produced a style, the result is just
                // the bit-4 style, or null.
                val mergedStyle = if (secondStyle != null) secondStyle.d(thirdStyle) else thirdStyle
                val cache = kotlin.jvm.internal.Ref.BooleanRef()
                // A fresh BooleanRef, the range and the merged style are captured in a new object,
                // and the result replaces the annotator's b field.
                annotator.b = annotator.a.d(a2.n0_2(cache, range, mergedStyle, 1))
                Unit
            }
            5 -> {
                val scope = `$captured1` as a2.o3_2
                val range = `$captured2` as androidx.compose.ui.text.AnnotatedString.Range<*>
                val graphicsScope = it as u3.q0_2
                val text = scope.b
                val layoutState = scope.a
                val currentLayout = layoutState.value as androidx.compose.ui.text.TextLayoutResult?
                val currentText = currentLayout?.a?.a
                var linkPath: androidx.compose.ui.graphics.Path? = null
                // The path is built only when the current layout was made for this same text. A
                // layout left over from earlier text would give positions for the wrong
                // characters.
                if (text == currentText) {
                    val layout = layoutState.value as androidx.compose.ui.text.TextLayoutResult?
                    if (layout != null) {
                        val paragraph = layout.b
                        // A null result means the range does not fit this layout, so no path is
                        // made and the graphics scope is left untouched.
                        val clipped = a2.o3_2.c(range, layout)
                        if (clipped != null) {
                            val end = clipped.c
                            val start = clipped.b
                            val rangePath = layout.k(start, end)
                            val startBox = layout.b(start)
                            val last = end - 1
                            val endBox = layout.b(last)
                            // When paragraph.d gives the same value for the first and last
                            // character, left is the smaller of the two boxes' a values; otherwise
                            // it is 0. Example: a values 40.0 and 10.0 give left 10.0.
                            val left = if (paragraph.d(start) == paragraph.d(last)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // Puts left's raw float bits in the high 32 bits and top's in the low
                            // 32 bits. Example: left 1.0f (0x3F800000) with top 0.0f packs to
                            // 0x3F80000000000000.
                            val packed = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                            // Flipping both sign bits negates the packed x and y offset.
                            rangePath.i(packed xor -0x7fffffff80000000L)
                            linkPath = rangePath
                        }
                    }
                }
                // Without a path, neither call on the graphics scope is made.
                if (linkPath != null) {
                    graphicsScope.p(a2.n3_2(linkPath))
                    graphicsScope.e(true)
                }
                Unit
            }
            6 -> {
                // Both lists are optional and are placed in order. In the first list every pair
                // carries a fixed IntOffset; in the second the offset comes from an optional
                // supplier, and a missing supplier means 0L.
                val placements = `$captured1` as List<*>?
                val lazyPlacements = `$captured2` as List<*>?
                val placementScope = it as l4.m1_2
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        l4.m1_2.h(placementScope, pair.first as l4.n1_2, (pair.second as androidx.compose.ui.unit.IntOffset).packedValue)
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (index in 0 until size) {
                        val pair = lazyPlacements[index] as Pair<*, *>
                        val placeable = pair.first as l4.n1_2
                        val offset = pair.second as Function0<*>?
                        l4.m1_2.h(placementScope, placeable, if (offset != null) (offset.invoke() as androidx.compose.ui.unit.IntOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            7 -> {
                val tokens = `$captured1` as UserTokens
                val authorization = it as Authorization<*>
                // User fields come from claims in the decoded access token. A missing claim falls
                // back to a default below, and only name falls back to the existing user's value.
                val token = JwtUtils.decode(tokens.accessToken)
                // Authorized data keeps every field and only swaps in the new tokens. Unauthorized
                // data becomes a new authorized user that keeps phone prefix, country, locale and
                // visitor id from the old data, with every other field blank, zero, false or null.
                val web: BasicAuthUserWeb = when (authorization) {
                    is Authorization.Authorized<*> ->
                        (authorization.data as BasicAuthUserWeb).copy(userTokens = tokens)
                    is Authorization.Unauthorized<*> -> {
                        val data = authorization.data as BasicUnauthorizedUserWeb
                        BasicAuthUserWeb(
                            data.phonePrefix, tokens, "", 0, "", data.country, data.userLocale, "",
                            data.visitorId, "", null, false, false, null, false,
                        )
                    }
                }
                val name = token.stringClaim("name") ?: web.name
                val loginName = token.stringClaim("alza_login_name") ?: ""
                // A missing or non-numeric claim gives user id 0. For example, "42" gives 42 and
                // "abc" gives 0.
                val userId = token.stringClaim("sub")?.toIntOrNull() ?: 0
                val firmCode = token.stringClaim("alza_user_firmCode") ?: ""
                // Unlike the other string fields, which default to empty, parentUserId stays null
                // when its claim is absent.
                val parentUserId = token.stringClaim("alza_parent_user_id")
                // Reads the same claim as name but defaults to empty instead of to the stored
                // name.
                val displayName = token.stringClaim("name") ?: ""
                // Becomes true when any role equals "employee" ignoring case, so listOf("User",
                // "EMPLOYEE") gives true. It stays false when both the list read and the
                // single-value read fail.
                var isEmployee = false
                try {
                    val roles = token.claim("role", ListSerializer(String.serializer())) as List<String?>?
                    if (roles != null) {
                        isEmployee = roles.any { role -> role.equals("employee", ignoreCase = true) }
                    }
                } catch (e: Exception) {
                    // The role claim may hold a single value instead of a list.
                    try {
                        isEmployee = (token.claim("role", String.serializer()) as String?)
                            .equals("employee", ignoreCase = true)
                    } catch (e2: Exception) {
                    }
                }
                // Every claim-derived field is written, which overwrites the values carried over
                // from Authorized data.
                val updatedUser = web.copy(
                    loginName = loginName,
                    userId = userId,
                    name = name,
                    firmCode = firmCode,
                    displayName = displayName,
                    parentUserId = parentUserId,
                    isEmployee = isEmployee,
                )
                // The result is always the Authorized variant, whichever variant came in.
                Authorization.Authorized(updatedUser)
            }
            8 -> {
                val lifecycle = `$captured1` as androidx.lifecycle.t_2
                val state = `$captured2` as androidx.compose.runtime.MutableState<*>
                // The observer is registered before the method returns. The returned object
                // captures the same lifecycle, observer and state.
                val observer = ScreenLifecycleObserver(0, state)
                lifecycle.a(observer)
                LifecycleCleanupAction(lifecycle, observer, state, 0)
            }
            9 -> {
                val overflowState = `$captured1` as androidx.compose.runtime.MutableState<Boolean>
                val lineCountState = `$captured2` as androidx.compose.runtime.MutableIntState
                val layoutResult = it as androidx.compose.ui.text.TextLayoutResult
                val lineCount = layoutResult.b.f
                // This branch only ever sets the flag and never clears it. A 4-line layout sets it
                // true, and a later 2-line layout leaves it true while the stored count drops to
                // 2.
                if (lineCount > 3) {
                    overflowState.value = true
                }
                lineCountState.i(lineCount)
                Unit
            }
            10 -> {
                val productParam = `$captured1` as ProductParam
                val onParamClick = `$captured2` as (Any?) -> Unit
                val scope = it as androidx.compose.foundation.lazy.LazyListScope
                // Each group adds a sticky header, one row per parameter and a footer item. Two
                // groups of 3 params therefore add 2 headers, 6 rows and 2 footers.
                for (group in productParam.paramGroups.paramGroups) {
                    val header = ComposeLambda(2, group)
                    scope.stickyHeader(content = androidx.compose.runtime.internal.composableLambdaInstance(802373411, true, header))
                    val params = group.params
                    val itemCount = params.size
                    // No key function is passed, so the rows use default position keys.
                    val contentType = StateHolders(params, 4)
                    val content = ItemContent(params, onParamClick, 0)
                    val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, content)
                    (scope as androidx.compose.foundation.lazy.LazyListScope).items(itemCount, null, contentType, itemContent)
                    scope.item(null, null, ProductParamComposables.groupFooter)
                }
                Unit
            }
            11 -> {
                val onAccessoryClick = `$captured2` as (Any?) -> Unit
                val accessory = `$captured1` as ProductDetailAccessory
                onAccessoryClick.invoke(accessory)
                Unit
            }
            12 -> {
                val accessories = `$captured1` as List<*>
                val viewModel = `$captured2` as PickShowroomViewModel
                val scope = it as androidx.compose.foundation.lazy.LazyListScope
                // An empty list adds one placeholder item and no rows.
                if (accessories.isEmpty()) {
                    scope.item(null, null, ProductDetailComposables.reviewLambda3)
                } else {
                    val keySelector = ListItemSelector(17)
                    val typeSelector = ListItemSelector(18)
                    val itemCount = accessories.size
                    // The key and content type for each index come from the same accessories list
                    // through the two selectors.
                    val key = a2.k1_2(keySelector, 6, accessories)
                    val contentType = a2.k1_2(typeSelector, 7, accessories)
                    val content = ItemLambda(accessories, 0, viewModel)
                    val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, content)
                    (scope as androidx.compose.foundation.lazy.LazyListScope).items(itemCount, key, contentType, itemContent)
                }
                Unit
            }
            13 -> {
                val interactionSource = `$captured1` as o3.i_2?
                val focusInteraction = `$captured2` as o3.n_2
                val focusState = it as s3.d0_2
                // A null interaction source means nothing happens, whatever the focus state.
                if (interactionSource != null) {
                    // When the focus state's b() is true and the interaction's b is set, the
                    // interaction goes to the source's b; in every other case it goes to a.
                    if ((focusState as s3.e0_2).b() && focusInteraction.b != null) {
                        (interactionSource as o3.a_2).b(focusInteraction)
                    } else {
                        (interactionSource as o3.a_2).a(focusInteraction)
                    }
                }
                Unit
            }
            14 -> {
                val title = `$captured1` as LocalizedText?
                val mainContent = `$captured2` as String?
                val ps = it as PayloadState
                // A title becomes a one-shot message. Without a title the event is an empty
                // OneShotEvent, which still replaces any earlier event in the state.
                val notification = if (title != null) {
                    val eventMessage = EventMessage(title, null)
                    OneShotEvent(eventMessage)
                } else {
                    OneShotEvent(null)
                }
                // A back navigation is issued only when the state already had original content and
                // new content arrived. Otherwise the existing side effect is kept unchanged.
                val command: SideEffect? = if (ps.originalContent != null && mainContent != null) {
                    GoBackCommand()
                } else {
                    ps.sideEffect
                }
                // Loading is cleared in every case, even when mainContent is null.
                ps.copy(mainContent = mainContent, event = notification, isLoading = false, sideEffect = command)
            }
            15 -> {
                val viewModel = `$captured1` as QuaviDexViewModel
                val navigator = `$captured2` as SuspendMarker
                val event = it as MapSource
                // Each result type maps to one state update. WaitForOptionsResult is wrapped in a
                // tag-18 instance so its options reach the reducer.
                when (event) {
                    IdleResult -> BaseViewModel.updateState(viewModel, PotentialSavingsBririNo(24))
                    LoadingResult -> BaseViewModel.updateState(viewModel, PotentialSavingsBririNo(25))
                    is ErrorResult -> BaseViewModel.updateState(viewModel, MapSourceStateUpdate(event, 0))
                    is SuccessResult -> BaseViewModel.updateState(viewModel, PotentialSavingsBririNo(26))
                    is WaitForOptionsResult -> BaseViewModel.updateState(viewModel, ActionLambda(navigator, 18, event))
                    is ItemSource -> BaseViewModel.updateState(viewModel, MapSourceStateUpdate(event, 1))
                    is EmptyResult -> BaseViewModel.updateState(viewModel, PotentialSavingsBririNo(27))
                }
            }
            16 -> {
                val useCase = `$captured1` as QuaviDexUseCase
                val viewModel = `$captured2` as QuaviDexViewModel
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // transformLatest cancels the work started for an earlier element when a newer one
                // arrives, so only the newest element's work can finish.
                flow.transformLatest(SwitchingSuspendLambda(null, useCase, viewModel, 1))
            }
            17 -> {
                val interactor = `$captured1` as LocationDialogInteractor
                val viewModel = `$captured2` as QuaviDexViewModel
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // Same switching rule as tag 16, but driven by the location interactor.
                flow.transformLatest(SwitchingSuspendLambda(null, interactor, viewModel, 2))
            }
            18 -> {
                val event = `$captured2` as WaitForOptionsResult
                val state = it as QuaviDexViewState
                val options = event.options
                // The first and second parts of the options pair become the two DelPayOptions
                // arguments.
                val delPayOptions = DelPayOptions(options.first, options.second)
                // The navigation command and the end of loading are set in a single state copy.
                state.copy(sideEffect = ShowDeliveryOptionsForResultNavCommand(delPayOptions), isLoading = false)
            }
            19 -> {
                val weekDays = `$captured1` as List<*>
                val onDayClickListener = `$captured2` as DayClickLambda
                val scope = it as androidx.compose.foundation.lazy.LazyListScope
                val keySelector = DeliveryItemSelector(5)
                val typeSelector = DeliveryItemSelector(11)
                val dayCount = weekDays.size
                val key = a2.k1_2(keySelector, 8, weekDays)
                val contentType = a2.k1_2(typeSelector, 9, weekDays)
                // Rows receive the captured day-click listener. Keys and content types are derived
                // from the same weekDays list.
                val content = ItemLambda(weekDays, 1, onDayClickListener)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, content)
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(dayCount, key, contentType, itemContent)
                Unit
            }
            20 -> {
                val onProductClick = `$captured1` as (Any?, Any?) -> Unit
                val deliveryVariant = `$captured2` as DeliveryVariant
                val isAvailable = it as Boolean
                // The variant is passed first and the availability flag second, matching the
                // captured callback's parameter order.
                onProductClick.invoke(deliveryVariant, isAvailable)
                Unit
            }
            21 -> {
                val viewModel = `$captured1` as ScoringFailedViewModel
                val navigationRouter = `$captured2` as WebNavigationRouter
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // Returns the handler object built over the flow, not Unit.
                FlowEventHandler(flow, viewModel, navigationRouter, 3)
            }
            22 -> {
                val repository = `$captured1` as CostEstimateRepository
                val viewModel = `$captured2` as AfterOrderPaymentViewModel
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // A new operator is created on each invocation, wrapping the captured repository.
                val operator = CostEstimateOperator(repository)
                flow.transformLatest(SwitchingSuspendLambda(null, operator, viewModel, 3))
            }
            23 -> {
                val viewModel = `$captured1` as ToolbarViewModel
                val router = `$captured2` as CatalogRouter
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // Same shape as tag 21, built with the catalog router.
                FlowEventHandler(flow, viewModel, router, 6)
            }
            24 -> {
                val viewModel = `$captured1` as ToolbarViewModel
                val router = `$captured2` as VisionNavigationRouter
                val flow = it as kotlinx.coroutines.flow.Flow<*>
                // Same shape as tag 23, built with the vision router.
                FlowEventHandler(flow, viewModel, router, 5)
            }
            25 -> {
                val intro = `$captured1` as BuyoutIntro
                val onItemClick = `$captured2` as (Any?) -> Unit
                val scope = it as androidx.compose.foundation.lazy.LazyListScope
                val description = intro.description
                val keySelector = BuyoutItemSelector(18)
                val typeSelector = BuyoutItemSelector(19)
                val itemCount = description.size
                // The description entries become rows, keyed and typed through the two selectors,
                // with no header or footer.
                val key = a2.k1_2(keySelector, 23, description)
                val contentType = a2.k1_2(typeSelector, 24, description)
                val content = ItemContent(description, onItemClick, 2)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, content)
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(itemCount, key, contentType, itemContent)
                Unit
            }
            26 -> {
                val buybackStates = `$captured1` as BuybackStates
                val onStateClick = `$captured2` as (Any?) -> Unit
                val scope = it as androidx.compose.foundation.lazy.LazyListScope
                val productInfo = BuybackItemContent(buybackStates, 0)
                // The product info and title items use fixed string keys and come before the state
                // rows. One trailing item follows the rows.
                scope.item("productInfo", null, androidx.compose.runtime.internal.composableLambdaInstance(-1738908410, true, productInfo))
                val title = BuybackItemContent(buybackStates, 1)
                scope.item("title", null, androidx.compose.runtime.internal.composableLambdaInstance(2138981039, true, title))
                val states = buybackStates.states
                val keySelector = ItemKeySelector(3)
                val typeSelector = ItemKeySelector(4)
                val itemCount = states.size
                val key = BuybackActionDispatcher(keySelector, 7, states)
                val contentType = BuybackActionDispatcher(typeSelector, 8, states)
                val content = ItemContent(states, onStateClick, 4)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, content)
                (scope as androidx.compose.foundation.lazy.LazyListScope).items(itemCount, key, contentType, itemContent)
                scope.item(null, null, BuybackComposables.composableLambda25)
                Unit
            }
            27 -> {
                val navigator = `$captured1` as SingleEventIntentMapper
                val target = `$captured2` as OrderComplementaryUtility
                // Invokes the captured navigator with the target and ignores any result.
                navigator.invoke(target)
                Unit
            }
            28 -> {
                val onScreenshotSaved = `$captured1` as ScreenshotResultCallback
                val screenshotPrefix = `$captured2` as String
                val bitmap = it as Bitmap?
                if (bitmap != null) {
                    // The prefix is normalized and used as a directory, and the file name is
                    // always screenshot.jpg. Because FileOutputStream truncates by default, each
                    // save replaces the previous file.
                    val directory = screenshotPrefix.toPath(true)
                    val screenshotFile = "$directory${Path.DIRECTORY_SEPARATOR}screenshot.jpg".toPath(true)
                    var stream: FileOutputStream? = null
                    var saved = false
                    // Write failures are not thrown; they make the callback receive null.
                    try {
                        stream = FileOutputStream(screenshotFile.toFile())
                        // compress returns false when encoding fails, and that result is reported
                        // the same way as a thrown exception.
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } catch (e: Exception) {
                    } finally {
                        // Flush and close run even after a failed write. An IOException here marks
                        // the save as failed even when compress succeeded.
                        try {
                            stream?.flush()
                            stream?.close()
                        } catch (e: IOException) {
                            saved = false
                        }
                    }
                    // The path is reported only when the write succeeded; otherwise null is
                    // reported.
                    onScreenshotSaved.invoke(if (saved) screenshotFile.toString() else null)
                } else {
                    // A null bitmap reports null without creating or touching any file.
                    onScreenshotSaved.invoke(null)
                }
                Unit
            }
            else -> {
                // Resolves the button's localized title against the context and dispatches a click
                // intent. The label stays null when the title or its localized text is missing.
                val fragment = `$captured1` as BaseAccountFragment
                val context = `$captured2` as Context
                val button = it as MenuItem.Button
                val viewModel = fragment.viewModel
                val title = button.title
                var label: String? = null
                if (title != null) {
                    val localized = title.localizedText()
                    // Resolution is attempted only for non-null localized text.
                    if (localized != null) {
                        label = ResultUtils.resolve(localized, context)
                    }
                }
                // The button is dispatched even when no label could be resolved.
                viewModel.dispatch(AccountIntent.OnItemClicked(button, label))
                Unit
            }
        }
    }
}
