package app.ui.compose7;

import app.flow3.k2_2;
import app.flow3.w1_2;

import app.cache.MappedFlow;

import app.ui.compose2.ConfirmationScreens;

import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel;

import app.resource.LocalizedText;

import ke1.Function0;
import ke1.Function2;

import app.ui.strings3.LocalizedStrings;

import app.accessor.FieldAccessor;

import te1.StringResources;

import ud1.Unit;

import app.common4.Composer;
import app.common4.ComposerImpl;

/**
 * Composable slots for the open-store dialog, chosen by tag.
 */
public final class SelroZaContent implements Function2 {

    public final OpenStoreViewModel viewModel;

    // Selects the confirm button (0), the cancel button (1) or the message (any other value).
    public final /* synthetic */ int $tag;

    public /* synthetic */ SelroZaContent(OpenStoreViewModel viewModel, int i) {
        this.$tag = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch ($tag) {
            case 0:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                i = (Integer) obj2;
                if (composerImpl2.S(i & 1, (i & 3) != 2)) {
                    OpenStoreViewModel openStoreViewModel = this.viewModel;
                    // The callback is rebuilt only when the view model instance changes or the
                    // slot is still empty.
                    boolean changed = composerImpl2.h(openStoreViewModel);
                    Object rememberedValue = composerImpl2.N();
                    if (changed || rememberedValue == z2.k_2.a) {
                        // Tag 2 makes the callback send the positive-button intent, matching the
                        // confirm button.
                        rememberedValue = new SelroZaIntentLambda(openStoreViewModel, 2);
                        composerImpl2.n0(rememberedValue);
                    }
                    ConfirmationScreens.showConfirmButton(0, StringResources.resolve(LocalizedStrings.continueLabel, composerImpl2), (Function0) rememberedValue, null, composerImpl2, false);
                    break;
                } else {
                    composerImpl2.V();
                    break;
                }
            case 1:
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                i = (Integer) obj2;
                if (composerImpl3.S(i & 1, (i & 3) != 2)) {
                    OpenStoreViewModel openStoreViewModel2 = this.viewModel;
                    boolean changed2 = composerImpl3.h(openStoreViewModel2);
                    Object rememberedValue2 = composerImpl3.N();
                    if (changed2 || rememberedValue2 == z2.k_2.a) {
                        // Tag 1 makes the callback dismiss the dialog, matching the cancel button.
                        rememberedValue2 = new SelroZaIntentLambda(openStoreViewModel2, 1);
                        composerImpl3.n0(rememberedValue2);
                    }
                    ConfirmationScreens.showCancelButton(null, (Function0) rememberedValue2, StringResources.resolve(LocalizedStrings.cancelLabel, composerImpl3), composerImpl3, 0, 1);
                    break;
                } else {
                    composerImpl3.V();
                    break;
                }
            default:
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj);
                i = (Integer) obj2;
                if (composerImpl4.S(i & 1, (i & 3) != 2)) {
                    w1_2 imageState = this.viewModel.imageState;
                    // The mapped flow is remembered with no key, so it is built once and a later
                    // change of view model is not picked up.
                    Object rememberedValue3 = composerImpl4.N();
                    if (rememberedValue3 == z2.k_2.a) {
                        rememberedValue3 = new MappedFlow(new FieldAccessor(9), imageState);
                        composerImpl4.n0(rememberedValue3);
                    }
                    // Collects the mapped flow as state and resolves the current text each time it
                    // recomposes.
                    ConfirmationScreens.showMessage(StringResources.resolve((LocalizedText) yj.h_2.o((k2_2) rememberedValue3, composerImpl4).getValue(), composerImpl4), composerImpl4, 0);
                    break;
                } else {
                    composerImpl4.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
