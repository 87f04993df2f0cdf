/*
 * Provides three composable slots for a confirmation screen, all bound to one OpenStoreViewModel
 * and picked by $tag. The two button slots remember a SelroZaIntentLambda for the view model and
 * pass it to ConfirmationScreens as the click callback. The message slot watches a mapped view of
 * the view model's shared state and shows its localized text. Each slot skips its body when the
 * changed flags let the composer skip.
 */
package app.ui.compose7;

import kotlinx.coroutines.flow.StateFlow;

import app.cache.MappedFlow;

import app.ui.compose2.ConfirmationScreens;

import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel;

import app.resource.LocalizedText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.strings3.LocalizedStrings;

import app.accessor.FieldAccessor;

import resources.StringResources;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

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
                Composer composerImpl2 = (Composer) ((Composer) obj);
                i = (Integer) obj2;
                // If the low two bits of the flags equal 2, the composer may skip; for example,
                // flags 2 lead to skipToGroupEnd.
                if (composerImpl2.shouldExecute((i & 3) != 2, i & 1)) {
                    OpenStoreViewModel openStoreViewModel = this.viewModel;
                    // changedInstance compares by identity, so only a different view model
                    // instance rebuilds the callback.
                    boolean changed = composerImpl2.changedInstance(openStoreViewModel);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Tag 2 falls to the default branch of SelroZaIntentLambda, which
                        // dispatches OnPositiveButtonClicked.
                        rememberedValue = new SelroZaIntentLambda(openStoreViewModel, 2);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // The continue label is resolved from LocalizedStrings on every composition.
                    ConfirmationScreens.showConfirmButton(0, StringResources.resolve(LocalizedStrings.continueLabel, composerImpl2), (Function0) rememberedValue, null, composerImpl2, false);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composerImpl3 = (Composer) ((Composer) obj);
                i = (Integer) obj2;
                if (composerImpl3.shouldExecute((i & 3) != 2, i & 1)) {
                    OpenStoreViewModel openStoreViewModel2 = this.viewModel;
                    boolean changed2 = composerImpl3.changedInstance(openStoreViewModel2);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Tag 1 makes the cancel callback dispatch OnDismissClicked.
                        rememberedValue2 = new SelroZaIntentLambda(openStoreViewModel2, 1);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    ConfirmationScreens.showCancelButton(null, (Function0) rememberedValue2, StringResources.resolve(LocalizedStrings.cancelLabel, composerImpl3), composerImpl3, 0, 1);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            default:
                Composer composerImpl4 = (Composer) ((Composer) obj);
                i = (Integer) obj2;
                if (composerImpl4.shouldExecute((i & 3) != 2, i & 1)) {
                    StateFlow imageState = this.viewModel.getSharedState();
                    Object rememberedValue3 = composerImpl4.rememberedValue();
                    // The MappedFlow is built only while the slot is empty, on first composition
                    // at this position; later passes reuse it.
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new MappedFlow(new FieldAccessor(9), imageState);
                        composerImpl4.updateRememberedValue(rememberedValue3);
                    }
                    // Collects the mapped state while the lifecycle allows, casts the current
                    // value to LocalizedText and resolves it into the displayed string. Each new
                    // value recomposes this slot.
                    ConfirmationScreens.showMessage(StringResources.resolve((LocalizedText) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) rememberedValue3, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl4, 0, 7).getValue(), composerImpl4), composerImpl4, 0);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
