/*
 * Implements many unrelated single-argument functions in one Function1 class: kind, fixed at
 * construction, picks the branch in invoke, and payload carries the data that branch needs. Many
 * branches take an immutable view state and return a copy with some fields replaced from payload,
 * often wrapped in SuccessResult or ErrorResult, so they act as state-update functions. Other
 * branches act on their argument through calls and return Unit or the call's result, and kinds 6
 * and 7 format collection elements and map entries as text. Both value and payload are cast
 * without checks, so a kind paired with the wrong argument types throws ClassCastException.
 */
package app.guide.flow

import app.cache.ArgumentWrapper
import app.flow27.CartContentErrorData
import app.cart.flow.CartContentViewState
import app.catalog.localtitle.StateModifiers
import app.flow30.ParamListStateHolder
import app.checkout.fast.FastCheckoutViewState
import app.core.HashCombiner
import app.delivery.DeliveryPaymentNavigationRouter
import app.flow25.InfoFromFormDialogViewState
import app.common.util.ErrorHandler
import app.flow.internal.PrivacyConsentsSource
import app.form.FormValueMapper
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import notification.NotificationHandler
import app.emit4.SubscriptionViewState
import app.flow29.ActivationWaitingViewState
import chat.ui.ArchivedChatStatus
import chat.ui.ConversationChatStatus
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.api.notification.api.model.data.NotificationData
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState
import cz.pridador.base.lib.oblavel.model.data.OblaVelItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.order.complaint.guide.model.place.data.PlacesWithSearchForm
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.request.RequestBodyValue
import order.question.OrderQuestionViewState
import themesettings.ThemeSettingsViewState
import kotlin.math.roundToInt

// One class shared by several single-argument lambdas; kind selects the body.
class ModifierLambda(
    val kind: Int,
    val payload: Any
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 10 with imageItem as payload. The gestureScope argument is accepted but not
     * stored.
     */
    constructor(imageItem: w1.e0_2, gestureScope: n1.s2_2) : this(10, imageItem)

    override fun invoke(value: Any?): Any? {
        // Any kind outside 0 to 28 falls into the final branch, which expects a
        // ThemeSettingsViewState and a ThemeMode payload.
        return when (kind) {
            // The payload must be a PlacesWithSearchForm: its places become a SuccessResult in
            // themeRes, and its form goes into customFormData.
            0 -> (value as ButtonStyle).copy(
                themeRes = SuccessResult((payload as PlacesWithSearchForm).places),
                customFormData = (payload as PlacesWithSearchForm).placeForm
            )
            // On this error path the throwable is turned into a resource state by ErrorHandler.
            // Additional content is emptied, any open dialog is dropped and loading ends, so only
            // the error remains on screen.
            1 -> (value as CartContentViewState).copy(
                contentState = ErrorResult(ErrorHandler.toResourceState((payload as CartContentErrorData).throwable)),
                additionalContentState = EmptyDataHolder<Nothing>(),
                dialog = null,
                isLoading = false
            )
            // Proceeding stops, and navigation is set to a command built from the router payload.
            2 -> (value as CartContentViewState).copy(
                isProceeding = false,
                navigation = HashCombiner.createDeliveryPaymentCommand(payload as DeliveryPaymentNavigationRouter)
            )
            // Replaces the amount of cart items whose amountInCart has the same orderItemId as the
            // payload.
            3 -> {
                val amount = payload as AmountInCart
                val viewState = value as CartContentViewState
                val contentState = viewState.contentState
                // If the content has not loaded successfully there is nothing to patch, so the
                // state is returned unchanged.
                if (contentState is SuccessResult<*>) {
                    val contentList = contentState.data as CartContentList
                    val contentItems = contentList.contentItems
                    // Take items with orderItemId 5 and 8 and a payload for 8: only the second
                    // item gets the new amount. With no match the list is rebuilt unchanged, and
                    // every item sharing the id is updated.
                    val items = contentItems.items.map { item ->
                        if (item.amountInCart.orderItemId == amount.orderItemId) item.copy(amountInCart = amount) else item
                    }
                    viewState.copy(
                        contentState = SuccessResult(
                            contentList.copy(contentItems = contentItems.copy(items = items))
                        )
                    )
                } else {
                    viewState
                }
            }
            4 -> (value as CartContentViewState).copy(contentState = SuccessResult(payload as CartContentList))
            5 -> (value as PrivacyConsentsSource).copy(
                data = SuccessResult(payload as PrivacyConsentsInfo)
            )
            6 -> if (value === payload) "(this Collection)" else value.toString()
            // Formats one entry as key=value, with the map itself shown as "(this Map)" on either
            // side. A null key or value prints as "null" because toString on Any? is used.
            7 -> {
                val map = payload as Map<*, *>
                val entry = value as Map.Entry<*, *>
                val objKey: Any? = entry.key
                StringBuilder()
                    .append(if (objKey === map) "(this Map)" else objKey.toString())
                    .append('=')
                    .apply {
                        val entryValue: Any? = entry.value
                        append(if (entryValue === map) "(this Map)" else entryValue.toString())
                    }
                    .toString()
            }
            8 -> (value as InfoFromFormDialogViewState).copy(
                text = SuccessResult(payload as InfoDialogFormattedTextData)
            )
            // The href is handed to bc1.s0_2.b for every method. Query pairs are added only when
            // the form method equals the GET value.
            9 -> {
                val action = payload as AppAction
                val urlBuilder = value as bc1.q0_2
                bc1.s0_2.b(urlBuilder, action.form.meta.href)
                if (action.form.meta.method == io.ktor.http.HttpMethod.Get.value) {
                    // Each form value yields a list of name/value pairs through
                    // getUrlQueryBody(false). The lists are then flattened into one.
                    val values = FormValueMapper.toList(action.form.values).map {
                        (it as RequestBodyValue).getUrlQueryBody(false)
                    }
                    val collectionCopy = values.flatten()
                    val nonEmpty = ArrayList<Any>()
                    for (item in collectionCopy) {
                        val pair = item as Pair<*, *>
                        val second = pair.second as CharSequence
                        // Pairs with an empty value are dropped, so ("q", "shoes") is added but
                        // ("page", "") is not. A second part that is not a CharSequence throws
                        // here.
                        if (second.length > 0) {
                            nonEmpty.add(item)
                        }
                    }
                    for (nameValue in nonEmpty) {
                        val namePair = nameValue as Pair<*, *>
                        // Both parts are cast to String, so a non-String name or value throws
                        // ClassCastException.
                        urlBuilder.j.n(namePair.first as String, namePair.second as String)
                    }
                }
                Unit
            }
            10 -> {
                val imageItem = payload as w1.e0_2
                val offsetX = value as Float
                val rowState = imageItem.b
                val width = rowState.o()
                // A zero width gives offset 0 instead of a NaN or infinite quotient. roundToInt
                // throws on NaN.
                val offset = if (width != 0) {
                    offsetX / width
                } else {
                    0.0f
                }
                // With offsetX 240 and width 100 the offset is 2.4, which rounds to 2. An offsetX
                // of -240 rounds to -2.
                val offsetPx = offset.roundToInt()
                // The step is relative: it is added to the current value of the MutableIntState
                // before rowState.k is applied.
                val index = rowState.k((rowState.d.d as androidx.compose.runtime.MutableIntState).h() + offsetPx)
                rowState.s.i(index)
                Unit
            }
            11 -> {
                // The argument is only cast as a type check. The result is whatever a2.c1_2
                // returns for the payload.
                value as androidx.compose.runtime.DisposableEffectScope
                a2.c1_2(16, payload as u2.md_2)
            }
            12 -> {
                val items = payload as OblaVelItems
                val viewState = value as SubscriptionViewState
                val overview = items.oblaVel.oblaVelOverview
                viewState.copy(
                    contentState = if (overview != null && overview.isLocked) {
                        OblaVelContentState.Processing(overview.productImgUrl, overview.stateDescription)
                    } else {
                        OblaVelContentState.Success(items)
                    }
                )
            }
            13 -> (value as SubscriptionViewState).copy(transactions = payload as OblaVelTransactions)
            14 -> {
                val json = payload as kotlinx.serialization.json.Json
                val scope = value as sb1.b_2
                // Builds a new Json that starts from the payload instance's configuration and
                // applies StateModifiers(23) on top. The payload instance is left as it is.
                jc1.b_2.a(scope, kotlinx.serialization.json.Json(json, StateModifiers(23)))
                Unit
            }
            15 -> {
                val index = value as Int
                val descriptor = payload as uf1.h_2
                // Produces "<g(index)>: <i(index).a()>" for one index; the argument must be an
                // Int.
                buildString {
                    append(descriptor.g(index))
                    append(": ")
                    append(descriptor.i(index).a())
                }
            }
            16 -> {
                val triple = payload as wf1.a2_2
                val builder = value as uf1.a_2
                // uf1.a_2.b is called three times in fixed order, with the names first, second and
                // third and the descriptors of the payload's a, b and c.
                uf1.a_2.b(builder, "first", triple.a.descriptor, 12)
                uf1.a_2.b(builder, "second", triple.b.descriptor, 12)
                uf1.a_2.b(builder, "third", triple.c.descriptor, 12)
                Unit
            }
            17 -> {
                val drawPathSource = payload as u3.s_2
                val drawScope = value as w3.c_2
                (drawScope as n4.i0_2).a()
                q.d_2.v(drawScope, drawPathSource, 0L, 0L, 0.0f, null, 9, 62)
                Unit
            }
            18 -> {
                val archiveState = payload as u7.y_2
                val conversation = value as Conversation
                // u7.y_2.e is called with the conversation status name before the archived route
                // string is built.
                u7.y_2.e(archiveState, ConversationChatStatus.wireName, false)
                val status = ArchivedChatStatus.wireName
                val json = kotlinx.serialization.json.Json.Default
                // The argument conversation is encoded to JSON with its serializer and passed
                // through ArgumentWrapper.wrap. The result is then appended after the archived
                // status name and a slash.
                u7.y_2.c(
                    archiveState,
                    "$status/${ArgumentWrapper.wrap(json.e(Conversation.serializer(), conversation))}"
                )
                Unit
            }
            19 -> {
                val size = payload as androidx.compose.ui.unit.IntSize
                val scope = value as n1.k1_2<Int>
                val packedValue = size.a
                // The low 32 bits of the packed IntSize hold the height. Both reads of the packed
                // value yield that same height.
                val height = (packedValue and 0xFFFFFFFFL).toInt()
                // A height of 200 gives three calls: 150 with 1, 0 with 0 and -150 with -1.
                scope.a(height.toFloat() * 0.75f, 1)
                scope.a(0.0f, 0)
                val halfHeight = (size.a and 0xFFFFFFFFL).toInt()
                scope.a(-halfHeight.toFloat() * 0.75f, -1)
                Unit
            }
            20 -> {
                val actionHolder = payload as w2.o0_2
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // actionHolder is invoked twice, once for the check and once for the value passed
                // on. Only a value above 0 reaches u4.x_2.i, together with the range 0 to 1.
                val current = actionHolder.invoke()
                if (current > 0.0f) {
                    u4.x_2.i(receiver, u4.i_2(actionHolder.invoke(), 0.0f..1.0f, 0))
                }
                Unit
            }
            21 -> {
                val message = payload as NotificationData.Compat
                val handler = value as NotificationHandler
                // Returns whatever resolveNotification returns for the message's msg.
                handler.resolveNotification(message.msg)
            }
            22 -> (value as FastCheckoutViewState).copy(
                dialogState = SuccessResult(payload as FastCheckoutDialog)
            )
            23 -> (value as ActivationWaitingViewState).copy(
                activationContent = SuccessResult(payload as OblaVelActivationWaiting)
            )
            24 -> {
                val productList = payload as ProductList
                val viewState = value as ParamListStateHolder
                // Null totals become 0: total 12 with no unfiltered count yields the pair (12, 0).
                // isUpdating is cleared as well.
                val total = productList.total ?: 0
                val unfiltered = productList.totalUnfiltered ?: 0
                viewState.copy(productsCount = SuccessResult(Pair(total, unfiltered)), isUpdating = false)
            }
            25 -> {
                val hierarchic = payload as ParamListParams.ListType.HierarchicFilter
                val viewState = value as ParamListStateHolder
                // Swaps in the payload as list type on each stack item whose hierarchic filter has
                // the same group id. Items of other list types, or without a group, are kept as
                // they are.
                val stack = (viewState.paramListStack as Iterable<*>).map { element ->
                    val item = element as ParamListStackItem
                    val filter = item.paramListParams.listType as? ParamListParams.ListType.HierarchicFilter
                    val group = filter?.group
                    // The payload must carry a group. Its !! is evaluated only for stack items
                    // that have a group of their own.
                    if (group != null && group.groupId == hierarchic.group!!.groupId) {
                        item.copy(paramListParams = item.paramListParams.copy(listType = hierarchic))
                    } else {
                        item
                    }
                }
                viewState.copy(paramListStack = stack, isUpdating = false)
            }
            26 -> (value as ParamListStateHolder).copy(paramListData = SuccessResult(payload as ParamList))
            27 -> {
                val box2BoxMapItems = payload as Box2BoxMapItems?
                val cameraMovedEvent = value as fk.h_2
                // f is called only when the map items, their camera position and its value are all
                // present. Any null along the way leaves the camera untouched.
                if (box2BoxMapItems != null) {
                    val cameraPosition = box2BoxMapItems.cameraPosition
                    if (cameraPosition != null) {
                        val value2 = cameraPosition.value
                        val positionWithZoom = value2 as PositionWithZoom?
                        if (positionWithZoom != null) {
                            val gpsPosition = positionWithZoom.gpsPosition
                            val target = LatLng(gpsPosition.latitude, positionWithZoom.gpsPosition.longitude)
                            val zoomLevel = positionWithZoom.zoomLevel
                            // A missing zoom falls back to 15. Tilt and bearing are both 0 in the
                            // CameraPosition constructor.
                            val safeZoom = zoomLevel ?: 15.0f
                            val cameraUpdate = CameraPosition(target, safeZoom, 0.0f, 0.0f)
                            cameraMovedEvent.f(cameraUpdate)
                        }
                    }
                }
                Unit
            }
            // A null OrderQuestions payload is still wrapped as SuccessResult rather than treated
            // as an error.
            28 -> (value as OrderQuestionViewState).copy(
                orderQuestionsState = SuccessResult(payload as OrderQuestions?)
            )
            else -> (value as ThemeSettingsViewState).copy(
                selectedMode = payload as ThemeMode
            )
        }
    }
}
