/*
 * Lets many call sites share one single-argument function class. Each instance holds two captured
 * values and a kind, and invoke casts these values and the argument p1 to whatever that branch
 * needs. The branches fall into a few patterns. Some are reducers that return a copy of an
 * incoming view state with fields replaced. Some forward values to view models as intents, or to
 * captured lambdas, and return Unit. Some wrap an incoming UseCaseFlow with switchLatest. The rest
 * set up drawing, map views or an HTTP client. A mismatched type throws ClassCastException, and
 * unlisted kinds reach the final else. The file-level Suppress lets Kotlin compile references to
 * members and types it would otherwise reject as invisible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.intent.payment

import action.MappedFlow
import app.action.flow.SwitchingSuspendLambda
import app.drawing.ActionModelHolder
import adapters.ItemsAdapterState
import adapters.ItemsAdapterStateContent
import addproduct.ReturnReason
import app.afterorder.payment.PaymentResultHolder
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.lifecycle.LifecycleOwner
import availability.Processor
import bridge.BridgeFactory
import bridge.BridgeSessionLambda
import callbacks.CallbackDispatcher
import app.cashback.PaymentMethodsState
import app.complaint.changedescription.ComplaintChangeDescriptionViewState
import configlambdas.CookieConfigLambda
import content.NavigationSideEffectContinuation
import cookies.CookieSupport
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeDescription
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.vision.model.data.Barcode
import cz.pridador.base.lib.vision.viewmodel.VisionIntent
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import defaults.DefaultRequestSupport
import delivery.DeliveryVariantsStep
import drawing.DrawingScope
import drawing.StrokeStyle
import drawops.drawPath
import drawops.drawRect
import effects.AddProductEffects
import app.viewmodel.effects.AddProductStateMapper
import app.mvi.OneShotEvent
import flows.UseCaseFlow
import flows.VisionState
import flows.switchLatest
import graph.GraphRange
import graphics.ColorPalette
import graphics.ShapePath
import graphics.SolidFill
import httpconfig.ApiInterceptorBundle
import intentevents.IntentEventHolder
import launcher.CancellationReasonContinuation
import launcher.FileLauncher
import logout.BridgeResult
import app.identity.logout.CancelledState
import app.identity.logout.Completed
import logout.DeferredLogout
import app.dynamicform.flow.LogoutViewState
import app.intent.mapping.BririNoFunction
import app.state2.MapComponentCallbacks
import com.google.maps.android.compose.MapTagData
import mapsupport.MapViewAttachListener
import com.google.android.gms.maps.MapView
import message.FlowLoader
import app.ui.message.InfoEventMessage
import mvi.CashbackState
import mvi.FilterUpdate
import mvi.FlowSource
import app.mvi.Response
import app.mvi.SuccessResult
import mvi.UserState
import webnavigation.WebNavigationRouter
import navigation.reference.NavigationReference
import app.navigation.compose.NavigationState
import neo.NeoViewState
import app.productdetail.ui.ScreenLifecycleObserver
import order.cancel.OrderCancelViewState
import payment.actions.PaymentCardsListAction
import app.personaldata.PersonalDataViewState
import app.personaldata.PhoneFieldModifier
import place.PlaceFlowFactory
import app.resource.LocalizedText
import app.resource.fromString
import app.resourcestate.ResourceStateBase
import support.DrawTransformer
import app.webview.NavigationWebViewClient
import wiring.AuthorizationStateHolder

// One Function1 shared by many call sites; [kind] selects which behaviour runs.
class MultiInvokeFunction1(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Every branch that returns Unit returns this one captured value.
        val unit = Unit
        when (kind) {
            0 -> {
                val set = primary as Set<String>
                val bririNo = secondary as BririNoFunction
                val qrCodeUri = p1 as AuthorizationStateHolder
                val list = ArrayList<Any?>(set.size)
                // One intent per package name, all built from the same base intent.
                for (s1 in set) {
                    // The base intent is rebuilt for every package, and each copy gets its own
                    // package, so no two list entries share one Intent instance. An empty set
                    // returns an empty list without calling bririNo.
                    val intent = bririNo.invoke(qrCodeUri) as Intent
                    // Copying first keeps setPackage from changing the intent that bririNo
                    // returned.
                    val intent1 = Intent(intent)
                    intent1.setPackage(s1)
                    list.add(intent1)
                }
                // The list has exactly one entry per set element, in the set's iteration order.
                return list
            }
            1 -> {
                val holder = primary as CallbackDispatcher
                val h = secondary as CancellationReasonContinuation
                // holder is invoked with h before the continuation wrapping both, with tag 2, is
                // built and returned.
                holder.invoke(h)
                return NavigationSideEffectContinuation(holder, 2, h)
            }
            2 -> {
                val d = primary as ItemsAdapterState
                val b = secondary as DeliveryReservationViewModel
                val f = p1 as DeliveryVariantsStep
                val c = d as ItemsAdapterStateContent
                // d must actually be ItemsAdapterStateContent or the cast throws. The one-shot
                // event is stored only when notifyReservation is set, but the variants are copied
                // and loading is cleared in every case.
                if (c.notifyReservation) {
                    val l2 = b.reservationProcessor
                    val c1 = OneShotEvent(unit)
                    l2.pendingEvent = c1
                }
                return f.copy(variants = c.variants, isLoading = false)
            }
            3 -> {
                val a = primary as ObroRenViewModel
                val a1 = secondary as WebNavigationRouter
                val j = p1 as UseCaseFlow
                return MappedFlow(j, a, a1, 7)
            }
            4 -> {
                val g0 = primary as LocalizedText
                val o = p1 as NeoViewState
                val l2 = FlowLoader(g0)
                val q = FlowSource(l2)
                // The localized text is wrapped twice, first in FlowLoader and then in FlowSource,
                // to become the web view event. Loading is switched off, and the cart navigation
                // is replaced with a fresh CartCommand.
                return o.copy(webViewEvent = q, isLoading = false, cartButtonNavigationState = CartCommand())
            }
            5 -> {
                val d = primary as (Any?) -> Any?
                val b2 = secondary as DynamicFormValue.Boolean
                // p1 is ignored; the captured boolean value is what gets passed on.
                d.invoke(b2)
                return unit
            }
            6 -> {
                val u = primary as DynamicFormViewModel
                val k = secondary as FileLauncher
                val attachment = p1 as DynamicFormValue.Attachment
                var z = if (attachment.value.onlyImages != false) true else false
                if (z != false) {
                    u.intent(DynamicFormIntent.OnAddImageFileClicked(attachment))
                } else {
                    u.intent(DynamicFormIntent.OnAddFileClicked(attachment))
                    k.launch(arrayOf("*/*"))
                }
                return unit
            }
            7 -> {
                val f = primary as (DynamicFormValue, String) -> Any?
                val value = secondary as DynamicFormValue
                val s1 = p1 as String
                f(value, s1)
                return unit
            }
            8 -> {
                (primary as (DynamicFormValue.Range, Int) -> Any?)(secondary as DynamicFormValue.Range, (p1 as Float).toInt())
                return unit
            }
            9 -> {
                val f = primary as (Any?, Any?) -> Any?
                val j = secondary as Pair<Any?, Any?>
                // The pair's first element is passed as it is, while the second must be a
                // Value.SetValue.Option and goes through copy() first.
                f(j.first, (j.second as Value.SetValue.Option).copy())
                return unit
            }
            10 -> {
                val n = primary as ReturnReason
                val b = secondary as OrderAddProductViewModel
                val j = p1 as UseCaseFlow
                val a = AddProductStateMapper(b, 1)
                val b1 = AddProductEffects(b, 3)
                val b3 = AddProductEffects(b, 4)
                val d = ActionModelHolder(n, a, b1, b3)
                // Kinds 10, 24 and 25 only return switchLatest applied to the incoming flow. The
                // lambda is built from the captured values; here it carries the reason, a state
                // mapper and two effect builders with tags 3 and 4.
                return j.switchLatest(SwitchingSuspendLambda(d, b, 11))
            }
            11 -> {
                val u = primary as CartSummaryViewModel
                val parameter = secondary as VatParameter
                val s1 = p1 as String
                // The new text comes from p1, while the VAT parameter it belongs to was captured.
                u.intent(CartSummaryIntent.OnVatParameterChanged(s1, parameter))
                return unit
            }
            12 -> {
                val c0 = primary as LifecycleOwner
                val b = secondary as CartSummaryViewModel
                val n0 = ScreenLifecycleObserver(1, b)
                // The observer is handed to the owner's lifecycle before the continuation holding
                // both owner and observer, with tag 3, is returned.
                c0.lifecycle.a(n0)
                return NavigationSideEffectContinuation(c0, 3, n0)
            }
            13 -> {
                val s = primary as PersonalDataViewModel
                val state = secondary as PhoneFormFieldState
                val z0 = p1 as PersonalDataViewState
                var a3: UserState = z0.contentState
                // contentState is unwrapped by invoking it. If that yields no
                // UserDataContentState, contentState is kept unchanged. Otherwise only
                // basicForm.phone is replaced and the result is rewrapped in SuccessResult.
                val state1 = a3.invoke() as UserDataContentState?
                if (state1 != null) {
                    val state2 = state1.copy(basicForm = state1.basicForm.copy(phone = state))
                    a3 = SuccessResult(state2)
                }
                // The user is always rebuilt through vatIdHandler with a PhoneFieldModifier(state,
                // 0), whether or not contentState changed, and the result must be an AuthUserWeb.
                return z0.copy(
                    contentState = a3,
                    user = s.vatIdHandler.invoke(z0.user, PhoneFieldModifier(state, 0)) as AuthUserWeb,
                )
            }
            14 -> {
                val r = primary as NavigationState
                val d = secondary as (NavigationReference?) -> Any?
                val intValue = p1 as Int
                // Only ranges at the single position intValue are queried, and only the first one
                // found is used. d is called exactly once. For example, if position 5 falls in a
                // range whose key has a reference, d gets that reference; if the key has none, or
                // no range covers 5, d gets null.
                val e = r.graph.rangesAt(intValue, intValue).firstOrNull() as GraphRange?
                if (e != null) {
                    val c = r.navigationReferences[e.key] as NavigationReference?
                    if (c != null) {
                        d.invoke(c)
                        return unit
                    }
                }
                // No reference at this position.
                d.invoke(null)
                return unit
            }
            15 -> {
                val f = primary as (Context, Any?) -> Any?
                val a = secondary as () -> Any?
                val context = p1 as Context
                // f builds the MapView from the context and a's current value. A
                // MapComponentCallbacks for that view is then registered on the context, and both
                // it and o are stored in the view's tag. The same o is also given to the
                // attach-state listener.
                val h = f.invoke(context, a.invoke()) as MapView
                val t = MapComponentCallbacks(h)
                context.registerComponentCallbacks(t)
                val o = androidx.lifecycle.o_2(h)
                h.setTag(MapTagData(t, o))
                h.addOnAttachStateChangeListener(MapViewAttachListener(o))
                return h
            }
            16 -> {
                val n = primary as UserState
                val e1 = secondary as CashbackState
                val r = p1 as PaymentMethodsState
                // The two captured values are passed to copy positionally, so their order decides
                // which fields they fill.
                return r.copy(n, e1)
            }
            17 -> {
                val k = primary as ComplaintChangeDescription
                val s1 = secondary as String
                val u = p1 as ComplaintChangeDescriptionViewState
                // The loaded description is wrapped as a success, while the edited text is stored
                // separately as newDescription.
                return u.copy(description = SuccessResult(k), newDescription = s1)
            }
            18 -> {
                val k = primary as ShapePath
                val k1 = secondary as ShapePath
                val e = p1 as DrawingScope
                val n = e.drawContext
                val w = n.size
                // The canvas is saved before clipping. The finally block restores it and the saved
                // size even if drawing throws, so the clip to k and the 40%-alpha black fill stay
                // inside this block.
                n.canvas.save()
                try {
                    // Dim everything inside the clip path.
                    (n.transform as DrawTransformer).clipPath(k, 0)
                    val b2 = ColorPalette.withAlpha(0.4f, ColorPalette.BLACK)
                    e.drawRect(SolidFill(b2))
                }
                finally {
                    n.canvas.restore()
                    n.size = w
                }

                val c2 = ColorPalette.WHITE
                val fill = SolidFill(c2)
                // The white outline of k1 is drawn after the restore, so it is not clipped by k.
                // Its width is 2 converted by e.toPx.
                val strokeWidth = e.toPx(2)
                val strokeStyle = StrokeStyle(strokeWidth)
                e.drawPath(k1, fill, style = strokeStyle)
                return unit
            }
            19 -> {
                val t = primary as VisionState
                val u = secondary as VisionViewModel
                val barcode = p1 as Barcode
                // t is invoked with Unit before the scanned barcode is sent to the view model as
                // an intent.
                t.invoke(unit)
                u.intent(VisionIntent.OnCodeScanned(barcode))
                return unit
            }
            20 -> {
                val f = primary as (Any?, Any?) -> Any?
                val reason = secondary as OblaVelCancellationReasons.Reason
                val s1 = p1 as String
                f(reason, s1)
                return unit
            }
            21 -> {
                val g = primary as BridgeResult
                val a = secondary as LogoutViewModel
                val h = p1 as LogoutViewState
                // The three result types each set the view state differently, and any other
                // BridgeResult throws NoWhenBranchMatchedException. A cancelled logout clears
                // pendingStateToVerify, a deferred one stores the value it carries, and a
                // completed one leaves that field unchanged. Only the completed case posts a
                // one-shot event, and only when logoutProcessor is not null.
                val h2 = if (g is CancelledState) {
                    h.copy(pendingStateToVerify = null, sideEffect = g.sideEffect)
                } else if (g is DeferredLogout) {
                    val pendingStateToVerify = g.pendingStateToVerify
                    val sideEffect = g.sideEffect
                    h.copy(pendingStateToVerify = pendingStateToVerify, sideEffect = sideEffect)
                } else {
                    if (g !is Completed) {
                        throw NoWhenBranchMatchedException()
                    }
                    val j = a.logoutProcessor
                    j?.pendingEvent = OneShotEvent(unit)
                    h.copy(sideEffect = g.sideEffect)
                }
                return h2
            }
            22 -> {
                val g0 = primary as LocalizedText
                val list = secondary as List<*>
                val p = p1 as OrderCancelViewState
                // The cancel screen gets the title, the list wrapped as a success and loading
                // switched off, all in one copy.
                return p.copy(title = g0, specialInfos = SuccessResult(list), isLoading = false)
            }
            23 -> {
                val action = primary as AppAction
                val d = secondary as PaymentCardsListAction
                val q = action.form.values
                val list = ArrayList<Any?>()
                // Names are matched case-sensitively against "Message". Among the matches, only
                // the first TextValue is used, and any other value types are skipped. If nothing
                // matches or its value is null, no message is shown.
                for (o2 in q) if ((o2 as Value).name.contentEquals("Message")) list.add(o2)
                val textValue = list.firstOrNull { it is Value.TextValue } as? Value.TextValue
                val value = textValue?.value
                if (value != null) {
                    d.messages.show(InfoEventMessage(LocalizedText.fromString(value), null))
                }

                return unit
            }
            24 -> {
                val f = primary as PlaceFlowFactory
                val c = secondary as PlaceViewModel
                val j = p1 as UseCaseFlow
                return j.switchLatest(SwitchingSuspendLambda(f, c, 15))
            }
            25 -> {
                val r = primary as PaymentResultHolder
                val c = secondary as BridgeFactory
                val j = p1 as UseCaseFlow
                return j.switchLatest(BridgeSessionLambda(r, c))
            }
            26 -> {
                val request = primary as WebResourceRequest
                val h = secondary as NavigationWebViewClient
                val e = p1 as ApiInterceptorBundle
                e.followRedirects = false
                // Redirects are never followed. expectSuccess is false for main-frame requests and
                // true for all other requests. The cookie plugin is configured with this web view
                // client, and the default-request plugin with IntentEventHolder(9).
                e.expectSuccess = !request.isForMainFrame
                e.install(CookieSupport.plugin, CookieConfigLambda(18, h))
                e.install(DefaultRequestSupport.plugin, IntentEventHolder(9))
                return unit
            }
            27 -> {
                val a = primary as CategoryAvailabilityFilterViewModel
                val i = secondary as Processor
                // Kinds 27 and 28 differ only in the tag, 1 versus 0. Kind 27 passes p1 through
                // without a cast, while kind 28 requires a ResourceStateBase.
                return a.updateState(FilterUpdate(i, 1, p1))
            }
            28 -> {
                val a = primary as CategoryAvailabilityFilterViewModel
                val i = secondary as Processor
                val p = p1 as ResourceStateBase
                return a.updateState(FilterUpdate(i, 0, p))
            }
            else -> {
                val f = primary as (Any?, Throwable) -> Any?
                val e1 = secondary as Throwable
                val v = p1 as Response
                // f receives the response first and the captured throwable second, and it must
                // return a Response or the cast throws.
                return f.invoke(v, e1) as Response
            }
        }
    }
}
