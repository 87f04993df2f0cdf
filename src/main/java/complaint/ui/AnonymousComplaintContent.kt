package complaint.ui

import app.action.ComplaintAction
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonKt
import app.button.ButtonStyle
import app.button.ImageItem
import app.alza.button.ResIdImage
import app.order.ui2.OrderComposablesKt2
import app.resources2.DrawableResources
import app.checkout.compose.ComplaintComposeKt
import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint
import n3.o_2
import app.common4.p_2

// Variant 0 renders the complaint card item, any other variant renders the card's content.
class AnonymousComplaintContent(
    val complaint: AnonymousComplaint,
    val onActionClick: (Any?) -> Unit,
    val onClick: () -> Unit,
    val onSignInClick: (Any?) -> Unit,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * a2 is the composer and a3 the changed flags. a1 is unused, so this can serve as a composable
     * lambda with one ignored receiver argument.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (variant) {
            0 -> {
                val changed = a3 as Int
                val composer = a2 as p_2
                // The mask 0x11 with value 16 means the body is skipped only when the composer
                // reports no forced recomposition and nothing changed.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ComplaintComposeKt.ComplaintCard(
                        complaint.phase,
                        null,
                        r1.m_2.z(o_2.a, 0.0f, 20f, 0.0f, 0.0f, 13),
                        h3.h_2.e(
                            -553553829,
                            AnonymousComplaintContent(complaint, onActionClick, onClick, onSignInClick, 1),
                            composer
                        ),
                        composer,
                        3504
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val changed = a3 as Int
                val composer = a2 as p_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ComplaintComposeKt.ComplaintState(0, complaint.state, null, composer)
                    ComplaintComposeKt.ComplaintStateDescription(complaint.stateDescription, null, composer, 0)
                    val acceptMethods = complaint.acceptMethods
                    val companion = o_2.a
                    OrderComposablesKt2.AcceptMethods(
                        r1.m_2.z(companion, 0.0f, 0.0f, 0.0f, 16f, 7),
                        acceptMethods,
                        false,
                        onActionClick,
                        null,
                        composer,
                        24582,
                        4
                    )
                    val loginActionDescription = complaint.loginActionDescription
                    ComplaintComponents.LoginActionDescription(loginActionDescription, onClick, composer, 0)
                    val helpdeskAction = complaint.actions.helpdeskAction
                    // Both branches open a group with keys differing by one. Showing or hiding the
                    // helpdesk button then never shifts the slots of later content. Each group is
                    // closed after the branch.
                    if (helpdeskAction == null) {
                        composer.c0(1752810510)
                    } else {
                        composer.c0(1752810511)
                        val modifier = r1.m_2.z(companion, 14f, 0.0f, 20f, 20f, 2)
                        // The cached click action is rebuilt only when the callback or the action
                        // instance differs from the last composition.
                        val changedAction = composer.f(onSignInClick) or composer.f(helpdeskAction)
                        var onHelpdeskClick: Any? = composer.N()
                        if (changedAction || onHelpdeskClick == z2.k_2.a) {
                            // The helpdesk action is wired to onSignInClick, not onClick. Swapping
                            // them would change which handler receives helpdesk taps.
                            onHelpdeskClick = ComplaintAction(17, helpdeskAction, onSignInClick)
                            composer.n0(onHelpdeskClick)
                        }
                        OrderComposablesKt2.ComplaintActionButton(
                            modifier,
                            helpdeskAction,
                            null,
                            0L,
                            onHelpdeskClick as () -> Unit,
                            composer,
                            6,
                            12
                        )
                    }
                    composer.q(false)
                    val signInAction = complaint.actions.signInAction
                    if (signInAction == null) {
                        composer.c0(1753113566)
                    } else {
                        composer.c0(1753113567)
                        val modifier = r1.m_2.z(companion, 14f, 0.0f, 20f, 20f, 2)
                        ButtonKt.Button(
                            modifier,
                            onClick,
                            ButtonStyle.SECONDARY,
                            ImageItem(
                                ResIdImage(DrawableResources.SignInIcon.resId, null, 0.0f, 0.0f, 30),
                                signInAction.name ?: "",
                                null,
                                false,
                                28
                            ),
                            null,
                            null,
                            false,
                            false,
                            false,
                            ButtonAlignment.START,
                            null,
                            false,
                            "ComplaintLoginButton",
                            null,
                            composer,
                            805310854,
                            384,
                            11760
                        )
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
