package complaint.guide.ui

import app.ui.content.k3_2
import a4.h0_2
import app.flow3.k2_2
import app.flow3.w1_2
import ui.text.font.w_2
import app.cache.p1_2
import app.ui.compose2.s0_2
import app.ui.compose2.v1_2
import app.ui.compose2.z0_2
import cz.pridador.base.api.catalog.api.model.data.Whisperer
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.delivery.personal.model.data.filter.Filter
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.place.ReservationInfo
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText
import cz.pridador.base.lib.delivery.personal.model.data.search.NearPlace
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import cz.pridador.base.lib.detail.review.common.model.list.data.DownloadImageUrl
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviewed
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewedProgress
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ServicePromoBanner
import cz.pridador.base.lib.order.complaint.guide.model.place.data.PlacesInfo
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import f0.p0_2
import app.ui2.de_2
import app.ui2.ub
import app.util.v8_2
import app.mvi.u0_2
import j1.d1_2
import app.messaging.internal.s_2
import app.resource.g0_2
import l4.c2_2
import l4.n1_2
import l4.t0_2
import l4.w0_2
import app.coroutines2.j2_2
import n3.r_2
import app.payment.flow.n0_2
import app.ui3.a0_2
import app.ui3.a2_2
import app.ui3.c0_2
import app.ui3.d0_2
import app.ui3.f2_2
import app.ui3.h2_2
import app.ui3.l2_2
import app.ui3.v0_2
import app.ui3.v2_2
import app.cart.collect.ed_2
import app.cart.collect.kc_2
import app.cart.collect.lb_2
import app.cart.collect.na_2
import app.cart.collect.ra_2
import app.theme.color.i0_2
import ud1.z_2
import app.serialization.factory.o0_2
import app.ui.components.t1_2
import xe1.j1_2
import app.compose3.u_2
import app.common4.m1_2
import app.common4.w2_2

/**
 * Three-argument lambda whose body is chosen by [kind]; [target] is the captured value the body works on.
 */
public class ScreenContent(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
) : ke1.g_2<Any?, Any?, Any?, Any?> {
    /**
     * The branch is chosen by kind, and each kind casts target, first, second and third to the
     * types that kind expects. A wrong pairing of kind and target fails with ClassCastException at
     * the first cast. Kinds 0 to 28 are listed; every other value, negative ones included, falls
     * through to the ShoppingListTab branch at the end.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
    0 -> {
        val banner = target as ServicePromoBanner
        val scope = first as t1.d_2
        val composer = second as z2.l
        var changed = third as Int
        // When the low bits (and 6) are zero, no state has been recorded for scope yet. The result
        // of f(scope) then sets bit 4 or bit 2. For example, changed = 0 becomes 4 or 2, and the
        // check below then reads the updated value.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as z2.p_2).f(scope)) 4 else 2
        }
        val composerImpl = composer as z2.p_2
        // Whether to run the body depends on bit 1 and on whether the masked bits differ from 18.
        // A value of exactly 18 under mask 0x13 takes the else branch and calls V() instead of
        // emitting the banner.
        if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
            // The enter and exit specs are built with the same arguments (0, 400, null, 5), so
            // changing one without the other makes the two directions differ.
            val enterSpec: d1_2 = j1.d_2.s(0.0F, 400.0F, null, 5)
            val packedOffset = 1L
            // The same 1L fills both 32-bit halves: (1 and 0xffffffff) or (1 shl 32) =
            // 0x0000000100000001. Use one value for both halves, because a value over 32 bits
            // would be cut by the mask in the low half.
            val placementSpec: d1_2 = p0_2.i(0.0F, 400.0F, 1, (packedOffset and 0xffffffffL) or (packedOffset shl 32))
            val exitSpec: d1_2 = j1.d_2.s(0.0F, 400.0F, null, 5)
            ServicePromoBannerViews.servicePromoBanner(banner, v1.k_2(enterSpec, placementSpec, exitSpec), composerImpl, 0)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 1 returns an app bar value instead of z_2.a. The c0 group opened here is closed by the
    // q(false) just before that value is returned.
    1 -> {
        val state = target as z2.v2_2
        val screenScope = first as z0_2
        val composer = second as z2.l
        val composerImpl = composer as z2.p_2
        composerImpl.c0(1219131054)
        // items is null when the state value holds no CategoryListItems. The title is then null
        // and the fallback below is used.
        val items = (state.value as i71.n_2).a() as CategoryListItems?
        var titleText: String? = null
        val title: g0_2? = items?.title
        // Both branches leave the group nesting balanced. The null branch opens and closes an
        // empty group, and the other branch passes its own group key to j1_2.m.
        if (title == null) {
            composerImpl.c0(889839498)
            composerImpl.q(false)
        } else {
            titleText = j1_2.m(composerImpl, -941126825, title, composerImpl, false)
        }
        // When the result of p1_2.c is null, the title comes from the state type. An i71.m_2 state
        // gets a resource string; any other state gets an empty string, so screenTitle is never
        // null past this block.
        var screenTitle: String? = p1_2.c(titleText)
        if (screenTitle == null) {
            if ((state.value as i71.n_2) is i71.m_2) {
                composerImpl.c0(-941119625)
                screenTitle = te1.a_2.a0(lf0.b_2.G, composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.c0(890077360)
                composerImpl.q(false)
                screenTitle = ""
            }
        }
        val appBar: ca1.u0_2 = h0_2.e(screenScope, screenTitle)
        composerImpl.q(false)
        appBar
    }

    // Kinds 2, 5, 6, 8, 9, 11 and later ones use mask 0x11 and compare with 16, because no scope
    // bits (6) are checked in them.
    2 -> {
        val placesInfo = target as PlacesInfo
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            // The click lambda is stored once per slot. It is created only when the slot still
            // holds the z2.k_2.a sentinel, so later passes reuse the same instance.
            var onPlaceClick = composerImpl.N()
            if (onPlaceClick === z2.k_2.a) {
                onPlaceClick = po.k_2(13)
                composerImpl.n0(onPlaceClick)
            }
            fa1.l.a(null, placesInfo, null, null, onPlaceClick as ke1.d_2, null, composerImpl, 224640, 65)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    3 -> {
        val whisperer = target as Whisperer
        val scope = first as t1.d_2
        val composer = second as z2.l
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as z2.p_2).f(scope)) 4 else 2
        }
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
            // Whisperer must be Empty or Suggest. Any other subtype throws
            // NoWhenBranchMatchedException, so adding a subtype needs a new branch here.
            val headerText: k91.c0_2 = when (whisperer) {
                is Whisperer.Empty -> lf0.d_2.d
                is Whisperer.Suggest -> lf0.d_2.e
                else -> throw NoWhenBranchMatchedException()
            }
            val header = te1.a_2.a0(headerText, composerImpl)
            // These specs match the ones in kind 0: 0, 400, null, 5, and a packed value with 1 in
            // both halves.
            val enterSpec: d1_2 = j1.d_2.s(0.0F, 400.0F, null, 5)
            val packedOffset = 1L
            val placementSpec: d1_2 = p0_2.i(0.0F, 400.0F, 1, (packedOffset and 0xffffffffL) or (packedOffset shl 32))
            val exitSpec: d1_2 = j1.d_2.s(0.0F, 400.0F, null, 5)
            qo.p_2.n(0, header, v1.k_2(enterSpec, placementSpec, exitSpec), composerImpl)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 4 runs without a skip check, so every handler is resolved on each call.
    4 -> {
        val viewModel = target as FeedbackViewModel
        val composer = second as z2.l
        val stateFlow: w1_2 = viewModel.g
        val composerImpl = composer as z2.p_2
        val empty = z2.k_2.a
        var instanceChanged: Boolean
        var remembered: Any?

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 4)
            composerImpl.n0(remembered)
        }
        val firstAction = remembered as ke1.a_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 14)
            composerImpl.n0(remembered)
        }
        val firstHandler = remembered as ke1.d_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 7)
            composerImpl.n0(remembered)
        }
        val secondAction = remembered as ke1.a_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 15)
            composerImpl.n0(remembered)
        }
        val secondHandler = remembered as ke1.d_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.i_2(viewModel, 2)
            composerImpl.n0(remembered)
        }
        val callback = remembered as ke1.f_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 16)
            composerImpl.n0(remembered)
        }
        val thirdHandler = remembered as ke1.d_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 17)
            composerImpl.n0(remembered)
        }
        val fourthHandler = remembered as ke1.d_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 8)
            composerImpl.n0(remembered)
        }
        val thirdAction = remembered as ke1.a_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 18)
            composerImpl.n0(remembered)
        }
        val fifthHandler = remembered as ke1.d_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 9)
            composerImpl.n0(remembered)
        }
        val fourthAction = remembered as ke1.a_2

        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 5)
            composerImpl.n0(remembered)
        }
        val fifthAction = remembered as ke1.a_2

        // The twelfth remembered lambda is passed straight into the call below without a named
        // local.
        instanceChanged = composerImpl.h(viewModel)
        remembered = composerImpl.N()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 6)
            composerImpl.n0(remembered)
        }
        // The arguments follow the order in which the lambdas were built: actions c_2 4, 7, 8, 9,
        // 5 and 6, with handlers b_2 14 to 18 and i_2 2 between them.
        qr.k_2.j(
            stateFlow, firstAction, firstHandler, secondAction, secondHandler, callback, thirdHandler,
            fourthHandler, thirdAction, fifthHandler, fourthAction, fifthAction, remembered as ke1.a_2,
            composerImpl, 0,
        )
        z_2.a
    }

    5 -> {
        val option = target as Value.SetValue.Option
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val paddedModifier: r_2 = r1.m_2.v(n3.o_2.a, 16f)
            kc_2.b(
                option.label, paddedModifier, (composerImpl.j(v51.c_2.a) as i0_2).getGray9_0d7_KjU(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    6 -> {
        val items = target as ProductItems
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val title = items.title
            ub.a(r1.m_2.x(n3.o_2.a, 16f, 0.0F, 2), title, composerImpl, 48, 0)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 7 is not a composable body. It receives a SideEffect, an optional navigation value and
    // an optional message.
    7 -> {
        val formViewModel = target as DynamicFormViewModel
        val effect = first as SideEffect
        val navigation = second as n91.d_2?
        val message = third as g0_2?
        if (navigation != null) {
            val holder: s_2 = formViewModel.j
            holder.c = navigation
        }
        // The result of u0_2.w becomes the value of this branch; it is not z_2.a.
        u0_2.w(formViewModel, ir0.a_2(effect, message, 5))
    }

    8 -> {
        val viewModel = target as ReviewWriteViewModel
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow: w1_2 = viewModel.g
            val empty = z2.k_2.a
            var remembered: Any?

            remembered = composerImpl.N()
            if (remembered === empty) {
                // ro.a_2(4) to ro.a_2(9) select one of six values from the same state flow, read
                // in the order attachments, content, flag, first text, second text and dialog.
                remembered = b71.d_2(ro.a_2(4), stateFlow)
                composerImpl.n0(remembered)
            }
            val attachmentsState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)
            remembered = composerImpl.N()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(5), stateFlow)
                composerImpl.n0(remembered)
            }
            val contentState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)
            remembered = composerImpl.N()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(6), stateFlow)
                composerImpl.n0(remembered)
            }
            val flagState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)
            remembered = composerImpl.N()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(7), stateFlow)
                composerImpl.n0(remembered)
            }
            val firstTextState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)
            remembered = composerImpl.N()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(8), stateFlow)
                composerImpl.n0(remembered)
            }
            val secondTextState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)
            remembered = composerImpl.N()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(9), stateFlow)
                composerImpl.n0(remembered)
            }
            val dialogState: z2.v2_2 = yj.h_2.o(remembered as k2_2, composerImpl)

            // The casts rely on the selector order above. Swapping two ro.a_2 indices makes the
            // matching cast fail at runtime.
            val content = contentState.value as i71.n_2
            val attachments = attachmentsState.value as Attachments
            val flag = flagState.value as Boolean?
            val firstText = firstTextState.value as String?
            val secondText = secondTextState.value as String?
            val dialog = dialogState.value as i71.i_2

            // From here on, each handler slot is rebuilt when viewModel changes. Their order and
            // their rq.g_2 / rq.h_2 indices must match the parameter order of rq.p_2.b.
            var instanceChanged: Boolean
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 1)
                composerImpl.n0(remembered)
            }
            val firstAction = remembered as ke1.a_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 4)
                composerImpl.n0(remembered)
            }
            val secondAction = remembered as ke1.a_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 2)
                composerImpl.n0(remembered)
            }
            val firstHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 3)
                composerImpl.n0(remembered)
            }
            val secondHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 4)
                composerImpl.n0(remembered)
            }
            val thirdHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 5)
                composerImpl.n0(remembered)
            }
            val fourthHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 6)
                composerImpl.n0(remembered)
            }
            val fifthHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 7)
                composerImpl.n0(remembered)
            }
            val sixthHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 5)
                composerImpl.n0(remembered)
            }
            val thirdAction = remembered as ke1.a_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 8)
                composerImpl.n0(remembered)
            }
            val seventhHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 2)
                composerImpl.n0(remembered)
            }
            val fourthAction = remembered as ke1.a_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 0)
                composerImpl.n0(remembered)
            }
            val eighthHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 1)
                composerImpl.n0(remembered)
            }
            val ninthHandler = remembered as ke1.d_2
            instanceChanged = composerImpl.h(viewModel)
            remembered = composerImpl.N()
            if (instanceChanged || remembered === empty) {
                // The last action, rq.g_2 index 3, is passed straight into the call below.
                remembered = rq.g_2(viewModel, 3)
                composerImpl.n0(remembered)
            }
            rq.p_2.b(
                content, attachments, flag, firstText, secondText, dialog, firstAction, secondAction,
                firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler,
                thirdAction, seventhHandler, fourthAction, eighthHandler, ninthHandler, remembered as ke1.a_2,
                composerImpl, 0,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    9 -> {
        val reviewed = target as Reviewed
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            // One image node is emitted for each entry in reviewed.images, each with the same 60
            // size modifier and padding of 4. An empty list emits nothing.
            for (image: DownloadImageUrl in reviewed.images) {
                val imageModifier: r_2 = r1.m_2.v(l2_2.p(n3.o_2.a, 60f), 4f)
                l1.r_2.d(
                    de_2.e(image.imageUrl, null, null, composerImpl, 0, 62), null, imageModifier, null, null, 0.0F,
                    null, composerImpl, 440, 120,
                )
            }
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 10 has no skip check. It places the indicator at the offset worked out from the tab
    // positions and the pager state each time it is called.
    10 -> {
        val pagerState = target as w1.z_2
        val tabPositions = first as List<*>
        val composer = second as z2.l
        val indicator = lb_2.a
        val keySelector = po.k_2(29)
        val indicatorOffset = ma1.i_2(tabPositions, keySelector, pagerState, 24)
        indicator.a(l4.z_2.i(n3.o_2.a, indicatorOffset), 0.0F, 0L, composer, 0)
        z_2.a
    }

    11 -> {
        val progress = target as ReviewedProgress
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            rq.z_2.g(progress, composerImpl, 0)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    12 -> {
        val viewModel = target as AppRatingViewModel
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow: w1_2 = viewModel.g
            val empty = z2.k_2.a
            // The rating flow is stored once. The two click lambdas are rebuilt when viewModel
            // changes.
            var ratingFlow = composerImpl.N()
            if (ratingFlow === empty) {
                ratingFlow = b71.d_2(sq.d_2(2), stateFlow)
                composerImpl.n0(ratingFlow)
            }
            val rating = yj.h_2.o(ratingFlow as k2_2, composerImpl).value as i71.i_2
            val positiveChanged = composerImpl.h(viewModel)
            var onPositive = composerImpl.N()
            if (positiveChanged || onPositive === empty) {
                onPositive = s21.b_2(viewModel, 1)
                composerImpl.n0(onPositive)
            }
            val negativeChanged = composerImpl.h(viewModel)
            var onNegative = composerImpl.N()
            if (negativeChanged || onNegative === empty) {
                onNegative = s21.b_2(viewModel, 2)
                composerImpl.n0(onNegative)
            }
            v1_2.q(
                rating, null, onPositive as ke1.a_2, onNegative as ke1.a_2,
                h3.h_2.e(582352012, s21.c_2(viewModel, 1), composerImpl), composerImpl, 196608, 10,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    13 -> {
        val items = target as CalmeVanSubscriptionItems
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            tp.c_2.h(items.description, 0L, composerImpl, 0, 2)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 14 opens a layout node by hand. The steps run in a fixed order: take the key, take the
    // local map, materialize the modifier, g0(), create the node or call q0(), then set the five
    // properties. The final q(true) closes the node.
    14 -> {
        val info = target as n0_2
        val composer = second as z2.l
        val verticalAlignment = n3.c_2.n
        val columnPolicy: c0_2 = a0_2.a(r1.k_2.g(12f), verticalAlignment, composer, 54)
        val composerImpl = composer as z2.p_2
        val key = composerImpl.T
        // The 64-bit key is folded to an Int by xoring its high half into its low half. For
        // example, 0x0000000500000003 becomes 5 xor 3 = 6.
        val compositeKey = (key xor (key ushr 32)).toInt()
        val localMap: m1_2 = composerImpl.l()
        val modifier = n3.o_2.a
        val materialized: r_2 = wd.e_2.O(modifier, composer)
        val nodeFactory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        // The node is created only while S is set. Otherwise the existing node is reused through
        // q0().
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, composer)
        z2.q_2.J(localMap, n4.h_2.e, composer)
        z2.q_2.x(composer, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composer)
        z2.q_2.J(materialized, n4.h_2.d, composer)
        val label = info.c
        val fontSize = mg1.g_2.q0(12)
        val letterSpacing = mg1.g_2.p0(0.03)
        val lineHeight = mg1.g_2.q0(16)
        val textColor = (composerImpl.j(v51.c_2.a) as i0_2).text.c()
        kc_2.b(
            label, r1.m_2.x(modifier, 40f, 0.0F, 2), textColor, null, fontSize, null, null, letterSpacing, null,
            j5.k_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 100687920, 48, 258792,
        )
        val iconUrl = info.d
        // Both branches open a group with keys that differ by one. The shared q(false) below
        // closes either group; the icon is emitted only when info.d is non-null.
        if (iconUrl == null) {
            composerImpl.c0(772295508)
        } else {
            composerImpl.c0(772295509)
            l1.r_2.d(
                de_2.e(iconUrl, null, null, composer, 0, 62), info.c, l2_2.f(modifier, 24f), null, null, 0.0F, null,
                composer, 392, 120,
            )
        }
        composerImpl.q(false)
        // q(true) closes the node opened by g0() above.
        composerImpl.q(true)
        z_2.a
    }

    15 -> {
        val viewModel = target as PaymentCardPickerViewModel
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow: w1_2 = viewModel.g
            val empty = z2.k_2.a
            var listFlow = composerImpl.N()
            if (listFlow === empty) {
                listFlow = b71.d_2(tu.f_2(13), stateFlow)
                composerImpl.n0(listFlow)
            }
            val listState = yj.h_2.o(listFlow as k2_2, composerImpl).value as i71.n_2
            // Retry and select are rebuilt when viewModel changes, while the list flow is stored
            // only once.
            val retryChanged = composerImpl.h(viewModel)
            var onRetry = composerImpl.N()
            if (retryChanged || onRetry === empty) {
                onRetry = fz0.g_2(viewModel, 2)
                composerImpl.n0(onRetry)
            }
            val selectChanged = composerImpl.h(viewModel)
            var onSelect = composerImpl.N()
            if (selectChanged || onSelect === empty) {
                onSelect = fz0.h_2(viewModel, 2)
                composerImpl.n0(onSelect)
            }
            tu.b_2.f(
                listState, null, null, onRetry as ke1.a_2, onSelect as ke1.d_2, tu.b_2.c,
                h3.h_2.e(-27959749, tu.q_2(viewModel, 0), composerImpl),
                h3.h_2.e(-1631963622, tu.q_2(viewModel, 1), composerImpl),
                composerImpl, 14352816,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 16 measures with the constraints passed in and returns the layout result of m(...), not
    // z_2.a.
    16 -> {
        val indicatorSpec = target as ra_2
        val measureScope = first as w0_2
        val placeable: n1_2 = (second as t0_2).v((third as l5.a_2).a)
        // This branch compares NaN with NaN through l5.f_2.b. The fallback passes NaN to e0 when
        // that check is false.
        val alignmentOffset: Int = if (l5.f_2.b(Float.NaN, Float.NaN)) {
            // Vertical orientation uses half of field a of the placeable; any other orientation
            // uses half of field b. For example, a width of 40 gives an offset of 20.
            if (indicatorSpec.m == j2_2.Vertical) placeable.a / 2 else placeable.b / 2
        } else {
            measureScope.e0(Float.NaN)
        }
        val alignmentLine: c2_2 = na_2.f
        measureScope.m(placeable.a, placeable.b, vd1.z_2.p0(ud1.j_2(alignmentLine, alignmentOffset)), k3_2(placeable, 8))
    }

    17 -> {
        val timePickerState = target as ed_2
        val columnScope = first as d0_2
        val composer = second as z2.l
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as z2.p_2).f(columnScope)) 4 else 2
        }
        val composerImpl = composer as z2.p_2
        // The scope bit rules from kind 0 apply here too. The column node follows the same open
        // and close order as kind 14.
        if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
            val scrollModifier: r_2 = l1.r_2.s(q.d_2.c0(columnScope, n3.o_2.a, 1.0F), l1.r_2.r(composerImpl), true)
            val columnPolicy: c0_2 = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
            val key = composerImpl.T
            val compositeKey = (key xor (key ushr 32)).toInt()
            val localMap: m1_2 = composerImpl.l()
            val materialized: r_2 = wd.e_2.O(scrollModifier, composerImpl)
            val nodeFactory: n4.g_2 = n4.h_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materialized, n4.h_2.d, composerImpl)
            x91.d1_2.a(timePickerState, null, composerImpl, 0)
            // This closes the column node opened above, after the time picker is emitted inside
            // it.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    // Kind 18 forwards the error to onError and returns z_2.a. A first value that is not a
    // Throwable fails the cast.
    18 -> {
        val onError = target as g2.c_2
        val error = first as Throwable
        onError.invoke(error)
        z_2.a
    }

    19 -> {
        val items = target as Box2BoxSummaryItems
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            xn.f_2.k(items.prices, composerImpl, 0)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    20 -> {
        val viewModel: u0_2 = target as LowerBoxViewModel
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            // The outer column is padded by the insets and gets 32 extra on the bottom edge. Mask
            // 7 keeps the start, top and end values at zero.
            val insets: a2_2 = s0_2.a(composerImpl)
            val modifier = n3.o_2.a
            val columnModifier: r_2 = r1.m_2.z(r1.m_2.u(modifier, insets), 0.0F, 0.0F, 0.0F, 32f, 7)
            val columnPolicy: c0_2 = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
            val columnKey = composerImpl.T
            val columnCompositeKey = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocalMap: m1_2 = composerImpl.l()
            val columnMaterialized: r_2 = wd.e_2.O(columnModifier, composerImpl)
            val nodeFactory: n4.g_2 = n4.h_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            // The setter lambdas are read once and reused for all four nested nodes, so each node
            // gets the same property order.
            val setMeasurePolicy: n4.f_2 = n4.h_2.f
            z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap: n4.f_2 = n4.h_2.e
            z2.q_2.J(columnLocalMap, setLocalMap, composerImpl)
            val boxedKey: Int = columnCompositeKey
            val setCompositeKey: n4.f_2 = n4.h_2.g
            z2.q_2.x(composerImpl, boxedKey, setCompositeKey)
            val applyNode: n4.e_2 = n4.h_2.h
            z2.q_2.F(applyNode, composerImpl)
            val setModifier: n4.f_2 = n4.h_2.d
            z2.q_2.J(columnMaterialized, setModifier, composerImpl)
            ub.a(null, te1.a_2.a0(zi0.a_2.r, composerImpl), composerImpl, 0, 2)

            // largeSpacing is also used as the size of the square marker in the note row, so
            // changing it changes both.
            val largeSpacing = 12f
            val contentPolicy: c0_2 = a0_2.a(r1.k_2.g(largeSpacing), n3.c_2.n, composerImpl, 54)
            val contentKey = composerImpl.T
            val contentCompositeKey = (contentKey xor (contentKey ushr 32)).toInt()
            val contentLocalMap: m1_2 = composerImpl.l()
            val contentMaterialized: r_2 = wd.e_2.O(modifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(contentPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(contentLocalMap, setLocalMap, composerImpl)
            // B(...) takes the place of the x and F pair used for the outer column. It sets the
            // composite key and then applies the node.
            l1.q_2.B(contentCompositeKey, composerImpl, setCompositeKey, composerImpl, applyNode)
            z2.q_2.J(contentMaterialized, setModifier, composerImpl)
            val subtitle = te1.a_2.a0(zi0.a_2.s, composerImpl)
            val typographyLocal: w2_2 = v51.g_2.p
            val body1Regular: o0_2 = (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Regular
            val colorsLocal: w2_2 = v51.c_2.a
            val subtitleStyle: o0_2 = o0_2.a(
                body1Regular, (composerImpl.j(colorsLocal) as i0_2).text.c(), 0L, null, null, 0L, 0, 0L, null, null,
                16777214,
            )
            kc_2.b(
                subtitle, null, 0L, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null,
                subtitleStyle, composerImpl, 0, 0, 130046,
            )

            val centerVertically: n3.i_2 = n3.c_2.k
            val smallSpacing = 8f
            val infoRowPolicy: h2_2 = f2_2.a(r1.k_2.g(smallSpacing), centerVertically, composerImpl, 54)
            val infoRowKey = composerImpl.T
            val infoRowCompositeKey = (infoRowKey xor (infoRowKey ushr 32)).toInt()
            val infoRowLocalMap: m1_2 = composerImpl.l()
            val infoRowMaterialized: r_2 = wd.e_2.O(modifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(infoRowPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(infoRowLocalMap, setLocalMap, composerImpl)
            l1.q_2.B(infoRowCompositeKey, composerImpl, setCompositeKey, composerImpl, applyNode)
            z2.q_2.J(infoRowMaterialized, setModifier, composerImpl)
            l1.r_2.d(
                rg.b_2.Q(ri0.a_2.a.resId, composerImpl, 0), null, l2_2.t(modifier, 107f), null, null, 0.0F, null,
                composerImpl, 440, 120,
            )
            val stateFlow: w1_2 = viewModel.g
            var infoFlow = composerImpl.N()
            if (infoFlow === z2.k_2.a) {
                infoFlow = b71.d_2(wr.q_2(15), stateFlow)
                composerImpl.n0(infoFlow)
            }
            // A null info text emits only an empty group, so the row keeps just the image. A
            // non-null one adds a 36 spacer and the text.
            val infoText = yj.h_2.o(infoFlow as k2_2, composerImpl).value as String?
            if (infoText == null) {
                composerImpl.c0(-1743435489)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1743435488)
                t1_2.A(l2_2.t(modifier, 36f), 6, composerImpl, 54, 12)
                kc_2.b(
                    infoText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    o0_2.a(
                        (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Regular,
                        (composerImpl.j(colorsLocal) as i0_2).text.c(), 0L, null, null, 0L, 0, 0L, null, null,
                        16777214,
                    ),
                    composerImpl, 0, 0, 131070,
                )
                composerImpl.q(false)
            }
            // This closes the info row. The note row that follows is a sibling inside the content
            // column.
            composerImpl.q(true)

            val noteRowPolicy: h2_2 = f2_2.a(r1.k_2.g(smallSpacing), centerVertically, composerImpl, 54)
            val noteRowKey = composerImpl.T
            val noteRowCompositeKey = (noteRowKey xor (noteRowKey ushr 32)).toInt()
            val noteRowLocalMap: m1_2 = composerImpl.l()
            val noteRowMaterialized: r_2 = wd.e_2.O(modifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(noteRowPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(noteRowLocalMap, setLocalMap, composerImpl)
            l1.q_2.B(noteRowCompositeKey, composerImpl, setCompositeKey, composerImpl, applyNode)
            z2.q_2.J(noteRowMaterialized, setModifier, composerImpl)
            r1.r_2.a(
                l1.r_2.f(
                    l2_2.p(modifier, largeSpacing), (composerImpl.j(colorsLocal) as i0_2).getBlue500_0d7_KjU(),
                    z1.f_2.b(2),
                ),
                composerImpl, 0,
            )
            val note = te1.a_2.a0(zi0.a_2.t, composerImpl)
            val noteStyle: o0_2 = o0_2.a(
                (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Regular,
                (composerImpl.j(colorsLocal) as i0_2).text.c(), 0L, null, null, 0L, 0, 0L, null, null, 16777214,
            )
            kc_2.b(
                note, null, 0L, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null, noteStyle,
                composerImpl, 0, 0, 130046,
            )
            // This closes the note row, the content column and the outer column, in that order.
            p0_2.y(composerImpl, true, true, true)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    21 -> {
        val reservation = target as ReservationInfo
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val pickupColor: Long
            // Orange marks a limited pickup time and green marks any other case. Both text lines
            // use the same colour; the warning line uses the normal text colour.
            if (reservation.limitedTimeToPickup) {
                composerImpl.c0(-1081333984)
                pickupColor = (composerImpl.j(v51.c_2.a) as i0_2).getOrange700_0d7_KjU()
            } else {
                composerImpl.c0(-1081332865)
                pickupColor = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
            }
            composerImpl.q(false)
            kc_2.b(
                reservation.periodToPickup, null, pickupColor, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 0, 0, 262138,
            )
            kc_2.b(
                reservation.pickupTime, null, pickupColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 0, 0, 262138,
            )
            kc_2.b(
                reservation.extensionWarning, null, (composerImpl.j(v51.c_2.a) as i0_2).text.c(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    22 -> {
        val filter = target as Filter
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            kc_2.b(
                te1.a_2.a0(filter.title, composerImpl), r1.m_2.x(n3.o_2.a, 12f, 0.0F, 2), 0L, null, 0L, null,
                w_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572912, 0, 262076,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    23 -> {
        val place = target as Place
        val flowRowScope = first as r1.u0_2
        val composer = second as z2.l
        var changed = third as Int
        val centerVertically: n3.i_2 = n3.c_2.k
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as z2.p_2).f(flowRowScope)) 4 else 2
        }
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
            // The icon is drawn only when the flag is exactly true; both null and false skip it.
            val christmasGuaranteed: Boolean? = place.isChristmasGuaranteed
            var modifier: r_2 = n3.o_2.a
            if (christmasGuaranteed == true) {
                composerImpl.c0(-775627007)
                val icon: z3.b_2 = rg.b_2.Q(s51.a_2.B1.resId, composerImpl, 0)
                val green700 = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
                val tint = u3.o_2(green700, 5)
                val iconModifier: r_2 = l2_2.p(modifier, 20f)
                l1.r_2.d(
                    icon, null, (flowRowScope as v0_2).b(iconModifier, centerVertically), null, null, 0.0F, tint,
                    composerImpl, 56, 56,
                )
            } else {
                composerImpl.c0(-801368911)
            }
            composerImpl.q(false)
            val availabilityInfo: String? = place.availabilityInfo
            if (availabilityInfo == null) {
                composerImpl.c0(-775122173)
            } else {
                composerImpl.c0(-775122172)
                val alignModifier = v2_2(centerVertically)
                // The text starts empty. An enabled place with non-empty info gets a trailing
                // comma added. A disabled place shows stateText instead, or stays empty when
                // stateText is null.
                var availabilityText = ""
                if (place.isEnabled) {
                    if (availabilityInfo.length > 0) {
                        availabilityText = availabilityInfo + ","
                    }
                } else {
                    val stateText = place.stateText
                    if (stateText != null) {
                        availabilityText = stateText
                    }
                }
                val availabilityColor: Long
                // Delayed takes priority over enabled: a delayed place is orange even when
                // enabled. A disabled place that is not delayed is red.
                if (place.isDelayed) {
                    composerImpl.c0(547912024)
                    availabilityColor = (composerImpl.j(v51.c_2.a) as i0_2).getOrange700_0d7_KjU()
                    composerImpl.q(false)
                } else if (place.isEnabled) {
                    composerImpl.c0(547914615)
                    availabilityColor = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(547916821)
                    availabilityColor = (composerImpl.j(v51.c_2.a) as i0_2).getRed700_0d7_KjU()
                    composerImpl.q(false)
                }
                kc_2.b(
                    availabilityText, alignModifier, availabilityColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262136,
                )
            }
            composerImpl.q(false)
            val price: String? = place.price
            // The price is shown only for an enabled place with a non-null price. A free price
            // gets gray0 text on a blue500 background with radius 4 and padding of 4.
            if (place.isEnabled && price != null) {
                composerImpl.c0(-774254234)
                val priceColor: Long
                if (place.isFree == true) {
                    composerImpl.c0(-994803754)
                    priceColor = (composerImpl.j(v51.c_2.a) as i0_2).getGray0_0d7_KjU()
                } else {
                    composerImpl.c0(-994802600)
                    priceColor = (composerImpl.j(v51.c_2.a) as i0_2).text.c()
                }
                composerImpl.q(false)
                val isFree = place.isFree == true
                var badgeModifier: r_2? = null
                val freeModifier: r_2? = if (isFree) modifier else null
                if (freeModifier == null) {
                    composerImpl.c0(-773980722)
                } else {
                    composerImpl.c0(-994798445)
                    badgeModifier = l1.r_2.f(
                        freeModifier, (composerImpl.j(v51.c_2.a) as i0_2).getBlue500_0d7_KjU(), z1.f_2.b(4),
                    )
                }
                composerImpl.q(false)
                if (badgeModifier != null) {
                    // Horizontal padding is applied after the background, so the padding sits
                    // inside the coloured badge.
                    val paddedModifier: r_2? = r1.m_2.x(badgeModifier, 4f, 0.0F, 2)
                    if (paddedModifier != null) {
                        modifier = paddedModifier
                    }
                }
                kc_2.b(
                    price, (flowRowScope as v0_2).b(modifier, centerVertically), priceColor, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136,
                )
            } else {
                composerImpl.c0(-801368911)
            }
            composerImpl.q(false)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    24 -> {
        val viewModel: u0_2 = target as QuaviDexViewModel
        val screenScope = first as z0_2
        val composer = second as z2.l
        val composerImpl = composer as z2.p_2
        composerImpl.c0(-1515008316)
        val stateFlow: w1_2 = viewModel.g
        var titleFlow = composerImpl.N()
        if (titleFlow === z2.k_2.a) {
            titleFlow = b71.d_2(wr.q_2(16), stateFlow)
            composerImpl.n0(titleFlow)
        }
        val appBar: ca1.v0_2 = h0_2.A(
            screenScope, te1.a_2.a0(yj.h_2.o(titleFlow as k2_2, composerImpl).value as g0_2, composerImpl),
        )
        composerImpl.q(false)
        appBar
    }

    25 -> {
        val result = target as PlaceSearchResult
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val availabilityInfo: String? = result.availabilityInfo
            if (availabilityInfo == null) {
                composerImpl.c0(1291683128)
            } else {
                composerImpl.c0(1291683129)
                // Empty info emits nothing, not a lone comma. Non-empty info gets a trailing
                // comma; it is orange when delayed and green otherwise.
                if (availabilityInfo.length > 0) {
                    composerImpl.c0(-729941340)
                    val availabilityText = availabilityInfo + ","
                    val availabilityColor: Long
                    if (result.isDelayed) {
                        composerImpl.c0(946290040)
                        availabilityColor = (composerImpl.j(v51.c_2.a) as i0_2).getOrange700_0d7_KjU()
                    } else {
                        composerImpl.c0(946291159)
                        availabilityColor = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
                    }
                    composerImpl.q(false)
                    kc_2.b(
                        availabilityText, null, availabilityColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 0, 0, 262138,
                    )
                } else {
                    composerImpl.c0(-735602157)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            val stateText: String? = result.stateText
            if (stateText == null) {
                composerImpl.c0(1292072519)
            } else {
                composerImpl.c0(1292072520)
                // Empty state text is skipped. Delayed state text is orange; otherwise it uses the
                // normal text colour.
                if (stateText.length > 0) {
                    composerImpl.c0(-21054646)
                    val stateColor: Long
                    if (result.isDelayed) {
                        composerImpl.c0(-1940335551)
                        stateColor = (composerImpl.j(v51.c_2.a) as i0_2).getOrange700_0d7_KjU()
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1940333025)
                        stateColor = (composerImpl.j(v51.c_2.a) as i0_2).text.c()
                        composerImpl.q(false)
                    }
                    kc_2.b(
                        stateText, null, stateColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 262138,
                    )
                } else {
                    composerImpl.c0(-27104854)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            val price: String? = result.price
            if (price == null) {
                composerImpl.c0(1292553081)
            } else {
                composerImpl.c0(1292553082)
                kc_2.b(
                    price, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.q(false)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    26 -> {
        val result = target as AddressSearchResultText
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val imgUrl: String? = result.imgUrl
            val modifier = n3.o_2.a
            // A non-null image URL is shown from that URL. Otherwise a gray4 placeholder icon of
            // size 24 is drawn.
            if (imgUrl != null) {
                composerImpl.c0(-929275956)
                u_2.l(result.imgUrl, composerImpl, 0)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-929191667)
                val icon: a4.g_2 = v8_2.a()
                val iconModifier: r_2 = l2_2.p(modifier, 24f)
                val gray4 = (composerImpl.j(v51.c_2.a) as i0_2).getGray4_0d7_KjU()
                l1.r_2.c(icon, iconModifier, u3.o_2(gray4, 5), composerImpl, 432, 56)
                composerImpl.q(false)
            }
            val columnPolicy: c0_2 = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
            val key = composerImpl.T
            val compositeKey = (key xor (key ushr 32)).toInt()
            val localMap: m1_2 = composerImpl.l()
            val materialized: r_2 = wd.e_2.O(modifier, composerImpl)
            val nodeFactory: n4.g_2 = n4.h_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materialized, n4.h_2.d, composerImpl)
            val title: String? = result.title
            if (title == null) {
                composerImpl.c0(-673303063)
            } else {
                composerImpl.c0(-673303062)
                kc_2.b(
                    title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.q(false)
            val addressText: String = result.addressText
            // An empty address string is turned into null, so no empty text node is emitted.
            val address: String? = if (addressText.length <= 0) null else addressText
            if (address == null) {
                composerImpl.c0(-673191959)
            } else {
                composerImpl.c0(-673191958)
                kc_2.b(
                    address, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.q(false)
            // This closes the column holding the title and the address.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    27 -> {
        val nearPlace = target as NearPlace
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val icon: z3.b_2 = rg.b_2.Q(s51.a_2.P0.resId, composerImpl, 0)
            val iconModifier: r_2 = l2_2.p(n3.o_2.a, 24f)
            val colorsLocal: w2_2 = v51.c_2.a
            val gray4 = (composerImpl.j(colorsLocal) as i0_2).getGray4_0d7_KjU()
            l1.r_2.d(icon, null, iconModifier, null, null, 0.0F, u3.o_2(gray4, 5), composerImpl, 440, 56)
            kc_2.b(
                te1.a_2.a0(nearPlace.title, composerImpl), null, (composerImpl.j(colorsLocal) as i0_2).text.i(), null,
                0L, null, w_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262074,
            )
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    28 -> {
        val viewModel = target as ShoppingListPickerViewModel
        val composer = second as z2.l
        val changed = third as Int
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            val empty = z2.k_2.a
            val createChanged = composerImpl.h(viewModel)
            var onCreate = composerImpl.N()
            if (createChanged || onCreate === empty) {
                // The third argument is the byte 0, passed as is.
                onCreate = p51.a_2(viewModel, 1, 0.toByte())
                composerImpl.n0(onCreate)
            }
            val createCallback = onCreate as ke1.f_2
            val stateFlow: w1_2 = viewModel.g
            var selectedFlow = composerImpl.N()
            if (selectedFlow === empty) {
                selectedFlow = b71.d_2(yp.z_2(15), stateFlow)
                composerImpl.n0(selectedFlow)
            }
            // The selected value may be null; it is passed through unchanged.
            val selected = yj.h_2.o(selectedFlow as k2_2, composerImpl).value as String?
            val selectChanged = composerImpl.h(viewModel)
            var onSelect = composerImpl.N()
            if (selectChanged || onSelect === empty) {
                onSelect = p51.c_2(viewModel, 5)
                composerImpl.n0(onSelect)
            }
            val selectHandler = onSelect as ke1.d_2
            val dismissChanged = composerImpl.h(viewModel)
            var onDismiss = composerImpl.N()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = p51.b_2(viewModel, 4)
                composerImpl.n0(onDismiss)
            }
            yv.f_2.b(viewModel, createCallback, selected, selectHandler, onDismiss as ke1.a_2, composerImpl, 8)
        } else {
            composerImpl.V()
        }
        z_2.a
    }

    else -> {
        // This branch is the fallback for every kind not listed above. A null tab, or a tab with a
        // null name, uses the resource string n51.a_2.y instead.
        val tab = target as ShoppingListTab?
        val screenScope = first as z0_2
        val composer = second as z2.l
        val composerImpl = composer as z2.p_2
        composerImpl.c0(-606462956)
        var name: String? = tab?.name
        if (name == null) {
            composerImpl.c0(1304654749)
            name = te1.a_2.a0(n51.a_2.y, composerImpl)
        } else {
            composerImpl.c0(1304653075)
        }
        composerImpl.q(false)
        // Both q(false) calls are needed: the first closes the name group and the second closes
        // the -606462956 group opened at the start.
        val appBar: ca1.w0_2 = h0_2.B(screenScope, name, 12)
        composerImpl.q(false)
        appBar
    }
}

}
