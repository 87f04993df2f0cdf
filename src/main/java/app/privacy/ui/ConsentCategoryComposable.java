/*
 * Composable body for one privacy consent category, and a way to re-enter it. The no-flag
 * constructor gives kind 0: a padded column holding a switch row with the category label, bound to
 * its enabled and toggleable state, and, when a description exists, a separator and the
 * description text. The three-argument constructor gives kind 1, which calls
 * PrivacyComposablesKt.PrivacyCategoryItem with the same category and callback. The switch's
 * change callback is remembered in the composer and rebuilt only when the category or onToggle
 * changes.
 */
package app.privacy.ui;

import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.resource.LocalizedText;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.components.ComposeWidgets;
import app.ui.components.Title;
import app.ui.dispatch.CaseDispatchLambda;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;

import app.cart.collect.TextCalls;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ConsentCategoryComposable implements Function2 {
    /**
     * 0 renders the row content in place and 1 re-invokes PrivacyCategoryItem; the switch treats
     * any value other than 0 like 1.
     */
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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // With changed = 2 the low bits equal 2, so shouldRender is false and the
                    // composer may skip; with changed = 0 or 1 it renders.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier paddedModifier = PaddingKt.paddingSymmetric(modifier, 16, 0.0F, 2);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its high and low halves;
                        // for example 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // When inserting, a new layout node is created from the factory; otherwise
                        // the node already in the slot table is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Pushes the column's measure policy, composition locals, key hash and
                        // modifier into the node before its children are emitted.
                        ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        PrivacyConsentCategory category = this.category;
                        Title title = new Title(StringResources.resolve(category.getLabel(), composerImpl));
                        ProvidableCompositionLocal typographyLocal = ThemeTypographyKey.localTypography;
                        TextStyle body1Medium = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Medium();
                        boolean enabled = category.getEnabled();
                        boolean canToggle = category.getCanToggle();
                        // The lambda is rebuilt when the category or onToggle has changed, or when
                        // nothing has been remembered yet; otherwise the same instance is reused
                        // across recompositions.
                        boolean categoryChanged = composerImpl.changed(category);
                        Function1 onToggle = this.onToggle;
                        boolean invalid = categoryChanged | composerImpl.changed(onToggle);
                        Object onCheckedChange = composerImpl.rememberedValue();
                        if (invalid || onCheckedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onCheckedChange = new CaseDispatchLambda(category, 3, onToggle);
                            composerImpl.updateRememberedValue(onCheckedChange);
                        }
                        // The switch shows the category's enabled flag as its state and takes
                        // canToggle as its second flag; toggling it goes through the remembered
                        // callback.
                        ComposeWidgets.SwitchRow(null, title, null, body1Medium, enabled, canToggle, false,
                                (Function1) onCheckedChange, composerImpl, 0, 69);
                        LocalizedText description = category.getDescription();
                        // Each branch opens a group with its own key, so the composer can tell a
                        // row with a description from one without; a single endReplaceGroup below
                        // closes whichever group was opened.
                        if (description == null) {
                            composerImpl.startReplaceGroup(-949278125);
                        } else {
                            composerImpl.startReplaceGroup(-949278124);
                            ComposeWidgets.Separator(null, false, null, composerImpl, 0, 15);
                            // Only vertical padding of 12 is applied to the description, since the
                            // column already pads 16 horizontally.
                            Modifier descriptionModifier = PaddingKt.paddingSymmetric(modifier, 0.0F, 12, 1);
                            String text = StringResources.resolve(description, composerImpl);
                            TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                            // The description is drawn in the theme's primary text color with the
                            // body regular style.
                            TextCalls.Text(text, descriptionModifier,
                                    ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getText().getPrimary(), null,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular,
                                    composerImpl, 48, 0, 131064);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the column node opened with startReusableNode.
                        composerImpl.endNode();
                    } else {
                        // The flags say nothing changed, so the composer keeps the row as it was
                        // composed before.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The flags are derived from 1, the force bit that kind 0 reads as changed &
                    // 1, so the re-invoked item does not skip.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrivacyComposablesKt.PrivacyCategoryItem(this.category, this.onToggle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
