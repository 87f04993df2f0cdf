/*
 * Implements a three-argument function whose behaviour is chosen by kind each time it is invoked,
 * with target holding the one captured object that each branch casts to its own expected type.
 * Most kinds are composable content bodies: p1 is a layout or list scope, p2 the Composer and p3
 * the changed bitmask, and each body either skips through skipToGroupEnd or emits UI from the
 * target's data or from its view model's collected state flow. Kinds 7, 8 and 15 are not UI
 * bodies: they measure a layout, forward three strings to a form view model, and apply a text
 * selection, and kind 15 returns a Boolean. Kinds 19 and 20 build and return a Modifier. Within
 * any body, the order of rememberedValue calls must stay fixed, because the composer hands out
 * remembered slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package gn

import app.cart.collect.runInComposer
import app.form.actions.CountryClickAction
import app.form.actions.LocaleClickAction
import app.form.actions.NotificationSettingsHandler
import app.form.actions.SecurityClickAction
import app.ui.content.k3_2
import app.ui.content.o1_2
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.platform.LocalDensity
import app.ui.compose2.v1_2
import app.ui.compose2.ConfirmationScreens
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
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.utils.form.model.data.Value
import app.ui2.bf_2
import app.mvi.e0_2
import io.l2_2
import app.flow13.b1_2
import app.flow13.q1_2
import app.flow13.x0_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import app.obroren.l0_2
import app.web.c0_2
import cart.content.ui.j0_2
import cart.content.ui.n0_2
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import app.ui3.RowCalls
import app.cart.collect.TextCalls
import app.theme.color.ColorTheme
import app.ui.components.t1_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import resources.StringResources
import androidx.compose.ui.unit.sp
import modifiers.placeholder
import layout.PaddingKt
import coil.compose.rememberAsyncImagePainter
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.cart.collect.TextStyleCalls

/**
 * Compose content lambdas dispatched by [kind]; [target] is the value the lambda captured.
 */
class ComposeContentLambda(
    val kind: Int,
    val target: Any?,
) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for kind 18. It collects the view model's state and switches on its i71 subtype,
     * emitting one of several replace groups. Each branch has its own group key, so moving from
     * one subtype to another throws away the previous branch's remembered slots instead of reading
     * them in the wrong order.
     */
    private fun crossSellSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as CrossSellViewModel
        val sheetScope = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // Worked values for the skip test. With changed = 16, 16 and 0x11 is 16, so shouldCompose
        // is false and the composer may skip. With changed = 17 (force bit set) or changed = 0,
        // shouldCompose is true. Every body here that tests the changed bitmask against 0x11 uses
        // this same rule.
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        // The changed and 1 argument forces composition even when the inputs look unchanged; a
        // skipped body calls p.skipToGroupEnd() instead.
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            val stateFlow = viewModel.g
            // The flow derived through b71.d_2 is remembered without a key. It is built once, on
            // the first composition, when rememberedValue returns Composer.Empty, and reused after
            // that, so collectAsStateWithLifecycle keeps observing the same flow object.
            var stateHolder = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateHolder === empty) {
                stateHolder = b71.d_2(jm.c_2(14), stateFlow)
                p.updateRememberedValue(stateHolder)
            }
            // Reading getValue subscribes this body to the collected state, so each new emission
            // recomposes it. The cast throws ClassCastException if the flow emits anything other
            // than an i71.n_2.
            val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p).getValue() as i71.n_2
            if (value is i71.l) {
                p.startReplaceGroup(-965870470)
                kp.o_2.i(0L, false, p, 0, 3)
                p.endReplaceGroup()
            } else if (value is i71.k_2) {
                p.startReplaceGroup(-965868654)
                // The retry callback is rebuilt only when the view model instance changes.
                // Otherwise the same lambda is reused, so the callee sees a stable object across
                // recompositions.
                val invalidRetry = p.changedInstance(viewModel)
                var onRetry = p.rememberedValue()
                if (invalidRetry || onRetry === empty) {
                    onRetry = ci0.a_2(viewModel, 9)
                    p.updateRememberedValue(onRetry)
                }
                kp.f_2.a(onRetry as kotlin.Function0<Any?>, p, 0)
                p.endReplaceGroup()
            } else if (value is i71.m_2) {
                p.startReplaceGroup(-965862251)
                // In this branch value.a must hold CrossSellData; any other type fails the cast.
                val data = value.a as CrossSellData
                // Each callback below that captures the view model uses this same remember
                // pattern, keyed by changedInstance(viewModel). The only difference between the
                // ci0.b_2 calls is the integer (12 to 18, then 8 to 11), so swapping two of those
                // numbers swaps the behaviour of the matching actions.
                val invalidEvent = p.changedInstance(viewModel)
                var eventHolder = p.rememberedValue()
                if (invalidEvent || eventHolder === empty) {
                    eventHolder = ci0.b_2(viewModel, 12)
                    p.updateRememberedValue(eventHolder)
                }
                val onEvent = eventHolder as kotlin.Function1<Any?, Any?>
                val invalidProductClick = p.changedInstance(viewModel)
                var productClickHolder = p.rememberedValue()
                if (invalidProductClick || productClickHolder === empty) {
                    productClickHolder = ci0.b_2(viewModel, 13)
                    p.updateRememberedValue(productClickHolder)
                }
                val onProductClick = productClickHolder as kotlin.Function1<Any?, Any?>
                val invalidProductAdd = p.changedInstance(viewModel)
                var productAddHolder = p.rememberedValue()
                if (invalidProductAdd || productAddHolder === empty) {
                    productAddHolder = ci0.b_2(viewModel, 14)
                    p.updateRememberedValue(productAddHolder)
                }
                val onProductAddToCart = productAddHolder as kotlin.Function1<Any?, Any?>
                // The click and add-to-cart callbacks are paired into one product actions value.
                // The accessory pair below is built the same way with kp.r_2.
                val productActions = kp.u_2(onProductClick, onProductAddToCart)
                val invalidAccessoryClick = p.changedInstance(viewModel)
                var accessoryClickHolder = p.rememberedValue()
                if (invalidAccessoryClick || accessoryClickHolder === empty) {
                    accessoryClickHolder = ci0.b_2(viewModel, 15)
                    p.updateRememberedValue(accessoryClickHolder)
                }
                val onAccessoryClick = accessoryClickHolder as kotlin.Function1<Any?, Any?>
                val invalidAccessoryAdd = p.changedInstance(viewModel)
                var accessoryAddHolder = p.rememberedValue()
                if (invalidAccessoryAdd || accessoryAddHolder === empty) {
                    accessoryAddHolder = ci0.b_2(viewModel, 16)
                    p.updateRememberedValue(accessoryAddHolder)
                }
                val onAccessoryAddToCart = accessoryAddHolder as kotlin.Function1<Any?, Any?>
                val accessoryActions = kp.r_2(onAccessoryClick, onAccessoryAddToCart)
                val invalidConfirm = p.changedInstance(viewModel)
                var confirmHolder = p.rememberedValue()
                if (invalidConfirm || confirmHolder === empty) {
                    confirmHolder = ci0.b_2(viewModel, 17)
                    p.updateRememberedValue(confirmHolder)
                }
                val onConfirm = confirmHolder as kotlin.Function1<Any?, Any?>
                // The dismiss and cancel callbacks capture nothing from this body. They are
                // therefore remembered without a key and created only on the first composition;
                // both come from d21.a_2 with the same argument, 17.
                var dismissHolder = p.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = d21.a_2(17)
                    p.updateRememberedValue(dismissHolder)
                }
                val onDismiss = dismissHolder as kotlin.Function0<Any?>
                var cancelHolder = p.rememberedValue()
                if (cancelHolder === empty) {
                    cancelHolder = d21.a_2(17)
                    p.updateRememberedValue(cancelHolder)
                }
                val onCancel = cancelHolder as kotlin.Function0<Any?>
                // The arguments are passed in the order dismiss, confirm, cancel. Of the three,
                // only confirm is bound to the view model.
                val dialogActions = l2_2(onDismiss, onConfirm, onCancel)
                val invalidServiceClick = p.changedInstance(viewModel)
                var serviceClickHolder = p.rememberedValue()
                if (invalidServiceClick || serviceClickHolder === empty) {
                    serviceClickHolder = ci0.b_2(viewModel, 18)
                    p.updateRememberedValue(serviceClickHolder)
                }
                val onServiceClick = serviceClickHolder as kotlin.Function1<Any?, Any?>
                val invalidServiceChecked = p.changedInstance(viewModel)
                var serviceCheckedHolder = p.rememberedValue()
                if (invalidServiceChecked || serviceCheckedHolder === empty) {
                    serviceCheckedHolder = ci0.b_2(viewModel, 8)
                    p.updateRememberedValue(serviceCheckedHolder)
                }
                val onServiceChecked = serviceCheckedHolder as kotlin.Function1<Any?, Any?>
                val invalidServiceUnchecked = p.changedInstance(viewModel)
                var serviceUncheckedHolder = p.rememberedValue()
                if (invalidServiceUnchecked || serviceUncheckedHolder === empty) {
                    serviceUncheckedHolder = ci0.b_2(viewModel, 9)
                    p.updateRememberedValue(serviceUncheckedHolder)
                }
                val onServiceUnchecked = serviceUncheckedHolder as kotlin.Function1<Any?, Any?>
                val invalidServiceInfo = p.changedInstance(viewModel)
                var serviceInfoHolder = p.rememberedValue()
                if (invalidServiceInfo || serviceInfoHolder === empty) {
                    serviceInfoHolder = ci0.b_2(viewModel, 10)
                    p.updateRememberedValue(serviceInfoHolder)
                }
                val onServiceInfoClick = serviceInfoHolder as kotlin.Function1<Any?, Any?>
                val invalidServiceOption = p.changedInstance(viewModel)
                var serviceOptionHolder = p.rememberedValue()
                if (invalidServiceOption || serviceOptionHolder === empty) {
                    serviceOptionHolder = ci0.b_2(viewModel, 11)
                    p.updateRememberedValue(serviceOptionHolder)
                }
                val onServiceOptionClick = serviceOptionHolder as kotlin.Function1<Any?, Any?>
                // The five service callbacks are passed in the order click, checked, unchecked,
                // info, option. kp.s_2 takes them by position, so this order must match its
                // parameters.
                val serviceActions = kp.s_2(
                    onServiceClick,
                    onServiceChecked,
                    onServiceUnchecked,
                    onServiceInfoClick,
                    onServiceOptionClick
                )
                val invalidClose = p.changedInstance(viewModel)
                var onClose = p.rememberedValue()
                if (invalidClose || onClose === empty) {
                    onClose = ci0.a_2(viewModel, 10)
                    p.updateRememberedValue(onClose)
                }
                // The data and every grouped callback, plus the close callback, go to kp.o_2.j in
                // one call. CrossSellData.$stable is passed in the changed-flags position.
                kp.o_2.j(
                    data, onEvent, productActions, accessoryActions, dialogActions, serviceActions,
                    onClose as kotlin.Function0<Any?>, p, CrossSellData.`$stable`
                )
                p.endReplaceGroup()
            } else {
                // A subtype other than the four handled ones still opens and closes a group before
                // throwing. This keeps the composer's group nesting balanced up to the point of
                // the exception.
                if (value !is i71.j_2) {
                    p.startReplaceGroup(-965871116)
                    p.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                // For i71.j_2 the body emits an empty group and nothing else.
                p.startReplaceGroup(125830549)
                p.endReplaceGroup()
            }
        } else {
            // Skipping jumps over this body's whole group and keeps what the previous composition
            // emitted.
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 21: a lazy-list item that renders target through la1.d_2.b. The item scope is
     * cast but never used.
     */
    private fun b2bAttachmentsItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val info = target as B2bAttachmentsInfoFormatted
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            la1.d_2.b(info, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 22. It has the same shape as kind 21 and renders the banner through mq.v_2.l.
     */
    private fun dropShipmentBannerItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val banner = target as DropShipmentBanner
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            mq.v_2.l(banner, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 23. It has the same shape again and renders the form value through l0_2.a.
     */
    private fun setValueItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val setValue = target as Value.SetValue
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            l0_2.a(setValue, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 24. It emits a box layout node directly and, inside it, an animated content
     * switch driven by the view model's collected state.
     */
    private fun cartContentScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as CartContentViewModel
        val footerScope = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            val boxModifier = rg.b_2.X(androidx.compose.ui.Modifier.Companion, 0)
            // The box policy uses TopStart alignment and false for propagating minimum
            // constraints, so children keep their own minimum sizes and sit at the top-left
            // corner.
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = p.compositeKeyHashCode
            // The 64-bit composite key is folded into an Int by XORing its high half into its low
            // half. For example, 0x0000000100000002 becomes 3. Every node this class emits uses
            // the same fold.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = p.currentCompositionLocalMap
            val materialized = p.materialize(boxModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Node emission follows a fixed order. Start the reusable node, then create it when
            // inserting or reuse the existing one otherwise. Next, apply the measure policy,
            // composition locals, key hash and modifier through the Updater. Each
            // startReusableNode needs exactly one matching endNode.
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(p).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(p).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(p).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(p).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(p).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val stateFlow = viewModel.g
            var stateHolder = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateHolder === empty) {
                // The flow is derived once from c0_2(8) and the view model's g. Later
                // recompositions reuse the remembered flow and do not read g again.
                stateHolder = b71.d_2(c0_2(8), stateFlow)
                p.updateRememberedValue(stateHolder)
            }
            val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p).getValue() as i71.n_2
            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            val contentAlignment = androidx.compose.ui.Alignment.Companion.Center
            // The transition spec and the content key function are built from an integer alone and
            // capture nothing from this body. They are remembered without a key, so the animated
            // switch receives the same function objects on every recomposition.
            var transitionHolder = p.rememberedValue()
            if (transitionHolder === empty) {
                transitionHolder = mv0.d_2(27)
                p.updateRememberedValue(transitionHolder)
            }
            val transitionSpec = transitionHolder as kotlin.Function1<Any?, Any?>
            var contentKeyHolder = p.rememberedValue()
            if (contentKeyHolder === empty) {
                contentKeyHolder = mv0.d_2(28)
                p.updateRememberedValue(contentKeyHolder)
            }
            // The collected state value is the animation target. It is shown in a full-size,
            // centred container with the label contentAnimation, and its content lambda is bound
            // to the view model through n40.j_2.
            i1.l.b(
                value, fillModifier, transitionSpec, contentAlignment, "contentAnimation",
                contentKeyHolder as kotlin.Function1<Any?, Any?>, androidx.compose.runtime.internal.composableLambda(p, -2036429838, true, n40.j_2(viewModel, 1)),
                p, 1797552, 0
            )
            // p.endNode() closes the node opened by p.startReusableNode(); this method opens one node and closes
            // exactly one.
            p.endNode()
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 25. It collects the fast checkout state and draws a sheet whose background
     * comes from the current ColorTheme composition local.
     */
    private fun fastCheckoutSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as FastCheckoutViewModel
        val sheetScope = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            val stateFlow = viewModel.g
            var stateHolder = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateHolder === empty) {
                stateHolder = b71.d_2(c0_2(15), stateFlow)
                p.updateRememberedValue(stateHolder)
            }
            val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p).getValue() as i71.n_2
            // Unlike most bodies here, this callback is keyed with changed, which compares by
            // equality, rather than changedInstance, which compares identity. An equal but
            // different view model object therefore keeps the old callback.
            val invalidAction = p.changed(viewModel)
            var actionHolder = p.rememberedValue()
            if (invalidAction || actionHolder === empty) {
                actionHolder = n0_2(viewModel, 0)
                p.updateRememberedValue(actionHolder)
            }
            val onAction = actionHolder as kotlin.Function1<Any?, Any?>
            // Reading LocalColorTheme subscribes this body to theme changes, so supplying a
            // different theme recomposes it.
            val background = (p.consume(app.theme.style.LocalColorTheme) as ColorTheme).t().a()
            val shape = androidx.compose.ui.graphics.RectangleShape
            // Both composable lambdas given to t1_2.Q capture the current state value and
            // onAction. The first is passed in a one-element list and the second in its own slot.
            t1_2.Q(
                androidx.compose.ui.Modifier.Companion.background(background, shape), null, null, null, androidx.compose.foundation.layout.PaddingValues(), 0L, 0.0F, 0L, 0L,
                false, false, false, kotlin.collections.listOf(androidx.compose.runtime.internal.composableLambda(p, -371799623, true, av.d_2(2, value, onAction))),
                androidx.compose.runtime.internal.composableLambda(p, 1020319497, true, iu.p0_2(5, value, onAction)), p, 24576, 3462, 3054
            )
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 26. It shows the list title through j0_2.t, followed by a fixed 16 dp spacer.
     */
    private fun quantityDiscountTitleItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val list = target as QuantityDiscountContentList
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            j0_2.t(0, list.getTitle(), null, p)
            runInComposer(p) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16F.dp)) }
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 27. It builds a lazy column with 8 dp between items, whose content comes from
     * j40.a_2 applied to the products.
     */
    private fun unavailableProductsSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val products = target as QuariFenProducts
        val sheetScope = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8F.dp)
            // Products are compared by equality. An equal products object reuses the list content
            // lambda, while an unequal one rebuilds it, and the column then takes the new content.
            val invalidContent = p.changed(products)
            var content = p.rememberedValue()
            if (invalidContent || content === androidx.compose.runtime.Composer.Empty) {
                content = j40.a_2(24, products)
                p.updateRememberedValue(content)
            }
            app.cart.collect.runInComposer(p) { LazyColumn(verticalArrangement = arrangement, content = content as LazyListScope.() -> Unit) }
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 28. It renders the tooltip content through no.c_2.b.
     */
    private fun tooltipSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val tooltip = target as TooltipContent
        val sheetScope = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val shouldCompose = (changed and 0x11) != 16
        val p = composer as androidx.compose.runtime.Composer
        if (p.shouldExecute(shouldCompose, changed and 1)) {
            no.c_2.b(tooltip, p, 0)
        } else {
            p.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 18 and 21 to 28 go to the private bodies above. Every value not
     * listed, including negatives and values above 28, falls through to the gift row in the else
     * branch. The inline branches share modifier and empty.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier.Companion
        val empty = androidx.compose.runtime.Composer.Empty
        return when (kind) {
            0 -> {
                // Kind 0: a text block for the action, with its title in medium weight, a price
                // line and an optional description line.
                val action = target as OblaVelAction
                val flowScope = p1 as r1.u0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    TextCalls.Text(
                        action.getText(), null, 0L, null, 0L, null, androidx.compose.ui.text.font.FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p, 1572864, 0, 262078
                    )
                    // The price line joins the value and the text with one space. For example,
                    // value 10 and text X give "10 X".
                    val priceLabel = ("" + action.getPriceValue() + " " + action.getPriceText())
                    val themeLocal = app.theme.style.LocalColorTheme
                    TextCalls.Text(
                        priceLabel, null, (p.consume(themeLocal) as ColorTheme).h().h(), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p, 0, 3072, 253946
                    )
                    val priceDescription = action.getPriceDescription()
                    // The two group keys differ by one so that the present-description and
                    // absent-description cases are separate groups. The single endReplaceGroup
                    // after the if closes whichever group was started.
                    if (priceDescription == null) {
                        p.startReplaceGroup(-15301045)
                    } else {
                        p.startReplaceGroup(-15301044)
                        TextCalls.Text(
                            priceDescription, null, (p.consume(themeLocal) as ColorTheme).getText().g(), null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 262138
                        )
                    }
                    p.endReplaceGroup()
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1: a lazy-list item that renders the message through gt.m_2.f.
                val message = target as ValroTecMessage
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    gt.m_2.f(message, p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Kind 2 has no skip check, so it runs its whole body on every call. The changed
                // bitmask is cast but ignored.
                val viewModel = target as CountrySettingsViewModel
                val state = p1 as d91.p_2
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val p = composer as androidx.compose.runtime.Composer
                val invalidRetry = p.changedInstance(viewModel)
                var onRetry = p.rememberedValue()
                if (invalidRetry || onRetry === empty) {
                    onRetry = CountryClickAction(viewModel, 0)
                    p.updateRememberedValue(onRetry)
                }
                // bf_2.a receives null for its two middle callbacks and the retry action last.
                // Kind 5 fills all three callbacks with its own actions.
                val uiState = bf_2.a(state, null, null, onRetry as kotlin.Function0<Any?>)
                v1_2.x(androidx.compose.ui.Modifier.fillMaxSize(), uiState, p, 6, 0)
                Unit
            }
            3 -> {
                // Kind 3 also always runs. Its click action is keyed by the view model's identity
                // and passed to v1_2.y together with a full-size modifier.
                val viewModel = target as LocaleViewModel
                val state = p1 as d91.p_2
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                val p = composer as androidx.compose.runtime.Composer
                val invalidClick = p.changedInstance(viewModel)
                var onClick = p.rememberedValue()
                if (invalidClick || onClick === empty) {
                    onClick = LocaleClickAction(viewModel, 1)
                    p.updateRememberedValue(onClick)
                }
                v1_2.y(fillModifier, null, 0L, null, onClick as kotlin.Function0<Any?>, p, 6, 62)
                Unit
            }
            4 -> {
                // Kind 4 collects the notification settings state and passes it to ws.i_2.a along
                // with four fixed content pieces from hv.a_2. Of the Actions slots, only the third
                // carries a callback.
                val viewModel = target as NotificationSettingsViewModel
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.rememberedValue()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(hm.l(13), stateFlow)
                        p.updateRememberedValue(stateHolder)
                    }
                    val state = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p)
                    val headerContent = hv.a_2.j
                    val value = state.getValue() as i71.n_2
                    val loadingContent = hv.a_2.k
                    val errorContent = hv.a_2.l
                    val dataContent = hv.a_2.m
                    val invalidAction = p.changedInstance(viewModel)
                    var actionHolder = p.rememberedValue()
                    if (invalidAction || actionHolder === empty) {
                        actionHolder = NotificationSettingsHandler(viewModel, 0)
                        p.updateRememberedValue(actionHolder)
                    }
                    val onAction = actionHolder as kotlin.Function1<Any?, Any?>
                    ws.i_2.a(
                        headerContent, null, value, loadingContent, errorContent, dataContent, null, 0L, 0, 0.0F,
                        Actions(null, null, onAction, null, null, null, 59, null), p, 224262, Actions.`$stable`,
                        962
                    )
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Kind 5 builds three actions from SecurityClickAction with arguments 1, 2 and 3,
                // each rebuilt when the view model instance changes. They reach bf_2.a in that
                // order, after the state.
                val viewModel = target as SecuritySettingsViewModel
                val state = p1 as d91.p_2
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                val p = composer as androidx.compose.runtime.Composer
                val invalidFirst = p.changedInstance(viewModel)
                var firstHolder = p.rememberedValue()
                if (invalidFirst || firstHolder === empty) {
                    firstHolder = SecurityClickAction(viewModel, 1)
                    p.updateRememberedValue(firstHolder)
                }
                val onFirstAction = firstHolder as kotlin.Function0<Any?>
                val invalidSecond = p.changedInstance(viewModel)
                var secondHolder = p.rememberedValue()
                if (invalidSecond || secondHolder === empty) {
                    secondHolder = SecurityClickAction(viewModel, 2)
                    p.updateRememberedValue(secondHolder)
                }
                val onSecondAction = secondHolder as kotlin.Function0<Any?>
                val invalidThird = p.changedInstance(viewModel)
                var thirdHolder = p.rememberedValue()
                if (invalidThird || thirdHolder === empty) {
                    thirdHolder = SecurityClickAction(viewModel, 3)
                    p.updateRememberedValue(thirdHolder)
                }
                v1_2.x(fillModifier, bf_2.a(state, onFirstAction, onSecondAction, thirdHolder as kotlin.Function0<Any?>), p, 6, 0)
                Unit
            }
            6 -> {
                // Kind 6 renders one im.d_2.a entry per avatar, in list order, and an empty list
                // emits nothing. The loop adds no keys, so entries are matched by position across
                // recompositions.
                val items = target as ChangeAvatarsItems
                val flowScope = p1 as r1.u0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    for (avatar in items.getAvatars()) {
                        im.d_2.a(avatar, p, 0)
                    }
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Remembers the measured height the first time the content is measured.
                val measuredHeight = target as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                // The measurable's v is called with constraints.a. The resulting placeable's a and
                // b then serve as the layout width and height.
                val placeable = measurable.v(constraints.a)
                // The state is written only while it still reports -1, so once a value has been
                // recorded, later measure passes never overwrite it.
                if (measuredHeight.h() == -1) {
                    measuredHeight.i(placeable.b)
                }
                val width = placeable.a
                val height = placeable.b
                val placement = k3_2(placeable, 1)
                // This branch yields the value of scope.m, so for kind 7 invoke returns the
                // measure result rather than Unit.
                scope.m(width, height, kotlin.collections.emptyMap<Any?, Nothing>(), placement)
            }
            8 -> {
                // Kind 8 is not composable. It forwards the form key, field key and filter to the
                // view model obtained from viewModelLazy and returns whatever h returns. p1 and p2
                // may be null, but p3 must be a non-null String, since a null fails the cast.
                val fragment = target as DynamicFormFragment
                val formKey = p1 as String?
                val fieldKey = p2 as String?
                val filter = p3 as String
                (fragment.viewModelLazy.getValue() as q20.a_2).h(formKey, fieldKey, filter)
            }
            9 -> {
                // Kind 9: a payment header with a title and a price. A null header shows both
                // texts as placeholders with minimum widths of 120 and 80 dp. A non-null header
                // uses Float.NaN dp, which is Dp.Unspecified, so no minimum width applies.
                val header = target as PaymentHeader?
                val flowScope = p1 as r1.u0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // If bits 1 and 2 of changed are both clear, they are set to 4 or 2 from
                // composer.f(flowScope) before the skip test. For example, changed = 16 with f
                // false gives 18, and 18 and 0x13 equals 18, so the body may skip. With f true the
                // result is 20, and 20 and 0x13 is 16, so the body composes.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(flowScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    // Both texts start from r1.v2_2(CenterVertically), which keeps the title and
                    // the price on a shared vertical centre.
                    val title = StringResources.stringResource(xx0.d_2.h, p)
                    val themeLocal = app.theme.style.LocalColorTheme
                    val titleColor = (p.consume(themeLocal) as ColorTheme).getText().c()
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val alignedModifier = r1.v2_2(alignment)
                    TextCalls.Text(
                        title,
                        alignedModifier.defaultMinSize(minWidth = (if (header == null) 120F else Float.NaN).dp).placeholder(header == null),
                        titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p,
                        0, 0, 262136
                    )
                    // If there is no header, or no price, the second text shows an empty string
                    // under its placeholder.
                    val priceToPay: String? = header?.getPriceToPay()
                    TextCalls.Text(
                        priceToPay ?: "",
                        r1.v2_2(alignment).padding(horizontal = 4F.dp).defaultMinSize(minWidth = (if (header == null) 80F else Float.NaN).dp).placeholder(header == null),
                        (p.consume(themeLocal) as ColorTheme).getGreen500_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, p, 0, 0, 262136
                    )
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Kind 10 collects the after-order payment state and shows it in a lazy column,
                // with padding built from 8 and 12 dp.
                val viewModel: i71.u0_2 = target as AfterOrderPaymentViewModel
                val footerScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.rememberedValue()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(6), stateFlow)
                        p.updateRememberedValue(stateHolder)
                    }
                    val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p).getValue() as i71.n_2
                    val vertical = 12F
                    val horizontal = 8F
                    val contentPadding = PaddingKt.paddingValues(horizontal, vertical, horizontal, vertical)
                    // This uses or rather than || so that both changedInstance checks run on every
                    // pass. Each check reads its own slot, so short-circuiting would leave the
                    // second slot unread and shift every slot after it.
                    val invalidContent = p.changedInstance(value) or p.changedInstance(viewModel)
                    var content = p.rememberedValue()
                    if (invalidContent || content === empty) {
                        // e0_2 receives the state, 8 and the view model. Kind 12 passes 9 in the
                        // same position.
                        content = e0_2(value, 8, viewModel)
                        p.updateRememberedValue(content)
                    }
                    app.cart.collect.runInComposer(p) { LazyColumn(contentPadding = contentPadding, content = content as LazyListScope.() -> Unit) }
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Kind 11 emits a column node holding a 4 dp spacer above the section name, which
                // is resolved as a string resource. The endNode at the end of the branch closes
                // this node.
                val section = target as PaymentMethodSection
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, p, 0)
                    val keyHash = p.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(p).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(p).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(p).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(p).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(p).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    runInComposer(p) { androidx.compose.foundation.layout.Spacer(modifier.size(4F.dp)) }
                    TextCalls.Text(
                        StringResources.stringResource(section.getName(), p), null, (p.consume(app.theme.style.LocalColorTheme) as ColorTheme).getText().c(), null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 0, 0, 262138
                    )
                    p.endNode()
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                // Kind 12 works like kind 10, with 16 dp padding on all four sides and 8 dp
                // between items.
                val viewModel: i71.u0_2 = target as OblaVelPaymentViewModel
                val footerScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.rememberedValue()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(10), stateFlow)
                        p.updateRememberedValue(stateHolder)
                    }
                    val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p).getValue() as i71.n_2
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8F.dp)
                    val padding = 16F
                    val contentPadding = PaddingKt.paddingValues(padding, padding, padding, padding)
                    val invalidContent = p.changedInstance(value) or p.changedInstance(viewModel)
                    var content = p.rememberedValue()
                    if (invalidContent || content === empty) {
                        content = e0_2(value, 9, viewModel)
                        p.updateRememberedValue(content)
                    }
                    app.cart.collect.runInComposer(p) { LazyColumn(contentPadding = contentPadding, verticalArrangement = arrangement, content = content as LazyListScope.() -> Unit) }
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kind 13 derives four flows from the same view model flow, using iu.c0_2 with 17
                // to 20, each remembered once in its own slot. It collects all four before drawing
                // the calculator content.
                val viewModel: i71.u0_2 = target as InstallmentsCalculatorViewModel
                val sheetScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val stateFlow = viewModel.g
                    var stateHolder = p.rememberedValue()
                    if (stateHolder === empty) {
                        stateHolder = b71.d_2(iu.c0_2(17), stateFlow)
                        p.updateRememberedValue(stateHolder)
                    }
                    val state = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateHolder as StateFlow<Any?>, p)
                    var firstFlagHolder = p.rememberedValue()
                    if (firstFlagHolder === empty) {
                        firstFlagHolder = b71.d_2(iu.c0_2(18), stateFlow)
                        p.updateRememberedValue(firstFlagHolder)
                    }
                    val firstFlagState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(firstFlagHolder as StateFlow<Any?>, p)
                    var secondFlagHolder = p.rememberedValue()
                    if (secondFlagHolder === empty) {
                        secondFlagHolder = b71.d_2(iu.c0_2(19), stateFlow)
                        p.updateRememberedValue(secondFlagHolder)
                    }
                    val secondFlagState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(secondFlagHolder as StateFlow<Any?>, p)
                    var loadingHolder = p.rememberedValue()
                    if (loadingHolder === empty) {
                        loadingHolder = b71.d_2(iu.c0_2(20), stateFlow)
                        p.updateRememberedValue(loadingHolder)
                    }
                    // When the fourth collected value is true, a spinner is emitted inside its own
                    // group; otherwise an empty group with a different key is opened. The shared
                    // endReplaceGroup below closes either one, and the calculator content is
                    // emitted after it in both cases.
                    if (app.cart.collect.EffectCalls.collectAsStateWithLifecycle(loadingHolder as StateFlow<Any?>, p).getValue() as Boolean) {
                        p.startReplaceGroup(761505210)
                        ConfirmationScreens.Spinner(null, 0, p, 3)
                    } else {
                        p.startReplaceGroup(759626362)
                    }
                    p.endReplaceGroup()
                    val value = state.getValue() as i71.n_2
                    // iu.w_2.d receives the second flag before the first, so keep this order when
                    // changing either read.
                    val secondFlag = secondFlagState.getValue() as Boolean
                    val firstFlag = firstFlagState.getValue() as Boolean
                    val invalidIntent = p.changedInstance(viewModel)
                    var onIntent = p.rememberedValue()
                    if (invalidIntent || onIntent === empty) {
                        // The intent callback is a function reference bound to the view model's
                        // acceptIntent, built by a2.w2_2 from 1, the receiver, the class, the
                        // method name and its JVM signature. It is rebuilt only when the view
                        // model instance changes.
                        val acceptIntent = a2.w2_2(
                            1, viewModel, InstallmentsCalculatorViewModel::class.java, "acceptIntent",
                            "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 15
                        )
                        p.updateRememberedValue(acceptIntent)
                        onIntent = acceptIntent
                    }
                    iu.w_2.d(value, secondFlag, firstFlag, onIntent as kotlin.Function1<Any?, Any?>, p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Kind 14 is a lazy-list item animated with animateItem, and its three springs all
                // use stiffness 400. The 16 dp top padding is applied after the animation
                // modifier.
                val section = target as QuickOrderPaymentMethodSection
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // This uses the same bitmask fill as kind 9, decided here by
                // composer.f(itemScope).
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(itemScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val fadeInSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
                    val offset = 1L
                    // Visibility threshold packs x = 1 and y = 1 into a single long.
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0F, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val fadeOutSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
                    iu.l.k(
                        app.cart.collect.LazyItemCalls.animateItem(fadeInSpec, placementSpec, fadeOutSpec).padding(top = 16F.dp),
                        section.getName(), p, 0
                    )
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Kind 15 is not composable. It applies a selection request (start, end) to the
                // text field state and returns whether the request was applied. When
                // isOriginalOffset is false, both offsets first pass through textFieldState.w.a.
                val textFieldState = target as j2.h_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginalOffset = p3 as Boolean
                if (!isOriginalOffset) {
                    start = textFieldState.w.a(start)
                }
                if (!isOriginalOffset) {
                    end = textFieldState.w.a(end)
                }
                val handled: Boolean
                // When textFieldState.u is false, nothing changes and the result is false.
                if (textFieldState.u) {
                    val selection = textFieldState.r.b
                    // The current selection is packed into one Long, with start in the high 32
                    // bits and end in the low 32. For example, with selection (3 shl 32) or 7, a
                    // request for (3, 7) counts as unchanged and returns false without touching
                    // the state.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie between 0 and the text length inclusive, in either
                        // order. For example, with length 5 a request for (6, 2) fails because the
                        // larger offset is 6, so the manager gets t(false) and q(None) and the
                        // result is false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= textFieldState.r.a.b.length) {
                            // Only a mapped request that is not collapsed calls x.h(true). A
                            // collapsed request, or one using original offsets, resets the manager
                            // as the out-of-range path does, and then the new selection is sent.
                            if (!isOriginalOffset && start != end) {
                                textFieldState.x.h(true)
                            } else {
                                val manager: q1_2 = textFieldState.x
                                manager.t(false)
                                manager.q(o1_2.None)
                            }
                            // The new value is built from the current text plus TextRange(start,
                            // end) and handed to s.v. A reversed pair such as (7, 3) is passed on
                            // in that order.
                            textFieldState.s.v.invoke(d5.z_2(textFieldState.r.a, androidx.compose.ui.text.TextRange(start, end), null))
                            handled = true
                        } else {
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
                // Kind 16: a card cell made of a weighted, start-aligned box with 16 dp horizontal
                // and 8 dp vertical padding. The box holds a column with the 24 dp icDelete
                // drawable above a 14 sp medium-weight label.
                val theme: ColorBaseTheme = target as ColorTheme
                val cardScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(cardScope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val boxAlignment = androidx.compose.ui.Alignment.Companion.CenterStart
                    // weight can only be called inside ColumnScope, which is why the
                    // with(cardScope) block is used. The cast on the next step requires the scope
                    // to be ColumnScopeInstance and throws otherwise.
                    val weighted = with(cardScope) { modifier.weight(1.0F) }
                    val rowAlignment = androidx.compose.ui.Alignment.Companion.Start
                    val aligned = (cardScope as androidx.compose.foundation.layout.ColumnScopeInstance).a(weighted, rowAlignment)
                    val spacing = 8F
                    val padded = aligned.padding(horizontal = 16F.dp, vertical = spacing.dp)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val keyHash = p.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materialize(padded)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(p).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(p).set(localMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(p).set(compositeKeyHash, setCompositeKeyHash)
                    val resetNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(p).reconcile(resetNode)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(p).set(materialized, setModifier)
                    val columnAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    // The column spaces its children 8 dp apart, centres them horizontally, and
                    // centres the group vertically inside the box.
                    val columnPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, androidx.compose.ui.Alignment.Companion.CenterVertically), columnAlignment, p, 54)
                    val columnKeyHash = p.compositeKeyHashCode
                    val columnCompositeKeyHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = p.currentCompositionLocalMap
                    val columnMaterialized = p.materialize(modifier)
                    // A second node, the column, is nested inside the box; it is closed by the
                    // first of the two p.endNode() calls that follow.
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(p).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(p).set(columnLocalMap, setLocalMap)
                    androidx.compose.runtime.Updater<Nothing>(p).run { set(columnCompositeKeyHash, setCompositeKeyHash); reconcile(resetNode) }
                    androidx.compose.runtime.Updater<Nothing>(p).set(columnMaterialized, setModifier)
                    app.cart.collect.FoundationCalls.Image(
                        runInComposer(p) { androidx.compose.ui.res.painterResource(app.resources2.DrawableResources.icDelete.resId) }, null, modifier.size(24F.dp), null, null, 0.0F,
                        null, p, 440, 120
                    )
                    TextCalls.Text(
                        StringResources.stringResource(sr0.a_2.c, p), null, theme.getGray0_0d7_KjU(), null, 14.sp, null,
                        androidx.compose.ui.text.font.FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 1597440, 0, 262058
                    )
                    p.endNode()
                    p.endNode()
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // Kind 17 shows the service's product name and image URL through kp.e_2.d, calling
                // getServices() separately for each value.
                val items = target as AdditionalServicesItems
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    kp.e_2.d(items.getServices().getProductName(), items.getServices().getProductImgUrl(), p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 18 and 21 to 28 delegate to the private bodies, which return Unit, as the
            // inline UI branches do.
            18 -> crossSellSheetContent(p1, p2, p3)
            19 -> {
                // Kind 19 builds a Modifier instead of UI. It wraps the receiver with wd.e_2.u and
                // returns the result, so for this kind invoke yields a Modifier. The replace group
                // keeps its three remembered slots together.
                val manager = target as x0_2
                val receiver = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val p = composer as androidx.compose.runtime.Composer
                p.startReplaceGroup(-1914520728)
                val density = p.consume(LocalDensity) as androidx.compose.ui.unit.Density
                var sizeHolder = p.rememberedValue()
                if (sizeHolder === empty) {
                    // The size state starts at l5.l(0L) and is created only once. Both callbacks
                    // below are built with this same state object.
                    sizeHolder = androidx.compose.runtime.mutableStateOf(l5.l(0L))
                    p.updateRememberedValue(sizeHolder)
                }
                val size = sizeHolder as MutableState<*>
                // The first callback is rebuilt when the manager instance changes, the second when
                // density changes by equality. Each keeps its own slot, in this fixed order.
                val invalidCenter = p.changedInstance(manager)
                var centerHolder = p.rememberedValue()
                if (invalidCenter || centerHolder === empty) {
                    centerHolder = iu.i_2(manager, 12, size)
                    p.updateRememberedValue(centerHolder)
                }
                val sourceCenter = centerHolder as kotlin.Function0<Any?>
                val invalidSize = p.changed(density)
                var sizeUpdater = p.rememberedValue()
                if (invalidSize || sizeUpdater === empty) {
                    sizeUpdater = b1_2(density, size, 0)
                    p.updateRememberedValue(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as kotlin.Function1<Any?, Any?>
                val result = wd.e_2.u(receiver, er.c0_2(sourceCenter, 24, onSizeChanged))
                p.endReplaceGroup()
                result
            }
            20 -> {
                // Kind 20 has the same structure as kind 19, using a q1_2 manager and 14 and 2 in
                // place of 12 and 0. It has its own group key, so its slots are kept apart from
                // kind 19's.
                val manager = target as q1_2
                val receiver = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                val p = composer as androidx.compose.runtime.Composer
                p.startReplaceGroup(1980580247)
                val density = p.consume(LocalDensity) as androidx.compose.ui.unit.Density
                var sizeHolder = p.rememberedValue()
                if (sizeHolder === empty) {
                    sizeHolder = androidx.compose.runtime.mutableStateOf(l5.l(0L))
                    p.updateRememberedValue(sizeHolder)
                }
                val size = sizeHolder as MutableState<*>
                val invalidCenter = p.changedInstance(manager)
                var centerHolder = p.rememberedValue()
                if (invalidCenter || centerHolder === empty) {
                    centerHolder = iu.i_2(manager, 14, size)
                    p.updateRememberedValue(centerHolder)
                }
                val sourceCenter = centerHolder as kotlin.Function0<Any?>
                val invalidSize = p.changed(density)
                var sizeUpdater = p.rememberedValue()
                if (invalidSize || sizeUpdater === empty) {
                    sizeUpdater = b1_2(density, size, 2)
                    p.updateRememberedValue(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as kotlin.Function1<Any?, Any?>
                val result = wd.e_2.u(receiver, er.c0_2(sourceCenter, 24, onSizeChanged))
                p.endReplaceGroup()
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
                // Any other kind draws the gift row: a row node holding a 52 dp image loaded from
                // the gift's URL, followed by two-colour annotated text.
                val gift = target as Gift
                val cardScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val p = composer as androidx.compose.runtime.Composer
                if (p.shouldExecute(shouldCompose, changed and 1)) {
                    val horizontalPadding = 16F
                    val padded = modifier.padding(horizontal = horizontalPadding.dp, vertical = 12F.dp)
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, p, 48)
                    val keyHash = p.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p.currentCompositionLocalMap
                    val materialized = p.materialize(padded)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(p).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(p).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(p).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(p).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(p).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The 16 dp end padding sits inside the 52 dp size. The image therefore draws
                    // in 36 dp of width, with the gap after it, at 52 dp height.
                    app.cart.collect.FoundationCalls.Image(
                        app.cart.collect.runInComposer(p) { rememberAsyncImagePainter(gift.getImageUrl()) }, null,
                        modifier.size(52F.dp).padding(end = horizontalPadding.dp), null, null,
                        0.0F, null, p, 440, 120
                    )
                    // The string building sits in its own replace group, together with the string
                    // resource read inside it.
                    p.startReplaceGroup(239528318)
                    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                    val label = StringResources.stringResource(pu0.a_2.g, p)
                    val themeLocal = app.theme.style.LocalColorTheme
                    // Each pushed style is popped in a finally block, so the builder's style stack
                    // stays balanced even if an append throws. The label takes red500, the space
                    // between is unstyled, and the gift name takes gray9.
                    val labelStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(
                            (p.consume(themeLocal) as ColorTheme).getRed500_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        )
                    )
                    try {
                        builder.append(label)
                    } finally {
                        builder.pop(labelStyle)
                    }
                    builder.append(" ")
                    val nameStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(
                            (p.consume(themeLocal) as ColorTheme).getGray9_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534
                        )
                    )
                    try {
                        builder.append(gift.getName())
                    } finally {
                        builder.pop(nameStyle)
                    }
                    val text = builder.toAnnotatedString()
                    p.endReplaceGroup()
                    TextCalls.Text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, p, 0, 0,
                        524286
                    )
                    // Closes the row node opened above; the image and the text are its two
                    // children.
                    p.endNode()
                } else {
                    p.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
