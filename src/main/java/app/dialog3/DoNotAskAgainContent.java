package app.dialog3;

import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel;

import app.resource.LocalizedText;

import app.ui.compose2.ConfirmationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import strings.StringResources;

import app.common4.k_2;
import app.common4.p_2;

/**
 * Composable button content; optionIndex 0 draws the confirm button, any other value draws the
 * cancel button.
 */
public final class DoNotAskAgainContent implements Function2 {
    public final int optionIndex;
    public final DoNotAskAgainViewModel donotAskAgainViewModel;
    public final LocalizedText contentBuilder;

    public DoNotAskAgainContent(DoNotAskAgainViewModel donotAskAgainViewModel, LocalizedText contentBuilder, int optionIndex) {
        this.optionIndex = optionIndex;
        this.donotAskAgainViewModel = donotAskAgainViewModel;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int index = this.optionIndex;
        p_2 composer = (p_2) $composer;
        int i = ((Integer) $changed).intValue();
        switch (index) {
            case 0: {
                // Runs the body only when the low change bits do not say the inputs are unchanged;
                // otherwise the group is skipped.
                if (composer.S(i & 1, !((i & 3) == 2))) {
                    DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                    boolean changed = composer.h(viewModel);
                    Object it = composer.N();
                    // The remembered sender is rebuilt only when the view model instance changed
                    // or nothing was stored yet, so the same lambda is reused across
                    // recompositions.
                    if (changed || it == k_2.a) {
                        // Index 1 makes the sender dispatch OnConfirmClicked.
                        DoNotAskAgainIntentSender doNotAskAgainIntentSender = new DoNotAskAgainIntentSender(viewModel, 1);
                        it = doNotAskAgainIntentSender;
                        composer.n0(it);
                    }
                    ConfirmationScreens.showConfirmButton(
                            0,
                            StringResources.resolve(contentBuilder, composer),
                            (Function0) it,
                            null,
                            composer,
                            false
                    );
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                if (composer.S(i & 1, !((i & 3) == 2))) {
                    DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                    boolean changed = composer.h(viewModel);
                    Object it = composer.N();
                    if (changed || it == k_2.a) {
                        // Index 2 falls to the sender's default branch, which dispatches
                        // OnCancelClicked.
                        DoNotAskAgainIntentSender doNotAskAgainIntentSender = new DoNotAskAgainIntentSender(viewModel, 2);
                        it = doNotAskAgainIntentSender;
                        composer.n0(it);
                    }
                    ConfirmationScreens.showCancelButton(
                            null,
                            (Function0) it,
                            StringResources.resolve(contentBuilder, composer),
                            composer,
                            0,
                            1
                    );
                } else {
                    composer.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
