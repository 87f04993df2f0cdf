/*
 * Supplies the composable content for a complaint shown to a signed-out user. It is a
 * three-argument function: the Composer comes second, the Int change flags third, and the first
 * argument is ignored. Variant 0 draws a ComplaintCard for the complaint's phase. The card's
 * content is a new instance of this class with variant 1, built from the same fields. Variant 1
 * lists the state, its description, the accept methods, the login description, and the optional
 * helpdesk and sign-in buttons; both variants return Unit.
 */
package complaint.ui

import app.action.ComplaintAction
import app.alza.button.ButtonAlignment
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.button.ImageItem
import app.alza.button.ResIdImage
import app.order.ui2.OrderComposablesKt2
import app.resources2.DrawableResources
import app.checkout.compose.ComplaintComposeKt
import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// Variant 0 renders the complaint card item, any other variant renders the card's content.
class AnonymousComplaintContent(
    val complaint: AnonymousComplaint,
    val onActionClick: (Any?) -> Unit,
    val onClick: () -> Unit,
    val onSignInClick: (Any?) -> Unit,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both branches cast a2 to Composer and a3 to Int without checks, so callers must pass them in
     * that order; a1 is never read.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (variant) {
            0 -> {
                val changed = a3 as Int
                val composer = a2 as Composer
                // 0x11 keeps bit 0 and bit 4 of the flags, and the result equals 16 only when bit
                // 4 is set and bit 0 is clear. For example, flags 16 give false while flags 17 or
                // 0 give true. That boolean and bit 0 go to shouldExecute, which decides whether
                // the body runs or is skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The card content is wrapped by composableLambda under a fixed key, so the
                    // same lambda slot is found on every recomposition; its variant 1 copy carries
                    // all four fields.
                    ComplaintComposeKt.ComplaintCard(
                        complaint.phase,
                        null,
                        Modifier.padding(top = 20f.dp),
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -553553829, true,
                            AnonymousComplaintContent(complaint, onActionClick, onClick, onSignInClick, 1)
                        ),
                        composer,
                        3504
                    )
                } else {
                    // Skipping leaves the card emitted on the previous pass in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = a3 as Int
                val composer = a2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComplaintComposeKt.ComplaintState(0, complaint.state, null, composer)
                    ComplaintComposeKt.ComplaintStateDescription(complaint.stateDescription, null, composer, 0)
                    val acceptMethods = complaint.acceptMethods
                    val companion = Modifier.Companion
                    // Accept method clicks go straight to onActionClick with no remembered
                    // wrapper; the 16 dp bottom padding separates the list from the login text.
                    OrderComposablesKt2.AcceptMethods(
                        companion.padding(bottom = 16f.dp),
                        acceptMethods,
                        false,
                        onActionClick,
                        null,
                        composer,
                        24582,
                        4
                    )
                    val loginActionDescription = complaint.loginActionDescription
                    // The same onClick is passed to this login description and to the sign-in
                    // button below.
                    ComplaintComponents.LoginActionDescription(loginActionDescription, onClick, composer, 0)
                    val helpdeskAction = complaint.actions.helpdeskAction
                    // Each optional button sits in a replace group whose key differs by one
                    // between the null and non-null branch, so gaining or losing the action
                    // replaces that group instead of reusing its slots. The single endReplaceGroup
                    // after the if/else closes whichever group was opened.
                    if (helpdeskAction == null) {
                        composer.startReplaceGroup(1752810510)
                    } else {
                        composer.startReplaceGroup(1752810511)
                        val modifier = companion.padding(start = 14f.dp, end = 20f.dp, bottom = 20f.dp)
                        val changedAction = composer.changed(onSignInClick) or composer.changed(helpdeskAction)
                        // The click handler is remembered. It is rebuilt only when onSignInClick
                        // or the helpdesk action compares as changed, or on first composition when
                        // the slot still holds Composer.Empty; otherwise ComplaintActionButton
                        // receives the same instance again.
                        var onHelpdeskClick: Any? = composer.rememberedValue()
                        if (changedAction || onHelpdeskClick == androidx.compose.runtime.Composer.Empty) {
                            onHelpdeskClick = ComplaintAction(17, helpdeskAction, onSignInClick)
                            composer.updateRememberedValue(onHelpdeskClick)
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
                    composer.endReplaceGroup()
                    val signInAction = complaint.actions.signInAction
                    if (signInAction == null) {
                        composer.startReplaceGroup(1753113566)
                    } else {
                        composer.startReplaceGroup(1753113567)
                        val modifier = companion.padding(start = 14f.dp, end = 20f.dp, bottom = 20f.dp)
                        // The sign-in button uses the secondary style, start alignment, the
                        // sign-in icon and the identifier "ComplaintLoginButton"; a null action
                        // name gives an empty label.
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
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
