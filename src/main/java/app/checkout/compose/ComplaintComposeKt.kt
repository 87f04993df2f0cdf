package app.checkout.compose

import app.comparison.ComposeContentLambda
import app.delivery.ui.DeliveryTextComposable
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ContentLambda
import app.buyback.ui.IntroButtonsContent
import app.identity.ComposableRestart
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import f0.p0_2
import app.ui2.ComposeUtils
import app.ui2.FormattedTextUi
import app.ui2.ImageComposablesKt
import h3.g_2
import h3.h_2
import app.forms.ui.ProgressLambda
import app.mvi.BlockingError
import app.resource.LocalizedText
import app.crosssell.ui.RestartLambda
import app.order.ui2.OrderComposablesKt2
import n3.o_2
import n3.r_2
import app.richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import app.catalog.ui.ActionInvoker
import app.search.suggest.ComposeLambda
import app.ui3.a0_2
import app.ui3.e0_2
import app.ui3.f2_2
import app.ui3.j2_2
import app.ui3.l2_2
import app.compose.lambda.ComposableSwitch
import app.resources2.DrawableResources
import app.cart.collect.j8_2
import app.cart.collect.kc_2
import app.theme.color.ColorPalette
import app.theme.color.ColorTheme
import ui.TextFormatter
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import wd.e_2
import chat.ui.ChatBlockLambda
import chat.ui.ChatFunctionSwitch
import app.gallery.ScreenContentLambda
import app.serialization.factory.o0_2
import app.ui.components.CardKt
import app.ui.components.ClickableCard
import app.ui.components.DefaultSlot
import app.common4.k_2
import app.common4.l
import app.common4.p_2

/**
 * Draws one full-width primary button labelled with the action's name; draws nothing when the
 * action or its name is null.
 */
fun renderCheckoutButton(action: AppAction?, onActionClick: ke1.d_2, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(-1791290786)
    // Each parameter takes a slot of bits in the changed mask: 4 or 2 says whether the action
    // differs from the last composition, 32 or 16 does the same for the callback.
    val dirty = (if (composerImpl.f(action)) 4 else 2) or changed or (if (composerImpl.h(onActionClick)) 32 else 16)
    // The body is skipped only when neither parameter changed and the caller did not force it;
    // otherwise the button is composed again.
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val name = action?.getName()
        if (name == null) {
            composerImpl.c0(624950491)
            composerImpl.q(false)
        } else {
            composerImpl.c0(624950492)
            val content = OnlyText(0, 30, name, null)
            val style = ButtonStyle.PRIMARY
            val modifier = l2_2.d(o_2.a, 1.0f)
            // The click handler has to be rebuilt when either the action or the callback changed,
            // or it would keep calling the old ones.
            val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
            // Click handler is remembered until the action or the callback changes
            var onClick = composerImpl.N()
            // The slot also starts empty on the first composition, so the handler is built then as
            // well.
            if (invalid || onClick === k_2.a) {
                onClick = ActionInvoker(6, action, onActionClick)
                composerImpl.n0(onClick)
            }
            ButtonKt.Button(
                modifier, onClick as ke1.a_2, style, content, null, null, false, false, false, null, null, false,
                "ComplaintCheckoutButton", null, composerImpl, 390, 384, 12272
            )
            composerImpl.q(false)
        }
    } else {
        composerImpl.V()
    }
    // Registers the restart of this function for recomposition
    val scope = composerImpl.s()
    if (scope != null) {
        // The restart block keeps the original changed mask, so a recomposition of this scope
        // checks the parameters again from scratch.
        scope.d = IntroButtonsContent(action, onActionClick, changed, 3)
    }
}

/**
 * Wraps the content in a full-width card tagged "ComplaintCard"; it is clickable only when onClick
 * is non-null.
 */
fun renderComplaintCard(
    complaintPhase: Phase,
    onClick: ke1.a_2?,
    modifier: r_2,
    content: g_2?,
    composer: l,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.e0(-641785523)
    var dirty: Int
    // A parameter is compared with its last value only when the caller has not already said
    // whether it changed; the same holds for each check below.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(complaintPhase)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
    }
    // The mask 0x493 covers the low bit of all four parameter slots plus the force bit; 1170 means
    // every slot reported "unchanged".
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        CardKt.Card(
            l2_2.d(modifier, 1.0f),
            if (onClick != null) ClickableCard(onClick, null, null, 6) else DefaultSlot.INSTANCE,
            null,
            "ComplaintCard",
            h_2.e(188981152, ComposableSwitch(complaintPhase, 20, content), composerImpl),
            composerImpl,
            27648,
            4
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ComplaintCardRestart(complaintPhase, onClick, modifier, content, changed, 0)
    }
}

/**
 * Draws a 20-unit icon followed by the text "prefix • name" in one row; color and fontSize may
 * fall back to theme defaults.
 */
fun renderIconLabel(
    modifier: r_2?,
    iconUrl: String,
    prefix: String?,
    name: String,
    color: Long,
    fontSize: Long,
    composer: l,
    changed: Int,
    defaults: Int,
) {
    var textColor = color
    var textSize = fontSize
    val composerImpl = composer as p_2
    composerImpl.e0(62779539)
    // The color slot is compared only when bit 0x10 of defaults is clear; otherwise a default
    // color replaces it and comparing the passed value would mean nothing.
    var dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.f(modifier)) 4 else 2) else changed) or
        (if (composerImpl.f(iconUrl)) 32 else 16) or
        (if (composerImpl.f(prefix)) 256 else 128) or
        (if (composerImpl.f(name)) 2048 else 1024) or
        (if ((defaults and 0x10) == 0 && composerImpl.e(textColor)) 16384 else 8192)
    // Bit 0x20 of defaults means fontSize was not passed; its slot is then marked as static
    // (0x30000) so it is never compared.
    val defaultTextSize = defaults and 0x20
    if (defaultTextSize != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.e(textSize)) 131072 else 65536)
    }
    if (composerImpl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        composerImpl.X()
        // When this is a restart and the defaults were set earlier, they are kept and not worked
        // out again; only the color slot's change bits are cleared.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.V()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // Default argument values
            if ((defaults and 0x10) != 0) {
                // The default text color comes from the theme's blue 500, read from the current
                // color locals.
                textColor = (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).getBlue500_0d7_KjU()
                dirty = dirty and 0xe000.inv()
            }
            if (defaultTextSize != 0) {
                // The default text size is 14.
                textSize = mg1.g_2.q0(14)
            }
        }
        composerImpl.r()
        val verticalAlignment = n3.c_2.k
        val rowPolicy = f2_2.a(r1.k_2.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.T
        // The 64-bit group key is folded into an Int by XOR of its high and low halves; the same
        // step is repeated for every layout node below.
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(modifier, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        // While inserting, a new layout node is created; otherwise the existing node is reused and
        // only its fields are updated.
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        // Measure policy, locals, key hash and modifier are pushed into the node in this order,
        // the same as every layout node in this file.
        z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val shifted = dirty shr 3
        l1.r_2.d(
            ImageComposablesKt.disableHardwareBitmaps(iconUrl, null, null, composerImpl, shifted and 0xe, 62), null,
            l2_2.p(r1.m_2.z(o_2.a, 0.0f, 0.0f, 8f, 0.0f, 11), 20f), null, null, 0.0f, null, composerImpl, 440, 120
        )
        // The text is the prefix, a bullet and the name joined together, so a null prefix changes
        // what is shown in front of the bullet.
        kc_2.b(
            l1.q_2.q(prefix, " \u2022 ", name), null, textColor, null, textSize, null, b5.w_2.k, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerImpl,
            ((dirty shr 6) and 0x380) or 0x180000 or (shifted and 0xe000), 0, 262058
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = IconLabelRestart(modifier, iconUrl, prefix, name, textColor, textSize, changed, defaults)
    }
}

/**
 * Shows formatted text padded 14 on the left, 20 on the right and 16 at the bottom; the modifier
 * argument is not applied to the layout.
 */
fun renderComplaintText(text: FormattedTextResource, modifier: r_2?, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(2132015902)
    // Bits 0x30 mark the modifier slot as static, so its value never triggers recomposition.
    val dirty = (if (composerImpl.f(text)) 4 else 2) or changed or 0x30
    val usedModifier: r_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = o_2.a
        val padded = r1.m_2.z(companion, 14f, 0.0f, 20f, 16f, 2)
        usedModifier = companion
        var onLinkClick = composerImpl.N()
        // The link callback is created once and kept in the slot table, since it holds no
        // parameters that could go stale.
        if (onLinkClick === k_2.a) {
            onLinkClick = ChatFunctionSwitch(22)
            composerImpl.n0(onLinkClick)
        }
        FormattedTextUi.formattedText(
            text, padded, null, 0L, 0, 0, false, null, null, onLinkClick as ke1.d_2, composerImpl,
            0x30000000 or (dirty and 0xe), 508
        )
    } else {
        composerImpl.V()
        // When skipped, the caller's modifier is kept so the restart passes the same value again.
        usedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ComposableSwitch(text, usedModifier, changed, 21)
    }
}

/**
 * Fills the available space and centers the blocking error inside it.
 */
fun renderSection(error: BlockingError?, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(-954923105)
    val dirty = (if (composerImpl.f(error)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val fillMaxSize = l2_2.c
        val boxPolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(fillMaxSize, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(boxPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val boxScope = r1.w_2.a
        val center = n3.c_2.e
        // The error's change bits are shifted up by 3 so they land in the callee's second
        // parameter slot.
        ConfirmationScreens.ShowBlockingError(boxScope.a(o_2.a, center), error, composerImpl, (dirty shl 3) and 0x70, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ComposableRestart(error, changed, 7)
    }
}

/**
 * Draws a header with a 32-unit image inside a 38-unit box and a status badge, the title next to
 * it, then one bulleted line per text argument.
 */
fun renderComplaintDetails(
    imageUrl: String?,
    title: String?,
    formatTextArguments: List<*>,
    onAction: ke1.d_2?,
    composer: l,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.e0(1659262737)
    val dirty = changed or (if (composerImpl.f(imageUrl)) 4 else 2) or (if (composerImpl.f(title)) 32 else 16) or
        (if (composerImpl.h(formatTextArguments)) 256 else 128) or (if (composerImpl.h(onAction)) 2048 else 1024)
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val top = r1.k_2.c
        val start = n3.c_2.m
        val columnPolicy = a0_2.a(top, start, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val companion = o_2.a
        val materialized = e_2.O(companion, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
        val setLocals = n4.h_2.e
        z2.q_2.J(locals, setLocals, composerImpl)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val applyNode = n4.h_2.h
        z2.q_2.F(applyNode, composerImpl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, composerImpl)

        // Header row: image with badge and title
        val verticalAlignment = n3.c_2.k
        val rowPolicy = f2_2.a(r1.k_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.T
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerImpl.l()
        val rowMaterialized = e_2.O(companion, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(rowLocals, setLocals, composerImpl)
        // The key hash and apply-node steps are merged into one call here, unlike the top-level
        // node above.
        l1.q_2.B(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        z2.q_2.J(rowMaterialized, setModifier, composerImpl)

        val outerBoxModifier = l2_2.p(companion, 38f)
        val topStart = n3.c_2.a
        val outerBoxPolicy = r1.r_2.d(topStart, false)
        val outerKeyHash = composerImpl.T
        val outerCompositeKeyHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
        val outerLocals = composerImpl.l()
        val outerMaterialized = e_2.O(outerBoxModifier, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(outerBoxPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(outerLocals, setLocals, composerImpl)
        l1.q_2.B(outerCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        z2.q_2.J(outerMaterialized, setModifier, composerImpl)

        composerImpl.c0(-1189123820)
        val imagePainter = ImageComposablesKt.disableHardwareBitmaps(imageUrl, null, null, composerImpl, dirty and 0xe, 62)
        val imageSize = l2_2.p(companion, 32f)
        val backgroundColor = ColorPalette.IconBackground
        // The image sits on the icon background with 4-unit rounded corners and 2 units of
        // padding.
        val imageBoxModifier = r1.m_2.v(l1.r_2.f(imageSize, backgroundColor, z1.f_2.b(4f)), 2f)
        val imageBoxPolicy = r1.r_2.d(topStart, false)
        val imageKeyHash = composerImpl.T
        val imageCompositeKeyHash = (imageKeyHash xor (imageKeyHash ushr 32)).toInt()
        val imageLocals = composerImpl.l()
        val imageMaterialized = e_2.O(imageBoxModifier, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(imageBoxPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(imageLocals, setLocals, composerImpl)
        l1.q_2.B(imageCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        z2.q_2.J(imageMaterialized, setModifier, composerImpl)
        val center = n3.c_2.e
        val boxScope = r1.w_2.a
        l1.r_2.d(imagePainter, null, boxScope.a(companion, center), null, null, 0.0f, null, composerImpl, 56, 120)
        composerImpl.q(true)
        composerImpl.q(false)

        val badgeSize = 20f
        // The badge is a 20-unit circle with a 1-unit border in the background color, aligned to
        // one corner of the outer box.
        val badgeModifier = boxScope.a(
            l1.r_2.f(
                l1.r_2.g(l2_2.p(companion, badgeSize), 1f, backgroundColor, z1.f_2.b(badgeSize)),
                backgroundColor,
                z1.f_2.a
            ),
            n3.c_2.i
        )
        val badgePainter = rg.b_2.Q(DrawableResources.STATUS_BADGE.getResId(), composerImpl, 0)
        val orange500_0d7_KjU = (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).getOrange500_0d7_KjU()
        l1.r_2.d(
            badgePainter, null, badgeModifier, null, null, 0.0f, u3.o_2(orange500_0d7_KjU, 5), composerImpl, 56, 56
        )
        composerImpl.q(true)

        val spacing = 8f
        ComposeUtils.HorizontalSpacer(j2_2.a, spacing, composerImpl, 54)
        // The title is limited to 2 lines, with 6 units of padding at the bottom.
        kc_2.b(
            title, r1.m_2.z(companion, 0.0f, 0.0f, 0.0f, 6f, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false,
            1, 0, null, (composerImpl.j(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).getHeadline4Bold(),
            composerImpl, ((dirty shr 3) and 0xe) or 0x30, 24960, 110588
        )
        composerImpl.q(true)

        mg1.g_2.O(e0_2.a, 12f, composerImpl, 54)

        // Bulleted list of formatted texts
        val listModifier = r1.m_2.z(companion, spacing, 0.0f, 0.0f, 0.0f, 14)
        val listPolicy = a0_2.a(r1.k_2.g(16f), start, composerImpl, 6)
        val listKeyHash = composerImpl.T
        val listCompositeKeyHash = (listKeyHash xor (listKeyHash ushr 32)).toInt()
        val listLocals = composerImpl.l()
        val listMaterialized = e_2.O(listModifier, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(listPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(listLocals, setLocals, composerImpl)
        l1.q_2.B(listCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        z2.q_2.J(listMaterialized, setModifier, composerImpl)
        composerImpl.c0(754532764)
        // The list is cast without checking, so any element that is not a TextToBeFormatted throws
        // at runtime.
        for (formatted in formatTextArguments as List<TextToBeFormatted>) {
            val formattedText = TextFormatter(formatted).format()
            val text = formattedText.text
            val textFormats = formattedText.textFormats as List<*>
            // Each argument is formatted first; its text and format list then make up the
            // localized resource, so an empty list gives no bullets.
            val localized = l1.q_2.t(LocalizedText.Companion, text, textFormats, "formats")
            renderBulletItem(
                SingleFormattedTextResource(false, localized, textFormats), onAction, composerImpl,
                (dirty shr 6) and 0x70
            )
        }
        // Closes the bullet group, the list column and the outer column in one call.
        p0_2.y(composerImpl, false, true, true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ChatBlockLambda(imageUrl, title, formatTextArguments, onAction, changed)
    }
}

fun renderBulletItem(content: SingleFormattedTextResource?, onClick: ke1.d_2?, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(919372244)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 says whether the content is compared by equality or by identity.
        dirty = (if (if ((changed and 8) == 0) composerImpl.f(content) else composerImpl.h(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val verticalAlignment = n3.c_2.j
        val rowPolicy = f2_2.a(r1.k_2.a, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(o_2.a, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val typographyKey = ThemeTypographyKey.LocalTypography
        // The bullet and the text use the same Body1Regular style so their baselines line up.
        kc_2.b(
            "\u2022", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.j(typographyKey) as AlzaTextTypography).getBody1Regular(), composerImpl, 6, 0, 131070
        )
        ComposeUtils.HorizontalSpacer(j2_2.a, 8f, composerImpl, 54)
        FormattedTextUi.formattedText(
            content, null,
            o0_2.a(
                (composerImpl.j(typographyKey) as AlzaTextTypography).getBody1Regular(),
                (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).getText().getPrimary(), 0L,
                null, null, 0L, 0, 0L, null, null, 16777214
            ),
            0L, 0, 0, false, onClick, null, null, composerImpl,
            (dirty and 0xe) or ((dirty shl 18) and 0x1c00000), 890
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = RestartLambda(content, onClick, changed, 21)
    }
}

/**
 * Builds one step for every Resolved product that has instructions, plus one final step for the
 * list when it is non-empty, then numbers the steps in a column with 32 units between them.
 */
fun renderProductList(
    products: List<*>,
    list: List<*>?,
    onNavigationClick: ke1.d_2,
    onClick: ke1.d_2?,
    modifier: r_2?,
    composer: l,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.e0(728920274)
    val dirty = changed or (if (composerImpl.h(products)) 4 else 2) or (if (composerImpl.h(list)) 32 else 16) or
        (if (composerImpl.h(onNavigationClick)) 256 else 128) or (if (composerImpl.h(onClick)) 2048 else 1024) or 0x6000
    val usedModifier: r_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        composerImpl.c0(412724137)
        val items = buildList<ke1.f_2> {
            composerImpl.c0(412726979)
            // Products of other types, and Resolved products whose instructions are null, produce
            // no step.
            for (resolved in products.filterIsInstance<ComplaintProduct.Resolved>()) {
                val instructions = resolved.getInstructions()
                if (instructions == null) {
                    composerImpl.c0(-255476744)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-255476743)
                    add(
                        h_2.e(
                            896246529, ComposeLambda(instructions, resolved, onNavigationClick, false, 12), composerImpl
                        )
                    )
                    composerImpl.q(false)
                }
            }
            composerImpl.q(false)
            // A null list and an empty list both add no step.
            if (list != null && !list.isEmpty()) {
                composerImpl.c0(533468035)
                add(h_2.e(1493346107, ComposeLambda(list, onNavigationClick, onClick, false, 13), composerImpl))
            } else {
                composerImpl.c0(527386424)
            }
            composerImpl.q(false)
        }
        composerImpl.q(false)
        val companion = o_2.a
        usedModifier = companion
        val padded = r1.m_2.x(companion, 16f, 0.0f, 2)
        val columnPolicy = a0_2.a(r1.k_2.g(32f), n3.c_2.m, composerImpl, 6)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(padded, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        composerImpl.c0(-789264614)
        // Steps are numbered from 1
        items.forEachIndexed { index, item ->
            renderStepItem(index + 1, h_2.e(1373982649, ContentLambda(item, 6, 0.toByte()), composerImpl), composerImpl, 48)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
        // When skipped, the caller's modifier is kept so the restart passes the same value again.
        usedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ScreenContentLambda(products, list, onNavigationClick, onClick, usedModifier, changed, 1)
    }
}

/**
 * Draws the step number in a 24-unit gray circle, with the content to its right 8 units away.
 */
fun renderStepItem(number: Int, content: g_2, composer: l, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(1852065735)
    val dirty = (if (composerImpl.d(number)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = o_2.a
        val fillMaxWidth = l2_2.d(companion, 1.0f)
        val verticalAlignment = n3.c_2.j
        val rowPolicy = f2_2.a(r1.k_2.g(8f), verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(fillMaxWidth, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
        val setLocals = n4.h_2.e
        z2.q_2.J(locals, setLocals, composerImpl)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val applyNode = n4.h_2.h
        z2.q_2.F(applyNode, composerImpl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, composerImpl)

        // Circle with the step number
        val center = n3.c_2.e
        val circleSize = 24f
        val sized = l2_2.a(companion, circleSize, circleSize)
        val colorsKey = AccountTheme.LocalColors
        val circleModifier = l1.r_2.f(sized, (composerImpl.j(colorsKey) as ColorTheme).getGray8_0d7_KjU(), z1.f_2.a)
        val boxPolicy = r1.r_2.d(center, false)
        val boxKeyHash = composerImpl.T
        val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = composerImpl.l()
        val boxMaterialized = e_2.O(circleModifier, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(boxLocals, setLocals, composerImpl)
        l1.q_2.B(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
        z2.q_2.J(boxMaterialized, setModifier, composerImpl)
        kc_2.b(
            number.toString(), null, (composerImpl.j(colorsKey) as ColorTheme).getGray0_0d7_KjU(), null, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.j(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).getBody1Bold(), composerImpl,
            0, 0, 131066
        )
        composerImpl.q(true)
        // The content is invoked with 6, which marks its changed bits as static.
        content.invoke(composerImpl, 6)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ComposeContentLambda(number, changed, content)
    }
}

/**
 * Shows the progress message above a full-width bar 8 units high; the bar fills with the theme's
 * red 500 over the given track color.
 */
fun renderProgress(
    progress: ComplaintProgress,
    modifier: r_2?,
    color: Long,
    composer: l,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.e0(-2117262411)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(progress)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bit 2 of defaults means no modifier was passed; the modifier is then replaced by the empty
    // modifier.
    val defaultModifier = defaults and 2
    var usedModifier: r_2?
    if (defaultModifier != 0) {
        dirty = dirty or 0x30
        usedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        usedModifier = modifier
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    } else {
        usedModifier = modifier
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(color)) 256 else 128)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = o_2.a
        if (defaultModifier != 0) {
            usedModifier = companion
        }
        val columnPolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.l()
        val materialized = e_2.O(usedModifier, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val progressMessage = progress.getProgressMessage()
        val spacing = 8f
        FormattedTextUi.formattedText(
            progressMessage, r1.m_2.z(companion, 0.0f, 0.0f, 0.0f, spacing, 7), null, 0L, 0, 0, false, null, null,
            null, composerImpl, 48, 1020
        )
        val barModifier = l2_2.d(l2_2.f(companion, spacing), 1.0f)
        // Progress value is a percentage
        j8_2.c(
            (progress.getProgressValue().toDouble() / 100).toFloat(), 0, ((dirty shl 3) and 0x1c00) or 0x30,
            (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).getRed500_0d7_KjU(), color, barModifier,
            composerImpl
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ProgressLambda(progress, usedModifier, color, changed, defaults)
    }
}

/**
 * Shows the text as a section label padded 14 on the left, 28 at the top and 20 on the right and
 * bottom; the modifier argument is not applied.
 */
fun renderMessage(changed: Int, text: String, modifier: r_2?, composer: l) {
    val composerImpl = composer as p_2
    composerImpl.e0(1580314448)
    val dirty = (if (composerImpl.f(text)) 4 else 2) or changed or 0x30
    var usedModifier = modifier
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val horizontalPadding = 20f
        val companion = o_2.a
        OrderComposablesKt2.SectionLabel(
            (dirty shl 3) and 0x70, 4, text, r1.m_2.y(companion, 14f, 28f, horizontalPadding, horizontalPadding),
            composerImpl, false
        )
        usedModifier = companion
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = DeliveryTextComposable(text, usedModifier, changed, 17)
    }
}
