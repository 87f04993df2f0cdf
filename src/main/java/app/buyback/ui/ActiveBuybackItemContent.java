/*
 * Renders one active buyback entry as a Compose function of (composer, changed flags), with two
 * bodies chosen by variant. Variant 0 draws, in order, an optional state description, optional
 * pickup details, the accept-method list and an optional detail button. Link and action events go
 * to onAction, and the detail button goes to onDetailClick. Variant 1 restarts the whole
 * ActiveBuybackCard with the same buyback and callbacks. The constructor a caller uses fixes the
 * variant for the object's lifetime.
 */
package app.buyback.ui;

import account.menu.DelegatingAction;

import app.alza.button.ButtonAlignment;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.ResIdImage;
import app.alza.button.StartImage;

import app.order.ui2.OrderComposablesKtKt;
import app.order.ui2.OrderComposablesKt2;

import app.resources2.DrawableResources;

import app.richtext.TextFormat;

import app.ui2.FormattedTextUi;

import cz.pridador.base.api.order.api.model.data.state.PickupInfo;
import cz.pridador.base.lib.buyback.model.list.data.ActiveBuyback;

import layout.SizeKt;

public final class ActiveBuybackItemContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final ActiveBuyback buyback;
    public final kotlin.jvm.functions.Function0 onDetailClick;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Builds the variant-1 instance that re-enters ActiveBuybackCard. The marker argument is not
     * stored; it only separates this overload from the other constructor.
     */
    public ActiveBuybackItemContent(ActiveBuyback buyback, kotlin.jvm.functions.Function0 onDetailClick, kotlin.jvm.functions.Function1 onAction, int marker) {
        variant = 1;
        this.buyback = buyback;
        this.onDetailClick = onDetailClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal 2 when the caller reports nothing changed,
                    // which lets shouldExecute skip. For example, changed 2 gives false and bit 0,
                    // while changed 3 gives true and bit 1.
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        ActiveBuyback buyback = this.buyback;
                        TextFormat stateDescription = buyback.getStateDescription();
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Each optional section opens a replace group whose key differs by one
                        // between its empty branch and its filled branch, so Compose can tell the
                        // two shapes apart. The matching endReplaceGroup follows either branch.
                        if (stateDescription == null) {
                            composerImpl.startReplaceGroup(-1232214326);
                        } else {
                            composerImpl.startReplaceGroup(-1232214325);
                            FormattedTextUi.formattedText(stateDescription, layout.PaddingKt.paddingSymmetric(modifierCompanion, 16, 0.0F, 2), null, 0L, 0, 0, false,
                                    onAction, null, null, composerImpl, 48, 892);
                        }
                        composerImpl.endReplaceGroup();
                        PickupInfo pickupInfo = buyback.getPickupInfo();
                        if (pickupInfo == null) {
                            composerImpl.startReplaceGroup(-1231930521);
                        } else {
                            composerImpl.startReplaceGroup(-1231930520);
                            // The same 16 value sets both the height of the spacer above the
                            // pickup details and their padding.
                            float spacing = 16;
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, spacing), composerImpl, 0);
                            OrderComposablesKtKt.PickupDetails(layout.PaddingKt.paddingSymmetric(modifierCompanion, spacing, 0.0F, 2), pickupInfo, composerImpl, 6, 0);
                        }
                        composerImpl.endReplaceGroup();
                        float padding = 16;
                        // The accept-method list is drawn for every buyback and is followed by a
                        // 16-high spacer, whether or not the detail button appears.
                        OrderComposablesKt2.AcceptMethodList(layout.PaddingKt.paddingSymmetric(modifierCompanion, padding, 0.0F, 2), buyback.getAcceptMethods(), false,
                                onAction, null, composerImpl, 24966, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, padding), composerImpl, 0);
                        String name = buyback.getOnBuybackDetailClick().getName();
                        // With no button label, the detail button is left out entirely.
                        if (name == null) {
                            composerImpl.startReplaceGroup(-1231296633);
                        } else {
                            composerImpl.startReplaceGroup(-1231296632);
                            StartImage content = new StartImage(new ResIdImage(DrawableResources.icInfoOutline.getResId(), null, 0.0F, 0.0F, 30), name,
                                    null, false, 28);
                            ButtonStyle style = ButtonStyle.FLAT_SECONDARY;
                            androidx.compose.ui.Modifier modifier = layout.PaddingKt.paddingSymmetric(modifierCompanion, padding, 0.0F, 2);
                            ButtonAlignment alignment = ButtonAlignment.START;
                            kotlin.jvm.functions.Function0 onDetailClick = this.onDetailClick;
                            // The click wrapper is remembered across recompositions. It is rebuilt
                            // only on first composition or when onDetailClick is a different
                            // object, so otherwise the button keeps a stable callback.
                            boolean invalid = composerImpl.changed(onDetailClick);
                            Object onClick = composerImpl.rememberedValue();
                            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new DelegatingAction(19, onDetailClick);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ButtonKt.Button(modifier, (kotlin.jvm.functions.Function0) onClick, style, content, null, null, false, false, false, alignment, null, false,
                                    "BuybackDetailButton", null, composerImpl, 805310854, 384, 11760);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skipping keeps the previously emitted content in place when the inputs
                        // are unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passing 1 sets the force bit, so the restarted ActiveBuybackCard recomposes
                    // instead of skipping. The incoming flags are only unboxed, which fails fast
                    // on a null argument.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BuybackCardsKtKt.ActiveBuybackCard(this.buyback, this.onDetailClick, onAction, composer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the variant-0 instance that draws the card body inline. Its parameter order differs
     * from the marker constructor.
     */
    public ActiveBuybackItemContent(ActiveBuyback buyback, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onDetailClick) {
        variant = 0;
        this.buyback = buyback;
        this.onAction = onAction;
        this.onDetailClick = onDetailClick;
    }
}
