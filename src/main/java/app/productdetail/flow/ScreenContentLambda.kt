/*
 * Bundles thirty small callbacks behind one two-argument function object: the body is picked by an
 * integer fixed at construction, and a single closed-over value is cast to the type that body
 * expects. Most bodies emit Compose UI. In those, arg1 is the Composer and, where it is read, arg2
 * is the changed Int that decides between composing and skipping to the group end. Other bodies
 * act as state reducers that take the current state in arg1 and return a copy or reducer result.
 * Single bodies dispatch a view-model intent, compute a retry delay in milliseconds, or forward to
 * a horizontal alignment. The object holds only two read-only fields, and a kind paired with a
 * captured value of the wrong type fails with ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.flow

import app.cart.collect.runInComposer
import app.obroren.CashbackSheet
import app.b2b.attachments3.AttachmentsScreen
import app.b2b.dalvavio.DalvaVioScreen
import app.buyback.navigation.BuybackIntroHolder
import app.buyback.userinfo.UserInfoFieldLambda
import cart.content.ui.FastCheckoutSections
import cart.content.ui.UnavailableProductsUi
import app.catalog.param.ParamFilterDimens
import app.complaint.guide.PlacesList
import app.complaint.mapping.MelmeTecViewState
import app.complaint.navigation.ComplaintNavigation
import app.complaint.product.ProductItemList
import complaint.guide.ui2.ProductScreenActions
import app.complaint2.MelmeTecClickHandler
import app.complaint2.ComplaintOrdersList
import app.compose.lambda.MyReviewComposables
import app.compose.lambda.MyReviewsState
import app.courier.map.CourierMap
import app.detail.cashback.CashbackFragmentAction
import app.resources2.DrawableResources
import app.labels2.LocalizedLabels
import app.mvi.BaseViewModel
import app.order.flow.OrderViewState
import app.orders.navigation.OrdersNavigator
import app.review.stats.RatingRow
import app.screen.FeedbackComposables
import app.ui.auth.LogoutInterceptorAction
import app.ui.auth.LogoutStrings
import app.theme.color.ColorTheme
import app.ui.compose2.ButtonLambda
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.NestedTitleNavItem
import app.ui.message.ViewStateMarker
import app.ui.strings5.LocalizedStrings
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui2.BillingInfoUi
import app.ui2.FormattedTextUi
import app.ui2.RemoteImage
import app.utils.fragment.requireArgument
import cz.pridador.base.android.detail.misc.ui.fragment.CashbackFragment
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.cart.content.ui.fragment.FastCheckoutFragment
import cz.pridador.base.cart.content.ui.fragment.QuariFenProductsFragment
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.courier.tracking.model.map.data.DeliveryPosition
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewReply
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewedProgress
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.web.model.data.WebInfo
import cz.pridador.base.lib.web.model.data.WebParamsWrapper
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import cz.pridador.eshop.b2b.ui.fragment.B2bAddDalvaVioFragment
import cz.pridador.eshop.b2b.ui.fragment.B2bAttachmentsFragment
import app.cart.collect.TextCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import resources.StringResources
import androidx.compose.ui.unit.sp

/**
 * Several lambda bodies sharing one class: kind selects the body and
 * captured holds the value it closes over.
 */
class ScreenContentLambda(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(extra: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Compose bodies return Unit, and reducer bodies return the new state or the reduceState
     * result. Kind 1 returns a Long, and kind 23 returns whatever the alignment call yields, so a
     * caller must know which kind it built to use the result. Any kind outside 0 to 28, negative
     * values included, falls through to the final else branch instead of failing.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        when (kind) {
            // Takes the composer from arg1 and passes updateChangedFlags(1) as the changed value
            // instead of reading arg2. Kinds 25, 24, 20, 18, 10 and the else branch call their
            // composables the same way.
            28 -> {
                val state = captured as MyReviewsState
                MyReviewComposables.myReviewsTabs(state, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val reply = captured as ReviewReply
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // Only the low two bits of changed decide the first argument. For example, changed
                // = 6 gives 6 and 3 = 2, so the argument is false, while changed = 1 gives 1, so
                // it is true. The low bit is passed separately, and when shouldExecute returns
                // false the else branch skips the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column(spacedBy 8, padding 16) { Row { avatar; Column { author; date } }; text }
                    val columnSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
                    // This value is used twice: as the outer column padding here and as the row's
                    // horizontal spacing in rowPolicy below. Changing it therefore also moves the
                    // avatar relative to the author block.
                    val padding = 16f
                    val columnModifier = androidx.compose.ui.Modifier.Companion.padding(padding.dp)
                    val startAlignment = androidx.compose.ui.Alignment.Companion.Start
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6)
                    val columnKey = composer.compositeKeyHashCode
                    // Folds the 64-bit key into an Int by XOR-ing its high half into its low half.
                    // For example, 0x0000000100000002 shifted right by 32 is 1, the XOR leaves 3
                    // in the low 32 bits, and toInt gives 3.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Opens the column node. On first composition (inserting) a new UI node is
                    // built from the constructor factory; on later passes the existing node is
                    // reused. Each of the three startReusableNode calls in this branch must be
                    // matched by one endNode below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    // These updates have to come after the node is opened so that they apply to
                    // it. Each Updater.set applies its value when inserting or when the value
                    // differs from the one stored last time.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnHash, setKeyHash)
                    val nodeInit = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    // Unlike set, reconcile runs its block on the node on every composition, not
                    // only when a value changes.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeInit)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // The row centers the avatar and author column vertically and spaces them by
                    // the same 16 dp used for the column padding.
                    val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp), centerVertically, composer, 54)
                    val rowKey = composer.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    // The row and the nested author column get a bare Modifier, so only the outer
                    // column carries padding.
                    val rowMaterialized = composer.materialize(androidx.compose.ui.Modifier.Companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(rowHash, setKeyHash); reconcile(nodeInit) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                    // Loads the reply author's image. The image is then drawn at 40 dp tall by 120
                    // dp wide over a rectangular background in the theme's border color, inset by
                    // 2.
                    val avatar = RemoteImage(reply.authorImage, null, null, composer, 0, 62)
                    val avatarSize = androidx.compose.ui.Modifier.Companion.height(40f.dp).width(120f.dp)
                    app.cart.collect.FoundationCalls.Image(
                        avatar, null,
                        layout.PaddingKt.padding(
                            avatarSize.background((composer.consume(AccountTheme) as ColorTheme).borders().color, androidx.compose.ui.graphics.RectangleShape),
                            2f,
                        ),
                        null, l4.h_2.g, 0.0f, null, composer, 24632, 104,
                    )
                    // The author column stacks name and date with 4 dp between them, half the
                    // outer column's 8 dp spacing.
                    val authorPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), startAlignment, composer, 6)
                    val authorKey = composer.compositeKeyHashCode
                    val authorHash = (authorKey xor (authorKey ushr 32)).toInt()
                    val authorLocals = composer.currentCompositionLocalMap
                    val authorMaterialized = composer.materialize(androidx.compose.ui.Modifier.Companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(authorPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(authorLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(authorHash, setKeyHash); reconcile(nodeInit) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(authorMaterialized, setModifier)
                    // The author name uses the secondary text color in medium weight, while the
                    // date below uses the primary color at default weight.
                    TextCalls.Text(
                        reply.createdBy, null, (composer.consume(AccountTheme) as ColorTheme).text.secondary, null, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074,
                    )
                    TextCalls.Text(
                        reply.createdAt, null, (composer.consume(AccountTheme) as ColorTheme).text.primary, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                    // The first endNode closes the author column and the second closes the row.
                    // This is why the reply text below lands in the outer column, under the avatar
                    // row. Moving either call would nest the text in the wrong container.
                    composer.endNode()
                    composer.endNode()
                    TextCalls.Text(
                        reply.text, null, (composer.consume(AccountTheme) as ColorTheme).text.secondary, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                    // Closes the outer column opened before the row, leaving the composer's node
                    // stack as it was on entry.
                    composer.endNode()
                } else {
                    // Reached when shouldExecute returns false: the nodes emitted for this group
                    // on the last pass stay as they are.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                // The view model is held as BaseViewModel so dispatch can be called. The AppAction
                // from arg1 and the Int from arg2 go unchanged into OnLastVisitedProductClicked,
                // and nothing is composed.
                val holder: BaseViewModel<*> = captured as CategoryDirectoryViewModel
                holder.dispatch(
                    CategoryDirectoryIntent.OnLastVisitedProductClicked(arg1 as AppAction, arg2 as Int),
                )
                Unit
            }
            25 -> {
                val position = captured as DeliveryPosition
                CourierMap(position, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            24 -> {
                val info = captured as BillingInfo
                BillingInfoUi.billingInfo(info, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Calls the captured alignment's member with 0, the Int from arg1 and the layout
            // direction from arg2, and returns that result as it is.
            23 -> (captured as androidx.compose.ui.Alignment.Horizontal).a(0, arg1 as Int, arg2 as androidx.compose.ui.unit.LayoutDirection)
            22 -> {
                val info = captured as WebInfo
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // The message is styled with the theme's body1Regular typography, recolored to the
                // secondary text color. Both values are read through composition locals, so a
                // theme change recomposes this text.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    FormattedTextUi.htmlText(
                        info.message,
                        null,
                        app.cart.collect.TextStyleCalls.copy(
                            (composer.consume(ThemeTypographyKey) as AlzaTextTypography).body1Regular,
                            (composer.consume(AccountTheme) as ColorTheme).text.secondary,
                            0L, null, null, 0L, 3, 0L, null, null, 16744446,
                        ),
                        0L, 0, 0, false, false, composer, 1572864, 1978,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // Works as a reducer: the form field of the AppAction in arg2 is turned into a
                // command by the captured navigation. The returned copy of the arg1 state differs
                // only in command.
                val holder = captured as ComplaintNavigation
                val state = arg1 as MelmeTecViewState
                val form = (arg2 as AppAction).form
                state.copy(command = holder.complaintDetailCommand(form))
            }
            20 -> {
                ProductItemList(captured as ProductItems, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val holder = captured as MelmeTecProductViewModel
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label string is resolved on every pass that executes, so it follows
                    // locale or configuration changes.
                    val title = StringResources.stringResource(LocalizedStrings.orderLabel, composer)
                    // The click handler is rebuilt only when the view-model instance differs from
                    // the last composition or no value has been remembered yet (Composer.Empty).
                    // Otherwise the stored handler is reused, so the nav item gets the same
                    // callback object on every recomposition.
                    val holderChanged = composer.changedInstance(holder)
                    var onClick = composer.rememberedValue()
                    if (holderChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ProductScreenActions(holder, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonLambda(NestedTitleNavItem(onClick as kotlin.Function0<Any?>, title), null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                FeedbackComposables.formContent(captured as FeedbackFormItems, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            17 -> {
                // runInComposer wraps the RatingRow call with the composer from arg1. Kind 6 uses
                // the same shape for the orders list.
                runInComposer(arg1 as androidx.compose.runtime.Composer) { RatingRow(captured as ReviewStatsFormatted.Rating) }
                Unit
            }
            16 -> {
                val holder = captured as ArchiveViewModel
                val state = arg1 as ViewStateMarker
                // The analytics event is tracked on every invocation of this reducer, before the
                // state copy is made, so each call logs once even when the state it returns
                // matches the input.
                val analyticsProvider = holder.analyticsProvider
                analyticsProvider.trackEvent(ChatAnalyticsEvent.ViewConversationDetail(""))
                state.copy(sideEffect = SideEffect.doNothing())
            }
            15 -> {
                val fragment = captured as B2bAttachmentsFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // fragment.viewModel is read on each executing pass, so the screen receives
                    // whichever view model the fragment holds at that moment. Kinds 14 and 12
                    // follow the same pattern.
                    AttachmentsScreen(fragment.viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val fragment = captured as B2bAddDalvaVioFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    DalvaVioScreen.content(fragment.viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val fragment = captured as QuariFenProductsFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // requireArguments throws when the fragment has no arguments bundle, and
                    // requireNotNull below throws IllegalArgumentException when the
                    // "QuariFenProducts" entry is absent, so this screen cannot render
                    // without that entry.
                    val arguments = fragment.requireArguments()
                    val serializersModule = kc.e_2.b
                    // getBundle also returns null when the key maps to a value that is not a
                    // Bundle, which takes the same path to the requireNotNull failure.
                    val productsBundle = arguments.getBundle("QuariFenProducts")
                    val products = requireNotNull(
                        if (productsBundle != null) {
                            // The nested bundle is decoded into QuariFenProducts through
                            // the serializers module from kc.e_2.b.
                            me1.a_2.W(jj.c_2(serializersModule), productsBundle, QuariFenProducts::class)
                        } else {
                            null
                        },
                    )
                    // The cast follows the decode call, so a decoded value of another type fails
                    // here with ClassCastException rather than inside the screen.
                    UnavailableProductsUi.UnavailableProductsScreen(
                        products as QuariFenProducts,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val fragment = captured as FastCheckoutFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    FastCheckoutSections.fastCheckoutContent(fragment.viewModel, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val holder = captured as OrdersViewModel
                val state = arg1 as OrderViewState
                // Reducer over the orders state. The cast throws ClassCastException if the view
                // model's navigator is not an OrdersNavigator, and only bottomBarItems changes in
                // the copy.
                state.copy(
                    bottomBarItems = (holder.navigator as OrdersNavigator).bottomBar.items(""),
                )
            }
            10 -> {
                PlacesList(captured as Places, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val holder = captured as LogoutInterceptorViewModel
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same remember pattern as kind 19: a new LogoutInterceptorAction is stored
                    // only when the view model changes or nothing has been remembered yet.
                    val holderChanged = composer.changedInstance(holder)
                    var onConfirm = composer.rememberedValue()
                    if (holderChanged || onConfirm === androidx.compose.runtime.Composer.Empty) {
                        onConfirm = LogoutInterceptorAction(holder, 1)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The button label comes from LogoutStrings.logInButton and is resolved during
                    // composition, together with the remembered confirm callback.
                    ConfirmationScreens.showCancelButton(
                        null,
                        onConfirm as kotlin.Function0<Any?>,
                        StringResources.stringResource(LogoutStrings.logInButton, composer),
                        composer,
                        0,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val data = captured as InitTwoFactorData
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the message carried by the captured two-factor data as a section
                    // header. Nothing is remembered, so it follows the captured value directly.
                    ConfirmationScreens.SectionHeader(data.msg, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val fragment = captured as CashbackFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The argument is looked up and cast on every executing pass, not remembered.
                    // A missing or differently typed "WebParamsWrapper" argument fails here before
                    // any callback is built.
                    val webParams = (fragment.requireArgument("WebParamsWrapper") as WebParamsWrapper).params
                    val completeChanged = composer.changedInstance(fragment)
                    // The composer hands out remembered slots in call order, so these two
                    // changedInstance and rememberedValue pairs must run in the same order on
                    // every composition. Otherwise the onComplete and onNavigate callbacks would
                    // be read from each other's slots.
                    var onComplete = composer.rememberedValue()
                    if (completeChanged || onComplete === androidx.compose.runtime.Composer.Empty) {
                        onComplete = CashbackFragmentAction(fragment, 0)
                        composer.updateRememberedValue(onComplete)
                    }
                    val navigateChanged = composer.changedInstance(fragment)
                    // Both callbacks depend only on the fragment instance, so they are replaced
                    // together whenever a different fragment is captured.
                    var onNavigate = composer.rememberedValue()
                    if (navigateChanged || onNavigate === androidx.compose.runtime.Composer.Empty) {
                        onNavigate = CashbackFragmentAction(fragment, 1)
                        composer.updateRememberedValue(onNavigate)
                    }
                    // The two remembered callbacks are cast to one-argument functions and passed
                    // with the web parameters to CashbackSheet inside runInComposer.
                    runInComposer(composer) { CashbackSheet(webParams, onComplete as kotlin.Function1<Any?, Any?>, onNavigate as kotlin.Function1<Any?, Any?>) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                runInComposer(arg1 as androidx.compose.runtime.Composer) { ComplaintOrdersList(captured as Orders) }
                Unit
            }
            5 -> {
                val holder = captured as MelmeTecOrderViewModel
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // Mirrors kind 19 except for the view-model type and the handler class
                // (MelmeTecClickHandler), so the nav item layout is defined in two places.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = StringResources.stringResource(LocalizedStrings.orderLabel, composer)
                    val holderChanged = composer.changedInstance(holder)
                    var onClick = composer.rememberedValue()
                    if (holderChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = MelmeTecClickHandler(holder, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonLambda(NestedTitleNavItem(onClick as kotlin.Function0<Any?>, title), null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val group = captured as FilterParamGroup
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row: group name followed by an icon
                    val rowModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(horizontal = ParamFilterDimens.rowPadding.dp, vertical = 12.dp)
                    // SpaceBetween places the group name at the start and the arrow icon at the
                    // end, and both are centered vertically.
                    val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 54)
                    val rowKey = composer.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val name = group.group.name
                    val headline3Medium = (composer.consume(ThemeTypographyKey) as AlzaTextTypography).headline3Medium
                    TextCalls.Text(
                        name, null, (composer.consume(AccountTheme) as ColorTheme).text.primary, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headline3Medium, composer, 0, 0, 131066,
                    )
                    // The arrow painter is loaded through runInComposer with the current composer
                    // and tinted with the primary text color before being drawn at 20 dp square.
                    val painter = runInComposer(composer) { androidx.compose.ui.res.painterResource(DrawableResources.arrowRight.resId) }
                    val tintColor = (composer.consume(AccountTheme) as ColorTheme).text.primary
                    val tint = app.cart.collect.FoundationCalls.tint(tintColor, 5)
                    app.cart.collect.FoundationCalls.Image(painter, "", androidx.compose.ui.Modifier.Companion.size(20f.dp), null, null, 0.0f, tint, composer, 440, 56)
                    // The single endNode closes the row opened above. This branch builds only one
                    // node, unlike kind 27.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val info = captured as GroupParamInfo
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row: selected value followed by the change label
                    val rowModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(16f.dp)
                    val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 54)
                    val rowKey = composer.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // A null selectedText is shown as an empty label, so the row still holds two
                    // texts and SpaceBetween keeps the change label at the end.
                    val selectedText = info.selectedText ?: ""
                    val surfaceColor = (composer.consume(AccountTheme) as ColorTheme).surfaces().primary
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                    TextCalls.Text(
                        selectedText, null, (composer.consume(AccountTheme) as ColorTheme).text.primary, null, 14.sp, null, fontWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597440, 0, 262058,
                    )
                    // The change label matches the selected value's 14 sp medium weight but uses
                    // the accent text color, and its string is resolved during composition.
                    TextCalls.Text(
                        StringResources.stringResource(LocalizedLabels.changeLabel, composer), null,
                        (composer.consume(AccountTheme) as ColorTheme).text.accent, null, 14.sp, null, fontWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val holder = captured as BuybackUserInfoViewModel
                val text = arg1 as String
                val validationState = arg2 as ValidationState
                // Hands the text and validation state from arg1 and arg2 to the view model's
                // reduceState inside a UserInfoFieldLambda, and returns reduceState's result.
                BaseViewModel.reduceState(holder, UserInfoFieldLambda(text, validationState, 4))
            }
            1 -> {
                val delay = captured as np.a_2
                val context = arg1 as ob1.r0
                val retryCount = arg2 as Int
                // Waits at least as long as the server's Retry-After header (seconds) asks.
                val retryAfterMillis = context.a?.a()?.h("Retry-After")?.toLongOrNull()?.let { it * 1000 }
                // The captured value's result is converted through Number, so an Int or a Long
                // both work. Example: if it returns 2000 and the header reads "5", the header
                // gives 5000 and the result is 5000. A missing header, or one like "1.5" that
                // toLongOrNull rejects, falls back to 0, and the result stays 2000.
                maxOf((delay.invoke(context, retryCount) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            0 -> {
                val holder = captured as BuybackIntroHolder
                val state = arg1 as BuybackViewState
                val params = arg2 as BuybackParams
                // Reducer: the BuybackParams in arg2 become the intent command through the
                // captured holder, and the returned copy of the arg1 state changes only
                // intentCommand.
                state.copy(intentCommand = holder.introCommand(params))
            }
            else -> {
                // Reached by any kind not matched above. A mistyped kind therefore renders this
                // section, or throws ClassCastException when captured is not a ReviewedProgress.
                val progress = captured as ReviewedProgress
                MyReviewComposables.reviewedProgressSection(progress, arg1 as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
        }
}
