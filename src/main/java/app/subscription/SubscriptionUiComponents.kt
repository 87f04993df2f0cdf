/*
 * Supplies shared composables for subscription screens: seven fixed composable lambda instances
 * used as slots, plus five functions that each wrap one themed text, image, error or layout call.
 * Each function follows the same pattern. It opens a restart group with its own key and merges
 * per-parameter changed bits into flags. It runs the body only if shouldExecute agrees, otherwise
 * skipping to the group end, then registers a restart lambda that repeats the call with the same
 * arguments. Theme values come from AccountTheme.colors and ThemeTypographyKey.typography through
 * Composer.consume. A parameter's change bits are forwarded to the callee that uses that
 * parameter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription

import app.alza.button.CallbackInvoker
import app.productdetail.ui.ButtonComposableDispatcher
import app.productdetail.ui.ComposableContent
import app.productdetail.ui.ProductDetailContentLambda
import app.richtext.TextFormat
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.compose2.ConfirmationScreens
import cart.summary.ui.ScreenLambdaDispatcher
import app.ui.compose4.ComposeLambda
import app.comparison.ComposableWrapper
import app.ui2.FormattedTextUi
import app.ui2.asPainter
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import spacing.Spacers
import app.ui3.BoxAlignment

object SubscriptionUiComponents {
    /**
     * Like the six slots below, this instance is created once when the object initializes, with
     * tracking off, and is shared by every caller.
     */
    @JvmField
    val EmptyStateSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(639265559, false, ComposeLambda(21))

    @JvmField
    val RetrySlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1425053804, false, ComposeLambda(22))

    @JvmField
    val LoadingSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-213172992, false, ComposeLambda(23))

    @JvmField
    val PriceSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-506713089, false, ScreenLambdaDispatcher(17))

    @JvmField
    val BadgeSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1962312823, false, ScreenLambdaDispatcher(18))

    @JvmField
    val TitleSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-61221760, false, ComposeLambda(24))

    /**
     * SubscriptionTrialUi.TrialPlaceholder uses this slot, passing it to ContactInfoPlaceholder.
     */
    @JvmField
    val FooterSlot: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1886452308, false, ComposeLambda(25))

    fun ClickableText(text: TextFormat, onNavigationClick: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, i: Int) {
        val wrap = composer as androidx.compose.runtime.Composer
        wrap.startRestartGroup(2123276406)
        // text sets 4 or 2 in bits 1 to 3, and the callback sets 32 or 16 in bits 4 to 6. 0x13
        // masks bit 0 and each field's low bit, so only flags with both fields unchanged and bit 0
        // clear give 18 and can skip.
        val flags = (if (wrap.changed(text)) 4 else 2) or i or (if (wrap.changedInstance(onNavigationClick)) 32 else 16)
        if (wrap.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The style is body1Regular recolored to text.primary(). The forwarded flags keep
            // text's field in bits 1 to 3 and shift the callback's field up 18 bits to bits 22 to
            // 24, the slot of onNavigationClick. For example, flags 0x24 (both changed) gives 4 or
            // 0x800000 = 0x800004.
            FormattedTextUi.Text(
                text,
                null,
                app.cart.collect.TextStyleCalls.copy(
                    (wrap.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular,
                    (wrap.consume(AccountTheme.colors) as ColorTheme).text.primary(),
                    0L,
                    null,
                    null,
                    0L,
                    3,
                    0L,
                    null,
                    null,
                    16744446
                ),
                0L,
                0,
                0,
                false,
                onNavigationClick,
                null,
                null,
                wrap,
                (flags and 0xe) or ((flags shl 18) and 0x1c00000),
                890
            )
        } else {
            wrap.skipToGroupEnd()
        }
        val endRestartGroup = wrap.endRestartGroup()
        if (endRestartGroup != null) {
            // ButtonComposableDispatcher receives text, the callback, i and 3, so a restart
            // repeats this call.
            endRestartGroup.updateScope(ButtonComposableDispatcher(text, onNavigationClick, i, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun ReloadButton(onReloadCLick: () -> Unit, composer: androidx.compose.runtime.Composer, i: Int) {
        val wrap = composer as androidx.compose.runtime.Composer
        wrap.startRestartGroup(-1905702540)
        // The callback's field is 4 when changed and 2 when not. Masking with 3 checks bit 0 and
        // that field's low bit, so flags 2 can skip, while 4 or 3 runs.
        val flags = (if (wrap.changedInstance(onReloadCLick)) 4 else 2) or i
        val unchanged = 0
        if (wrap.shouldExecute((flags and 3) != 2, flags and 1)) {
            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            // 4 marks the callback as changed since the last composition
            val changed = if ((flags and 0xe) == 4) 1 else unchanged
            var callback = wrap.rememberedValue()
            // The remembered CallbackInvoker is rebuilt when the callback changed or the slot is
            // still empty, so the wrapper always holds the current onReloadCLick. Flags 2 reuses
            // it; flags 4 replaces it.
            if (changed != 0 || callback === androidx.compose.runtime.Composer.Empty) {
                callback = CallbackInvoker(7, onReloadCLick)
                wrap.updateRememberedValue(callback)
            }
            // ErrorWithReload fills the available size and calls the remembered wrapper, not
            // onReloadCLick directly.
            @Suppress("UNCHECKED_CAST")
            ConfirmationScreens.ErrorWithReload(fillModifier, null, 0L, null, callback as () -> Unit, wrap, 6, 62)
        } else {
            wrap.skipToGroupEnd()
        }
        val endRestartGroup = wrap.endRestartGroup()
        if (endRestartGroup != null) {
            // ComposableContent carries the callback, i and 11 for restarts.
            endRestartGroup.updateScope(ComposableContent(onReloadCLick, i, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun ContentLayout(content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, i: Int) {
        val wrap = composer as androidx.compose.runtime.Composer
        wrap.startRestartGroup(1575014829)
        // content is not compared, so only i decides whether this can skip. For example, i = 2 can
        // skip, while i = 0 or 3 runs.
        if (wrap.shouldExecute((i and 3) != 2, i and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion
            // The column fills the width, centers its children horizontally and stacks them from
            // the top with no spacing of its own; the gaps come from the spacers inside.
            val paddedModifier = r1.m_2.s(modifier.fillMaxWidth(1.0f))
            val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, wrap, 48)
            val hash = wrap.compositeKeyHashCode
            // Folds the 64-bit composite key hash into an int
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = wrap.currentCompositionLocalMap
            val columnModifier = wrap.materialize(paddedModifier)
            n4.i_2.L0.javaClass
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // This uses the same create-or-reuse node sequence as the other layouts: a node is
            // created only while inserting. Policy, locals, hash and modifier are reapplied only
            // when changed, while reconcile runs every time.
            wrap.startReusableNode()
            if (wrap.inserting) {
                wrap.createNode(nodeConstructor)
            } else {
                wrap.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(wrap).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(wrap).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(wrap).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(wrap).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(wrap).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // largeGap serves as both the first spacer height and the first box height, so
            // changing it moves both.
            val largeGap = 36f
            val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
            Spacers.VerticalSpacer(columnScope, largeGap, wrap, 54)
            // Two placeholder boxes, 36 by 130 dp and 20 by 230 dp, sit above the injected
            // content.
            BoxAlignment.Box(modifier.height(largeGap.dp).width(130f.dp).placeholder(true), wrap, 0)
            Spacers.VerticalSpacer(columnScope, 24f, wrap, 54)
            val smallGap = 20f
            BoxAlignment.Box(modifier.height(smallGap.dp).width(230f.dp).placeholder(true), wrap, 0)
            Spacers.VerticalSpacer(columnScope, 28f, wrap, 54)
            // content is invoked between the 28 and 20 spacers, inside this column node, so
            // whatever it emits becomes a child of the column.
            content.invoke(wrap, 6)
            Spacers.VerticalSpacer(columnScope, smallGap, wrap, 54)
            // This closes the column opened above; every spacer, box and the content are its
            // children.
            wrap.endNode()
        } else {
            wrap.skipToGroupEnd()
        }
        val endRestartGroup = wrap.endRestartGroup()
        if (endRestartGroup != null) {
            // ComposableWrapper carries i, 6 and the content lambda for restarts.
            endRestartGroup.updateScope(ComposableWrapper(i, 6, content) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun UrlImage(url: String, composer: androidx.compose.runtime.Composer, i: Int) {
        val wrap = composer as androidx.compose.runtime.Composer
        wrap.startRestartGroup(-1129323138)
        val flags = (if (wrap.changed(url)) 4 else 2) or i
        // The body runs unless url's field reads unchanged (2) with bit 0 clear. url's field is
        // forwarded to asPainter as flags and 0xe.
        if (wrap.shouldExecute((flags and 3) != 2, flags and 1)) {
            val imageModifier = androidx.compose.ui.Modifier.Companion.height(30f.dp)
            // The image is 30 dp tall and has no content description; its painter comes from
            // asPainter for url.
            app.cart.collect.FoundationCalls.Image(
                asPainter(url, null, null, wrap, flags and 0xe, 62),
                null,
                imageModifier,
                null,
                null,
                0.0f,
                null,
                wrap,
                440,
                120
            )
        } else {
            wrap.skipToGroupEnd()
        }
        val endRestartGroup = wrap.endRestartGroup()
        if (endRestartGroup != null) {
            // ProductDetailContentLambda receives url, i and 14; HeadlineTitle uses the same class
            // with 13.
            endRestartGroup.updateScope(ProductDetailContentLambda(url, i, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun HeadlineTitle(title: String, composer: androidx.compose.runtime.Composer, i: Int) {
        val wrap = composer as androidx.compose.runtime.Composer
        wrap.startRestartGroup(-787150775)
        // Here i is merged before title's field, which gives the same flags as the other
        // functions' order because or is commutative.
        val flags = i or (if (wrap.changed(title)) 4 else 2)
        if (wrap.shouldExecute((flags and 3) != 2, flags and 1)) {
            val headline2Medium = (wrap.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium
            // The text is centered and uses headline2Medium from the theme typography. title's
            // change bits are passed on as flags and 0xe.
            app.cart.collect.TextCalls.Text(
                title,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                headline2Medium,
                wrap,
                flags and 0xe,
                0,
                130046
            )
        } else {
            wrap.skipToGroupEnd()
        }
        val endRestartGroup = wrap.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart lambda carries title, i and 13, so a restart repeats this call with the
            // same title.
            endRestartGroup.updateScope(ProductDetailContentLambda(title, i, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
