/*
 * Provides one Function1 whose invoke runs one of twenty-nine numbered bodies chosen by kind, plus
 * a default body for every other kind, each casting the two captured values and the call argument
 * to the types that body needs. The bodies fall into a few groups: reducers that return a copied
 * view state, builders that append items to a LazyListScope or grid, DisposableEffect setups that
 * register a lifecycle observer and return a disposal handle, drag handlers that read one axis
 * from a packed offset, and plain forwarders to callbacks or view models. The instance keeps no
 * state beyond its three constructor values, so it can be invoked any number of times. Whoever
 * constructs it must pair each kind with values of the matching types, because every mismatch
 * surfaces as a ClassCastException inside invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.dispatch

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import androidx.fragment.app.o0_2
import androidx.lifecycle.LifecycleOwner
import app.auth.form.EmailValidationOutput
import app.auth.form.ValueValidationOutput
import app.b2b.compose.AttachmentsContentLambda
import app.barcode.BarcodeFormat
import app.cart.collect.CrossSellState
import cart.content.ui.GiftGroupItemContent
import app.cart.content.ui.GiftSelectionSheetLambda
import cart.content.ui.StateMappingFunction
import app.cart.summary.CartSummaryEvent
import app.cart.summary.ErrorState
import app.cart.summary.InvalidFieldsState
import app.cart.summary.LoadingState
import app.cart.summary.NavigationState
import app.cart.summary.SideEffectState
import app.cart2.BririNo
import app.catalog.compose.ScreenContentLambda
import app.channels.HashCombiner
import app.checkout.intent.AddressEditViewState
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import app.complaint.IndexedStateMapper
import androidx.compose.runtime.internal.ComposableLambda
import app.connection.TaggedHolder
import app.coroutines2.AnimationTarget
import app.coroutines2.DragCallbackHolder
import app.coroutines2.DragDelta
import app.coroutines2.DragState
import app.coroutines2.DragTarget
import app.coroutines2.FloatCallbackHolder
import app.coroutines2.Interpolator2
import androidx.compose.foundation.gestures.Orientation
import app.coroutines2.RequestTrace
import app.coroutines2.ReturnReasonEmitCont
import app.coroutines2.SectionsContent
import app.coroutines2.applyAlpha
import app.country.Country2
import app.detail.compose.GridSpacerContent
import app.obroren.PrideRexContentLambda
import app.obroren.PrideRexFieldLambda
import app.obroren.PrideRexItemsLambda
import app.detail.compose.competitionEshopHeader
import app.detail.compose.competitionLinkHeader
import app.detail.compose.contactActionHeader
import app.detail.compose.contactFormHeader
import app.detail.compose.deliveryAddressesHeader
import app.detail.compose.emailHeader
import app.detail.compose.optionsLeadingItem
import app.detail.compose.optionsTrailingItem
import app.detail.compose.prideRexFooter
import app.detail.compose.prideRexHeaderSpacer
import app.detail.compose.prideRexItemsSpacer
import app.dispatch.AuthUri
import app.common.util.ErrorHandler
import app.errors.ErrorMessages
import app.filechooser.FileChooserContract
import app.flow.continuation2.FieldMapper
import app.flow.continuation2.PersonalDataState
import app.flow15.Box2BoxSummaryViewState
import app.geometry.packOffset
import app.geometry.scaleOffset
import app.grid.gridItem
import app.lazygrid.ListRenderer
import app.lifecycle.LifecycleCallback
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.nav.args.RouteNavigator
import app.navigation.NavigationContext
import app.order.webview.WebViewConfigurator
import app.personaldata.PhoneFieldModifier
import app.pointer.PointerInput
import app.productdetail.ui.ItemContent
import app.productdetail.ui.ListItemRenderer
import app.productdetail.ui.ScreenLifecycleObserver
import app.quickorder.flow.PickupPlaces
import app.quickorder.flow.QuickOrderViewState
import app.quickorder.payment.PickupPlacePickerCleared
import app.quickorder.payment.PickupPlacePickerEvent
import app.quickorder.payment.PickupPlacePickerOnData
import app.quickorder.payment.PickupPlacePickerOnError
import app.quickorder.payment.PickupPlacePickerReset
import app.quickorder.payment.PickupPlacePickerSummaryChanged
import app.quickorder.payment.QuickOrderAction
import app.quickorder.payment.QuickOrderError2
import app.quickorder.payment.QuickOrderShowProgress
import app.quickorder.payment.QuickOrderSideEffect
import app.quickorder.payment.QuickOrderStartSubmit
import app.quickorder.payment.QuickOrderStopSubmit
import app.resource.LocalizedText
import app.scanner.AuthSource
import app.subscription.SubscriptionComposeContentLambda
import app.tasks.SwipeCallback
import app.tracing.TraceRecorder
import app.ui.compose6.ComposeContentLambda
import app.ui.compose6.IndexedItemLambda
import app.ui.content.NavigationSideEffectContinuation
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import app.ui2.BarcodeDataA
import app.ui2.BarcodeDataB
import app.ui2.mapValue
import app.ui2.toUri
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.item
import app.vision.BarcodeHit
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlacePickerState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.vision.model.data.Barcode
import cz.pridador.base.lib.vision.model.data.BarcodeOverlay
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlin.NoWhenBranchMatchedException

/** Shared lambda whose body is selected by [kind]; [first] and [second] are the captured values. */
class CaseDispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch starts by casting first, second and p1, so a wrong pairing fails before any
     * work is done. Kinds 0 to 28 have their own bodies and any other value falls to the
     * navigation body at the end. The result depends on the branch: Unit for callbacks and list
     * builders, a new state object for reducers, the value read in kind 0, or a disposal handle in
     * kinds 12 and 21.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is ignored here. Each call reads the next value from the captured Parcel, so
                // two calls return two successive values rather than the same one.
                return (first as Parcel).readValue(second as ClassLoader)
            }

            1 -> {
                // Only contentState and country change; copy keeps every other field of the
                // incoming state as it was.
                return (p1 as AddressEditViewState).copy(contentState = SuccessResult(first as LoadedState), country = second as Country2)
            }

            2 -> {
                val content = first as B2bAttachmentsInfoFormatted
                val viewModel = second as B2bAttachmentsViewModel
                val lazyListScope = p1 as LazyListScope
                // The attachments content is added as its own item first, and the attachments item
                // that also needs the view model follows it, so the order of these item calls is
                // the order on screen.
                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(340583822, true, SubscriptionComposeContentLambda(21, content))
                lazyListScope.item(null, null, composableLambda, 3)
                val composableLambda2 =
                    androidx.compose.runtime.internal.composableLambdaInstance(432442053, true, AttachmentsContentLambda(content, 25, viewModel))
                lazyListScope.item(null, null, composableLambda2, 3)
                return Unit
            }

            3 -> {
                val category = first as PrivacyConsentCategory
                val delegate = second as (Boolean) -> Unit
                val value = p1 as Boolean
                // When the category cannot be toggled, the new value is dropped and the delegate
                // is never called, so a fixed consent keeps the value it already had.
                if (category.canToggle) {
                    delegate.invoke(value)
                }
                return Unit
            }

            4 -> {
                val handler = first as AuthSource
                val callback = second as SwipeCallback?
                val codes = p1 as List<*>?
                if (codes != null) {
                    // Only the first hit of the list is used, and any further hits in the same
                    // call are ignored. Both a null list and an empty list end the call without
                    // calling either callback.
                    val detected = codes.firstOrNull() as BarcodeHit?
                    if (detected != null) {
                        val token = detected.barcode
                        val bounds = detected.boundingBox
                        // The overlay is sent only when the hit has a bounding box and a transform
                        // callback is present. The box is copied into a new RectF first because
                        // mapRect overwrites the rectangle it is given, and the hit's own box must
                        // stay unchanged.
                        if (bounds != null && callback != null) {
                            val destination = RectF(bounds)
                            (callback.matrix as Matrix).mapRect(destination)
                            handler.overlayCallback.invoke(
                                BarcodeOverlay(destination.left, destination.top, destination.right, destination.bottom),
                            )
                        }
                        // token.type selects which of the two payload classes the target is read
                        // as, and the same choice is repeated for the value below. A target of the
                        // other class throws ClassCastException.
                        val version: String? = when (token.type) {
                            28 -> (token.target as BarcodeDataA).version
                            else -> (token.target as BarcodeDataB).version
                        }
                        val value: String? = when (token.type) {
                            28 -> (token.target as BarcodeDataA).value
                            else -> (token.target as BarcodeDataB).value
                        }
                        // The barcode callback fires only when both version and value are present,
                        // so a hit missing either one still moves the overlay but reports no
                        // barcode.
                        if (version != null && value != null) {
                            // Values above 4096 and zero count as unknown.
                            val format = when (token.formatVersion.takeIf { it <= 4096 && it != 0 } ?: -1) {
                                // Worked examples: formatVersion 256 gives QR_CODE and 32 gives
                                // EAN13. 0 and 8192 are both turned into -1 by the guard, and -1
                                // falls to TEXT, as does any value that is not listed.
                                32 -> BarcodeFormat.EAN13
                                256 -> BarcodeFormat.QR_CODE
                                2 -> BarcodeFormat.CODE39
                                7 -> BarcodeFormat.TEXT
                                8 -> BarcodeFormat.URL
                                else -> BarcodeFormat.TEXT
                            }
                            handler.barcodeCallback.invoke(Barcode(format, version, value))
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val viewModel = first as B2bConfirmOrderViewModel
                val pair = second as ConfirmOrder
                val toggle = p1 as Boolean
                // The captured ConfirmOrder is sent together with the new check state, so one
                // instance serves exactly one row.
                viewModel.onIntent(B2bConfirmOrderIntent.OnCheckChanged(pair, toggle))
                return Unit
            }

            6 -> {
                val emitMaster = first as (String) -> Unit
                val emitDetail = second as String
                // p1 must be a String, otherwise the cast throws, but its value is never used. The
                // captured string is always the one emitted.
                p1 as String
                emitMaster(emitDetail)
                return Unit
            }

            7 -> {
                val silentGuard = first as DeliveryAddresses
                val onAddressSelected = second as (Any?) -> Unit
                val lazyListScope = p1 as LazyListScope
                // The header is always added. It is followed by one item per address, and each
                // item also receives the selection callback. An empty address list leaves just the
                // header.
                lazyListScope.item(null, null, deliveryAddressesHeader, 3)
                (lazyListScope as LazyListScope).items(silentGuard.addresses.size, null, IndexedItemLambda(silentGuard.addresses, 2), androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemContent(silentGuard.addresses, onAddressSelected, 15)))
                return Unit
            }

            8 -> {
                val vm = first as Value.SetValue
                val watchJob = second as (Any?) -> Unit
                val lazyListScope = p1 as LazyListScope
                // The leading and trailing items frame the option rows, and the set-value holder
                // is passed to each row together with the callback.
                lazyListScope.item(null, null, optionsLeadingItem, 3)
                (lazyListScope as LazyListScope).items(vm.options.size, null, IndexedItemLambda(vm.options, 4), androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ListItemRenderer(vm.options, vm, watchJob, 6)))
                lazyListScope.item(null, null, optionsTrailingItem, 3)
                return Unit
            }

            9 -> {
                val lodActive = first as List<*>
                val awaitRoute = second as State<Any?>
                p1 as Boolean
                // p1 is ignored. With a non-empty list the stored flag flips, so false becomes
                // true and true becomes false. With an empty list the flag is always set to false.
                awaitRoute.value = lodActive.isNotEmpty() && !(awaitRoute.value as Boolean)
                return Unit
            }

            10 -> {
                val map = first as PrideRexItems
                val vm = second as PrideRexViewModel
                val lazyListScope = p1 as LazyListScope
                // The first six items are always added, in the same order: content, spacer, items,
                // spacer, content, items. The trailing number passed to each lambda selects which
                // variant of it is shown.
                lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(656291882, true, PrideRexContentLambda(map, 0)), 3)
                lazyListScope.item(null, null, prideRexHeaderSpacer, 3)
                lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-487390734, true, PrideRexItemsLambda(map, vm, 0)), 3)
                lazyListScope.item(null, null, prideRexItemsSpacer, 3)
                lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-15051088, true, PrideRexContentLambda(map, 1)), 3)
                lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(221118735, true, PrideRexItemsLambda(map, vm, 1)), 3)
                val competitionEshop = map.competitionEshop
                // Each optional section adds its header and its body together, and only when its
                // value is non-null, so a missing competition e-shop, link or email leaves no
                // empty header behind.
                if (competitionEshop != null) {
                    lazyListScope.item(null, null, competitionEshopHeader, 3)
                    lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(1318968291, true, SubscriptionComposeContentLambda(23, competitionEshop)), 3)
                }
                val competitionLink = map.competitionLink
                if (competitionLink != null) {
                    lazyListScope.item(null, null, competitionLinkHeader, 3)
                    lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1547345923, true, PrideRexFieldLambda(competitionLink, vm, 0)), 3)
                }
                val email = map.email
                if (email != null) {
                    lazyListScope.item(null, null, emailHeader, 3)
                    lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1311176100, true, PrideRexFieldLambda(email, vm, 1)), 3)
                }
                // The contact action header is added unconditionally, but its body depends on the
                // name. When the name is null the header appears alone.
                lazyListScope.item(null, null, contactActionHeader, 3)
                val name = map.contactAction.name
                if (name != null) {
                    lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-405703311, true, ScreenContentLambda(name, 9, vm)), 3)
                }
                // The contact form header, the form items and the footer are always added, and
                // they always come last.
                lazyListScope.item(null, null, contactFormHeader, 3)
                lazyListScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(929628204, true, PrideRexItemsLambda(map, vm, 2)), 3)
                lazyListScope.item(null, null, prideRexFooter, 3)
                return Unit
            }

            11 -> {
                val routerHolder = first as State<*>
                second as FileChooserContract
                val resultUri = p1 as AuthUri?
                val renderScope = routerHolder.value as WebViewConfigurator?
                if (renderScope != null) {
                    if (resultUri != null) {
                        val widthDp = renderScope.filePathCallback
                        if (widthDp != null) {
                            // A selected file is delivered as a one-element array.
                            widthDp.onReceiveValue(arrayOf(resultUri.toUri()))
                        }
                    } else {
                        // A null result is passed on as null, which is how a WebView ValueCallback
                        // file chooser is told that the selection was cancelled.
                        renderScope.filePathCallback?.onReceiveValue(null)
                    }
                    // The callback is cleared after either outcome, so it is answered exactly once
                    // and any later result finds it null and sends nothing.
                    renderScope.filePathCallback = null
                }
                return Unit
            }

            12 -> {
                val lifecycleOwner = first as LifecycleOwner
                val onEnter = second as LifecycleCallback
                p1 as DisposableEffectScope
                // The observer is registered as soon as the effect runs. The returned object holds
                // the owner and the observer, and the DisposableEffect keeps it as its disposal
                // result.
                val onEvent = ScreenLifecycleObserver(2, onEnter)
                lifecycleOwner.lifecycle.addObserver(onEvent)
                return NavigationSideEffectContinuation(lifecycleOwner, 5, onEvent)
            }

            13 -> {
                val intent = first as PickupPlacePickerEvent
                val handler = second as QuickOrderViewModel
                val current = p1 as QuickOrderViewState
                // Every branch below that updates the picker does so through vm?.let, so a state
                // without an open picker stays without one.
                val vm = current.picker
                return when (intent) {
                    is PickupPlacePickerReset -> {
                        // Reset ignores any existing picker and builds a new one with empty
                        // holders and the flag set to false.
                        current.copy(picker = PickupPlaces("", EmptyDataHolder<Nothing>(), EmptyDataHolder<Nothing>(), false))
                    }

                    is PickupPlacePickerCleared -> {
                        // Cleared keeps the picker itself but empties both lists, passing
                        // PrilaNorEmpty for the second list and null for the last argument.
                        current.copy(picker = vm?.let { handler.copyState(it, null, EmptyDataHolder<Nothing>(), PrilaNorEmpty, null) })
                    }

                    is PickupPlacePickerOnData -> {
                        when (val msg = intent.data) {
                            is QuickOrderPickupPlacePickerState.Searching -> {
                                // Searching results go into the second list with their hasNext
                                // flag, and the first list is emptied.
                                val updated = vm?.let {
                                    handler.copyState(
                                        it,
                                        null,
                                        EmptyDataHolder<Nothing>(),
                                        SuccessResult(msg.places),
                                        msg.hasNext,
                                    )
                                }
                                current.copy(picker = updated)
                            }

                            is QuickOrderPickupPlacePickerState.Suggested -> {
                                // Suggested results fill both lists, favorites first and pickup
                                // places second.
                                val updated = vm?.let {
                                    handler.copyState(
                                        it,
                                        null,
                                        SuccessResult(msg.favoritePlaces),
                                        SuccessResult(msg.pickupPlaces),
                                        msg.hasNext,
                                    )
                                }
                                current.copy(picker = updated)
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    is PickupPlacePickerSummaryChanged -> {
                        val contentState = current.contentState
                        // The new price is applied only when a summary is loaded, and otherwise
                        // contentState is kept as it was. In both cases the picker is closed by
                        // setting it to null.
                        val next = (contentState.data as QuickOrderSummaryState?)
                            ?.let { SuccessResult(it.copy(summaryPrice = intent.value)) } ?: contentState
                        current.copy(contentState = next, picker = null)
                    }

                    is PickupPlacePickerOnError -> {
                        // On error the second list holds the mapped error and hasNext is forced to
                        // false, so no further pages are requested.
                        val updated = vm?.let {
                            handler.copyState(
                                it,
                                null,
                                EmptyDataHolder<Nothing>(),
                                ErrorResult(ErrorHandler.toResourceState(intent.throwable)),
                                false,
                            )
                        }
                        current.copy(picker = updated)
                    }
                }
            }

            14 -> {
                val lifecycle_checked_coercion = first as QuickOrderAction
                val lazyItem = second as EventMessagePresenter
                val cached = p1 as QuickOrderViewState
                // Every action other than the progress and side-effect ones rewrites contentState
                // only when it holds summary data, and otherwise leaves it untouched.
                val next = cached.contentState
                return when {
                    lifecycle_checked_coercion is QuickOrderStartSubmit -> {
                        val working = (next.data as QuickOrderSummaryState?)
                            ?.let { SuccessResult(it.copy(isSubmitting = true)) } ?: next
                        cached.copy(contentState = working)
                    }

                    // This action changes only the dialog flag and leaves the submitting flag
                    // alone.
                    lifecycle_checked_coercion is QuickOrderShowProgress -> {
                        cached.copy(progressDialogVisible = true)
                    }

                    // Stopping a submit clears both the submitting flag and the dialog, so a
                    // dialog opened by ShowProgress is closed here as well.
                    lifecycle_checked_coercion is QuickOrderStopSubmit -> {
                        val working = (next.data as QuickOrderSummaryState?)
                            ?.let { SuccessResult(it.copy(isSubmitting = false)) } ?: next
                        cached.copy(contentState = working, progressDialogVisible = false)
                    }

                    lifecycle_checked_coercion is QuickOrderError2 -> {
                        val localized = ErrorHandler.toLocalizedText(ErrorMessages.processingError, lifecycle_checked_coercion.throwable)
                        // The message is shown while the reducer runs, before the new state is
                        // returned, so each invocation shows the message once more.
                        lazyItem.showMessage(ErrorEventMessage(localized, null))
                        val freshStrings = (next.data as QuickOrderSummaryState?)
                            ?.let { SuccessResult(it.copy(isSubmitting = false)) } ?: next
                        cached.copy(contentState = freshStrings, progressDialogVisible = false)
                    }

                    lifecycle_checked_coercion is QuickOrderSideEffect -> {
                        cached.copy(sideEffect = lifecycle_checked_coercion.sideEffect)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            15 -> {
                val handler = first as QuickOrderViewModel
                val fresh = second as Throwable
                val cached = p1 as QuickOrderViewState
                // This is the same error update as PickupPlacePickerOnError in kind 13, except
                // that the thrown value comes from the captured second value and the last argument
                // is null instead of false.
                val current = cached.picker
                return cached.copy(
                    picker = current?.let {
                        handler.copyState(
                            it,
                            null,
                            EmptyDataHolder<Nothing>(),
                            ErrorResult(ErrorHandler.toResourceState(fresh)),
                            null,
                        )
                    },
                )
            }

            16 -> {
                val scrollDirection = first as DragState
                val start2P = second as DragTarget
                val coord = (p1 as DragDelta).offset
                // The offset is passed through scaleOffset with a sign of -1 when the drag is
                // reversed and 1 otherwise, before one axis is taken out of it.
                val sign = if (scrollDirection.isReversed) -1f else 1f
                val scaled = scaleOffset(sign, coord)
                // Vertical takes the low 32 bits of the packed offset, horizontal the high 32 bits.
                val pointerOffset = Float.fromBits((if (scrollDirection.orientation == Orientation.Vertical) scaled and 0xFFFFFFFFL else scaled shr 32).toInt())
                // The extracted axis value goes through the decay's applyDelta, and the result of
                // that is what reaches the target.
                start2P.applyAlpha(scrollDirection.decay.applyDelta(pointerOffset))
                return Unit
            }

            17 -> {
                val store = first as TaggedHolder
                val apply = second as RequestTrace
                p1 as Throwable
                (store.value as TraceRecorder).record(apply)
                return Unit
            }

            18 -> {
                val compute = first as DragCallbackHolder
                val raw = second as ReturnReasonEmitCont
                val coord = (p1 as DragDelta).offset
                // This reads the axis the same way as kind 16, but the reversed flag and the
                // orientation come from the captured second value, and there is no decay step.
                val sign = if (raw.reversed) -1f else 1f
                val scaled = scaleOffset(sign, coord)
                val pointerOffset = Float.fromBits((if (raw.orientation == Orientation.Vertical) scaled and 0xFFFFFFFFL else scaled shr 32).toInt())
                // compute.kind selects the receiver: 0 calls a plain float callback, 1 drags the
                // cross-sell state, and any other value converts the offset and combines it into
                // the pointer events.
                when (compute.kind) {
                    0 -> (compute.target as FloatCallbackHolder).callback.invoke(pointerOffset)

                    1 -> {
                        val bounds = compute.target as CrossSellState
                        bounds.onDrag(pointerOffset)
                    }

                    else -> {
                        val pointerScope = compute.target as PointerInput
                        HashCombiner.update(pointerScope.events, pointerScope.convert(pointerOffset))
                    }
                }
                return Unit
            }

            19 -> {
                val mutableSharedFlow5 = first as AnimationTarget
                val stack = second as Interpolator2
                val mutableStateFlow3 = p1 as DragDelta
                // Unlike kinds 16 and 18, the reversed flag here comes from the delta itself and
                // the orientation comes from the captured interpolator.
                val sign = if (mutableStateFlow3.reversed) -1f else 1f
                val const = mutableStateFlow3.offset
                // The single offset value is packed into one axis chosen by orientation and then
                // signed. The packed result is dispatched with the fixed argument 1.
                val scaled = scaleOffset(sign, if (stack.orientation == Orientation.Horizontal) packOffset(0f, 0f, 1, const) else packOffset(0f, 0f, 2, const))
                mutableSharedFlow5.dispatch(1, scaled)
                return Unit
            }

            20 -> {
                val output = first as SectionsContent
                val handle = second as (Float) -> Unit
                // p1 must be a Long, but its value is not used.
                p1 as Long
                val left = output.accumulated
                // The field is reset to zero before handle runs, so anything added while handle is
                // running stays for the next call instead of being wiped out.
                output.accumulated = 0f
                handle(left)
                return Unit
            }

            21 -> {
                val lifecycleOwner = first as LifecycleOwner
                val lifecycleBuilder = second as CartContentViewModel
                p1 as DisposableEffectScope
                // This follows the same pattern as kind 12, with a different observer variant that
                // is bound to the cart content view model and its own disposal variant.
                val eventObserver = ScreenLifecycleObserver(3, lifecycleBuilder)
                lifecycleOwner.lifecycle.addObserver(eventObserver)
                return NavigationSideEffectContinuation(lifecycleOwner, 6, eventObserver)
            }

            22 -> {
                val staggeredGrid = first as List<GiftGroup>
                val store = second as Function2<Any?, Any?, Unit>
                val section = p1 as ListRenderer
                // The sheet header is always the first cell, so an empty group list produces that
                // header alone.
                section.gridItem(null, StateMappingFunction(1), GiftSelectionSheetLambda, 5)
                for (group in staggeredGrid) {
                    section.gridItem(null, StateMappingFunction(2), androidx.compose.runtime.internal.composableLambdaInstance(1034984001, true, GiftGroupItemContent(group, 0)), 5)
                    section.gridItem(null, IndexedStateMapper(29), androidx.compose.runtime.internal.composableLambdaInstance(-1943197064, true, GridSpacerContent(6)), 5)
                    // The extra header appears only for groups that allow more than one gift: a
                    // maxGiftSelectable of 1 skips it and 2 shows it.
                    if (group.maxGiftSelectable > 1) {
                        section.gridItem(null, StateMappingFunction(0), androidx.compose.runtime.internal.composableLambdaInstance(-457454948, true, GiftGroupItemContent(group, 1)), 5)
                    }
                    // Each gift becomes a cell that receives the shared callback and its group,
                    // placed after that group's headers and before the next group.
                    group.gifts.forEach {
                        section.gridItem(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1623728072, true, ComposeContentLambda(it, store, group, 7)), 7)
                    }
                }
                return Unit
            }

            23 -> {
                val serviceInfo = first as PickServiceInfo
                val getent = second as (Any?) -> Unit
                val lazyListScope = p1 as LazyListScope
                (lazyListScope as LazyListScope).items(serviceInfo.group.services.size, null, IndexedItemLambda(serviceInfo.group.services, 6), androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ListItemRenderer(serviceInfo.group.services, getent, serviceInfo, 7)))
                return Unit
            }

            24 -> {
                val errorId = first as EmailValidationOutput
                val onCancel = second as Box2BoxSummaryViewModel
                val inner = p1 as Box2BoxSummaryViewState
                // The state is transformed through mapValue instead of being replaced. Kinds 24
                // and 25 differ only in the captured validation output and the variant number
                // passed to BririNo.
                return inner.copy(state = mapValue(inner.state, BririNo(errorId, onCancel, 27)))
            }

            25 -> {
                val formHolder = first as ValueValidationOutput
                val ctaController = second as Box2BoxSummaryViewModel
                val root = p1 as Box2BoxSummaryViewState
                return root.copy(state = mapValue(root.state, BririNo(formHolder, ctaController, 26)))
            }

            26 -> {
                val phoneField = first as PhoneFormFieldState
                val store = second as Box2BoxSummaryViewModel
                val cached = p1 as Box2BoxSummaryViewState
                // The phone field update is applied the same way, through mapValue, with a
                // modifier that is bound to the view model.
                return cached.copy(state = mapValue(cached.state, PhoneFieldModifier(phoneField, store)))
            }

            27 -> {
                val resource = first as LocalizedText
                val store = second as CartSummaryViewModel
                val inner = p1 as PersonalDataState
                // The error message is always set as a one-shot event, whether or not any data has
                // been loaded.
                val persistent = OneShotEvent(ErrorEventMessage(resource, null))
                val dataState = inner.dataState
                val failed = dataState.data as CartSummaryLoadedState?
                return inner.copy(
                    event = persistent,
                    dataState = failed?.let {
                        // The ISIC consent is replaced by whatever contentRouter returns for false
                        // and an unchecked optional checkbox. A missing isicForm stays null, and a
                        // state without loaded cart data is kept as it was.
                        SuccessResult(it.copy(isicForm = it.isicForm?.copy(consent = store.contentRouter.invoke(false, CheckBoxState.ShownOptional(false)) as CheckBoxState)))
                    } ?: dataState,
                )
            }

            28 -> {
                val event = first as CartSummaryEvent
                val recorder = second as CartSummaryViewModel
                val current = p1 as PersonalDataState
                return when (event) {
                    is LoadingState -> current.copy(isLoading = true)
                    is NavigationState -> current.copy(sideEffect = event.sideEffect, isLoading = false)
                    is InvalidFieldsState -> {
                        // Two mappers are built from the same event, variant 1 for plain form
                        // fields and variant 0 for phone fields.
                        val errors = FieldMapper(event, 1)
                        val invalidStates = FieldMapper(event, 0)
                        // The first key of the invalid fields becomes the validation event, so
                        // event.fields must not be empty, otherwise first throws
                        // NoSuchElementException.
                        val problems = event.fields.keys.first()
                        val validationError = OneShotEvent(problems)
                        var dataState = current.dataState
                        val stateValue = dataState.data as CartSummaryLoadedState?
                        if (stateValue != null) {
                            val userBillingForm = stateValue.userBillingForm
                            val deliveryForm = stateValue.deliveryForm
                            val shortInfoWithPhone = stateValue.shortInfoWithPhone
                            // Required billing fields are always remapped, while optional fields
                            // and the delivery and short-info forms are remapped only when
                            // present. When no cart data is loaded, only the loading flag and the
                            // event change.
                            val updatedStrings = stateValue.copy(
                                userBillingForm = userBillingForm.copy(
                                    name = errors(userBillingForm.name) as FormFieldState,
                                    street = errors(userBillingForm.street) as FormFieldState,
                                    city = errors(userBillingForm.city) as FormFieldState,
                                    zip = errors(userBillingForm.zip) as FormFieldState,
                                    phone = userBillingForm.phone?.let { invalidStates(it) as PhoneFormFieldState },
                                ),
                                deliveryForm = deliveryForm?.copy(
                                    name = errors(deliveryForm.name) as FormFieldState,
                                    firm = deliveryForm.firm?.let { errors(it) as FormFieldState },
                                    street = deliveryForm.street?.let { errors(it) as FormFieldState },
                                    city = deliveryForm.city?.let { errors(it) as FormFieldState },
                                    zip = deliveryForm.zip?.let { errors(it) as FormFieldState },
                                    note = deliveryForm.note?.let { errors(it) as FormFieldState },
                                ),
                                shortInfoWithPhone = shortInfoWithPhone?.copy(
                                    phone = invalidStates(shortInfoWithPhone.phone) as PhoneFormFieldState,
                                ),
                            )
                            dataState = SuccessResult(updatedStrings)
                        }
                        current.copy(
                            isLoading = false,
                            stateEvent = validationError,
                            dataState = dataState,
                        )
                    }

                    is SideEffectState -> {
                        current.copy(pending = event.value)
                    }

                    is ErrorState -> {
                        // The view model receives the finish-error intent while the reducer runs,
                        // before the state carrying the error message is returned.
                        recorder.onIntent(CartSummaryIntent.OnOrderFinishError)
                        current.copy(
                            event = OneShotEvent(ErrorEventMessage(ErrorHandler.toErrorText(event.error), null)),
                            isLoading = false,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val controller = first as RouteNavigator
                val unsubscribe = second as o0_2?
                val entry = p1 as NavCommandWithFinish
                // Nothing happens without the second value, not even the finish step, so a null
                // value drops the navigation entirely.
                if (unsubscribe != null) {
                    entry.navCommand.execute(NavigationContext(controller, unsubscribe))
                    // The command runs first, and the finish is called only afterwards and only
                    // when the entry allows it.
                    if (entry.canFinish) {
                        controller.navController.finish()
                    }
                }
                return Unit
            }
        }
    }
}
