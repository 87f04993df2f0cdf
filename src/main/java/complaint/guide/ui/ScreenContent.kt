/*
 * Dispatches one of thirty small Compose bodies, chosen by `kind`, for screens covering promo
 * banners, search results, delivery places, reviews, feedback, payment cards, shopping lists and
 * app bars. `invoke` casts `target` and the three arguments to the types each kind expects; a
 * mismatched kind and target pair fails with a cast exception. Most branches treat `second` as the
 * `Composer` and `third` as its changed-flag `Int`, and they skip the whole group when
 * `shouldExecute` says nothing changed. Branches that take a view model remember derived flows and
 * callbacks in composer slots and read those slots in a fixed order. A few branches return a value
 * instead of `Unit`: the app bar branches, the side-effect dispatcher, the error forwarder and the
 * measure block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.guide.ui

import app.cart.collect.runInComposer
import app.ui.content.k3_2
import a4.h0_2
import kotlinx.coroutines.flow.StateFlow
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
import app.ui2.ub
import app.util.v8_2
import app.mvi.u0_2
import j1.d1_2
import app.messaging.internal.s_2
import app.resource.g0_2
import l4.c2_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import app.payment.flow.n0_2
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import app.ui3.RowCalls
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.height
import app.ui3.v0_2
import app.ui3.v2_2
import androidx.compose.material3.TimePickerState
import app.cart.collect.TextCalls
import app.cart.collect.lb_2
import app.cart.collect.na_2
import app.cart.collect.ra_2
import app.theme.color.ColorTheme
import kotlin.Unit
import androidx.compose.ui.text.TextStyle
import app.ui.components.t1_2
import xe1.j1_2
import app.compose3.u_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import resources.StringResources
import androidx.compose.ui.unit.sp
import app.ui3.BoxAlignment
import app.cart.collect.TextStyleCalls
import coil.compose.rememberAsyncImagePainter

/**
 * Three-argument lambda whose body is chosen by [kind]; [target] is the captured value the body works on.
 */
public class ScreenContent(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
) : kotlin.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body with `kind`. Kinds 0 to 28 have their own branch and any other value,
     * negative ones included, falls to `else`. The meaning of `first` changes per kind: it can be
     * a lazy item scope, a column scope, a flow-row scope, a screen scope, a side effect, tab
     * positions, a measure scope, an error, or it can go unused. Kinds 1, 24 and `else` return an
     * app bar object, kind 7 returns the result of `u0_2.w`, kind 16 returns the result of
     * `measureScope.m`, and every other kind returns `Unit`.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
    // Renders a `ServicePromoBanner` as a lazy list item whose entry, movement and exit are
    // animated.
    0 -> {
        val banner = target as ServicePromoBanner
        val scope = first as androidx.compose.foundation.lazy.LazyItemScope
        val composer = second as androidx.compose.runtime.Composer
        var changed = third as Int
        // Bits 2 and 4 (mask 6) describe the scope argument. When both are clear, the code fills
        // them with 4 or 2 depending on `composer.f(scope)`, so the test below always sees a
        // decided value. For example, changed 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // `(changed and 0x13)` equals 18 only when bits 16 and 2 are set and bit 1 is clear, and
        // only then may `shouldExecute` allow a skip. For example, 18 can skip, while 19 and 20
        // run the body. When the body is skipped, `skipToGroupEnd` keeps the output of the
        // previous pass.
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // All three springs use stiffness 400. Enter and exit animate a `Float`, and placement
            // animates an `IntOffset`.
            val enterSpec: d1_2 = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
            val packedOffset = 1L
            // `(1 and 0xffffffff) or (1 shl 32)` gives 0x1_0000_0001. `IntOffset` reads this as x
            // = 1 in the high half and y = 1 in the low half, so the placement spring counts as
            // settled within one pixel on each axis.
            val placementSpec: d1_2 = androidx.compose.animation.core.spring(stiffness = 400.0F, visibilityThreshold = androidx.compose.ui.unit.IntOffset((packedOffset and 0xffffffffL) or (packedOffset shl 32)))
            val exitSpec: d1_2 = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
            // The banner view gets the `animateItem` modifier built from the three specs and a
            // changed flag of 0, so it does its own comparison of the arguments.
            ServicePromoBannerViews.servicePromoBanner(banner, app.cart.collect.LazyItemCalls.animateItem(enterSpec, placementSpec, exitSpec), composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Builds an app bar whose title comes from category list state. One replace group, opened here
    // and closed just before the return, surrounds all the conditional groups inside.
    1 -> {
        val state = target as androidx.compose.runtime.State<*>
        val screenScope = first as z0_2
        val composer = second as androidx.compose.runtime.Composer
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1219131054)
        // `a()` on the current state value is cast to a nullable `CategoryListItems`. When it is
        // null, the title lookup is skipped and only the fallback below can supply a title.
        val items = (state.value as i71.n_2).a() as CategoryListItems?
        var titleText: String? = null
        val title: g0_2? = items?.title
        // When there is no title, an empty replace group is recorded and `titleText` stays null
        // before it goes to `p1_2.c`.
        if (title == null) {
            composerImpl.startReplaceGroup(889839498)
            composerImpl.endReplaceGroup()
        } else {
            titleText = j1_2.m(composerImpl, -941126825, title, composerImpl, false)
        }
        // After this block, `screenTitle` is never null. It is either the non-null result of
        // `p1_2.c`, the resource string for an `i71.m_2` state, or an empty string for any other
        // state. So `h0_2.e` always gets a `String`.
        var screenTitle: String? = p1_2.c(titleText)
        if (screenTitle == null) {
            // The two fallback branches use different group keys, so the composer treats them as
            // separate content when the state type switches.
            if ((state.value as i71.n_2) is i71.m_2) {
                composerImpl.startReplaceGroup(-941119625)
                screenTitle = StringResources.stringResource(lf0.b_2.G, composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(890077360)
                composerImpl.endReplaceGroup()
                screenTitle = ""
            }
        }
        val appBar: ca1.u0_2 = h0_2.e(screenScope, screenTitle)
        composerImpl.endReplaceGroup()
        appBar
    }

    // Renders `PlacesInfo` through `fa1.l.a`. The click lambda it receives does not capture
    // `placesInfo`.
    2 -> {
        val placesInfo = target as PlacesInfo
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        // `(changed and 0x11)` equals 16 only when bit 16 is set and bit 1 is clear. For example,
        // 16 may skip, while 17 or 0 runs the body. The same test guards every kind below that has
        // no scope argument.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The click lambda is stored once per slot. It is created only when the slot still
            // holds the androidx.compose.runtime.Composer.Empty sentinel, so later passes reuse the same instance.
            var onPlaceClick = composerImpl.rememberedValue()
            if (onPlaceClick === androidx.compose.runtime.Composer.Empty) {
                onPlaceClick = po.k_2(13)
                composerImpl.updateRememberedValue(onPlaceClick)
            }
            // The remembered lambda is cast to a one-argument function when it is passed. So
            // `po.k_2(13)` must produce a `Function1`, or the cast fails on the first pass.
            fa1.l.a(null, placesInfo, null, null, onPlaceClick as kotlin.Function1<Any?, Any?>, null, composerImpl, 224640, 65)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Renders the animated header row above search suggestions. Its text depends on the
    // `Whisperer` subtype.
    3 -> {
        val whisperer = target as Whisperer
        val scope = first as androidx.compose.foundation.lazy.LazyItemScope
        val composer = second as androidx.compose.runtime.Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // `Empty` and `Suggest` map to separate string resources. Any other subtype throws
            // `NoWhenBranchMatchedException`, so a new subtype needs its own branch here.
            val headerText: k91.c0_2 = when (whisperer) {
                is Whisperer.Empty -> lf0.d_2.d
                is Whisperer.Suggest -> lf0.d_2.e
                else -> throw NoWhenBranchMatchedException()
            }
            val header = StringResources.stringResource(headerText, composerImpl)
            // The spring specs match kind 0: stiffness 400, and a placement threshold of one pixel
            // on each axis.
            val enterSpec: d1_2 = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
            val packedOffset = 1L
            val placementSpec: d1_2 = androidx.compose.animation.core.spring(stiffness = 400.0F, visibilityThreshold = androidx.compose.ui.unit.IntOffset((packedOffset and 0xffffffffL) or (packedOffset shl 32)))
            val exitSpec: d1_2 = androidx.compose.animation.core.spring<Float>(stiffness = 400.0F)
            // `qo.p_2.n` receives the resolved header text and the animated item modifier.
            qo.p_2.n(0, header, app.cart.collect.LazyItemCalls.animateItem(enterSpec, placementSpec, exitSpec), composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Wires the feedback section. It passes `viewModel.g` and twelve remembered callbacks into
    // `qr.k_2.j`. There is no `shouldExecute` test, so the body runs on every call.
    4 -> {
        val viewModel = target as FeedbackViewModel
        val composer = second as androidx.compose.runtime.Composer
        // The flow goes on uncollected. The callee receives the `StateFlow` itself rather than a
        // value read from it.
        val stateFlow: StateFlow<*> = viewModel.g
        val composerImpl = composer as androidx.compose.runtime.Composer
        val empty = androidx.compose.runtime.Composer.Empty
        var instanceChanged: Boolean
        var remembered: Any?

        instanceChanged = composerImpl.changedInstance(viewModel)
        // Each `rememberedValue` call reads the next slot in sequence. The twelve reads here must
        // keep the same order and count on every pass, or a slot would hand back a lambda of
        // another arity and one of the casts below would fail.
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            // `dq0.c_2` results are used as no-argument functions, `dq0.b_2` results as
            // one-argument functions, and the `dq0.i_2` result as a two-argument function. Each
            // one pairs the view model with a different integer.
            remembered = dq0.c_2(viewModel, 4)
            composerImpl.updateRememberedValue(remembered)
        }
        val firstAction = remembered as kotlin.Function0<Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 14)
            composerImpl.updateRememberedValue(remembered)
        }
        val firstHandler = remembered as kotlin.Function1<Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 7)
            composerImpl.updateRememberedValue(remembered)
        }
        val secondAction = remembered as kotlin.Function0<Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 15)
            composerImpl.updateRememberedValue(remembered)
        }
        val secondHandler = remembered as kotlin.Function1<Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.i_2(viewModel, 2)
            composerImpl.updateRememberedValue(remembered)
        }
        // The only two-argument callback becomes the sixth argument of `qr.k_2.j`, right after
        // `secondHandler`.
        val callback = remembered as kotlin.Function2<Any?, Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 16)
            composerImpl.updateRememberedValue(remembered)
        }
        val thirdHandler = remembered as kotlin.Function1<Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 17)
            composerImpl.updateRememberedValue(remembered)
        }
        val fourthHandler = remembered as kotlin.Function1<Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 8)
            composerImpl.updateRememberedValue(remembered)
        }
        val thirdAction = remembered as kotlin.Function0<Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.b_2(viewModel, 18)
            composerImpl.updateRememberedValue(remembered)
        }
        val fifthHandler = remembered as kotlin.Function1<Any?, Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 9)
            composerImpl.updateRememberedValue(remembered)
        }
        val fourthAction = remembered as kotlin.Function0<Any?>

        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 5)
            composerImpl.updateRememberedValue(remembered)
        }
        val fifthAction = remembered as kotlin.Function0<Any?>

        // The twelfth lambda never gets its own name. `remembered` is cast to `Function0` inside
        // the call, so nothing may reassign `remembered` between this block and `qr.k_2.j`.
        instanceChanged = composerImpl.changedInstance(viewModel)
        remembered = composerImpl.rememberedValue()
        if (instanceChanged || remembered === empty) {
            remembered = dq0.c_2(viewModel, 6)
            composerImpl.updateRememberedValue(remembered)
        }
        // The callbacks are passed in the same order they were remembered, with `stateFlow` first
        // and a changed flag of 0 last.
        qr.k_2.j(
            stateFlow, firstAction, firstHandler, secondAction, secondHandler, callback, thirdHandler,
            fourthHandler, thirdAction, fifthHandler, fourthAction, fifthAction, remembered as kotlin.Function0<Any?>,
            composerImpl, 0,
        )
        Unit
    }

    // Shows a form option's label with 16dp padding on all sides, in the theme's gray9 colour.
    5 -> {
        val option = target as Value.SetValue.Option
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val paddedModifier: Modifier = androidx.compose.ui.Modifier.Companion.padding(16f.dp)
            // Only the text, modifier and colour are set. Every other parameter is left at its
            // zero or null placeholder, and the trailing mask marks those as defaults.
            TextCalls.Text(
                option.label, paddedModifier, (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGray9_0d7_KjU(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows the `ProductItems` title through `ub.a`, with 16dp padding on the left and right only.
    6 -> {
        val items = target as ProductItems
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val title = items.title
            ub.a(androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp), title, composerImpl, 48, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Handles a side effect instead of drawing. Its arguments are a `SideEffect`, an optional
    // `n91.d_2` and an optional `g0_2` message. It returns whatever `u0_2.w` returns.
    7 -> {
        val formViewModel = target as DynamicFormViewModel
        val effect = first as SideEffect
        val navigation = second as n91.d_2?
        val message = third as g0_2?
        if (navigation != null) {
            val holder: s_2 = formViewModel.j
            holder.c = navigation
        }
        // The effect and the possibly null message are wrapped by `ir0.a_2` with 5 and handed to
        // `u0_2.w` together with the form view model.
        u0_2.w(formViewModel, ir0.a_2(effect, message, 5))
    }

    // Builds the review-writing screen. It collects six slices of `viewModel.g`, remembers
    // fourteen callbacks and passes all of them to `rq.p_2.b`.
    8 -> {
        val viewModel = target as ReviewWriteViewModel
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow: StateFlow<*> = viewModel.g
            val empty = androidx.compose.runtime.Composer.Empty
            var remembered: Any?

            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                // `b71.d_2` pairs `ro.a_2(n)` with the view model's flow, and n runs from 4 to 9
                // across the six flows. The result is then cast to `StateFlow<Any?>` for
                // collection.
                remembered = b71.d_2(ro.a_2(4), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            // Every collected `State` has its `.value` read further down, so this body reads all
            // six on each run.
            val attachmentsState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)
            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(5), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            val contentState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)
            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(6), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            val flagState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)
            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(7), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            val firstTextState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)
            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(8), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            val secondTextState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)
            remembered = composerImpl.rememberedValue()
            if (remembered === empty) {
                remembered = b71.d_2(ro.a_2(9), stateFlow)
                composerImpl.updateRememberedValue(remembered)
            }
            val dialogState: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(remembered as StateFlow<Any?>, composerImpl)

            // `content`, `attachments` and `dialog` are cast to non-null types, while `flag` and
            // both texts may be null. A null arriving in one of the non-null positions fails the
            // cast.
            val content = contentState.value as i71.n_2
            val attachments = attachmentsState.value as Attachments
            val flag = flagState.value as Boolean?
            val firstText = firstTextState.value as String?
            val secondText = secondTextState.value as String?
            val dialog = dialogState.value as i71.i_2

            // The callbacks follow the remember pattern of kind 4. Fourteen slot reads follow the
            // six flow slots, and the order must not change. `rq.g_2` results are used as
            // no-argument functions and `rq.h_2` results as one-argument functions.
            var instanceChanged: Boolean
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val firstAction = remembered as kotlin.Function0<Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 4)
                composerImpl.updateRememberedValue(remembered)
            }
            val secondAction = remembered as kotlin.Function0<Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 2)
                composerImpl.updateRememberedValue(remembered)
            }
            val firstHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 3)
                composerImpl.updateRememberedValue(remembered)
            }
            val secondHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 4)
                composerImpl.updateRememberedValue(remembered)
            }
            val thirdHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 5)
                composerImpl.updateRememberedValue(remembered)
            }
            val fourthHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 6)
                composerImpl.updateRememberedValue(remembered)
            }
            val fifthHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 7)
                composerImpl.updateRememberedValue(remembered)
            }
            val sixthHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 5)
                composerImpl.updateRememberedValue(remembered)
            }
            val thirdAction = remembered as kotlin.Function0<Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 8)
                composerImpl.updateRememberedValue(remembered)
            }
            val seventhHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 2)
                composerImpl.updateRememberedValue(remembered)
            }
            val fourthAction = remembered as kotlin.Function0<Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 0)
                composerImpl.updateRememberedValue(remembered)
            }
            val eighthHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            if (instanceChanged || remembered === empty) {
                remembered = rq.h_2(viewModel, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val ninthHandler = remembered as kotlin.Function1<Any?, Any?>
            instanceChanged = composerImpl.changedInstance(viewModel)
            remembered = composerImpl.rememberedValue()
            // This last callback, `rq.g_2` with 3, is never stored in its own variable. It is cast
            // inline in the call below, so `remembered` must not be reused before that call.
            if (instanceChanged || remembered === empty) {
                remembered = rq.g_2(viewModel, 3)
                composerImpl.updateRememberedValue(remembered)
            }
            // The arguments are the six state values in the order they were read, then the
            // callbacks in the order they were remembered, with the final no-argument callback
            // just before the composer.
            rq.p_2.b(
                content, attachments, flag, firstText, secondText, dialog, firstAction, secondAction,
                firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler,
                thirdAction, seventhHandler, fourthAction, eighthHandler, ninthHandler, remembered as kotlin.Function0<Any?>,
                composerImpl, 0,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows one thumbnail for each `DownloadImageUrl` in `reviewed.images`. An empty list draws
    // nothing.
    9 -> {
        val reviewed = target as Reviewed
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            for (image: DownloadImageUrl in reviewed.images) {
                // `size` is applied before `padding`, so each slot is 60dp and the picture is
                // inset by 4dp. That leaves 60 − 2 × 4 = 52dp of picture on each side.
                val imageModifier: Modifier = androidx.compose.ui.Modifier.Companion.size(60f.dp).padding(4f.dp)
                // The painter comes from `rememberAsyncImagePainter` on the image URL, called
                // through `runInComposer`. The content description is null.
                app.cart.collect.FoundationCalls.Image(
                    app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(image.imageUrl) }, null, imageModifier, null, null, 0.0F,
                    null, composerImpl, 440, 120,
                )
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Draws the tab row indicator for a pager. There is no skip test, and the `third` argument is
    // ignored.
    10 -> {
        val pagerState = target as w1.z_2
        val tabPositions = first as List<*>
        val composer = second as androidx.compose.runtime.Composer
        val indicator = lb_2.a
        val keySelector = po.k_2(29)
        // `ma1.i_2` combines the tab positions, the selector from `po.k_2(29)`, the pager state
        // and 24. Its result is attached to a new modifier through `l4.z_2.i` before `lb_2.a`
        // draws the indicator.
        val indicatorOffset = ma1.i_2(tabPositions, keySelector, pagerState, 24)
        indicator.a(l4.z_2.i(androidx.compose.ui.Modifier.Companion, indicatorOffset), 0.0F, 0L, composer, 0)
        Unit
    }

    // Passes the `ReviewedProgress` straight to `rq.z_2.g` when the group is not skipped.
    11 -> {
        val progress = target as ReviewedProgress
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            rq.z_2.g(progress, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows the app rating prompt, driven by one slice of the view model's state and two
    // callbacks.
    12 -> {
        val viewModel = target as AppRatingViewModel
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow: StateFlow<*> = viewModel.g
            val empty = androidx.compose.runtime.Composer.Empty
            // The rating flow is built from `sq.d_2(2)` once per slot. Its collected value is cast
            // to a non-null `i71.i_2`.
            var ratingFlow = composerImpl.rememberedValue()
            if (ratingFlow === empty) {
                ratingFlow = b71.d_2(sq.d_2(2), stateFlow)
                composerImpl.updateRememberedValue(ratingFlow)
            }
            val rating = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(ratingFlow as StateFlow<Any?>, composerImpl).value as i71.i_2
            // Both callbacks are keyed on the view model instance. `s21.b_2` with 1 and with 2
            // become the third and fourth arguments of `v1_2.q`.
            val positiveChanged = composerImpl.changedInstance(viewModel)
            var onPositive = composerImpl.rememberedValue()
            if (positiveChanged || onPositive === empty) {
                onPositive = s21.b_2(viewModel, 1)
                composerImpl.updateRememberedValue(onPositive)
            }
            val negativeChanged = composerImpl.changedInstance(viewModel)
            var onNegative = composerImpl.rememberedValue()
            if (negativeChanged || onNegative === empty) {
                onNegative = s21.b_2(viewModel, 2)
                composerImpl.updateRememberedValue(onNegative)
            }
            v1_2.q(
                rating, null, onPositive as kotlin.Function0<Any?>, onNegative as kotlin.Function0<Any?>,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 582352012, true, s21.c_2(viewModel, 1)), composerImpl, 196608, 10,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Renders `items.description` through `tp.c_2.h`, passing 0L and a default mask of 2.
    13 -> {
        val items = target as CalmeVanSubscriptionItems
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            tp.c_2.h(items.description, 0L, composerImpl, 0, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Emits a column layout node inline, holding a centred label and an optional icon. There is no
    // skip test.
    14 -> {
        val info = target as n0_2
        val composer = second as androidx.compose.runtime.Composer
        // Despite the variable name, this is the horizontal alignment for the column's children.
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        // `spacedBy(12.dp)` puts a 12dp gap between the label and the icon when both are present.
        val columnPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp), verticalAlignment, composer, 54)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val key = composerImpl.compositeKeyHashCode
        // Folds the `Long` key into an `Int` by XOR-ing its high half into its low half. For
        // example, key 0x1_00000002 gives 0x1_00000003, and `toInt` gives 3.
        val compositeKey = (key xor (key ushr 32)).toInt()
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val modifier = androidx.compose.ui.Modifier.Companion
        val materialized: Modifier = composer.materialize(modifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The node must be opened with `startReusableNode`. It is then created with `createNode`
        // on the first insertion or reattached with `useNode` afterwards. The `Updater` setters
        // below act on that current node, so they must come after this step and before `endNode`.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        // `reconcile` runs its block on every pass, unlike `set`, which runs only when the value
        // changes.
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val label = info.c
        val fontSize = 12.sp
        val letterSpacing = 0.03.sp
        val lineHeight = 16.sp
        // The label colour is `text.c()` from the theme's colour set.
        val textColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c()
        // The label uses 12sp text, 0.03sp letter spacing and a 16sp line height. It is centred
        // and inset by 40dp on the left and right.
        TextCalls.Text(
            label, modifier.padding(horizontal = 40f.dp), textColor, null, fontSize, null, null, letterSpacing, null,
            androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 0, false, 0, 0, null, null, composer, 100687920, 48, 258792,
        )
        val iconUrl = info.d
        // The icon appears only when `info.d` is non-null. It reuses `info.c` as its content
        // description and is fixed at 24dp high.
        if (iconUrl == null) {
            composerImpl.startReplaceGroup(772295508)
        } else {
            composerImpl.startReplaceGroup(772295509)
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composer) { rememberAsyncImagePainter(iconUrl) }, info.c, modifier.height(24f.dp), null, null, 0.0F, null,
                composer, 392, 120,
            )
        }
        // One shared `endReplaceGroup` closes whichever group the branch opened. The two keys
        // differ, so switching between null and a URL replaces the content instead of reusing it.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
        Unit
    }

    // Builds the payment card picker. It collects one slice of the view model's state, remembers
    // two callbacks and builds two composable slots.
    15 -> {
        val viewModel = target as PaymentCardPickerViewModel
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow: StateFlow<*> = viewModel.g
            val empty = androidx.compose.runtime.Composer.Empty
            var listFlow = composerImpl.rememberedValue()
            if (listFlow === empty) {
                // The card list flow comes from `tu.f_2(13)` and is built once per slot. Its value
                // is cast to a non-null `i71.n_2`.
                listFlow = b71.d_2(tu.f_2(13), stateFlow)
                composerImpl.updateRememberedValue(listFlow)
            }
            val listState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(listFlow as StateFlow<Any?>, composerImpl).value as i71.n_2
            val retryChanged = composerImpl.changedInstance(viewModel)
            var onRetry = composerImpl.rememberedValue()
            if (retryChanged || onRetry === empty) {
                onRetry = fz0.g_2(viewModel, 2)
                composerImpl.updateRememberedValue(onRetry)
            }
            val selectChanged = composerImpl.changedInstance(viewModel)
            var onSelect = composerImpl.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = fz0.h_2(viewModel, 2)
                composerImpl.updateRememberedValue(onSelect)
            }
            // `tu.b_2.f` gets the list state, the retry and select callbacks, `tu.b_2.c`, and two
            // composable slots built from `tu.q_2` with 0 and with 1. Each slot has its own fixed
            // key.
            tu.b_2.f(
                listState, null, null, onRetry as kotlin.Function0<Any?>, onSelect as kotlin.Function1<Any?, Any?>, tu.b_2.c,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -27959749, true, tu.q_2(viewModel, 0)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1631963622, true, tu.q_2(viewModel, 1)),
                composerImpl, 14352816,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // A measure block rather than composable content. It measures the single child with the given
    // constraints and reports a size plus one alignment line.
    16 -> {
        val indicatorSpec = target as ra_2
        val measureScope = first as MeasureScope
        val placeable: Placeable = (second as Measurable).measure((third as androidx.compose.ui.unit.Constraints))
        val alignmentOffset: Int = if (androidx.compose.ui.unit.Dp(Float.NaN) == androidx.compose.ui.unit.Dp(Float.NaN)) {
            // For `Orientation.Vertical` the offset is `placeable.a / 2`, otherwise it is
            // `placeable.b / 2`. Integer division rounds down, so 41 gives 20.
            if (indicatorSpec.m == Orientation.Vertical) placeable.a / 2 else placeable.b / 2
        } else {
            measureScope.e0(Float.NaN)
        }
        val alignmentLine: c2_2 = na_2.f
        // The layout size is `placeable.a` by `placeable.b`, the alignment line `na_2.f` maps to
        // the computed offset, and placement is delegated to `k3_2(placeable, 8)`. The result of
        // `measureScope.m` is returned.
        measureScope.m(placeable.a, placeable.b, kotlin.collections.mapOf(kotlin.Pair(alignmentLine, alignmentOffset)), k3_2(placeable, 8))
    }

    // Places the time picker inside a scrolling column within a `ColumnScope`. It checks the scope
    // flag the same way kind 0 does.
    17 -> {
        val timePickerState = target as TimePickerState
        val columnScope = first as ColumnScope
        val composer = second as androidx.compose.runtime.Composer
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).f(columnScope)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // `weight(1f)` exists only inside `ColumnScope`, hence `with(columnScope)`. The column
            // takes the parent's remaining height, and `verticalScroll` is enabled with a
            // remembered scroll state, so the scroll position survives recomposition.
            val scrollModifier: Modifier = (with(columnScope) { androidx.compose.ui.Modifier.Companion.weight(1.0F) }).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composerImpl), true)
            val columnPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val key = composerImpl.compositeKeyHashCode
            val compositeKey = (key xor (key ushr 32)).toInt()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: Modifier = composerImpl.materialize(scrollModifier)
            val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Same node sequence as kind 14. The column is opened, set up and later closed by
            // `endNode` once the picker has been added.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // `x91.d1_2.a` is the only child of the scrolling column and receives the
            // `TimePickerState` unchanged.
            x91.d1_2.a(timePickerState, null, composerImpl, 0)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Forwards an error instead of drawing. `first` must be a `Throwable`, and it is passed to the
    // `g2.c_2` handler held in `target`.
    18 -> {
        val onError = target as g2.c_2
        val error = first as Throwable
        onError.invoke(error)
        Unit
    }

    // Passes `items.prices` to `xn.f_2.k` when the group is not skipped.
    19 -> {
        val items = target as Box2BoxSummaryItems
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            xn.f_2.k(items.prices, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Builds an info sheet from a heading, a centred column of subtitle, info row and note row,
    // and one state-driven text.
    20 -> {
        val viewModel: u0_2 = target as LowerBoxViewModel
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The insets from `s0_2.a` are applied first, and 32dp more is added at the bottom.
            // The bottom spacing is therefore the inset's bottom value plus 32dp.
            val insets: PaddingValues = s0_2.a(composerImpl)
            val modifier = androidx.compose.ui.Modifier.Companion
            val columnModifier: Modifier = modifier.padding(insets).padding(bottom = 32f.dp)
            val columnPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val columnKey = composerImpl.compositeKeyHashCode
            val columnCompositeKey = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized: Modifier = composerImpl.materialize(columnModifier)
            val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // The four setter references are stored in locals once and reused by the three nested
            // nodes below.
            val setMeasurePolicy: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocalMap, setLocalMap)
            val boxedKey: Int = columnCompositeKey
            val setCompositeKey: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxedKey, setCompositeKey)
            val applyNode: n4.e_2 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyNode)
            val setModifier: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnMaterialized, setModifier)
            // The heading from resource `zi0.a_2.r` is the first child of the outer column, above
            // the centred inner column.
            ub.a(null, StringResources.stringResource(zi0.a_2.r, composerImpl), composerImpl, 0, 2)

            // The value 12 serves twice: as the inner column's gap and as the size of the square
            // in the note row.
            val largeSpacing = 12f
            // The inner column centres its children horizontally and keeps 12dp between them.
            val contentPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(largeSpacing.dp), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composerImpl, 54)
            val contentKey = composerImpl.compositeKeyHashCode
            val contentCompositeKey = (contentKey xor (contentKey ushr 32)).toInt()
            val contentLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized: Modifier = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(contentPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(contentLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(contentCompositeKey, setCompositeKey); reconcile(applyNode) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(contentMaterialized, setModifier)
            val subtitle = StringResources.stringResource(zi0.a_2.s, composerImpl)
            val typographyLocal: ProvidableCompositionLocal<*> = app.theme.style.ThemeTypographyKey.typography
            // Each text in this sheet uses the typography local's `body1Regular`, copied with the
            // theme's `text.c()` colour.
            val body1Regular: TextStyle = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular
            val colorsLocal: ProvidableCompositionLocal<*> = app.theme.style.LocalColorTheme
            val subtitleStyle: TextStyle = TextStyleCalls.copy(
                body1Regular, (composerImpl.consume(colorsLocal) as ColorTheme).text.c(), 0L, null, null, 0L, 0, 0L, null, null,
                16777214,
            )
            TextCalls.Text(
                subtitle, null, 0L, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null,
                subtitleStyle, composerImpl, 0, 0, 130046,
            )

            val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
            val smallSpacing = 8f
            // Info row items are centred vertically and spaced 8dp apart. The row holds a
            // 107dp-wide drawable, followed by optional text.
            val infoRowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallSpacing.dp), centerVertically, composerImpl, 54)
            val infoRowKey = composerImpl.compositeKeyHashCode
            val infoRowCompositeKey = (infoRowKey xor (infoRowKey ushr 32)).toInt()
            val infoRowLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val infoRowMaterialized: Modifier = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(infoRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(infoRowLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(infoRowCompositeKey, setCompositeKey); reconcile(applyNode) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(infoRowMaterialized, setModifier)
            app.cart.collect.FoundationCalls.Image(
                runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(ri0.a_2.a.resId) }, null, modifier.width(107f.dp), null, null, 0.0F, null,
                composerImpl, 440, 120,
            )
            val stateFlow: StateFlow<*> = viewModel.g
            // The info text flow comes from `wr.q_2(15)` and is built once per slot. Its value may
            // be null.
            var infoFlow = composerImpl.rememberedValue()
            if (infoFlow === androidx.compose.runtime.Composer.Empty) {
                infoFlow = b71.d_2(wr.q_2(15), stateFlow)
                composerImpl.updateRememberedValue(infoFlow)
            }
            // When the info text is null, the row keeps only the drawable. Otherwise `t1_2.A`, at
            // 36dp wide, and the styled text follow it.
            val infoText = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(infoFlow as StateFlow<Any?>, composerImpl).value as String?
            if (infoText == null) {
                composerImpl.startReplaceGroup(-1743435489)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1743435488)
                t1_2.A(modifier.width(36f.dp), 6, composerImpl, 54, 12)
                TextCalls.Text(
                    infoText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleCalls.copy(
                        (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular,
                        (composerImpl.consume(colorsLocal) as ColorTheme).text.c(), 0L, null, null, 0L, 0, 0L, null, null,
                        16777214,
                    ),
                    composerImpl, 0, 0, 131070,
                )
                composerImpl.endReplaceGroup()
            }
            // Closes only the info row. The note row that follows is its sibling inside the inner
            // column.
            composerImpl.endNode()

            val noteRowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallSpacing.dp), centerVertically, composerImpl, 54)
            val noteRowKey = composerImpl.compositeKeyHashCode
            val noteRowCompositeKey = (noteRowKey xor (noteRowKey ushr 32)).toInt()
            val noteRowLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val noteRowMaterialized: Modifier = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(noteRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(noteRowLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(noteRowCompositeKey, setCompositeKey); reconcile(applyNode) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(noteRowMaterialized, setModifier)
            // A 12dp square in blue500 with 2dp rounded corners sits before the note text.
            BoxAlignment.Box(modifier.size(largeSpacing.dp).background((composerImpl.consume(colorsLocal) as ColorTheme).getBlue500_0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(2))), composerImpl, 0)
            val note = StringResources.stringResource(zi0.a_2.t, composerImpl)
            val noteStyle: TextStyle = TextStyleCalls.copy(
                (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular,
                (composerImpl.consume(colorsLocal) as ColorTheme).text.c(), 0L, null, null, 0L, 0, 0L, null, null, 16777214,
            )
            TextCalls.Text(
                note, null, 0L, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, noteStyle,
                composerImpl, 0, 0, 130046,
            )
            // In the visible code, four nodes have been opened by this point and only the info row
            // has been closed. The note row, the inner column and the outer column are still open
            // when `p0_2.y` runs.
            p0_2.y(composerImpl, true, true, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows reservation details in three lines: pickup period, pickup time and extension warning.
    21 -> {
        val reservation = target as ReservationInfo
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val pickupColor: Long
            // A limited pickup window turns the first two lines orange700; otherwise they are
            // green700. The warning always uses the default text colour.
            if (reservation.limitedTimeToPickup) {
                composerImpl.startReplaceGroup(-1081333984)
                pickupColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange700_0d7_KjU()
            } else {
                composerImpl.startReplaceGroup(-1081332865)
                pickupColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
            }
            // Closes whichever of the two colour groups was opened.
            composerImpl.endReplaceGroup()
            TextCalls.Text(
                reservation.periodToPickup, null, pickupColor, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 0, 0, 262138,
            )
            TextCalls.Text(
                reservation.pickupTime, null, pickupColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 0, 0, 262138,
            )
            TextCalls.Text(
                reservation.extensionWarning, null, (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows the filter title from its string resource, with 12dp padding on the left and right and
    // the font setting `w_2.k`.
    22 -> {
        val filter = target as Filter
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TextCalls.Text(
                StringResources.stringResource(filter.title, composerImpl), androidx.compose.ui.Modifier.Companion.padding(horizontal = 12f.dp), 0L, null, 0L, null,
                w_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572912, 0, 262076,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Lays out one `Place` summary inside a flow-row scope. The parts are an optional holiday
    // icon, availability text and an optional price badge.
    23 -> {
        val place = target as Place
        val flowRowScope = first as r1.u0_2
        val composer = second as androidx.compose.runtime.Composer
        var changed = third as Int
        // This vertical alignment is shared: `v0_2.b` uses it for the icon and the price, and
        // `v2_2` uses it for the availability text.
        val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).f(flowRowScope)) 4 else 2
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val christmasGuaranteed: Boolean? = place.isChristmasGuaranteed
            var modifier: Modifier = androidx.compose.ui.Modifier.Companion
            // `== true` treats null as false, so the icon appears only when the flag is explicitly
            // true.
            if (christmasGuaranteed == true) {
                composerImpl.startReplaceGroup(-775627007)
                val icon: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(s51.a_2.B1.resId) }
                val green700 = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
                val tint = app.cart.collect.FoundationCalls.tint(green700, 5)
                val iconModifier: Modifier = modifier.size(20f.dp)
                // The 20dp icon is tinted green700 and aligned through `v0_2.b`. A scope that is
                // not a `v0_2` fails this cast.
                app.cart.collect.FoundationCalls.Image(
                    icon, null, (flowRowScope as v0_2).b(iconModifier, centerVertically), null, null, 0.0F, tint,
                    composerImpl, 56, 56,
                )
            } else {
                composerImpl.startReplaceGroup(-801368911)
            }
            composerImpl.endReplaceGroup()
            // The availability block appears only when `availabilityInfo` is non-null. Even then
            // its text can end up empty.
            val availabilityInfo: String? = place.availabilityInfo
            if (availabilityInfo == null) {
                composerImpl.startReplaceGroup(-775122173)
            } else {
                composerImpl.startReplaceGroup(-775122172)
                val alignModifier = v2_2(centerVertically)
                var availabilityText = ""
                // For an enabled place, non-empty info gets a trailing comma, so "3 pcs" becomes
                // "3 pcs,", and empty info stays "". For a disabled place, `stateText` or "" is
                // shown instead, and the availability info itself is hidden.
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
                // `isDelayed` is checked first, so a delayed place that is also disabled shows
                // orange, not red. Only a place that is neither delayed nor enabled gets red.
                if (place.isDelayed) {
                    composerImpl.startReplaceGroup(547912024)
                    availabilityColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange700_0d7_KjU()
                    composerImpl.endReplaceGroup()
                } else if (place.isEnabled) {
                    composerImpl.startReplaceGroup(547914615)
                    availabilityColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(547916821)
                    availabilityColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getRed700_0d7_KjU()
                    composerImpl.endReplaceGroup()
                }
                TextCalls.Text(
                    availabilityText, alignModifier, availabilityColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 262136,
                )
            }
            composerImpl.endReplaceGroup()
            val price: String? = place.price
            // The price appears only for an enabled place with a non-null price.
            if (place.isEnabled && price != null) {
                composerImpl.startReplaceGroup(-774254234)
                val priceColor: Long
                // A free place shows its price in gray0 on a blue500 badge with 4dp rounded
                // corners and 4dp horizontal padding. Any other place shows it in the default text
                // colour with the plain modifier.
                if (place.isFree == true) {
                    composerImpl.startReplaceGroup(-994803754)
                    priceColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGray0_0d7_KjU()
                } else {
                    composerImpl.startReplaceGroup(-994802600)
                    priceColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c()
                }
                composerImpl.endReplaceGroup()
                val isFree = place.isFree == true
                var badgeModifier: Modifier? = null
                // `freeModifier` is the base modifier only for a free place. Otherwise
                // `badgeModifier` stays null and `modifier` is left unchanged.
                val freeModifier: Modifier? = if (isFree) modifier else null
                if (freeModifier == null) {
                    composerImpl.startReplaceGroup(-773980722)
                } else {
                    composerImpl.startReplaceGroup(-994798445)
                    badgeModifier = freeModifier.background((composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getBlue500_0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4)))
                }
                composerImpl.endReplaceGroup()
                if (badgeModifier != null) {
                    val paddedModifier: Modifier? = badgeModifier.padding(horizontal = 4f.dp)
                    if (paddedModifier != null) {
                        modifier = paddedModifier
                    }
                }
                // The price is centred vertically in the flow row through the same `v0_2` scope
                // cast as the icon.
                TextCalls.Text(
                    price, (flowRowScope as v0_2).b(modifier, centerVertically), priceColor, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136,
                )
            } else {
                composerImpl.startReplaceGroup(-801368911)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Builds the `QuaviDexViewModel` app bar, with a title driven by state. It returns the app bar
    // object.
    24 -> {
        val viewModel: u0_2 = target as QuaviDexViewModel
        val screenScope = first as z0_2
        val composer = second as androidx.compose.runtime.Composer
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-1515008316)
        val stateFlow: StateFlow<*> = viewModel.g
        // The title flow comes from `wr.q_2(16)` and is built once per slot. Its collected value
        // must be a non-null `g0_2`.
        var titleFlow = composerImpl.rememberedValue()
        if (titleFlow === androidx.compose.runtime.Composer.Empty) {
            titleFlow = b71.d_2(wr.q_2(16), stateFlow)
            composerImpl.updateRememberedValue(titleFlow)
        }
        // The collected resource is resolved with `stringResource` on every pass, so the title
        // follows state changes.
        val appBar: ca1.v0_2 = h0_2.A(
            screenScope, StringResources.stringResource(app.cart.collect.EffectCalls.collectAsStateWithLifecycle(titleFlow as StateFlow<Any?>, composerImpl).value as g0_2, composerImpl),
        )
        composerImpl.endReplaceGroup()
        appBar
    }

    // Shows a place search result in up to three lines: availability, state and price.
    25 -> {
        val result = target as PlaceSearchResult
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val availabilityInfo: String? = result.availabilityInfo
            if (availabilityInfo == null) {
                composerImpl.startReplaceGroup(1291683128)
            } else {
                composerImpl.startReplaceGroup(1291683129)
                // Non-empty availability text is shown with a trailing comma, in orange700 when
                // delayed and green700 otherwise. Empty text records an empty group and draws
                // nothing.
                if (availabilityInfo.length > 0) {
                    composerImpl.startReplaceGroup(-729941340)
                    val availabilityText = availabilityInfo + ","
                    val availabilityColor: Long
                    if (result.isDelayed) {
                        composerImpl.startReplaceGroup(946290040)
                        availabilityColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange700_0d7_KjU()
                    } else {
                        composerImpl.startReplaceGroup(946291159)
                        availabilityColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
                    }
                    composerImpl.endReplaceGroup()
                    TextCalls.Text(
                        availabilityText, null, availabilityColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 0, 0, 262138,
                    )
                } else {
                    composerImpl.startReplaceGroup(-735602157)
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            val stateText: String? = result.stateText
            if (stateText == null) {
                composerImpl.startReplaceGroup(1292072519)
            } else {
                composerImpl.startReplaceGroup(1292072520)
                // Non-empty state text is shown in orange700 when delayed and in the default text
                // colour otherwise. Empty state text draws nothing.
                if (stateText.length > 0) {
                    composerImpl.startReplaceGroup(-21054646)
                    val stateColor: Long
                    if (result.isDelayed) {
                        composerImpl.startReplaceGroup(-1940335551)
                        stateColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange700_0d7_KjU()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1940333025)
                        stateColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).text.c()
                        composerImpl.endReplaceGroup()
                    }
                    TextCalls.Text(
                        stateText, null, stateColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 262138,
                    )
                } else {
                    composerImpl.startReplaceGroup(-27104854)
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            val price: String? = result.price
            // The price is shown as plain default text only when it is non-null.
            if (price == null) {
                composerImpl.startReplaceGroup(1292553081)
            } else {
                composerImpl.startReplaceGroup(1292553082)
                TextCalls.Text(
                    price, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows an address search result: a leading image followed by a column with an optional title
    // and address.
    26 -> {
        val result = target as AddressSearchResultText
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val imgUrl: String? = result.imgUrl
            val modifier = androidx.compose.ui.Modifier.Companion
            // A non-null `imgUrl` is drawn by `u_2.l`. Otherwise a local icon from `v8_2.a()` is
            // drawn at 24dp, tinted gray4.
            if (imgUrl != null) {
                composerImpl.startReplaceGroup(-929275956)
                u_2.l(result.imgUrl, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-929191667)
                val icon: a4.g_2 = v8_2.a()
                val iconModifier: Modifier = modifier.size(24f.dp)
                val gray4 = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGray4_0d7_KjU()
                app.cart.collect.FoundationCalls.Image(icon, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(gray4, 5), composerImpl, 432, 56)
                composerImpl.endReplaceGroup()
            }
            // The column node is opened after the leading image, so the image and the column are
            // siblings in the caller's layout.
            val columnPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val key = composerImpl.compositeKeyHashCode
            val compositeKey = (key xor (key ushr 32)).toInt()
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: Modifier = composerImpl.materialize(modifier)
            val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val title: String? = result.title
            if (title == null) {
                composerImpl.startReplaceGroup(-673303063)
            } else {
                composerImpl.startReplaceGroup(-673303062)
                TextCalls.Text(
                    title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.endReplaceGroup()
            val addressText: String = result.addressText
            // An empty `addressText` counts as missing: when the length is 0 or less the value
            // becomes null, and no address line is drawn.
            val address: String? = if (addressText.length <= 0) null else addressText
            if (address == null) {
                composerImpl.startReplaceGroup(-673191959)
            } else {
                composerImpl.startReplaceGroup(-673191958)
                TextCalls.Text(
                    address, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 262142,
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Shows a nearby-place row made of a location icon and a title.
    27 -> {
        val nearPlace = target as NearPlace
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val icon: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(app.resources2.DrawableResources.icLocation.resId) }
            val iconModifier: Modifier = androidx.compose.ui.Modifier.Companion.size(24f.dp)
            val colorsLocal: ProvidableCompositionLocal<*> = app.theme.style.LocalColorTheme
            val gray4 = (composerImpl.consume(colorsLocal) as ColorTheme).getGray4_0d7_KjU()
            // The icon is 24dp and tinted gray4. The title resolves its string resource and uses
            // colour `text.i()` and font setting `w_2.i`.
            app.cart.collect.FoundationCalls.Image(icon, null, iconModifier, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(gray4, 5), composerImpl, 440, 56)
            TextCalls.Text(
                StringResources.stringResource(nearPlace.title, composerImpl), null, (composerImpl.consume(colorsLocal) as ColorTheme).text.i(), null,
                0L, null, w_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262074,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    // Builds the shopping list picker from one state slice and three callbacks.
    28 -> {
        val viewModel = target as ShoppingListPickerViewModel
        val composer = second as androidx.compose.runtime.Composer
        val changed = third as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val empty = androidx.compose.runtime.Composer.Empty
            val createChanged = composerImpl.changedInstance(viewModel)
            var onCreate = composerImpl.rememberedValue()
            if (createChanged || onCreate === empty) {
                // The create callback is used as a two-argument function built by `p51.a_2` with 1
                // and a zero byte.
                onCreate = p51.a_2(viewModel, 1, 0.toByte())
                composerImpl.updateRememberedValue(onCreate)
            }
            val createCallback = onCreate as kotlin.Function2<Any?, Any?, Any?>
            val stateFlow: StateFlow<*> = viewModel.g
            var selectedFlow = composerImpl.rememberedValue()
            if (selectedFlow === empty) {
                // The selection flow comes from `yp.z_2(15)` and is built once per slot. Its
                // collected value may be null.
                selectedFlow = b71.d_2(yp.z_2(15), stateFlow)
                composerImpl.updateRememberedValue(selectedFlow)
            }
            val selected = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(selectedFlow as StateFlow<Any?>, composerImpl).value as String?
            val selectChanged = composerImpl.changedInstance(viewModel)
            var onSelect = composerImpl.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = p51.c_2(viewModel, 5)
                composerImpl.updateRememberedValue(onSelect)
            }
            val selectHandler = onSelect as kotlin.Function1<Any?, Any?>
            val dismissChanged = composerImpl.changedInstance(viewModel)
            var onDismiss = composerImpl.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = p51.b_2(viewModel, 4)
                composerImpl.updateRememberedValue(onDismiss)
            }
            // `yv.f_2.b` receives the view model itself along with the create callback, the
            // selection, the select callback and the dismiss callback.
            yv.f_2.b(viewModel, createCallback, selected, selectHandler, onDismiss as kotlin.Function0<Any?>, composerImpl, 8)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    }

    else -> {
        // Any kind outside 0 to 28 ends up here. `target` may be null, and then the fallback title
        // is used.
        val tab = target as ShoppingListTab?
        val screenScope = first as z0_2
        val composer = second as androidx.compose.runtime.Composer
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-606462956)
        var name: String? = tab?.name
        // When the tab or its name is null, the title comes from resource `n51.a_2.y`; otherwise
        // the other branch records an empty group. Both paths share the `endReplaceGroup` below.
        if (name == null) {
            composerImpl.startReplaceGroup(1304654749)
            name = StringResources.stringResource(n51.a_2.y, composerImpl)
        } else {
            composerImpl.startReplaceGroup(1304653075)
        }
        composerImpl.endReplaceGroup()
        // `h0_2.B` receives the screen scope, the resolved name and 12. Its result is returned
        // after the outer group is closed.
        val appBar: ca1.w0_2 = h0_2.B(screenScope, name, 12)
        composerImpl.endReplaceGroup()
        appBar
    }
}

}
