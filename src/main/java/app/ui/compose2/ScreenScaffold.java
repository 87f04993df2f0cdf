/*
 * Builds a screen frame. It reads status bar color and icon settings from the theme and gets a
 * title state from stateFactory. It launches an effect with the status bar controller, color,
 * state and icon flag. Then it emits a Box node whose child is a call to u2.z8_2.a, taking two
 * composable lambdas built from that state and a scroll behavior chosen by the state's concrete
 * type. The Box modifier carries that behavior's nested scroll connection and, when testTag is
 * non-null, a test tag. When the changed bits allow it, the whole frame is skipped.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.theme.color.ColorTheme;
import app.theme.style.AbstractThemeStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeStyleHolder;
import app.ui.components.StatusBarController;
import app.ui.components.SystemBarsUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffold implements Function2 {
    /**
     * Called on each composition with a new RememberedTitleProvider, the composer and 0 as changed
     * bits. It must return one of the five state types handled below.
     */
    public final Function3 stateFactory;
    public final String testTag;
    /**
     * Holds an ImageVector despite its name; it is only forwarded to ScaffoldContent.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final Function0 onBack;
    public final Function3 topBar;
    public final Function2 content;
    /**
     * Only forwarded to ScreenContent2, together with the state and the scroll behavior.
     */
    public final androidx.compose.runtime.internal.ComposableLambda colors;

    public ScreenScaffold(Function3 stateFactory, String testTag, androidx.compose.ui.graphics.vector.ImageVector modifier,
            Function0 onBack, Function3 topBar, Function2 content, androidx.compose.runtime.internal.ComposableLambda colors) {
        this.stateFactory = stateFactory;
        this.testTag = testTag;
        this.modifier = modifier;
        this.onBack = onBack;
        this.topBar = topBar;
        this.content = content;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        long statusBar;
        boolean darkIcons;
        androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl cVar = (ComposerImpl) composer;
        if (cVar.shouldExecute((changed & 3) != 2, changed & 1)) {
            StatusBarController statusBarControllerRememberStatusBarController = SystemBarsUtil.rememberStatusBarController(cVar);
            androidx.compose.runtime.ProvidableCompositionLocal local = ThemeStyleHolder.local;
            AbstractThemeStyle themeStyle = (AbstractThemeStyle) cVar.consume(local);
            boolean darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(cVar, 0);
            androidx.compose.runtime.ProvidableCompositionLocal accountLocal = AccountTheme.local;
            // The status bar color comes from the system bar set that the theme style builds for
            // the current dark mode and account color theme; darkIcons comes from a second call
            // with the same inputs.
            statusBar = themeStyle.buildSystemBars(darkTheme, (ColorTheme) cVar.consume(accountLocal)).getStatusBar().getColor_0d7_KjU();
            darkIcons = ((AbstractThemeStyle) cVar.consume(local)).buildSystemBars(androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(cVar, 0), (ColorTheme) cVar.consume(accountLocal)).getStatusBar().getDarkIcons();
            // A new provider is created on every composition, so the factory gets a different
            // provider object each time.
            RememberedTitleProvider titleProvider = new RememberedTitleProvider();
            Integer zero = 0;
            ImageState state = (ImageState) this.stateFactory.invoke(titleProvider, cVar, zero);
            // Bitwise OR rather than || makes every changed call run and record its value in the
            // slot table, even when an earlier one already reports a change. The effect block is
            // rebuilt when the controller, the color, the state instance or the icon flag differs.
            boolean zChanged = cVar.changed(statusBarControllerRememberStatusBarController) | cVar.changed(statusBar) | cVar.changedInstance(state) | cVar.changed(darkIcons);
            Object rememberedValue = cVar.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (zChanged || rememberedValue == empty) {
                rememberedValue = new VisibilityUpdateCoroutine(statusBarControllerRememberStatusBarController, statusBar, state, darkIcons, null);
                cVar.updateRememberedValue(rememberedValue);
            }
            // Keyed on Unit, the effect starts its coroutine once when it enters composition.
            // Replacing the remembered block later does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, cVar, 0);
            // The Box node is emitted by hand with top-start alignment and false for propagating
            // minimum constraints. It is then created while inserting or reused, configured with
            // the folded key hash, and closed by endNode at the end.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compositionKey = cVar.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (compositionKey ^ (compositionKey >>> 32));
            androidx.compose.runtime.CompositionLocalMap currentLocalMap = cVar.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cVar, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            cVar.startReusableNode();
            if (cVar.getInserting()) {
                cVar.createNode(nodeConstructor);
            } else {
                cVar.useNode();
            }
            app.common4.ComposerUtils.set(measurePolicyBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), cVar);
            app.common4.ComposerUtils.set(currentLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cVar);
            app.common4.ComposerUtils.setCompositeKeyHash(cVar, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), cVar);
            app.common4.ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), cVar);
            // Every handled type except ExitUntilCollapsed gets pinnedScrollBehavior. Each branch
            // uses its own replace group key, so a change of type replaces that group's slots
            // instead of reading slots written by another branch.
            if (state instanceof Pinned) {
                cVar.startReplaceGroup(1081392772);
                scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, cVar, 0, 3);
                cVar.endReplaceGroup();
            } else if (state instanceof PinnedImage) {
                cVar.startReplaceGroup(1081395684);
                scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, cVar, 0, 3);
                cVar.endReplaceGroup();
            } else if (state instanceof ExitUntilCollapsed) {
                cVar.startReplaceGroup(1081398832);
                float elevation = u2.od_2.a;
                // -Float.MAX_VALUE and the two zeros are the initial height offset limit, height
                // offset and content offset of the remembered top app bar state.
                androidx.compose.material3.TopAppBarState pressStateRememberPressState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f, cVar, 0, 7);
                Object rememberedValue2 = cVar.rememberedValue();
                // Remembered with no key, so it is created only on first composition; the same
                // Function0 instance is reused afterwards, and the changed check on it below stays
                // false.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new tc0.a_2(29);
                    cVar.updateRememberedValue(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                j1.d1_2 finiteContextRememberDefaultEffects = rg.b_2.l0(y2.e0_2.DefaultEffects, cVar);
                androidx.compose.animation.core.DecayAnimationSpec interactionSourceRemember = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(cVar, 0);
                // The behavior object is rebuilt when any of its four inputs changes; otherwise
                // the remembered one is returned.
                boolean zChanged2 = cVar.changed(pressStateRememberPressState) | cVar.changed(function0) | cVar.changed(finiteContextRememberDefaultEffects) | cVar.changed(interactionSourceRemember);
                Object rememberedValue3 = cVar.rememberedValue();
                if (zChanged2 || rememberedValue3 == empty) {
                    rememberedValue3 = new u2.b5_2(pressStateRememberPressState, finiteContextRememberDefaultEffects, interactionSourceRemember, function0);
                    cVar.updateRememberedValue(rememberedValue3);
                }
                scrollBehavior = (u2.b5_2) rememberedValue3;
                cVar.endReplaceGroup();
            } else if (state instanceof NoTransition) {
                cVar.startReplaceGroup(1081402148);
                scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, cVar, 0, 3);
                cVar.endReplaceGroup();
            } else {
                // Any other state type opens and closes a group and then throws
                // NoWhenBranchMatchedException, so stateFactory must return Pinned, PinnedImage,
                // ExitUntilCollapsed, NoTransition or EmptyTitle.
                if (!(state instanceof EmptyTitle)) {
                    cVar.startReplaceGroup(1081390503);
                    cVar.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                cVar.startReplaceGroup(1081405028);
                scrollBehavior = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, cVar, 0, 3);
                cVar.endReplaceGroup();
            }
            // Attaching the connection lets scroll events from descendants reach the chosen scroll
            // behavior.
            Modifier modifierBackground = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifierCompanion, scrollBehavior.getNestedScrollConnection(), null);
            String str2 = this.testTag;
            // A null testTag leaves the modifier unchanged.
            Modifier modifierS = str2 != null ? androidx.compose.ui.platform.TestTagKt.testTag(modifierBackground, str2) : modifierBackground;
            // Both are tracked composable lambdas with fixed keys. The first gets the state, the
            // behavior, the image vector, the two callbacks, the top bar, the status bar
            // controller, the color, the icon flag and the content. The second gets colors, the
            // state and the behavior.
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(cVar, 1441608594, true, new ScaffoldContent(state, scrollBehavior, this.modifier, this.onBack, this.topBar, statusBarControllerRememberStatusBarController, statusBar, darkIcons, this.content));
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(cVar, 505639261, true, new ScreenContent2(this.colors, state, scrollBehavior, 0));
            u2.z8_2.a(modifierS, composableLambda, null, null, null, 0, 0L, 0L, null, composableLambda2, cVar, 805306416, 508);
            // Closes the node opened by startReusableNode; the skip path never opens one.
            cVar.endNode();
            return Unit.INSTANCE;
        }
        cVar.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
