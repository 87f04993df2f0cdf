package gn

import app.ui.content.k3_2
import app.ui.content.o1_2
import app.flow3.k2_2
import androidx.compose.ui.platform.z1_2
import app.ui.compose2.v1_2
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.catalog.navigation.model.data.TooltipContent
import cz.pridador.base.cart.content.model.data.QuantityDiscountContentList
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DropShipmentBanner
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecMessage
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gift
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodSection
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleSettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.utils.form.model.data.Value
import app.ui2.bf_2
import app.ui2.de_2
import app.ui2.ma_2
import app.mvi.e0_2
import io.l2_2
import app.flow13.b1_2
import app.flow13.q1_2
import app.flow13.x0_2
import l4.t0_2
import l4.w0_2
import app.obroren.l0_2
import app.web.c0_2
import cart.content.ui.j0_2
import cart.content.ui.n0_2
import app.ui3.a0_2
import app.ui3.a2_2
import app.ui3.d0_2
import app.ui3.f2_2
import app.cart.collect.kc_2
import app.theme.color.i0_2
import app.serialization.factory.g0_2
import app.ui.components.t1_2
import app.common4.e1_2
import app.common4.y0_2

/**
 * Compose content lambdas dispatched by [kind]; [target] is the value the lambda captured.
 */
class ComposeContentLambda(
    val kind: Int,
    val target: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    private fun crossSellSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as CrossSellViewModel
        val sheetScope = p1 as d0_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        // The mask 0x11 keeps the force bit and the unchanged flag of the first parameter; 16
        // means the parameter is unchanged and nothing forces it, so the body may be skipped.
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        // The changed and 1 argument forces composition even when the inputs look unchanged; a
        // skipped body calls p.V() instead.
        if (p.S(changed and 1, shouldCompose)) {
            val stateFlow = viewModel.g
            var stateHolder = p.N()
            val empty = z2.k_2.a
            // The state holder is built once per composition slot and reused, so the flow is not
            // subscribed again on each recomposition.
            if (stateHolder === empty) {
                stateHolder = b71.d_2(jm.c_2(14), stateFlow)
                p.n0(stateHolder)
            }
            val value = yj.h_2.o(stateHolder as k2_2, p).getValue() as i71.n_2
            // Each branch of the state opens its own group with a distinct key and closes it,
            // which keeps the slot tables of the loading, error and data layouts apart when the
            // state switches.
            if (value is i71.l) {
                p.c0(-965870470)
                kp.o_2.i(0L, false, p, 0, 3)
                p.q(false)
            } else if (value is i71.k_2) {
                p.c0(-965868654)
                val invalidRetry = p.h(viewModel)
                var onRetry = p.N()
                // Callbacks that capture the view model are rebuilt when it changes, so they never
                // call into a view model that has been replaced.
                if (invalidRetry || onRetry === empty) {
                    onRetry = ci0.a_2(viewModel, 9)
                    p.n0(onRetry)
                }
                kp.f_2.a(onRetry as ke1.a_2, p, 0)
                p.q(false)
            } else if (value is i71.m_2) {
                p.c0(-965862251)
                val data = value.a as CrossSellData
                val invalidEvent = p.h(viewModel)
                var eventHolder = p.N()
                if (invalidEvent || eventHolder === empty) {
                    eventHolder = ci0.b_2(viewModel, 12)
                    p.n0(eventHolder)
                }
                val onEvent = eventHolder as ke1.d_2
                val invalidProductClick = p.h(viewModel)
                var productClickHolder = p.N()
                if (invalidProductClick || productClickHolder === empty) {
                    productClickHolder = ci0.b_2(viewModel, 13)
                    p.n0(productClickHolder)
                }
                val onProductClick = productClickHolder as ke1.d_2
                val invalidProductAdd = p.h(viewModel)
                var productAddHolder = p.N()
                if (invalidProductAdd || productAddHolder === empty) {
                    productAddHolder = ci0.b_2(viewModel, 14)
                    p.n0(productAddHolder)
                }
                val onProductAddToCart = productAddHolder as ke1.d_2
                val productActions = kp.u_2(onProductClick, onProductAddToCart)
                val invalidAccessoryClick = p.h(viewModel)
                var accessoryClickHolder = p.N()
                if (invalidAccessoryClick || accessoryClickHolder === empty) {
                    accessoryClickHolder = ci0.b_2(viewModel, 15)
                    p.n0(accessoryClickHolder)
                }
                val onAccessoryClick = accessoryClickHolder as ke1.d_2
                val invalidAccessoryAdd = p.h(viewModel)
                var accessoryAddHolder = p.N()
                if (invalidAccessoryAdd || accessoryAddHolder === empty) {
                    accessoryAddHolder = ci0.b_2(viewModel, 16)
                    p.n0(accessoryAddHolder)
                }
                val onAccessoryAddToCart = accessoryAddHolder as ke1.d_2
                val accessoryActions = kp.r_2(onAccessoryClick, onAccessoryAddToCart)
                val invalidConfirm = p.h(viewModel)
                var confirmHolder = p.N()
                if (invalidConfirm || confirmHolder === empty) {
                    confirmHolder = ci0.b_2(viewModel, 17)
                    p.n0(confirmHolder)
                }
                val onConfirm = confirmHolder as ke1.d_2
                // Dismiss and cancel capture nothing from the view model, so they are built only
                // once and never invalidated.
                var dismissHolder = p.N()
                if (dismissHolder === empty) {
                    dismissHolder = d21.a_2(17)
                    p.n0(dismissHolder)
                }
                val onDismiss = dismissHolder as ke1.a_2
                var cancelHolder = p.N()
                if (cancelHolder === empty) {
                    cancelHolder = d21.a_2(17)
                    p.n0(cancelHolder)
                }
                val onCancel = cancelHolder as ke1.a_2
                // The order is dismiss, confirm, cancel, matching the parameter order of l2_2.
                val dialogActions = l2_2(onDismiss, onConfirm, onCancel)
                val invalidServiceClick = p.h(viewModel)
                var serviceClickHolder = p.N()
                if (invalidServiceClick || serviceClickHolder === empty) {
                    serviceClickHolder = ci0.b_2(viewModel, 18)
                    p.n0(serviceClickHolder)
                }
                val onServiceClick = serviceClickHolder as ke1.d_2
                val invalidServiceChecked = p.h(viewModel)
                var serviceCheckedHolder = p.N()
                if (invalidServiceChecked || serviceCheckedHolder === empty) {
                    serviceCheckedHolder = ci0.b_2(viewModel, 8)
                    p.n0(serviceCheckedHolder)
                }
                val onServiceChecked = serviceCheckedHolder as ke1.d_2
                val invalidServiceUnchecked = p.h(viewModel)
                var serviceUncheckedHolder = p.N()
                if (invalidServiceUnchecked || serviceUncheckedHolder === empty) {
                    serviceUncheckedHolder = ci0.b_2(viewModel, 9)
                    p.n0(serviceUncheckedHolder)
                }
                val onServiceUnchecked = serviceUncheckedHolder as ke1.d_2
                val invalidServiceInfo = p.h(viewModel)
                var serviceInfoHolder = p.N()
                if (invalidServiceInfo || serviceInfoHolder === empty) {
                    serviceInfoHolder = ci0.b_2(viewModel, 10)
                    p.n0(serviceInfoHolder)
                }
                val onServiceInfoClick = serviceInfoHolder as ke1.d_2
                val invalidServiceOption = p.h(viewModel)
                var serviceOptionHolder = p.N()
                if (invalidServiceOption || serviceOptionHolder === empty) {
                    serviceOptionHolder = ci0.b_2(viewModel, 11)
                    p.n0(serviceOptionHolder)
                }
                val onServiceOptionClick = serviceOptionHolder as ke1.d_2
                val serviceActions = kp.s_2(
                    onServiceClick,
                    onServiceChecked,
                    onServiceUnchecked,
                    onServiceInfoClick,
                    onServiceOptionClick
                )
                val invalidClose = p.h(viewModel)
                var onClose = p.N()
                if (invalidClose || onClose === empty) {
                    onClose = ci0.a_2(viewModel, 10)
                    p.n0(onClose)
                }
                kp.o_2.j(
                    data, onEvent, productActions, accessoryActions, dialogActions, serviceActions,
                    onClose as ke1.a_2, p, CrossSellData.`$stable`
                )
                p.q(false)
            } else {
                // Any state outside the four known variants throws rather than rendering nothing
                // silently.
                if (value !is i71.j_2) {
                    throw q.d_2.R(p, -965871116, false)
                }
                p.c0(125830549)
                p.q(false)
            }
        } else {
            p.V()
        }
        return Unit
    }

    private fun b2bAttachmentsItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val info = target as B2bAttachmentsInfoFormatted
        val itemScope = p1 as t1.d_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            la1.d_2.b(info, p, 0)
        } else {
            p.V()
        }
        return Unit
    }

    private fun dropShipmentBannerItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val banner = target as DropShipmentBanner
        val itemScope = p1 as t1.d_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            mq.v_2.l(banner, p, 0)
        } else {
            p.V()
        }
        return Unit
    }

    private fun setValueItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val setValue = target as Value.SetValue
        val itemScope = p1 as t1.d_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            l0_2.a(setValue, p, 0)
        } else {
            p.V()
        }
        return Unit
    }

    private fun cartContentScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as CartContentViewModel
        val footerScope = p1 as d0_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            val boxModifier = rg.b_2.X(n3.o_2.a, 0)
            val measurePolicy = r1.r_2.d(n3.c_2.a, false)
            val keyHash = p.T
            // The 64-bit composite key hash is folded into an Int by XOR-ing its high half into
            // its low half.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = p.l()
            val materialized = wd.e_2.O(boxModifier, p)
            val factory = n4.h_2.b
            // This starts a layout node: it is created on first insertion and reused afterwards;
            // measure policy, locals, key hash and modifier are then written in a fixed order
            // before its children are emitted.
            p.g0()
            if (p.S) {
                p.k(factory)
            } else {
                p.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, p)
            z2.q_2.J(localMap, n4.h_2.e, p)
            z2.q_2.x(p, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, p)
            z2.q_2.J(materialized, n4.h_2.d, p)
            val stateFlow = viewModel.g
            var stateHolder = p.N()
            val empty = z2.k_2.a
            if (stateHolder === empty) {
                stateHolder = b71.d_2(c0_2(8), stateFlow)
                p.n0(stateHolder)
            }
            val value = yj.h_2.o(stateHolder as k2_2, p).getValue() as i71.n_2
            val fillModifier = r1.l2_2.c
            val contentAlignment = n3.c_2.e
            // Transition spec and content key depend on nothing, so they are remembered once for
            // the whole life of the slot.
            var transitionHolder = p.N()
            if (transitionHolder === empty) {
                transitionHolder = mv0.d_2(27)
                p.n0(transitionHolder)
            }
            val transitionSpec = transitionHolder as ke1.d_2
            var contentKeyHolder = p.N()
            if (contentKeyHolder === empty) {
                contentKeyHolder = mv0.d_2(28)
                p.n0(contentKeyHolder)
            }
            i1.l.b(
                value, fillModifier, transitionSpec, contentAlignment, "contentAnimation",
                contentKeyHolder as ke1.d_2, h3.h_2.e(-2036429838, n40.j_2(viewModel, 1), p),
                p, 1797552, 0
            )
            // p.q(true) closes the node opened by p.g0(); this method opens one node and closes
            // exactly one.
            p.q(true)
        } else {
            p.V()
        }
        return Unit
    }

    private fun fastCheckoutSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as FastCheckoutViewModel
        val sheetScope = p1 as d0_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            val stateFlow = viewModel.g
            var stateHolder = p.N()
            val empty = z2.k_2.a
            if (stateHolder === empty) {
                stateHolder = b71.d_2(c0_2(15), stateFlow)
                p.n0(stateHolder)
            }
            val value = yj.h_2.o(stateHolder as k2_2, p).getValue() as i71.n_2
            // This uses f rather than h, comparing the view model by equality instead of identity
            // before rebuilding the action.
            val invalidAction = p.f(viewModel)
            var actionHolder = p.N()
            if (invalidAction || actionHolder === empty) {
                actionHolder = n0_2(viewModel, 0)
                p.n0(actionHolder)
            }
            val onAction = actionHolder as ke1.d_2
            val background = (p.j(v51.c_2.a) as i0_2).t().a()
            val shape = u3.c0_2.b
            t1_2.Q(
                l1.r_2.f(n3.o_2.a, background, shape), null, null, null, r1.m_2.b(3, 0.0F, 0.0F), 0L, 0.0F, 0L, 0L,
                false, false, false, rg.b_2.K(h3.h_2.e(-371799623, av.d_2(2, value, onAction), p)),
                h3.h_2.e(1020319497, iu.p0_2(5, value, onAction), p), p, 24576, 3462, 3054
            )
        } else {
            p.V()
        }
        return Unit
    }

    private fun quantityDiscountTitleItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val list = target as QuantityDiscountContentList
        val itemScope = p1 as t1.d_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            j0_2.t(0, list.getTitle(), null, p)
            r1.m_2.e(r1.l2_2.f(n3.o_2.a, 16F), p)
        } else {
            p.V()
        }
        return Unit
    }

    private fun unavailableProductsSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val products = target as QuariFenProducts
        val sheetScope = p1 as d0_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            val arrangement = r1.k_2.g(8F)
            val invalidContent = p.f(products)
            var content = p.N()
            // The content lambda captures products and is rebuilt only when that value differs.
            if (invalidContent || content === z2.k_2.a) {
                content = j40.a_2(24, products)
                p.n0(content)
            }
            ma_2.a(null, null, null, false, arrangement, null, null, false, null, content as ke1.d_2, p, 24576, 495)
        } else {
            p.V()
        }
        return Unit
    }

    private fun tooltipSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val tooltip = target as TooltipContent
        val sheetScope = p1 as d0_2
        val composer = p2 as z2.l
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as z2.p_2
        if (p.S(changed and 1, shouldCompose)) {
            no.c_2.b(tooltip, p, 0)
        } else {
            p.V()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = n3.o_2.a
        val empty = z2.k_2.a
        return when (kind) {
            0 -> {
                val action = target as OblaVelAction
                val flowScope = p1 as r1.u0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    kc_2.b(
                        action.getText(), null, 0L, null, 0L, null, b5.w_2.i, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p, 1572864, 0, 262078
                    )
                    // The price line is value, a space and the price text, for example "199
                    // Kč"-style output when the value is 199.
                    val priceLabel = l1.q_2.q(action.getPriceValue(), " ", action.getPriceText())
                    val themeLocal = v51.c_2.a
                    kc_2.b(
                        priceLabel, null, (p.j(themeLocal) as i0_2).h().h(), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p, 0, 3072, 253946
                    )
                    val priceDescription = action.getPriceDescription()
                    // The two group keys differ by one, so the null and non-null description
                    // layouts stay in separate groups.
                    if (priceDescription == null) {
                        p.c0(-15301045)
                    } else {
                        p.c0(-15301044)
                        kc_2.b(
                            priceDescription, null, (p.j(themeLocal) as i0_2).getText().g(), null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 262138
                        )
                    }
                    p.q(false)
                } else {
                    p.V()
                }
                Unit
            }
            1 -> {
                val message = target as ValroTecMessage
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    gt.m_2.f(message, p, 0)
                } else {
                    p.V()
                }
                Unit
            }
            2 -> {
                val viewModel = target as CountrySettingsViewModel
                val state = p1 as d91.p_2
                val composer = p2 as z2.l
                // Kinds 2, 3 and 5 have no skip check, so their body runs on every call.
                p3 as Int
                val p = composer as z2.p_2
                val invalidRetry = p.h(viewModel)
                var onRetry = p.N()
                if (invalidRetry || onRetry === empty) {
                    onRetry = hv.c_2(viewModel, 0)
                    p.n0(onRetry)
                }
                val uiState = bf_2.a(state, null, null, onRetry as ke1.a_2)
                v1_2.x(r1.l2_2.c, uiState, p, 6, 0)
                Unit
            }
            3 -> {
                val viewModel = target as LocaleSettingsViewModel
                val state = p1 as d91.p_2
                val composer = p2 as z2.l
                p3 as Int
                val fillModifier = r1.l2_2.c
                val p = composer as z2.p_2
                val invalidClick = p.h(viewModel)
                var onClick = p.N()
                if (invalidClick || onClick === empty) {
                    onClick = hv.f_2(viewModel, 1)
                    p.n0(onClick)
                }
                v1_2.y(fillModifier, null, 0L, null, onClick as ke1.a_2, p, 6, 62)
                Unit
            }
            4 -> {
                val viewModel = target as NotificationSettingsViewModel
                val padding = p1 as r1.w1_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.N()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(hm.l(13), stateFlow)
                        p.n0(stateHolder)
                    }
                    val state = yj.h_2.o(stateHolder as k2_2, p)
                    val headerContent = hv.a_2.j
                    val value = state.getValue() as i71.n_2
                    val loadingContent = hv.a_2.k
                    val errorContent = hv.a_2.l
                    val dataContent = hv.a_2.m
                    val invalidAction = p.h(viewModel)
                    var actionHolder = p.N()
                    if (invalidAction || actionHolder === empty) {
                        actionHolder = hv.j_2(viewModel, 0)
                        p.n0(actionHolder)
                    }
                    val onAction = actionHolder as ke1.d_2
                    ws.i_2.a(
                        headerContent, null, value, loadingContent, errorContent, dataContent, null, 0L, 0, 0.0F,
                        Actions(null, null, onAction, null, null, null, 59, null), p, 224262, Actions.`$stable`,
                        962
                    )
                } else {
                    p.V()
                }
                Unit
            }
            5 -> {
                val viewModel = target as SecuritySettingsViewModel
                val state = p1 as d91.p_2
                val composer = p2 as z2.l
                p3 as Int
                val fillModifier = r1.l2_2.c
                val p = composer as z2.p_2
                val invalidFirst = p.h(viewModel)
                var firstHolder = p.N()
                if (invalidFirst || firstHolder === empty) {
                    firstHolder = hv.l(viewModel, 1)
                    p.n0(firstHolder)
                }
                val onFirstAction = firstHolder as ke1.a_2
                val invalidSecond = p.h(viewModel)
                var secondHolder = p.N()
                if (invalidSecond || secondHolder === empty) {
                    secondHolder = hv.l(viewModel, 2)
                    p.n0(secondHolder)
                }
                val onSecondAction = secondHolder as ke1.a_2
                val invalidThird = p.h(viewModel)
                var thirdHolder = p.N()
                if (invalidThird || thirdHolder === empty) {
                    thirdHolder = hv.l(viewModel, 3)
                    p.n0(thirdHolder)
                }
                v1_2.x(fillModifier, bf_2.a(state, onFirstAction, onSecondAction, thirdHolder as ke1.a_2), p, 6, 0)
                Unit
            }
            6 -> {
                val items = target as ChangeAvatarsItems
                val flowScope = p1 as r1.u0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    for (avatar in items.getAvatars()) {
                        im.d_2.a(avatar, p, 0)
                    }
                } else {
                    p.V()
                }
                Unit
            }
            7 -> {
                // Remembers the measured height the first time the content is measured.
                val measuredHeight = target as e1_2
                val scope = p1 as w0_2
                val measurable = p2 as t0_2
                val constraints = p3 as l5.a_2
                // The child is measured with the incoming constraints and placed at its own size,
                // so this layout adds no size of its own.
                val placeable = measurable.v(constraints.a)
                // The height is stored only while it still holds -1, so the first measured height
                // wins and later measurements with different constraints do not overwrite it.
                if (measuredHeight.h() == -1) {
                    measuredHeight.i(placeable.b)
                }
                val width = placeable.a
                val height = placeable.b
                val placement = k3_2(placeable, 1)
                scope.m(width, height, vd1.u_2.a, placement)
            }
            8 -> {
                val fragment = target as DynamicFormFragment
                // All three arguments are passed straight to the form view model; formKey and
                // fieldKey may be null.
                val formKey = p1 as String?
                val fieldKey = p2 as String?
                val filter = p3 as String
                (fragment.viewModelLazy.getValue() as q20.a_2).h(formKey, fieldKey, filter)
            }
            9 -> {
                val header = target as PaymentHeader?
                val flowScope = p1 as r1.u0_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                // When the low bits of changed are 0, the caller gave no stability for flowScope;
                // it is compared here and 4 (changed) or 2 (unchanged) is merged in before the
                // skip check.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as z2.p_2).f(flowScope)) 4 else 2
                }
                // With the scope bit taken into account the mask is 0x13, so the body may be
                // skipped only when every checked input is reported unchanged.
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val title = te1.a_2.a0(xx0.d_2.h, p)
                    val themeLocal = v51.c_2.a
                    val titleColor = (p.j(themeLocal) as i0_2).getText().c()
                    val alignment = n3.c_2.k
                    val alignedModifier = r1.v2_2(alignment)
                    kc_2.b(
                        title,
                        rg.b_2.d0(
                            r1.l2_2.b(alignedModifier, if (header == null) 120F else Float.NaN, 0.0F, 2),
                            header == null, null, 30
                        ),
                        titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p,
                        0, 0, 262136
                    )
                    val priceToPay: String? = header?.getPriceToPay()
                    // A missing price is drawn as an empty string inside an 80 wide placeholder,
                    // so the row keeps its layout while the header is loading.
                    kc_2.b(
                        priceToPay ?: "",
                        rg.b_2.d0(
                            r1.l2_2.b(
                                r1.m_2.x(r1.v2_2(alignment), 4F, 0.0F, 2),
                                if (header == null) 80F else Float.NaN, 0.0F, 2
                            ),
                            header == null, null, 30
                        ),
                        (p.j(themeLocal) as i0_2).getGreen500_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p, 0, 0, 262136
                    )
                } else {
                    p.V()
                }
                Unit
            }
            10 -> {
                val viewModel: i71.u0_2 = target as AfterOrderPaymentViewModel
                val footerScope = p1 as d0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.N()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(6), stateFlow)
                        p.n0(stateHolder)
                    }
                    val value = yj.h_2.o(stateHolder as k2_2, p).getValue() as i71.n_2
                    val vertical = 12F
                    val horizontal = 8F
                    // Horizontal padding is 8 and vertical padding 12, given in the order start,
                    // top, end, bottom.
                    val contentPadding = a2_2(horizontal, vertical, horizontal, vertical)
                    // The content lambda captures both the state and the view model, so a change
                    // in either rebuilds it.
                    val invalidContent = p.h(value) or p.h(viewModel)
                    var content = p.N()
                    if (invalidContent || content === empty) {
                        content = e0_2(value, 8, viewModel)
                        p.n0(content)
                    }
                    ma_2.a(null, null, contentPadding, false, null, null, null, false, null, content as ke1.d_2, p, 0, 507)
                } else {
                    p.V()
                }
                Unit
            }
            11 -> {
                val section = target as PaymentMethodSection
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, p, 0)
                    val keyHash = p.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.l()
                    val materialized = wd.e_2.O(modifier, p)
                    val factory = n4.h_2.b
                    p.g0()
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, p)
                    z2.q_2.J(localMap, n4.h_2.e, p)
                    z2.q_2.x(p, compositeKeyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, p)
                    z2.q_2.J(materialized, n4.h_2.d, p)
                    r1.m_2.e(r1.l2_2.p(modifier, 4F), p)
                    kc_2.b(
                        te1.a_2.a0(section.getName(), p), null, (p.j(v51.c_2.a) as i0_2).getText().c(), null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 262138
                    )
                    p.q(true)
                } else {
                    p.V()
                }
                Unit
            }
            12 -> {
                val viewModel: i71.u0_2 = target as OblaVelPaymentViewModel
                val footerScope = p1 as d0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.N()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(10), stateFlow)
                        p.n0(stateHolder)
                    }
                    val value = yj.h_2.o(stateHolder as k2_2, p).getValue() as i71.n_2
                    val arrangement = r1.k_2.g(8F)
                    val padding = 16F
                    val contentPadding = a2_2(padding, padding, padding, padding)
                    val invalidContent = p.h(value) or p.h(viewModel)
                    var content = p.N()
                    if (invalidContent || content === empty) {
                        content = e0_2(value, 9, viewModel)
                        p.n0(content)
                    }
                    ma_2.a(
                        null, null, contentPadding, false, arrangement, null, null, false, null,
                        content as ke1.d_2, p, 24960, 491
                    )
                } else {
                    p.V()
                }
                Unit
            }
            13 -> {
                val viewModel: i71.u0_2 = target as InstallmentsCalculatorViewModel
                val sheetScope = p1 as d0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.N()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(17), stateFlow)
                        p.n0(stateHolder)
                    }
                    val state = yj.h_2.o(stateHolder as k2_2, p)
                    var firstFlagHolder = p.N()
                    if (firstFlagHolder === empty) {
                        firstFlagHolder = b71.d_2(iu.c0_2(18), stateFlow)
                        p.n0(firstFlagHolder)
                    }
                    val firstFlagState = yj.h_2.o(firstFlagHolder as k2_2, p)
                    var secondFlagHolder = p.N()
                    if (secondFlagHolder === empty) {
                        secondFlagHolder = b71.d_2(iu.c0_2(19), stateFlow)
                        p.n0(secondFlagHolder)
                    }
                    val secondFlagState = yj.h_2.o(secondFlagHolder as k2_2, p)
                    var loadingHolder = p.N()
                    if (loadingHolder === empty) {
                        loadingHolder = b71.d_2(iu.c0_2(20), stateFlow)
                        p.n0(loadingHolder)
                    }
                    // The loading overlay sits in its own keyed group, which is closed before the
                    // main content is emitted.
                    if (yj.h_2.o(loadingHolder as k2_2, p).getValue() as Boolean) {
                        p.c0(761505210)
                        v1_2.Q(null, 0, p, 3)
                    } else {
                        p.c0(759626362)
                    }
                    p.q(false)
                    val value = state.getValue() as i71.n_2
                    val secondFlag = secondFlagState.getValue() as Boolean
                    val firstFlag = firstFlagState.getValue() as Boolean
                    val invalidIntent = p.h(viewModel)
                    var onIntent = p.N()
                    if (invalidIntent || onIntent === empty) {
                        // The intent callback is a bound reference to acceptIntent on this view
                        // model and is rebuilt when the view model changes.
                        val acceptIntent = a2.w2_2(
                            1, viewModel, InstallmentsCalculatorViewModel::class.java, "acceptIntent",
                            "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 15
                        )
                        p.n0(acceptIntent)
                        onIntent = acceptIntent
                    }
                    iu.w_2.d(value, secondFlag, firstFlag, onIntent as ke1.d_2, p, 0)
                } else {
                    p.V()
                }
                Unit
            }
            14 -> {
                val section = target as QuickOrderPaymentMethodSection
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as z2.p_2).f(itemScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val fadeInSpec = j1.d_2.s(0.0F, 400.0F, null, 5)
                    val offset = 1L
                    // Visibility threshold packs x = 1 and y = 1 into a single long.
                    val placementSpec = f0.p0_2.i(0.0F, 400.0F, 1, (offset and 0xffffffffL) or (offset shl 32))
                    val fadeOutSpec = j1.d_2.s(0.0F, 400.0F, null, 5)
                    iu.l.k(
                        r1.m_2.z(v1.k_2(fadeInSpec, placementSpec, fadeOutSpec), 0.0F, 16F, 0.0F, 0.0F, 13),
                        section.getName(), p, 0
                    )
                } else {
                    p.V()
                }
                Unit
            }
            15 -> {
                val textFieldState = target as j2.h_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginalOffset = p3 as Boolean
                // When the offsets are not original they are mapped through the offset mapping
                // first, so the range checks below compare transformed positions against the text
                // length.
                if (!isOriginalOffset) {
                    start = textFieldState.w.a(start)
                }
                if (!isOriginalOffset) {
                    end = textFieldState.w.a(end)
                }
                val handled: Boolean
                // When this flag is false no selection change is attempted and the call reports
                // false.
                if (textFieldState.u) {
                    val selection = textFieldState.r.b
                    // The selection is packed as start in the high 32 bits and end in the low 32
                    // bits; a request equal to the current selection is reported as not handled
                    // and changes nothing.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Only a range that lies inside the current text is applied; min/max lets
                        // start and end arrive in either order, so a reversed selection such as
                        // start = 7, end = 3 is accepted when the text is at least 7 long.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= textFieldState.r.a.b.length) {
                            // A non-empty range from mapped offsets switches the selection handles
                            // on; a collapsed range, or any range given in original offsets, hides
                            // them and clears the toolbar state instead.
                            if (!isOriginalOffset && start != end) {
                                textFieldState.x.h(true)
                            } else {
                                val manager: q1_2 = textFieldState.x
                                manager.t(false)
                                manager.q(o1_2.None)
                            }
                            // The new selection reaches the text only through this callback, built
                            // from the current text and the checked range, so the state holder
                            // sees it as an ordinary value change.
                            textFieldState.s.v.invoke(d5.z_2(textFieldState.r.a, me1.a_2.L(start, end), null))
                            handled = true
                        } else {
                            // An out-of-range request still hides the handles and clears the
                            // toolbar state before reporting false, so a failed selection never
                            // leaves stale handles on screen.
                            val manager: q1_2 = textFieldState.x
                            manager.t(false)
                            manager.q(o1_2.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            16 -> {
                val theme: ColorBaseTheme = target as i0_2
                val cardScope = p1 as d0_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as z2.p_2).f(cardScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val boxAlignment = n3.c_2.d
                    val weighted = q.d_2.c0(cardScope, modifier, 1.0F)
                    val rowAlignment = n3.c_2.m
                    val aligned = (cardScope as r1.e0_2).a(weighted, rowAlignment)
                    val spacing = 8F
                    val padded = r1.m_2.w(aligned, 16F, spacing)
                    val boxPolicy = r1.r_2.d(boxAlignment, false)
                    val keyHash = p.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.l()
                    val materialized = wd.e_2.O(padded, p)
                    val factory = n4.h_2.b
                    p.g0()
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.q0()
                    }
                    val setMeasurePolicy = n4.h_2.f
                    z2.q_2.J(boxPolicy, setMeasurePolicy, p)
                    val setLocalMap = n4.h_2.e
                    z2.q_2.J(localMap, setLocalMap, p)
                    val setCompositeKeyHash = n4.h_2.g
                    z2.q_2.x(p, compositeKeyHash, setCompositeKeyHash)
                    val resetNode = n4.h_2.h
                    z2.q_2.F(resetNode, p)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(materialized, setModifier, p)
                    val columnAlignment = n3.c_2.n
                    val columnPolicy = a0_2.a(r1.k_2.i(spacing, n3.c_2.k), columnAlignment, p, 54)
                    val columnKeyHash = p.T
                    val columnCompositeKeyHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = p.l()
                    val columnMaterialized = wd.e_2.O(modifier, p)
                    // A second node, the column, is nested inside the box; it is closed by the
                    // first of the two p.q(true) calls that follow.
                    p.g0()
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.q0()
                    }
                    z2.q_2.J(columnPolicy, setMeasurePolicy, p)
                    z2.q_2.J(columnLocalMap, setLocalMap, p)
                    l1.q_2.B(columnCompositeKeyHash, p, setCompositeKeyHash, p, resetNode)
                    z2.q_2.J(columnMaterialized, setModifier, p)
                    l1.r_2.d(
                        rg.b_2.Q(s51.a_2.g0.getResId(), p, 0), null, r1.l2_2.p(modifier, 24F), null, null, 0.0F,
                        null, p, 440, 120
                    )
                    kc_2.b(
                        te1.a_2.a0(sr0.a_2.c, p), null, theme.getGray0_0d7_KjU(), null, mg1.g_2.q0(14), null,
                        b5.w_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 1597440, 0, 262058
                    )
                    // The first call closes the column and the second closes the box, in that
                    // order.
                    p.q(true)
                    p.q(true)
                } else {
                    p.V()
                }
                Unit
            }
            17 -> {
                val items = target as AdditionalServicesItems
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    kp.e_2.d(items.getServices().getProductName(), items.getServices().getProductImgUrl(), p, 0)
                } else {
                    p.V()
                }
                Unit
            }
            18 -> crossSellSheetContent(p1, p2, p3)
            19 -> {
                val manager = target as x0_2
                val receiver = p1 as n3.r_2
                val composer = p2 as z2.l
                p3 as Int
                val p = composer as z2.p_2
                // This modifier factory wraps its work in a keyed group that is closed before the
                // result is returned.
                p.c0(-1914520728)
                val density = p.j(z1_2.h) as l5.c_2
                var sizeHolder = p.N()
                if (sizeHolder === empty) {
                    // The size starts at zero and is written by the size-change callback once the
                    // content is measured.
                    sizeHolder = z2.q_2.A(l5.l(0L))
                    p.n0(sizeHolder)
                }
                val size = sizeHolder as y0_2
                val invalidCenter = p.h(manager)
                var centerHolder = p.N()
                if (invalidCenter || centerHolder === empty) {
                    centerHolder = iu.i_2(manager, 12, size)
                    p.n0(centerHolder)
                }
                val sourceCenter = centerHolder as ke1.a_2
                // The size updater depends only on density and is rebuilt when the density
                // changes.
                val invalidSize = p.f(density)
                var sizeUpdater = p.N()
                if (invalidSize || sizeUpdater === empty) {
                    sizeUpdater = b1_2(density, size, 0)
                    p.n0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as ke1.d_2
                val result = wd.e_2.u(receiver, er.c0_2(sourceCenter, 24, onSizeChanged))
                p.q(false)
                result
            }
            20 -> {
                val manager = target as q1_2
                val receiver = p1 as n3.r_2
                val composer = p2 as z2.l
                p3 as Int
                val p = composer as z2.p_2
                p.c0(1980580247)
                val density = p.j(z1_2.h) as l5.c_2
                var sizeHolder = p.N()
                if (sizeHolder === empty) {
                    sizeHolder = z2.q_2.A(l5.l(0L))
                    p.n0(sizeHolder)
                }
                val size = sizeHolder as y0_2
                val invalidCenter = p.h(manager)
                var centerHolder = p.N()
                if (invalidCenter || centerHolder === empty) {
                    centerHolder = iu.i_2(manager, 14, size)
                    p.n0(centerHolder)
                }
                val sourceCenter = centerHolder as ke1.a_2
                val invalidSize = p.f(density)
                var sizeUpdater = p.N()
                if (invalidSize || sizeUpdater === empty) {
                    sizeUpdater = b1_2(density, size, 2)
                    p.n0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as ke1.d_2
                val result = wd.e_2.u(receiver, er.c0_2(sourceCenter, 24, onSizeChanged))
                p.q(false)
                result
            }
            21 -> b2bAttachmentsItem(p1, p2, p3)
            22 -> dropShipmentBannerItem(p1, p2, p3)
            23 -> setValueItem(p1, p2, p3)
            24 -> cartContentScreen(p1, p2, p3)
            25 -> fastCheckoutSheetContent(p1, p2, p3)
            26 -> quantityDiscountTitleItem(p1, p2, p3)
            27 -> unavailableProductsSheetContent(p1, p2, p3)
            28 -> tooltipSheetContent(p1, p2, p3)
            else -> {
                // Every kind not listed above, including any out-of-range value, falls through to
                // the gift card, and a target that is not a Gift fails on this cast.
                val gift = target as Gift
                val cardScope = p1 as d0_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as z2.p_2
                if (p.S(changed and 1, shouldCompose)) {
                    val horizontalPadding = 16F
                    // The horizontal padding of 16 is also used as the end padding after the 52
                    // square image.
                    val padded = r1.m_2.w(modifier, horizontalPadding, 12F)
                    val verticalAlignment = n3.c_2.k
                    val rowPolicy = f2_2.a(r1.k_2.a, verticalAlignment, p, 48)
                    val keyHash = p.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.l()
                    val materialized = wd.e_2.O(padded, p)
                    val factory = n4.h_2.b
                    p.g0()
                    if (p.S) {
                        p.k(factory)
                    } else {
                        p.q0()
                    }
                    z2.q_2.J(rowPolicy, n4.h_2.f, p)
                    z2.q_2.J(localMap, n4.h_2.e, p)
                    z2.q_2.x(p, compositeKeyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, p)
                    z2.q_2.J(materialized, n4.h_2.d, p)
                    l1.r_2.d(
                        de_2.e(gift.getImageUrl(), null, null, p, 0, 62), null,
                        r1.m_2.z(r1.l2_2.p(modifier, 52F), 0.0F, 0.0F, horizontalPadding, 0.0F, 11), null, null,
                        0.0F, null, p, 440, 120
                    )
                    // The annotated string is built inside its own group, which is closed before
                    // the text is emitted.
                    p.c0(239528318)
                    val builder = x4.d_2()
                    val label = te1.a_2.a0(pu0.a_2.g, p)
                    val themeLocal = v51.c_2.a
                    val labelStyle = builder.g(
                        g0_2(
                            (p.j(themeLocal) as i0_2).getRed500_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        )
                    )
                    // Each pushed style is popped in finally, so the builder stays balanced even
                    // if appending throws.
                    try {
                        builder.b(label)
                    } finally {
                        builder.f(labelStyle)
                    }
                    builder.b(" ")
                    val nameStyle = builder.g(
                        g0_2(
                            (p.j(themeLocal) as i0_2).getGray9_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        )
                    )
                    try {
                        builder.b(gift.getName())
                    } finally {
                        builder.f(nameStyle)
                    }
                    val text = builder.h()
                    p.q(false)
                    kc_2.c(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, p, 0, 0,
                        524286
                    )
                    p.q(true)
                } else {
                    p.V()
                }
                Unit
            }
        }
    }
}
