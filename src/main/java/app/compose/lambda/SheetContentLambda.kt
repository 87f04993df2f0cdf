package app.compose.lambda

import actions.IndexedAction
import androidx.compose.ui.platform.c3_2
import androidx.compose.ui.platform.z1_2
import box2box.SummaryItemsContent
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.utils.form.model.data.Form
import designsystem.AppLazyColumn
import effects.KeyboardHidingEffect
import loadstate.LoadState
import loadstate.LoadedState
import app.ui3.a2_2
import app.ui3.d0_2
import app.ui3.l2_2
import app.ui3.w1_2

/**
 * Two three-argument composable lambdas in one class: the dynamic form bottom sheet body
 * and the Box2Box summary list. [caseIndex] is set by the constructor used.
 */
class SheetContentLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * 0 means the dynamic form sheet and 1 means the Box2Box summary; fields like attachments,
     * enabled and title hold different types in each case.
     */
    val caseIndex: Int
    val content: Any?
    val onBack: ke1.d_2
    val onConfirm: ke1.d_2
    val onDismiss: ke1.d_2
    val onSelect: ke1.d_2
    val onRetry: ke1.d_2
    val onClear: ke1.d_2
    val onClose: ke1.d_2
    val attachments: Any?
    val enabled: Any?
    val title: Any?
    val lastAction: ud1.e_2
    val onDone: ke1.a_2

    constructor(
        content: Box2BoxSummaryItems,
        onBack: ke1.d_2,
        onConfirm: ke1.d_2,
        onDismiss: ke1.d_2,
        onSelect: ke1.d_2,
        onRetry: ke1.d_2,
        onClear: ke1.d_2,
        onClose: ke1.d_2,
        attachmentsAction: ke1.d_2,
        enabledAction: ke1.d_2,
        titleAction: ke1.d_2,
        lastAction: ke1.d_2,
        onDone: ke1.a_2
    ) {
        caseIndex = 1
        this.content = content
        this.onBack = onBack
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onClear = onClear
        this.onClose = onClose
        // In the summary case these untyped fields hold actions, and the else branch casts them
        // back to ke1.d_2.
        this.attachments = attachmentsAction
        this.enabled = enabledAction
        this.title = titleAction
        this.lastAction = lastAction
        this.onDone = onDone
    }

    constructor(
        content: LoadState,
        attachments: Attachments,
        enabled: Boolean?,
        title: String,
        onBack: ke1.d_2,
        onConfirm: ke1.d_2,
        onDismiss: ke1.d_2,
        onSelect: ke1.d_2,
        onRetry: ke1.d_2,
        onClear: ke1.d_2,
        onDone: ke1.a_2,
        onClose: ke1.d_2,
        lastAction: ke1.a_2
    ) {
        caseIndex = 0
        this.content = content
        this.attachments = attachments
        this.enabled = enabled
        this.title = title
        this.onBack = onBack
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onClear = onClear
        this.onDone = onDone
        this.onClose = onClose
        this.lastAction = lastAction
    }

    /**
     * Each branch recasts the fields to what its constructor stored, so fields must match
     * caseIndex or the casts throw.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any = when (caseIndex) {
        0 -> {
            val formState = content as LoadState
            val formAttachments = attachments as Attachments
            val sheetEnabled = enabled as Boolean?
            val sheetTitle = title as String
            val lastActionLambda = lastAction as ke1.a_2
            receiver as d0_2
            val v = composerArg as z2.l
            val v2 = changedArg as Int
            val composer = v as z2.p_2
            // Skip check compares the changed bits against 16; when skipped, composer.V() keeps
            // the previous output.
            if (composer.S(v2 and 1, (v2 and 17) != 16)) {
                DynamicFormSheet(
                    (formState as LoadedState).value as Form,
                    formAttachments,
                    sheetEnabled ?: false,
                    sheetTitle,
                    onBack,
                    onConfirm,
                    onDismiss,
                    onSelect,
                    onRetry,
                    onClear,
                    onDone,
                    onClose,
                    lastActionLambda,
                    composer,
                    0
                )
            } else {
                composer.V()
            }
            Unit
        }

        else -> {
            val stableItems = content as Box2BoxSummaryItems
            val attachmentsAction = attachments as ke1.d_2
            val enabledAction = enabled as ke1.d_2
            val titleAction = title as ke1.d_2
            val lastActionLambda = lastAction as ke1.d_2
            val paddingValues = receiver as w1_2
            val content = composerArg as z2.l
            var flagBits = changedArg as Int
            // When the padding has no changed bits yet, they are worked out from composer.f, using
            // 4 if changed and 2 if not.
            if ((flagBits and 6) == 0) {
                flagBits = flagBits or if ((content as z2.p_2).f(paddingValues)) 4 else 2
            }
            val composer = content as z2.p_2
            if (composer.S(flagBits and 1, (flagBits and 19) != 18)) {
                val ctx = composer.j(z1_2.p) as c3_2
                val cf = t1.y_2.a(0, 0, 3, composer)
                val sc = composer.N()
                val empty = z2.k_2.a
                // The interaction source is created once and then reused from the composer's slot
                // on recomposition.
                val interactionSource = (if (sc == empty) l1.q_2.w(composer) else sc) as p1.j_2
                val changedFlag = composer.f(cf) or composer.f(ctx)
                var effect = composer.N()
                // The keyboard hiding effect is rebuilt only when cf or ctx changes or nothing is
                // cached yet.
                if (changedFlag || effect == empty) {
                    effect = KeyboardHidingEffect(interactionSource, cf, ctx, null)
                    composer.n0(effect)
                }
                z2.q_2.g(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                val baseModifier = r1.m_2.p(l2_2.d(n3.o_2.a, 1.0f))
                var onClick = composer.N()
                if (onClick == empty) {
                    // The click handler is created once and cached, so the modifier gets the same
                    // instance on each pass.
                    onClick = IndexedAction(17)
                    composer.n0(onClick)
                }
                val modifier = l1.r_2.k(baseModifier, interactionSource, null, false, null, onClick as ke1.a_2, 28)
                val extraPadding = 16f
                val layoutDirection = z1_2.n
                // Each edge is the incoming padding plus 16; for example a start inset of 8 gives
                // 24. Start and end follow the layout direction.
                val start = r1.m_2.j(paddingValues, composer.j(layoutDirection) as l5.m_2) + extraPadding
                val top = paddingValues.c() + extraPadding
                val end = r1.m_2.i(paddingValues, composer.j(layoutDirection) as l5.m_2) + extraPadding
                val bottom = paddingValues.b() + extraPadding
                val combinedPadding = a2_2(start, top, end, bottom)
                // The list content lambda is rebuilt if any captured item or callback changed,
                // otherwise the cached one is reused.
                val changedFlag2 = composer.f(stableItems) or composer.f(onBack) or composer.f(onConfirm) or
                    composer.f(onDismiss) or composer.f(onSelect) or composer.f(onRetry) or
                    composer.f(onClear) or composer.f(onClose) or composer.f(attachmentsAction) or
                    composer.f(enabledAction) or composer.f(titleAction) or composer.f(lastActionLambda) or
                    composer.f(onDone)
                var listContent = composer.N()
                if (changedFlag2 || listContent == empty) {
                    listContent = SummaryItemsContent(
                        stableItems,
                        onBack,
                        onConfirm,
                        onDismiss,
                        onSelect,
                        onRetry,
                        onClear,
                        onClose,
                        attachmentsAction,
                        enabledAction,
                        titleAction,
                        lastActionLambda,
                        onDone
                    )
                    composer.n0(listContent)
                }
                AppLazyColumn(
                    modifier,
                    cf,
                    combinedPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    listContent as ke1.d_2,
                    composer,
                    0,
                    504
                )
            } else {
                composer.V()
            }
            Unit
        }
    }
}
