/*
 * Two composable restart functions share this class. Variant 0 reads the theme style, the account
 * colour theme and the system dark mode to derive the status bar colour and icon tint. It applies
 * them through the StatusBarController in a LaunchedEffect, then emits a Box layout node
 * containing z8_2.a with a top bar and a body lambda. Variant 1 forwards the stored state, panel
 * and section objects, plus the content function, to j6_2.b. The first constructor fixes variant 0
 * and the second variant 1, and the Object fields hold different types per variant.
 */
package app.ui.compose2;

import app.theme.color.ColorTheme;
import app.theme.style.AbstractThemeStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeStyleLocal;
import app.ui.components.LocalStatusBarController;
import app.ui.components.StatusBarController;
import app.cart.collect.g9_2;
import app.cart.collect.j6_2;
import app.cart.collect.ud_2;
import app.cart.collect.z8_2;

public final class StatusBarComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * A Modifier in variant 0 and the u2.i2_2 state in variant 1.
     */
    public final Object primary;
    /**
     * The top-bar ComposableLambda in variant 0 and the g9_2 panel in variant 1.
     */
    public final Object secondary;
    /**
     * In variant 0 this is wrapped together with the top bar in a ComposableLambdaWrapper; in
     * variant 1 it is forwarded to j6_2.b.
     */
    public final kotlin.jvm.functions.Function2 content;
    /**
     * The body ComposableLambda in variant 0 and the ud_2 section in variant 1.
     */
    public final Object tertiary;

    public StatusBarComposable(androidx.compose.ui.Modifier composable, androidx.compose.runtime.internal.ComposableLambda modifier, kotlin.jvm.functions.Function2 painter, androidx.compose.runtime.internal.ComposableLambda painter2) {
        this.variant = 0;
        this.primary = composable;
        this.secondary = modifier;
        this.content = painter;
        this.tertiary = painter2;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                androidx.compose.runtime.internal.ComposableLambda topBar = (androidx.compose.runtime.internal.ComposableLambda) this.secondary;
                androidx.compose.runtime.internal.ComposableLambda body = (androidx.compose.runtime.internal.ComposableLambda) this.tertiary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;
                final int changedFlags = (Integer) changedFlagsRaw;
                // Uses the same skip test as the other restart lambdas: only low bits equal to 2
                // allow skipping.
                boolean z = (changedFlags & 3) != 2;
                int i = changedFlags & 1;
                androidx.compose.runtime.Composer commonProcess = (androidx.compose.runtime.Composer) composer;
                boolean shouldCompose = commonProcess.shouldExecute(z, i);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (shouldCompose) {
                    StatusBarController statusBarController = LocalStatusBarController.current(commonProcess);
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ThemeStyleLocal.local;
                    AbstractThemeStyle localeChanger = (AbstractThemeStyle) commonProcess.consume(themeLocal);
                    boolean locale = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(commonProcess, 0);
                    androidx.compose.runtime.ProvidableCompositionLocal colorLocal = AccountTheme.local;
                    // The theme style is resolved for the current dark-mode setting and the
                    // account colour theme, and its status bar colour is read as a packed long.
                    long statusBarColor = localeChanger.resolve(locale, (ColorTheme) commonProcess.consume(colorLocal)).getStatusBar().getColor_0d7_KjU();
                    // Resolves the style a second time, reading the locals and dark mode again, to
                    // take the dark-icons flag from the same status bar entry.
                    boolean darkIcons = ((AbstractThemeStyle) commonProcess.consume(themeLocal)).resolve(
                            androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(commonProcess, 0), (ColorTheme) commonProcess.consume(colorLocal)).getStatusBar().getDarkIcons();

                    // Re-apply the status bar colours whenever the controller or colours change
                    boolean changed = commonProcess.changed(statusBarController) | commonProcess.changed(statusBarColor) | commonProcess.changed(darkIcons);
                    // rememberedValue returns the stored block, or Composer.Empty on the first
                    // composition, which also causes a block to be created.
                    Object remembered = commonProcess.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // A new block is built only when one of the three inputs changed or
                        // nothing is stored yet, so recompositions with equal values reuse the old
                        // block and its effect.
                        PageTypeContinuation c2 = new PageTypeContinuation(statusBarController, statusBarColor, darkIcons, null);
                        commonProcess.updateRememberedValue(c2);
                        remembered = c2;
                    }
                    // Keyed on the remembered block, so the effect runs once and on each rebuild of
                    // the remembered block.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(remembered, (kotlin.jvm.functions.Function2) remembered, commonProcess, 0);

                    // Box node hosting the scaffold
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long l = commonProcess.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its high and low
                    // halves; for example, 0x0000000100000002 becomes 3.
                    int i2 = (int) (l ^ l >>> 32);
                    androidx.compose.runtime.CompositionLocalMap compositeKeyHashCode2 = commonProcess.getCurrentCompositionLocalMap();
                    // Materialising the empty Modifier.Companion gives the Box node its own
                    // modifier, while the caller's modifier goes to z8_2.a instead.
                    androidx.compose.ui.Modifier toPx3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(commonProcess, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 applierSpec = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with endNode below. createNode runs only while
                    // inserting, and otherwise the existing node is reused through useNode.
                    commonProcess.startReusableNode();
                    if (commonProcess.getInserting()) {
                        commonProcess.createNode(applierSpec);
                    } else {
                        commonProcess.useNode();
                    }
                    // These node setters run after the node is created or reused and before any
                    // children are emitted into it.
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), commonProcess);
                    app.common4.ComposerUtils.set(compositeKeyHashCode2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), commonProcess);
                    app.common4.ComposerUtils.setCompositeKeyHash(commonProcess, i2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), commonProcess);
                    app.common4.ComposerUtils.set(toPx3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), commonProcess);
                    // The top bar and content are wrapped together here. Keys -483584197 and
                    // 149096464 keep the remembered slots of these two lambdas apart.
                    androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(commonProcess, -483584197, true, new ComposableLambdaWrapper(topBar, 2, this.content));
                    // Runs between startReusableNode and endNode, so whatever z8_2.a lays out
                    // becomes the child content of this Box node.
                    z8_2.a(modifier, lambda, null, null, null, 0, 0L, 0L, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(commonProcess, 149096464, true, new ActionLambda(0, body)), commonProcess, 805306416, 508);
                    commonProcess.endNode();
                } else {
                    commonProcess.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                u2.i2_2 state = (u2.i2_2) this.primary;
                g9_2 panel = (g9_2) this.secondary;
                ud_2 section = (ud_2) this.tertiary;
                androidx.compose.runtime.Composer composerProvider2 = (androidx.compose.runtime.Composer) composerRaw;
                // Uses a fixed flags value of 1 rather than the constructor's changed argument.
                int thirdParam2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                j6_2.b(state, panel, section, this.content, composerProvider2, thirdParam2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public StatusBarComposable(u2.i2_2 composer, g9_2 paint, ud_2 painter, kotlin.jvm.functions.Function2 b, int changed) {
        this.variant = 1;
        this.primary = composer;
        this.secondary = paint;
        this.tertiary = painter;
        this.content = b;
    }
}
