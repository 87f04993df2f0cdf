package discussion.ui

import afterorder.AfterOrderAction
import android.content.Context
import androidx.compose.ui.platform.z1_2
import apputil.AvailabilityFormatter
import apputil.MappedStateFlow
import appjson.AppJson
import attachmentui.AttachmentLayoutContent
import avatar.ChangeAvatarComposables
import bundleformat.BundleFormat
import bundleutil.BundleSerialization
import app.valrotec.ValroTecComposables
import app.valrotec.LockerReservationSkipButton
import comparisonpick.ComparisonPickViewState
import comparisonresult.ComparisonPickResult
import composetext.TextGroups
import constraintui.ConstraintHelpersCallback
import constraintui.ConstraintMeasurePolicy
import constraintui.ConstraintSemantics
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormPickImageFragment
import cz.pridador.base.android.order.checkout.locker.ui.fragment.LockerReservationFragment
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.lib.account.viewmodel.news.UserNewsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.SubscriptionTrialViewModel
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecMessage
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.SubscriptionOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import discussionres.DiscussionPostStrings
import app.dynamicform.AttachmentPicker
import flowcompose.StateFlowCompose
import formattedtext.FormattedTexts
import app.mvi.BaseViewModel
import mvi.CapturedPairLambda
import notificationres.NotificationSettingsStrings
import notifications.NotificationSettingsAction
import paymentres.InstallmentStrings
import paymentres.PaymentTexts
import paymentui.DetailRows
import paymentui.PaymentComposables
import paymentui.PaymentStateSelector
import app.payment.ui2.QuickOrderComposables
import app.payment.ui2.QuickOrderConfirmationContent
import app.payment.ui2.SubscriptionPayment
import resources.Strings
import scaffold.ScreenScaffold
import scaffold.TopBarConfig
import themecolors.AppColors
import themelocals.ThemeColorLocals
import themelocals.ThemeTypographyLocals
import ui.subscription.trial.TrialViewState
import web.navigation.WebCommandFactory

/**
 * Two-argument function whose body is selected by [kind]; [captured] is the value that body works on.
 */
class SwitchedComposable(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The extra arity argument is accepted and dropped; the function always takes two arguments.
     */
    constructor(arity: Int, kind: Int, captured: Any?) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel stored in a slot that has never been written; comparing a slot to it by
        // identity tells first composition apart from a cached value.
        val empty = z2.k_2.a
        val modifier = n3.o_2.a
        return when (kind) {
        0 -> {
            val viewModel = captured as DiscussionPostViewModel
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            // The low bit of changed and whether bits 0–1 equal 2 decide whether this group must
            // recompose. When the composer reports it can skip, V() skips the group and the
            // previously emitted UI stays.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val title = Strings.stringResource(DiscussionPostStrings.title, composer)
                val viewModelChanged = composer.h(viewModel)
                var onBack = composer.N()
                // The back callback is cached in the composition slot. It is rebuilt only when the
                // view model instance changes or on first composition, so an unchanged view model
                // reuses the same lambda across recompositions.
                if (viewModelChanged || onBack === empty) {
                    onBack = SwitchedAction(viewModel, 2)
                    composer.n0(onBack)
                }
                ScreenScaffold.Screen(
                    TopBarConfig(onBack as () -> Unit, title),
                    h3.h_2.e(-775246623, SwitchedContent(viewModel, 0), composer),
                    composer,
                    48,
                    4,
                )
            } else {
                composer.V()
            }
            Unit
        }

        1 -> {
            val header = captured as ValroTecHeader
            val composer = p1 as z2.l
            p2 as Int
            ValroTecComposables.ValroTecHeaderSection(header, composer, z2.q_2.N(1))
            Unit
        }

        2 -> {
            val message = captured as ValroTecMessage
            val composer = p1 as z2.l
            p2 as Int
            ValroTecComposables.MessageContent(message, composer, z2.q_2.N(1))
            Unit
        }

        3 -> {
            val viewModel = captured as LockerReservationViewModel
            val composer = p1 as z2.l
            p2 as Int
            LockerReservationSkipButton.Content(viewModel, composer, z2.q_2.N(9))
            Unit
        }

        4 -> {
            val viewModel = captured as SubscriptionTrialViewModel
            val state = p1 as TrialViewState
            val url = p2 as String
            val params = WebParams(WebParams.WebRequest.Load(url))
            // Reducer for kind 4: it returns a copy of the state carrying a web command that loads
            // url, built through the router, which must implement WebCommandFactory.
            state.copy(webCommand = (viewModel.navigationRouter as WebCommandFactory).createWebCommand(params))
        }

        5 -> {
            val viewModel = captured as NotificationSettingsViewModel
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val title = Strings.stringResource(NotificationSettingsStrings.title, composer)
                val viewModelChanged = composer.h(viewModel)
                var onBack = composer.N()
                if (viewModelChanged || onBack === empty) {
                    onBack = NotificationSettingsAction(viewModel, 0)
                    composer.n0(onBack)
                }
                ScreenScaffold.Screen(TopBarConfig(onBack as () -> Unit, title), null, composer, 0, 6)
            } else {
                composer.V()
            }
            Unit
        }

        6 -> {
            val avatar = captured as ChangeAvatar
            val composer = p1 as z2.l
            p2 as Int
            ChangeAvatarComposables.AvatarItem(avatar, composer, z2.q_2.N(1))
            Unit
        }

        7 -> {
            val items = captured as ChangeAvatarsItems
            val composer = p1 as z2.l
            p2 as Int
            ChangeAvatarComposables.AvatarsList(items, composer, z2.q_2.N(1))
            Unit
        }

        8 -> {
            val fragment = captured as DynamicFormPickImageFragment
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val bundle = fragment.requireArguments()
                val json = AppJson.json
                val argsBundle = bundle.getBundle("args")
                val params = if (argsBundle != null) {
                    BundleSerialization.decodeFromBundle(
                        BundleFormat(json),
                        argsBundle,
                        DynamicFormPickImageParams.AttachmentValue::class,
                    )
                } else {
                    null
                }
                // Throws when the "args" bundle is missing or does not decode. When the attachment
                // has no maxCount, the picker allows 1 image.
                val attachmentValue = requireNotNull(params) as DynamicFormPickImageParams.AttachmentValue
                val maxCount = attachmentValue.attachment.maxCount
                AttachmentPicker.ImagePickerContent(maxCount ?: 1, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        9 -> {
            val viewModel = captured as AfterOrderPaymentViewModel
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The layout node is built by hand: start the node, create it on first insertion
                // or reuse it otherwise, then set the measure policy, locals, key hash and
                // modifier in that order. The matching q(true) below closes the node, so each
                // opened node needs exactly one close.
                val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
                val keyHash = composer.T
                // Folds the 64-bit key hash into an Int by xoring the upper half into the lower
                // half. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.l()
                val columnModifier = wd.e_2.O(modifier, composer)
                val constructor = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = n4.h_2.f
                z2.q_2.J(columnPolicy, setMeasurePolicy, composer)
                val setLocals = n4.h_2.e
                z2.q_2.J(localMap, setLocals, composer)
                val setKeyHash = n4.h_2.g
                z2.q_2.x(composer, compositeKeyHash, setKeyHash)
                val applyKeyHash = n4.h_2.h
                z2.q_2.F(applyKeyHash, composer)
                val setModifier = n4.h_2.d
                z2.q_2.J(columnModifier, setModifier, composer)
                val state = viewModel.state
                var messageFlow = composer.N()
                // The mapped flows are cached with no key, so they stay bound to the first view
                // model's state even if a later call passes another view model.
                if (messageFlow === empty) {
                    messageFlow = MappedStateFlow(PaymentStateSelector(3), state)
                    composer.n0(messageFlow)
                }
                val message = StateFlowCompose.collectAsState(messageFlow as af1.k2_2<*>, composer).value as String?
                if (message == null) {
                    composer.c0(-500709560)
                    composer.q(false)
                } else {
                    composer.c0(-500709559)
                    val boxModifier = r1.m_2.v(r1.w0_2(n3.c_2.o), 8f)
                    val boxPolicy = r1.r_2.d(n3.c_2.a, false)
                    val boxKeyHash = composer.T
                    val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocalMap = composer.l()
                    val boxMaterialized = wd.e_2.O(boxModifier, composer)
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    z2.q_2.J(boxPolicy, setMeasurePolicy, composer)
                    z2.q_2.J(boxLocalMap, setLocals, composer)
                    z2.q_2.x(composer, boxCompositeKeyHash, setKeyHash)
                    z2.q_2.F(applyKeyHash, composer)
                    z2.q_2.J(boxMaterialized, setModifier, composer)
                    val fontSize = mg1.g_2.q0(12)
                    val lineHeight = mg1.g_2.q0(18)
                    val green700 = (composer.j(ThemeColorLocals.LocalColors) as AppColors).green700
                    val letterSpacing = mg1.g_2.p0(0.3)
                    u2.kc_2.b(
                        message, null, green700, null, fontSize, null, b5.w_2.i, letterSpacing, null, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 102260736, 48, 259754,
                    )
                    // The first close ends the message box node and the second ends the
                    // replaceable group opened for the non-null branch.
                    composer.q(true)
                    composer.q(false)
                }
                var processingFlow = composer.N()
                if (processingFlow === empty) {
                    processingFlow = MappedStateFlow(PaymentStateSelector(4), state)
                    composer.n0(processingFlow)
                }
                val processing = StateFlowCompose.collectAsState(processingFlow as af1.k2_2<*>, composer)
                var estimateFlow = composer.N()
                if (estimateFlow === empty) {
                    estimateFlow = MappedStateFlow(PaymentStateSelector(5), state)
                    composer.n0(estimateFlow)
                }
                val costEstimate = StateFlowCompose.collectAsState(estimateFlow as af1.k2_2<*>, composer).value as CostEstimate?
                val isProcessing = processing.value as Boolean
                val label = PaymentTexts.costEstimate
                val viewModelChanged = composer.h(viewModel)
                var onPrimaryClick = composer.N()
                if (viewModelChanged || onPrimaryClick === empty) {
                    onPrimaryClick = AfterOrderAction(viewModel, 3)
                    composer.n0(onPrimaryClick)
                }
                // Each callback reads the changed flag separately because every h() call consumes
                // its own slot. Merging the two checks would shift the slot layout.
                val viewModelChangedAgain = composer.h(viewModel)
                var onSecondaryClick = composer.N()
                if (viewModelChangedAgain || onSecondaryClick === empty) {
                    onSecondaryClick = AfterOrderAction(viewModel, 4)
                    composer.n0(onSecondaryClick)
                }
                PaymentComposables.CostEstimateSection(
                    costEstimate,
                    isProcessing,
                    label,
                    onPrimaryClick as () -> Unit,
                    onSecondaryClick as () -> Unit,
                    composer,
                    0,
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }

        10 -> {
            val method = captured as PaymentMethod?
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val title = method?.title
                val titleText: String?
                if (title == null) {
                    composer.c0(271173946)
                    composer.q(false)
                    titleText = null
                } else {
                    titleText = TextGroups.localizedText(composer, 424389543, title, composer, false)
                }
                PaymentComposables.LabeledIcon(titleText ?: "", method?.iconUrl, method == null, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        11 -> {
            val viewModel = captured as SubscriptionOrderViewModel
            val composer = p1 as z2.l
            p2 as Int
            SubscriptionPayment.paymentScreen(viewModel, composer, z2.q_2.N(9))
            Unit
        }

        12 -> {
            val details = captured as InstallmentDetailsState.StaticDetails
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val spacing = 12f
                val paddedModifier = r1.m_2.v(modifier, spacing)
                val columnPolicy = r1.a0_2.a(r1.k_2.g(spacing), n3.c_2.m, composer, 6)
                val keyHash = composer.T
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.l()
                val columnModifier = wd.e_2.O(paddedModifier, composer)
                val constructor = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                z2.q_2.J(columnPolicy, n4.h_2.f, composer)
                z2.q_2.J(localMap, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKeyHash, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(columnModifier, n4.h_2.d, composer)
                DetailRows.DetailRow(
                    Strings.stringResource(InstallmentStrings.priceForProduct, composer),
                    details.priceForProduct,
                    null,
                    (composer.j(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body1Bold,
                    composer,
                    0,
                    4,
                )
                DetailRows.DetailRow(
                    Strings.stringResource(InstallmentStrings.annualInterestRate, composer),
                    details.annualInterestRate,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                DetailRows.DetailRow(
                    Strings.stringResource(InstallmentStrings.annualPercentageRate, composer),
                    details.annualPercentageRate,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                DetailRows.DetailRow(
                    Strings.stringResource(InstallmentStrings.totalPricePaid, composer),
                    details.totalPricePaid,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            val details = captured as InstallmentDetailsState.DynamicDetails
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val paddedModifier = r1.m_2.v(modifier, 12f)
                val downPaymentCurrency = details.downPaymentCurrency
                val body1Regular = (composer.j(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body1Regular
                u2.kc_2.b(
                    downPaymentCurrency, paddedModifier, (composer.j(ThemeColorLocals.LocalColors) as AppColors).text.secondary(),
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composer, 48, 0, 131064,
                )
            } else {
                composer.V()
            }
            Unit
        }

        14 -> {
            val option = captured as InstallmentOption
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val spacing = 12f
                val rowModifier = r1.m_2.w(modifier, 16f, spacing)
                val centerVertically = n3.c_2.k
                val rowPolicy = r1.f2_2.a(r1.k_2.a, centerVertically, composer, 48)
                val keyHash = composer.T
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.l()
                val rowMaterialized = wd.e_2.O(rowModifier, composer)
                val constructor = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                val setMeasurePolicy = n4.h_2.f
                z2.q_2.J(rowPolicy, setMeasurePolicy, composer)
                val setLocals = n4.h_2.e
                z2.q_2.J(localMap, setLocals, composer)
                val setKeyHash = n4.h_2.g
                z2.q_2.x(composer, compositeKeyHash, setKeyHash)
                val applyKeyHash = n4.h_2.h
                z2.q_2.F(applyKeyHash, composer)
                val setModifier = n4.h_2.d
                z2.q_2.J(rowMaterialized, setModifier, composer)
                val localColors = ThemeColorLocals.LocalColors
                val radioColors = (composer.j(localColors) as AppColors).radioButton()
                u2.l8_2.a(
                    option.isSelected,
                    null,
                    null,
                    false,
                    u2.k8_2(radioColors.selected(), radioColors.unselected(), radioColors.disabled(), radioColors.disabled()),
                    composer,
                    48,
                    44,
                )
                // Adds fixed spacing between the radio button and the text row.
                r1.m_2.e(r1.l2_2.t(modifier, spacing), composer)
                val textRowModifier = r1.l2_2.d(modifier, 1.0f)
                val textRowPolicy = r1.f2_2.a(r1.k_2.g, centerVertically, composer, 54)
                val textRowKeyHash = composer.T
                val textRowCompositeKeyHash = (textRowKeyHash xor (textRowKeyHash ushr 32)).toInt()
                val textRowLocalMap = composer.l()
                val textRowMaterialized = wd.e_2.O(textRowModifier, composer)
                composer.g0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                z2.q_2.J(textRowPolicy, setMeasurePolicy, composer)
                z2.q_2.J(textRowLocalMap, setLocals, composer)
                z2.q_2.x(composer, textRowCompositeKeyHash, setKeyHash)
                z2.q_2.F(applyKeyHash, composer)
                z2.q_2.J(textRowMaterialized, setModifier, composer)
                val label = option.label
                val localTypography = ThemeTypographyLocals.LocalTypography
                FormattedTexts.FormattedText(
                    label,
                    null,
                    x4.o0_2.a(
                        (composer.j(localTypography) as AlzaTextTypography).body1Bold,
                        (composer.j(localColors) as AppColors).text.primary(),
                        0L, null, null, 0L, 0, 0L, null, null, 16777214,
                    ),
                    0L, 0, 0, false, null, null, null, composer, 0, 1018,
                )
                r1.m_2.e(r1.l2_2.b(modifier, spacing, 0.0f, 2), composer)
                val description = option.description
                // The group is opened in both branches and closed once after them by the q(false)
                // below.
                if (description == null) {
                    composer.c0(1674299052)
                } else {
                    composer.c0(1674299053)
                    val body1Regular = (composer.j(localTypography) as AlzaTextTypography).body1Regular
                    u2.kc_2.b(
                        description, null, (composer.j(localColors) as AppColors).text.secondary(), null, 0L, null, null, 0L,
                        null, j5.k_2(6), 0L, 0, false, 0, 0, null, body1Regular, composer, 0, 0, 130042,
                    )
                }
                // These closes, in order, end the description group, the inner text row node and
                // the outer row node.
                composer.q(false)
                composer.q(true)
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }

        15 -> {
            val viewModel = captured as QuickOrderConfirmationViewModel
            val composer = p1 as z2.l
            p2 as Int
            QuickOrderConfirmationContent.showConfirmation(viewModel, composer, z2.q_2.N(9))
            Unit
        }

        16 -> {
            val place = captured as QuickOrderPickupPlace
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val availability = AvailabilityFormatter.formatAvailability(place.availabilityInfo)
                // A null formatted availability emits nothing; otherwise the text is limited to
                // one line with overflow handling.
                if (availability == null) {
                    composer.c0(-564733455)
                } else {
                    composer.c0(-564733454)
                    val body2Regular = (composer.j(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body2Regular
                    u2.kc_2.b(
                        availability, null, (composer.j(ThemeColorLocals.LocalColors) as AppColors).tertiaryText(), null, 0L,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2Regular, composer, 0, 24960, 110586,
                    )
                }
                composer.q(false)
            } else {
                composer.V()
            }
            Unit
        }

        17 -> {
            val delivery = captured as QuickOrderDelivery
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // This cast throws unless the delivery is a selected pickup place.
                QuickOrderComposables.pickupPlaceItem(null, (delivery as QuickOrderDelivery.SelectedPickupPlace).place, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        18 -> {
            val viewModel = captured as GooglePayViewModel
            val client = p1 as we.m_2
            val request = p2 as we.j_2
            // Starts the payment action on the view model; the return value is what launchAction
            // returns.
            BaseViewModel.launchAction(viewModel, CapturedPairLambda(client, 11, request))
        }

        19 -> {
            val content = captured as j1.h0_2
            val composer = p1 as z2.l
            p2 as Int
            content.a(composer, z2.q_2.N(1))
            Unit
        }

        20 -> {
            val viewModel = captured as ComparisonPickViewModel
            val state = p1 as ComparisonPickViewState
            val product = p2 as ComparisonProduct
            // The picked product is handed back through the result holder before the FinishCommand
            // state closes the screen.
            val resultHolder = viewModel.resultHolder
            val result = ComparisonPickResult(product)
            resultHolder.result = result
            state.copy(command = FinishCommand())
        }

        21 -> {
            val viewModel = captured as GalsaLixViewModel
            val places = p1 as DeliveryPlaces
            val form = p2 as Form
            // Delegates to the view model's action launcher with the places and form captured.
            BaseViewModel.launchAction(viewModel, CapturedPairLambda(places, 18, form))
        }

        22 -> {
            val viewModel = captured as UserNewsViewModel
            val value = p1 as Value.BooleanValue
            val checked = p2 as Boolean
            viewModel.dispatch(UserNewsIntent.OnValueChanged(value, checked))
            Unit
        }

        23 -> {
            val fragment = captured as LockerReservationFragment
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                LockerReservationSkipButton.Content(fragment.viewModel, composer, 8)
            } else {
                composer.V()
            }
            Unit
        }

        24 -> {
            val ref = captured as kotlin.jvm.internal.y_2
            val change = p1 as h4.u_2
            val delta = p2 as t3.b_2
            change.a()
            // change.a() runs before the reference takes the delta's value.
            ref.a = delta.a
            Unit
        }

        25 -> {
            val manager = captured as l2.x0_2
            val builder = p1 as c2.a_2
            val context = p2 as Context
            // With no current selection, both the text and the style are passed as null.
            val selection = manager.d()
            l2.v_2.a(
                builder,
                context,
                false,
                if (selection != null) selection.a as x4.g_2 else null,
                if (selection != null) selection.b as x4.n0_2 else null,
                manager.w,
                CapturedPairLambda(manager, 29, context),
            )
            Unit
        }

        26 -> {
            val containerCoordinates = captured as l4.w_2
            val first = p1 as l2.n_2
            val second = p2 as l2.n_2
            val firstCoordinates = first.d()
            val secondCoordinates = second.d()
            var secondPosition = 0L
            val firstPosition = if (firstCoordinates != null) {
                containerCoordinates.H(firstCoordinates, 0L)
            } else {
                0L
            }
            if (secondCoordinates != null) {
                secondPosition = containerCoordinates.H(secondCoordinates, 0L)
            }
            // Positions pack x in the high and y in the low 32 bits; order by y, then by x.
            val firstY = (firstPosition and 0xffffffffL).toInt()
            val firstYValue = Float.fromBits(firstY)
            val secondY = (0xffffffffL and secondPosition).toInt()
            // Exact float equality: items whose y differs by any fraction are ordered by y alone,
            // even when they look level.
            if (firstYValue == Float.fromBits(secondY)) {
                // The x float comes from the upper 32 bits. For example, a packed value whose
                // upper half holds the bits of 10f and whose lower half holds the bits of 5f is x
                // = 10f, y = 5f.
                wk.c_2.g(Float.fromBits((firstPosition shr 32).toInt()), Float.fromBits((secondPosition shr 32).toInt()))
            } else {
                wk.c_2.g(Float.fromBits(firstY), Float.fromBits(secondY))
            }
        }

        27 -> {
            val attachment = captured as B2bAttachment
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val layoutModifier = r1.l2_2.d(r1.m_2.v(modifier, 12f), 1.0f)
                // The outer group stays open until the q(false) after the layout. The inner group
                // is opened and closed at once so the slot positions stay stable.
                composer.c0(-1003410150)
                composer.c0(212064437)
                composer.q(false)
                val density = composer.j(z1_2.h) as l5.c_2
                var rememberedMeasurer = composer.N()
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = r5.k_2(density)
                    composer.n0(rememberedMeasurer)
                }
                val measurer = rememberedMeasurer as r5.k_2
                var rememberedScope = composer.N()
                if (rememberedScope === empty) {
                    rememberedScope = r5.g_2()
                    composer.n0(rememberedScope)
                }
                val scope = rememberedScope as r5.g_2
                var rememberedHelpersChanged = composer.N()
                if (rememberedHelpersChanged === empty) {
                    rememberedHelpersChanged = z2.q_2.A(false)
                    composer.n0(rememberedHelpersChanged)
                }
                val helpersChanged = rememberedHelpersChanged as z2.y0_2
                var rememberedConstraintSet = composer.N()
                if (rememberedConstraintSet === empty) {
                    rememberedConstraintSet = r5.i_2(scope)
                    composer.n0(rememberedConstraintSet)
                }
                val constraintSet = rememberedConstraintSet as r5.i_2
                var rememberedRemeasure = composer.N()
                if (rememberedRemeasure === empty) {
                    val neverEqual = z2.u0_2.c
                    // A state whose policy never treats two values as equal: writing Unit to it
                    // always counts as a change, which is how a remeasure is forced.
                    val remeasure = z2.h1_2(Unit, neverEqual)
                    composer.n0(remeasure)
                    rememberedRemeasure = remeasure
                }
                val remeasureState = rememberedRemeasure as z2.y0_2
                // The measure policy is rebuilt when the measurer changes or when d(257) reports a
                // change.
                val measurerChanged = composer.h(measurer) or composer.d(257)
                var measurePolicy = composer.N()
                if (measurerChanged || measurePolicy === empty) {
                    measurePolicy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, helpersChanged, 1)
                    composer.n0(measurePolicy)
                }
                val layoutPolicy = measurePolicy as l4.u0_2
                var onHelpersChanged = composer.N()
                // Cached with no key: the callback stays bound to the first helpers-changed state
                // and constraint set, and since both are also remembered with no key, they match.
                if (onHelpersChanged === empty) {
                    onHelpersChanged = ConstraintHelpersCallback(helpersChanged, constraintSet, 1)
                    composer.n0(onHelpersChanged)
                }
                val helpersCallback = onHelpersChanged as () -> Unit
                val measurerChangedAgain = composer.h(measurer)
                var semantics = composer.N()
                if (measurerChangedAgain || semantics === empty) {
                    semantics = ConstraintSemantics(measurer, 1)
                    composer.n0(semantics)
                }
                l4.f1_2.a(
                    u4.q_2.b(layoutModifier, false, semantics as Function1<Any?, Unit>),
                    h3.h_2.e(
                        1200550679,
                        AttachmentLayoutContent(remeasureState, scope, helpersCallback, attachment, 1),
                        composer,
                    ),
                    layoutPolicy,
                    composer,
                    48,
                )
                composer.q(false)
            } else {
                composer.V()
            }
            Unit
        }

        28 -> {
            val registry = captured as lf1.r_2
            val enabled = p2 as Boolean
            for (entry in registry.b as Set<jf1.k0_2>) {
                // A missing or null value counts as false.
                val current = entry.a.a.get(p1) == true
                entry.a.b(p1, enabled != current)
            }
            Unit
        }

        else -> {
            val order = captured as Order
            val composer = p1 as z2.p_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val totalPrice = order.totalPrice
                val paddedModifier = r1.m_2.x(modifier, 12f, 0.0f, 2)
                val fontWeight = b5.w_2.k
                u2.kc_2.b(
                    totalPrice, paddedModifier, (composer.j(ThemeColorLocals.LocalColors) as AppColors).green700, null,
                    mg1.g_2.q0(12), null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056,
                )
            } else {
                composer.V()
            }
            Unit
        }
        }
    }
}
