/*
 * Turns one three-argument call into one of 30 behaviours, chosen by the fixed kind given at
 * construction. Most kinds treat the arguments as a scope, a Composer and an Int flags word. Kinds
 * 0–2 check the flags themselves and then draw or skip. Kind 3 and the default branch build a
 * result from a translated title inside a replace group. Kinds 4–27 pass all three arguments
 * unchanged to a named composable function, and kind 28 builds an ApiRepositoryException instead
 * of drawing. Each branch casts its arguments, so arguments that do not match the kind throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose3

import app.cart.collect.runInComposer
import cz.pridador.base.android.order.ui.compose.CommodityManualsComposeKt
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$CommodityManualsComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderAddProductComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderDetailScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderProductDetailScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderProductManualsScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderQuestionsComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrdersPerProductScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$ScoringFailedScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.OrderProductDetailScreenComposeKt
import cz.pridador.base.android.order.ui.compose.OrderQuestionsComposeKt
import cz.pridador.base.android.order.ui.compose.ScoringFailedScreenComposeKt
import cz.pridador.base.android.order.ui.fragment.`ComposableSingletons$OrdersPerProductDialogFragmentKt`
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import resources.StringResources

/**
 * kind is read on every invoke and never changes after construction; a kind outside 0..28,
 * including a negative one, falls to the else branch.
 */
class ComposeScreenLambda(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Returns Unit for the branches that draw inline, whatever the called function returns for
     * kinds 4–27, the built value for kind 3 and the default branch, and an exception object for
     * kind 28.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val value = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val p = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                // Record whether the item scope argument changed
                if ((flags and 6) == 0) {
                    // Bits 1–2 clear mean the caller gave no change information, so the scope is
                    // compared here: changed sets 0x04 and unchanged sets 0x02. For example, flags
                    // 0x10 with an unchanged scope becomes 0x12.
                    flags = flags or (if (p.changed(value)) 0x04 else 0x02)
                }
                // Content runs only when the flags say it must; otherwise p.skipToGroupEnd() skips it so the
                // previous output is kept.
                if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Placement threshold of one unit on both axes, packed as x/y
                    val threshold = 1L
                    // All three springs use stiffness 400. The middle one is typed by IntOffset,
                    // and its threshold packs to 0x100000001, which is x = 1 and y = 1.
                    AnimatedItemContent(
                        app.cart.collect.LazyItemCalls.animateItem(
                            androidx.compose.animation.core.spring<Float>(stiffness = 400.0f),
                            androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32))),
                            androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                        ),
                        p,
                        0
                    )
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Same flag handling as kind 0; only the drawn content differs.
                val value = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val p = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (p.changed(value)) 0x04 else 0x02)
                }
                // Flags 0x12 mask to 18, so false is passed and the Composer may skip. Flags 0x04
                // mask to 0x04, which is not 18, so true is passed.
                if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Draws a 32 dp high Spacer inside runInComposer(p), with the modifier first
                    // combined with the item scope through t1.c_2.a.
                    runInComposer(p) { androidx.compose.foundation.layout.Spacer(t1.c_2.a(value, androidx.compose.ui.Modifier.Companion.height(32.dp))) }
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val value = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val p = p2 as androidx.compose.runtime.Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (p.changed(value)) 0x04 else 0x02)
                }
                if (p.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Same as kind 1, but the Spacer is 16 dp high.
                    runInComposer(p) { androidx.compose.foundation.layout.Spacer(t1.c_2.a(value, androidx.compose.ui.Modifier.Companion.height(16.dp))) }
                } else {
                    p.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val value = p1 as ca1.z0_2
                val p = p2 as androidx.compose.runtime.Composer
                // This key is passed to startReplaceGroup; the default branch uses a different key
                // for its own group.
                val i = 670386187
                // Every p.c0 group start here is paired with p.endReplaceGroup() below; dropping either
                // call unbalances the group stack.
                p.startReplaceGroup(i)
                // The translated title is looked up through the Composer, so it must be read
                // between the group start and end.
                val result = a4.h0_2.e(value, StringResources.stringResource(CartCommonTranslations.titleDeliveryPayment, p))
                p.endReplaceGroup()
                // The result is returned only after the group is closed, which keeps the group
                // balanced on every call.
                return result
            }
            4 -> {
                // Kinds 4–27 do no flag checks of their own and hand p1, p2 and p3 unchanged to
                // the called function, so that function receives the caller's flags as they are.
                return CommodityManualsComposeKt.screenTitle(p1 as ca1.z0_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            5 -> {
                return `ComposableSingletons$CommodityManualsComposeKt`.searchInfoCardItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            6 -> {
                return `ComposableSingletons$CommodityManualsComposeKt`.ordersInfoCard(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            7 -> {
                return `ComposableSingletons$OrderAddProductComposeKt`.addProductBoxContent(p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            8 -> {
                return `ComposableSingletons$OrderDetailScreenComposeKt`.BoxWithStripeContent(p1 as androidx.compose.foundation.layout.BoxScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            9 -> {
                return `ComposableSingletons$OrderDetailScreenComposeKt`.CardContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            10 -> {
                return `ComposableSingletons$OrderProductDetailScreenComposeKt`.SpacerItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            11 -> {
                return `ComposableSingletons$OrderProductDetailScreenComposeKt`.ProductHeaderItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            12 -> {
                return `ComposableSingletons$OrderProductDetailScreenComposeKt`.LoadingButtonItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            13 -> {
                return `ComposableSingletons$OrderProductManualsScreenComposeKt`.ManualsTitleItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            14 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem2(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            15 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem3(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            16 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem6(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            17 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem4(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            18 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem5(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            19 -> {
                return `ComposableSingletons$OrderQuestionsComposeKt`.spacerItem1(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            20 -> {
                return `ComposableSingletons$OrdersPerProductScreenComposeKt`.titleItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            21 -> {
                return `ComposableSingletons$OrdersPerProductScreenComposeKt`.spacerItem200(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            22 -> {
                return `ComposableSingletons$OrdersPerProductScreenComposeKt`.footerItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            23 -> {
                return `ComposableSingletons$ScoringFailedScreenComposeKt`.loadingItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            24 -> {
                // Kinds 24–26 take a ca1.z0_2 as their first argument, not a layout scope, like
                // kinds 3 and 4 and the default branch.
                return OrderProductDetailScreenComposeKt.orderProductDetailScaffold(p1 as ca1.z0_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            25 -> {
                return OrderQuestionsComposeKt.createScreenContent(p1 as ca1.z0_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            26 -> {
                return ScoringFailedScreenComposeKt.screenContent(p1 as ca1.z0_2, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            27 -> {
                return `ComposableSingletons$OrdersPerProductDialogFragmentKt`.content(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
            28 -> {
                // This branch uses no Composer, and p2 is ignored; p1 must be a String and p3 a
                // nullable ErrorMessageResponse.
                val message = p1 as String
                val details = p3 as ErrorMessageResponse?
                val msg = details?.message?.let { k91.m_2.c(it) } ?: i91.a_2.a
                // The debug text prefers the response message and falls back to p1. With details
                // null and p1 "x", it is k91.m_2.c("x").
                val debugMessage = k91.m_2.c((details?.message) ?: message)
                // No cause is attached to the exception, and the object is returned rather than
                // thrown.
                return ApiRepositoryException.NotFound(msg, debugMessage, null)
            }
            else -> {
                // Same shape as kind 3, with a different group key and the shipping-info title in
                // place of the delivery-payment title.
                val value = p1 as ca1.z0_2
                val p = p2 as androidx.compose.runtime.Composer
                val i = 1506716778
                p.startReplaceGroup(i)
                val result = a4.h0_2.e(value, StringResources.stringResource(CartCommonTranslations.titleCartShippingInfo, p))
                p.endReplaceGroup()
                return result
            }
        }
    }
}
