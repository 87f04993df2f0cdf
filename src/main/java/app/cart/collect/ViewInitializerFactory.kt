/*
 * Runs one of 30 behaviours for one captured target, chosen by kind: 0 through 28 are matched
 * explicitly and any other value, negatives included, falls to the last branch. Each branch casts
 * target to the type it needs, so a kind paired with the wrong target throws ClassCastException.
 * Most fragment branches decode a bundle stored under a fixed argument key through the same call,
 * then wrap the non-null result in that screen's OnViewInitialized intent. Other branches fire a
 * callback, send a view-model intent or compute a small value, and return Unit when there is
 * nothing to give back.
 */
package app.cart.collect

import android.content.Context
import androidx.lifecycle.Lifecycle
import args.AppUpdateArgs
import cz.pridador.base.android.account.ui.fragment.news.UserNewsFragment
import cz.pridador.base.android.account.ui.fragment.studentform.StudentFormPopupFragment
import cz.pridador.base.android.account.ui.fragment.twofactor.TwoFactorPopupFragment
import cz.pridador.base.android.delivery.payment.option.ui.fragment.CalmeVanFragment
import cz.pridador.base.android.detail.review.ui.fragment.list.DetailReviewListFragment
import cz.pridador.base.android.detail.review.ui.fragment.myreview.MyReviewListFragment
import cz.pridador.base.android.detail.review.ui.fragment.report.ReportReviewFragment
import cz.pridador.base.android.detail.review.ui.fragment.write.DetailWriteReviewFragment
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.android.paymentcard.ui.fragment.PaymentCardPickerFragment
import cz.pridador.base.android.setup.ui.fragment.AppUpdateFragment
import cz.pridador.base.android.setup.ui.fragment.SelroZaFragment
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapIntent
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxInfoIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.eshop.courier.tracking.ui.fragment.CourierTrackingMapFragment
import app.ui.components.NumberVisualTransformation
import kotlinx.serialization.json.Json

// Zero-argument callbacks for several screens, the one to run is selected by kind.
class ViewInitializerFactory(val kind: Int, val target: Any) : () -> Any? {

    /**
     * The Any? return lets each branch yield its own type: Unit, an intent, a Boolean, a Float, a
     * list of pairs, a buffer or the target itself.
     */
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val state = target as CrossSellState
                // A null onClick makes this branch a no-op even when it is enabled.
                if (!state.disabled.value) {
                    state.onClick?.invoke()
                }
                Unit
            }
            1 -> {
                val holder = target as CrossSellHolder
                // Both calls run only while selection is non-null; otherwise nothing happens and
                // Unit is returned.
                if (holder.selection != null) {
                    vd1.o_2.f1(holder.items, IndexedLambda(2))
                    holder.requests?.c()
                }
                Unit
            }
            2 -> i71.u0_2.w(target as AdditionalActionViewModel, IndexedLambda(9))
            3 -> {
                val impl = (target as androidx.navigation.NavBackStackEntry).h
                // The two checks require the entry to be on the back stack and not yet destroyed
                // before anything is read; either failure throws IllegalStateException with the
                // message shown.
                if (!impl.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.j.d == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (aj.b_2.i(impl.a, impl.m.value as androidx.lifecycle.j1_2, 4).a(x7.b_2::class) as x7.b_2).b
            }
            4 -> {
                val fragment = target as CourierTrackingMapFragment
                // Unlike the other fragment branches this uses arguments?. Missing arguments and a
                // missing bundle therefore both end in requireNotNull throwing
                // IllegalArgumentException.
                val params = fragment.arguments?.getBundle("CourierTrackingParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, CourierTrackingParams::class)
                } as CourierTrackingParams?
                CourierTrackingMapIntent.OnViewInitialized(requireNotNull(params))
            }
            5 -> {
                val fragment = target as UserNewsFragment
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. getBundle returns null for an absent key, which requireNotNull turns
                // into IllegalArgumentException; the other bundle branches follow the same
                // pattern.
                val form = fragment.requireArguments().getBundle("Form")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, Form::class)
                }
                UserNewsIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            6 -> {
                val fragment = target as DetailReviewListFragment
                val params = fragment.requireArguments().getBundle("DetailReviewParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, DetailReviewParams::class)
                }
                DetailReviewListIntent.OnViewInitialized(requireNotNull(params) as DetailReviewParams)
            }
            7 -> {
                val node = (target as v1.d0_2).j
                // The value is passed on only when non-null, and Unit is returned either way.
                if (node != null) {
                    n4.m_2.g(node)
                }
                Unit
            }
            8 -> (target as v2.l).d.value as v2.u_2
            9 -> (target as ro0.a_2).invoke(true) as i71.t_2
            10 -> fe.ld_2.d(target as Context)
            11 -> {
                val fragment = target as MyReviewListFragment
                val form = fragment.requireArguments().getBundle("Form")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, Form::class)
                }
                MyReviewListIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            12 -> {
                val fragment = target as PaymentCardPickerFragment
                val decoded = fragment.requireArguments().getBundle("PaymentCardPickerParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, PaymentCardPickerParams::class)
                }
                // Only reason and paymentId reach the intent; the decoded params object itself is
                // not kept.
                val params = requireNotNull(decoded) as PaymentCardPickerParams
                PaymentCardPickerIntent.OnViewInitialized(params.reason, params.paymentId)
            }
            13 -> {
                val fragment = target as AppUpdateFragment
                val args = fragment.requireArguments().getBundle("args")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, AppUpdateArgs::class)
                }
                // The intent receives the decoded args' params property, not the args object.
                AppUpdateIntent.OnViewInitialized((requireNotNull(args) as AppUpdateArgs).params)
            }
            14 -> {
                val fragment = target as SelroZaFragment
                // Here the argument is a JSON string rather than a bundle. A missing key fails in
                // requireNotNull, and malformed JSON makes decodeFromString throw a
                // SerializationException.
                val string = requireNotNull(fragment.requireArguments().getString("OpenAppParams"))
                val params = Json.decodeFromString(OpenAppParams.serializer(), string)
                SelroZaIntent.OnViewInitialized(params)
            }
            15 -> ((target as cy0.d_2).g as a61.v_2).invoke()
            16 -> {
                val fragment = target as StudentFormPopupFragment
                val params = fragment.requireArguments().getBundle("StudentFormParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, StudentFormParams::class)
                }
                StudentFormIntent.OnViewInitialized(requireNotNull(params) as StudentFormParams)
            }
            17 -> {
                val fragment = target as CalmeVanFragment
                val form = fragment.requireArguments().getBundle("Form")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, Form::class)
                }
                CalmeVanIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            18 -> {
                val fragment = target as ReportReviewFragment
                val params = fragment.requireArguments().getBundle("ReportReviewParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, ReportReviewParams::class)
                }
                ReportReviewIntent.OnViewInitialized(requireNotNull(params) as ReportReviewParams)
            }
            // Yields a Boolean that is true only when the value read is strictly above 1.0f, so
            // exactly 1.0f gives false.
            19 -> (target as androidx.compose.runtime.MutableFloatState).h() > 1.0f
            20 -> {
                (target as Actions).onRetryClick?.invoke()
                Unit
            }
            // Hands back the target unchanged; the cast is the only check applied.
            21 -> target as t3.c_2
            // Any value of 1.0f or more maps to full opacity-style 1.0f, and anything lower maps
            // to 0.3f.
            22 -> if ((target as w2.o0_2).invoke() >= 1.0f) 1.0f else 0.3f
            23 -> {
                // Turns the group sizes into (offset, size) pairs, each offset being the end of the previous group
                val formats = (target as NumberVisualTransformation).formats as Iterable<Int>
                // With formats 3, 3, 4 the mapped pairs are (0,3), (0,3), (0,4), and runningReduce
                // yields (0,3), (3,3), (6,4). Empty formats yield an empty list.
                formats.map { 0 to it }.runningReduce { previous, group ->
                    (previous.first + previous.second) to group.second
                }
            }
            24 -> {
                // A fresh buffer is created, passed together with the byte array to the next call,
                // and then returned.
                val buffer = pf1.a_2()
                wk.c_2.W(buffer, target as ByteArray)
                buffer
            }
            25 -> {
                val fragment = target as TwoFactorPopupFragment
                // Bundle.getInt yields 0 when smsId is absent, so unlike the bundle branches this
                // one does not fail on a missing key.
                TwoFactorAccountIntent.OnViewInitialized(fragment.requireArguments().getInt("smsId"))
            }
            26 -> {
                val fragment = target as DetailWriteReviewFragment
                val params = fragment.requireArguments().getBundle("DetailReviewParams")?.let {
                    me1.a_2.W(jj.c_2(kc.e_2.b), it, DetailReviewParams::class)
                }
                DetailWriteReviewIntent.OnViewInitialized(requireNotNull(params) as DetailReviewParams)
            }
            27 -> {
                val node = target as y1.h_2
                node.T.invoke(!node.O)
                Unit
            }
            // This branch and the fallback both forward a fixed intent to a view model and return
            // Unit. The fallback catches every kind outside 0 to 28, so an unexpected kind with a
            // target that is not a LowerBoxViewModel throws ClassCastException.
            28 -> {
                (target as DeliveryReservationViewModel).onIntent(DeliveryReservationIntent.OnCancelClicked)
                Unit
            }
            else -> {
                (target as LowerBoxViewModel).onIntent(LowerBoxInfoIntent.OnSheetClosed)
                Unit
            }
        }
    }
}
