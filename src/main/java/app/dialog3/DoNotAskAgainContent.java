/*
 * Composable button content for a do-not-ask-again dialog. Index 0 draws a confirm button and any
 * other index a cancel button, both labelled with the resolved contentBuilder text. The click
 * handler is a DoNotAskAgainIntentSender held in the composer's remembered slot. It is rebuilt
 * only on first composition or when the view model instance changes, so recompositions reuse the
 * same callback object.
 */
package app.dialog3;

import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel;

import app.resource.LocalizedText;

import app.ui.compose2.ConfirmationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.Composer;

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
        Composer composer = (Composer) $composer;
        // $changed arrives boxed, and its low bits decide whether the body may be skipped.
        int i = ((Integer) $changed).intValue();
        switch (index) {
            case 0: {
                // The first argument is false only when the low two bits equal 2: $changed 6
                // (binary 110) gives false, while 5 or 7 give true. Bit 0 is passed as the second
                // argument. When the composer declines, skipToGroupEnd skips this group and keeps
                // what it emitted before.
                if (composer.shouldExecute(!((i & 3) == 2), i & 1)) {
                    DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object it = composer.rememberedValue();
                    // The sender is rebuilt when the slot still holds Composer.Empty or when
                    // changedInstance sees a different view model, so the cached callback never
                    // dispatches to a replaced view model.
                    if (changed || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // With option 1 the sender dispatches OnConfirmClicked.
                        DoNotAskAgainIntentSender doNotAskAgainIntentSender = new DoNotAskAgainIntentSender(viewModel, 1);
                        it = doNotAskAgainIntentSender;
                        composer.updateRememberedValue(it);
                    }
                    // The arguments are positional: the label text goes second and the cached
                    // sender third.
                    ConfirmationScreens.showConfirmButton(
                            0,
                            StringResources.resolve(contentBuilder, composer),
                            (Function0) it,
                            null,
                            composer,
                            false
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                if (composer.shouldExecute(!((i & 3) == 2), i & 1)) {
                    DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object it = composer.rememberedValue();
                    if (changed || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Option 2 has no case of its own in the sender, so its default branch
                        // dispatches OnCancelClicked.
                        DoNotAskAgainIntentSender doNotAskAgainIntentSender = new DoNotAskAgainIntentSender(viewModel, 2);
                        it = doNotAskAgainIntentSender;
                        composer.updateRememberedValue(it);
                    }
                    // Here the sender goes second and the text third, which is the reverse of the
                    // confirm button's order.
                    ConfirmationScreens.showCancelButton(
                            null,
                            (Function0) it,
                            StringResources.resolve(contentBuilder, composer),
                            composer,
                            0,
                            1
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
