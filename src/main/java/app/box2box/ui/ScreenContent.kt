package app.box2box.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import buttons.ButtonAction
import callbacks.ViewModelCallback
import chat.ui.ChatViewsKt
import complaintui.ComplaintViews
import cz.pridador.base.android.chat.ui.fragment.ChatFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.delivery.personal.model.data.place.ReservationInfo
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import deliverytexts.QuaviDexTexts
import deliveryui.DelPayScreens
import app.compose3.PointsComposables
import dividers.Dividers
import app.resources2.DrawableResources
import app.resource.LocalizedText
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.OrderProductItemData
import spacing.Spacers
import theme.AppColors
import themelocals.ThemeLocals
import app.ui.compose2.ConfirmationScreens
import uikit.IllustrationSpec

/**
 * One composable lambda class serving several screens; caseIndex picks the branch and payload must
 * be the type that branch casts to, or invoke throws ClassCastException.
 */
class ScreenContent(
    val caseIndex: Int,
    val payload: Any?,
) : (Composer, Int) -> Unit {

    // The first argument is ignored.
    constructor(marker: Int, caseIndex: Int, payload: Any?) : this(caseIndex, payload)

    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                val recipient = payload as Box2BoxRecipient
                val composer = p1 as z2.p_2
                // Bit 0 of p2 forces composition; p2 and 3 equal to 2 means nothing changed, so
                // the composer may skip.
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    ComposeWidgets.drawRecipient(
                        r1.m_2.v(n3.o_2.a, 16f),
                        recipient.name,
                        recipient.phonePrefix,
                        recipient.phone,
                        composer,
                        6,
                        0
                    )
                } else {
                    // Skipping keeps the previous output for this group instead of re-emitting it.
                    composer.V()
                }
            }
            1 -> {
                val step = payload as Box2BoxGuideStep.StartOrder
                Box2BoxComposables.StartOrderScreen(step, p1, z2.q_2.N(1))
            }
            2 -> {
                val summary = payload as Box2BoxGuideStep.Summary
                Box2BoxScreens.guideSummary(summary, p1, z2.q_2.N(1))
            }
            3 -> {
                val option = payload as DelPayOption
                DelPayScreens.DelPayOptionItem(option, p1, z2.q_2.N(1))
            }
            4 -> {
                val reservation = payload as ReservationInfo
                PointsComposables.ReservationBadge(reservation, p1, z2.q_2.N(1))
            }
            5 -> {
                val viewModel = payload as QuaviDexViewModel
                val composer = p1 as z2.p_2
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    val size = 80f
                    val modifier = r1.w_2.a.a(
                        r1.m_2.w(r1.l2_2.d(n3.o_2.a, 1.0f), 16f, size),
                        n3.c_2.b
                    )
                    val image = IllustrationSpec(size, DrawableResources.NO_CONTENT.resId, 4)
                    val title = LocalizedText.resolve(QuaviDexTexts.title, composer)
                    val message = LocalizedText.resolve(QuaviDexTexts.message, composer)
                    val actionText = QuaviDexTexts.action
                    // Remembered click callback, recreated when the view model changes
                    val changed = composer.h(viewModel)
                    // The slot holds the callback from the previous composition; the empty marker
                    // means this is the first pass.
                    var onAction = composer.N()
                    if (changed || onAction == z2.k_2.a) {
                        // Cached so the button receives the same lambda across recompositions
                        // until viewModel differs.
                        onAction = ViewModelCallback(viewModel, 25)
                        composer.n0(onAction)
                    }
                    ConfirmationScreens.BottomSheet(
                        0,
                        176,
                        0L,
                        image,
                        ButtonAction(actionText, onAction as () -> Unit),
                        null,
                        title,
                        message,
                        modifier,
                        null,
                        composer
                    )
                } else {
                    composer.V()
                }
            }
            6 -> {
                val dialogParams = payload as InfoWithActionDialogParams
                val composer = p1 as z2.p_2
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    ConfirmationScreens.showMessage(
                        LocalizedText.resolve(dialogParams.message, composer),
                        composer,
                        0
                    )
                } else {
                    composer.V()
                }
            }
            7 -> {
                val complaint = payload as ArchiveComplaint
                val composer = p1 as z2.p_2
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    val modifier = l1.r_2.f(
                        r1.m_2.z(n3.o_2.a, 6f, 0.0f, 0.0f, 0.0f, 14),
                        (composer.j(ThemeLocals.colors) as AppColors).backgrounds().primary(),
                        u3.c0_2.b
                    )
                    // Column layout, expanded inline
                    val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
                    val keyHash = composer.T
                    // Folds the 64-bit key hash into an Int by xoring its high and low halves.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = wd.e_2.O(modifier, composer)
                    val factory = n4.h_2.b
                    composer.g0()
                    // While inserting, a new layout node is created from the factory; otherwise
                    // the existing node is reused.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    // Measure policy, locals, composite key and modifier are written onto the node
                    // before children are emitted.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                    z2.q_2.J(localMap, n4.h_2.e, composer)
                    z2.q_2.x(composer, compositeKey, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(materialized, n4.h_2.d, composer)
                    ComplaintViews.StateHeader(0, complaint.state, null, composer)
                    Spacers.VerticalSpacer(r1.e0_2.a, 12f, composer, 54)
                    Dividers.Divider(null, true, null, composer, 48, 13)
                    // Each complaint product keeps only its image URL and quantity for the shared
                    // order item list.
                    val products = complaint.products.map { item ->
                        OrderProductItemData(item.imageUrl, item.quantity)
                    }
                    OrderComposablesKt2.OrderItemsGroup(products, null, composer, 0, 2)
                    // Closes the node opened by g0; every emitted child must come before this.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            8 -> {
                // Payload is cast unchecked, so any MovableContent is accepted here.
                val composable = payload as MovableContent<Any?>
                val composer = p1 as z2.p_2
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    composer.E(
                        composable,
                        composer.l(),
                        null,
                        false
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                val fragment = payload as ChatFragment
                val composer = p1 as z2.p_2
                if (composer.S(p2 and 1, p2 and 3 != 2)) {
                    // The view model is read through the fragment's property delegate at index 0,
                    // so the fragment must be attached when this runs.
                    val viewModel = fragment.viewModelProvider.getValue(
                        fragment,
                        ChatFragment.delegatedProperties[0]
                    ) as ChatDetailViewModel
                    ChatViewsKt.ChatDetailScreen(viewModel, fragment.sheetEvents, composer, 8)
                } else {
                    composer.V()
                }
            }
        }
    }
}
