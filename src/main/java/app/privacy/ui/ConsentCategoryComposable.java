package app.privacy.ui;

import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.resource.LocalizedText;
import app.theme.color.ColorTheme;
import app.theme.style.ThemeColorKey;
import app.theme.style.ThemeTypographyKey;
import app.ui.components.ComposeWidgets;
import app.ui.components.Title;
import app.ui.dispatch.CaseDispatchLambda;
import app.ui.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n3.o_2;
import n3.r_2;

import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.m_2;

import app.cart.collect.kc_2;

import app.serialization.factory.o0_2;

import app.common4.m1_2;
import app.common4.p_2;
import app.common4.q_2;
import app.common4.w2_2;

/**
 * Row for one consent category, with a switch and an optional description. Kind 1 delegates to
 * PrivacyCategoryItem.
 */
public final class ConsentCategoryComposable implements Function2 {
    public final int kind;
    public final PrivacyConsentCategory category;
    public final Function1 onToggle;

    // The int parameter only selects this constructor.
    public ConsentCategoryComposable(PrivacyConsentCategory category, Function1 onToggle, int i) {
        this.kind = 1;
        this.category = category;
        this.onToggle = onToggle;
    }

    public ConsentCategoryComposable(PrivacyConsentCategory category, Function1 onToggle) {
        this.kind = 0;
        this.category = category;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    z2.l composer = (z2.l) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        o_2 modifier = o_2.a;
                        r_2 paddedModifier = m_2.x(modifier, 16, 0.0F, 2);
                        c0_2 measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long keyHash = composerImpl.T;
                        // Folds the 64-bit key into an int by XOR of its high and low halves.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        m1_2 localMap = composerImpl.l();
                        r_2 materializedModifier = wd.e_2.O(paddedModifier, composerImpl);
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        // While inserting, a new layout node is created. Otherwise the existing
                        // node is reused.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // These setters must run between node creation and the closing q calls so
                        // that the node gets policy, locals, key and modifier.
                        q_2.J(measurePolicy, n4.h_2.f, composerImpl);
                        q_2.J(localMap, n4.h_2.e, composerImpl);
                        q_2.x(composerImpl, compoundKey, n4.h_2.g);
                        q_2.F(n4.h_2.h, composerImpl);
                        q_2.J(materializedModifier, n4.h_2.d, composerImpl);
                        PrivacyConsentCategory category = this.category;
                        Title title = new Title(StringResources.resolve(category.getLabel(), composerImpl));
                        w2_2 typographyLocal = ThemeTypographyKey.localTypography;
                        o0_2 body1Medium = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Medium();
                        boolean enabled = category.getEnabled();
                        boolean canToggle = category.getCanToggle();
                        boolean categoryChanged = composerImpl.f(category);
                        Function1 onToggle = this.onToggle;
                        boolean invalid = categoryChanged | composerImpl.f(onToggle);
                        Object onCheckedChange = composerImpl.N();
                        // The toggle callback is rebuilt only when the category or onToggle
                        // changes, which keeps the switch from recomposing needlessly.
                        if (invalid || onCheckedChange == z2.k_2.a) {
                            onCheckedChange = new CaseDispatchLambda(category, 3, onToggle);
                            composerImpl.n0(onCheckedChange);
                        }
                        ComposeWidgets.SwitchRow(null, title, null, body1Medium, enabled, canToggle, false,
                                (Function1) onCheckedChange, composerImpl, 0, 69);
                        LocalizedText description = category.getDescription();
                        // Different group keys for the two branches stop the composer from mixing
                        // up slots when the description appears or disappears.
                        if (description == null) {
                            composerImpl.c0(-949278125);
                        } else {
                            composerImpl.c0(-949278124);
                            ComposeWidgets.Separator(null, false, null, composerImpl, 0, 15);
                            r_2 descriptionModifier = m_2.x(modifier, 0.0F, 12, 1);
                            String text = StringResources.resolve(description, composerImpl);
                            o0_2 body1Regular = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Regular();
                            kc_2.b(text, descriptionModifier,
                                    ((ColorTheme) composerImpl.j(ThemeColorKey.localColors)).getText().getPrimary(), null,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular,
                                    composerImpl, 48, 0, 131064);
                        }
                        // Closes the group and the node opened above, in reverse order.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z2.l composer = (z2.l) obj;
                    // Marks the call with changed flags of 1, forcing recomposition of the
                    // delegated item.
                    int changedFlags = q_2.N(1);
                    PrivacyComposablesKt.PrivacyCategoryItem(this.category, this.onToggle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
