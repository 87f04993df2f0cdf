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

/**
 * Scaffold body that derives status bar color and icons from the theme, builds the title state,
 * syncs the system bar, and lays out the top bar and content.
 */
public final class ScreenScaffold implements Function2 {
    public final Function3 stateFactory;
    public final String testTag;
    public final a4.g_2 modifier;
    public final Function0 onBack;
    public final Function3 topBar;
    public final Function2 content;
    public final h3.g_2 colors;

    public ScreenScaffold(Function3 stateFactory, String testTag, a4.g_2 modifier,
            Function0 onBack, Function3 topBar, Function2 content, h3.g_2 colors) {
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
        u2.rd_2 scrollBehavior;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        ComposerImpl cVar = (ComposerImpl) composer;
        if (cVar.S(changed & 1, (changed & 3) != 2)) {
            StatusBarController statusBarControllerRememberStatusBarController = SystemBarsUtil.rememberStatusBarController(cVar);
            z2.w2_2 local = ThemeStyleHolder.local;
            AbstractThemeStyle themeStyle = (AbstractThemeStyle) cVar.j(local);
            boolean darkTheme = l1.r_2.q(cVar);
            z2.w2_2 accountLocal = AccountTheme.local;
            statusBar = themeStyle.buildSystemBars(darkTheme, (ColorTheme) cVar.j(accountLocal)).getStatusBar().getColor_0d7_KjU();
            // The system bars are rebuilt a second time just to read darkIcons; both reads use the
            // same theme inputs.
            darkIcons = ((AbstractThemeStyle) cVar.j(local)).buildSystemBars(l1.r_2.q(cVar), (ColorTheme) cVar.j(accountLocal)).getStatusBar().getDarkIcons();
            RememberedTitleProvider titleProvider = new RememberedTitleProvider();
            Integer zero = 0;
            // The factory is called with changed flags 0, so it always recomposes rather than
            // skipping.
            ImageState state = (ImageState) this.stateFactory.invoke(titleProvider, cVar, zero);
            // A non-short-circuit OR so every input is compared and recorded in the slot table.
            boolean zChanged = cVar.f(statusBarControllerRememberStatusBarController) | cVar.e(statusBar) | cVar.h(state) | cVar.g(darkIcons);
            Object rememberedValue = cVar.N();
            z2.u0_2 empty = z2.k_2.a;
            if (zChanged || rememberedValue == empty) {
                rememberedValue = new VisibilityUpdateCoroutine(statusBarControllerRememberStatusBarController, statusBar, state, darkIcons, null);
                cVar.n0(rememberedValue);
            }
            // The effect keyed on Unit starts once, while the remembered coroutine is replaced
            // when its inputs change.
            z2.q_2.g(Unit.INSTANCE, (Function2) rememberedValue, cVar);
            l4.u0_2 measurePolicyBoxMeasurePolicy = r1.r_2.d(n3.c_2.a, false);
            long compositionKey = cVar.T;
            int compositeKeyHash = (int) (compositionKey ^ (compositionKey >>> 32));
            z2.m1_2 currentLocalMap = cVar.l();
            n3.o_2 modifierCompanion = n3.o_2.a;
            Modifier materializedModifier = wd.e_2.O(modifierCompanion, cVar);
            n4.i_2.L0.getClass();
            n4.g_2 nodeConstructor = n4.h_2.b;
            cVar.g0();
            if (cVar.S) {
                cVar.k(nodeConstructor);
            } else {
                cVar.q0();
            }
            z2.q_2.J(measurePolicyBoxMeasurePolicy, n4.h_2.f, cVar);
            z2.q_2.J(currentLocalMap, n4.h_2.e, cVar);
            z2.q_2.x(cVar, compositeKeyHash, n4.h_2.g);
            z2.q_2.F(n4.h_2.h, cVar);
            z2.q_2.J(materializedModifier, n4.h_2.d, cVar);
            // Each branch opens a group with its own key, so switching state types does not reuse
            // slots from another branch.
            if (state instanceof Pinned) {
                cVar.c0(1081392772);
                scrollBehavior = u2.od_2.b(cVar);
                cVar.q(false);
            } else if (state instanceof PinnedImage) {
                cVar.c0(1081395684);
                scrollBehavior = u2.od_2.b(cVar);
                cVar.q(false);
            } else if (state instanceof ExitUntilCollapsed) {
                cVar.c0(1081398832);
                float elevation = u2.od_2.a;
                u2.sd_2 pressStateRememberPressState = u2.x_2.h(cVar);
                Object rememberedValue2 = cVar.N();
                // The default lambda is remembered once with no keys.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new tc0.a_2(29);
                    cVar.n0(rememberedValue2);
                }
                Function0 function0 = (Function0) rememberedValue2;
                j1.d1_2 finiteContextRememberDefaultEffects = rg.b_2.l0(y2.e0_2.DefaultEffects, cVar);
                j1.v_2 interactionSourceRemember = i1.r1_2.a(cVar);
                boolean zChanged2 = cVar.f(pressStateRememberPressState) | cVar.f(function0) | cVar.f(finiteContextRememberDefaultEffects) | cVar.f(interactionSourceRemember);
                Object rememberedValue3 = cVar.N();
                if (zChanged2 || rememberedValue3 == empty) {
                    rememberedValue3 = new u2.b5_2(pressStateRememberPressState, finiteContextRememberDefaultEffects, interactionSourceRemember, function0);
                    cVar.n0(rememberedValue3);
                }
                scrollBehavior = (u2.b5_2) rememberedValue3;
                cVar.q(false);
            } else if (state instanceof NoTransition) {
                cVar.c0(1081402148);
                scrollBehavior = u2.od_2.b(cVar);
                cVar.q(false);
            } else {
                if (!(state instanceof EmptyTitle)) {
                    // Any other ImageState type ends composition with an exception.
                    throw q.d_2.R(cVar, 1081390503, false);
                }
                cVar.c0(1081405028);
                scrollBehavior = u2.od_2.b(cVar);
                cVar.q(false);
            }
            Modifier modifierBackground = g4.f_2.a(modifierCompanion, scrollBehavior.a(), null);
            String str2 = this.testTag;
            // The test tag modifier is added only when testTag is non-null.
            Modifier modifierS = str2 != null ? androidx.compose.ui.platform.q0_2.s(modifierBackground, str2) : modifierBackground;
            h3.g_2 composableLambda = h3.h_2.e(1441608594, new ScaffoldContent(state, scrollBehavior, this.modifier, this.onBack, this.topBar, statusBarControllerRememberStatusBarController, statusBar, darkIcons, this.content), cVar);
            h3.g_2 composableLambda2 = h3.h_2.e(505639261, new ScreenContent2(this.colors, state, scrollBehavior, 0), cVar);
            u2.z8_2.a(modifierS, composableLambda, null, null, null, 0, 0L, 0L, null, composableLambda2, cVar, 805306416, 508);
            cVar.q(true);
            return Unit.INSTANCE;
        }
        cVar.V();
        return Unit.INSTANCE;
    }
}
