/*
 * Screen body lambda invoked with a BoxScope, a State, a Composer and a changed mask, with one of
 * two layouts fixed by the constructor. Kind 0, for a FeedbackViewModel, drives two animated panes
 * from visible: one built from the view model, and one built from callback, which gets the
 * opposite flag. Kind 1, for a Box2BoxIntroViewModel, shows a spinner while a Boolean mapped from
 * the view model's shared state is true, animates content driven by callback, and adds a
 * confirmation dialog when visible is true. Remembered values are read from the composer
 * positionally, so adding or removing one shifts which slot later ones read.
 */
package app.screen;

import app.animation.ContentSwitcher;
import app.animation.EnterTransitionSpec;
import app.animation.ExitTransitionSpec;
import app.animation.SwitchComposable;
import app.animation.TransitionFactory;

import app.args.ComposableArguments;

import app.box2box.intro.IntroIntentDispatcher;
import app.box2box.ui.Box2BoxUi;
import app.box2box.ui.FieldSelector;
import app.cache.MappedFlow;

import app.catalog.ui.CatalogLambdas;
import app.catalog.ui.ComposeLambdaWrapper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import complaint.guide.ui.ScreenContent;

import androidx.compose.runtime.internal.ComposableLambda;

import app.content.ModifierCompanionContent;

import kotlin.Unit;

import app.flow3.DynamicFormImageState;

import app.functions.ComposableContent4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
import app.layout.AlignmentValue;

import app.mvi.BaseViewModel;
import app.mvi.DataHolder;

import app.jallevan.JalleVanTexts;

import app.resource.AllOptionsLabel;

import app.inappmessaging.CoreUtils;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import app.transitions.ContentTransitionLambdas;

import app.ui.compose2.ConfirmationScreens;

import androidx.compose.foundation.layout.BoxScope;
import app.ui3.LayoutMarker;
import layout.SizeKt;

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel;
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel;

public final class ScreenContentLambda implements ComposableContent4 {
    public final DataHolder callback;
    public final BaseViewModel section;
    public final int kind;
    public final boolean visible;

    public ScreenContentLambda(
            boolean imageVisible,
            FeedbackViewModel feedbackViewModel,
            DataHolder state) {
        this.kind = 0;
        this.visible = imageVisible;
        this.section = feedbackViewModel;
        this.callback = state;
    }

    public ScreenContentLambda(
            Box2BoxIntroViewModel context,
            boolean visibility,
            DataHolder rightArrowState) {
        kind = 1;
        this.visible = visibility;
        this.section = context;
        this.callback = rightArrowState;
    }

    @Override
    public final Object invoke(
            Object item,
            Object index,
            Object それコンポーより,
            Object m
    ) {
        switch (kind) {
            // Feedback layout: section is cast back to FeedbackViewModel, and the parameter casts
            // throw ClassCastException if the caller passes other types.
            case 0: {
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) section;
                BoxScope receiver$0 = (BoxScope) item;
                State contentSection = (State) index;
                Composer composer = (Composer) それコンポーより;
                // The mask returned by resolveArgs, not m itself, feeds the skip test below.
                int flags = ComposableArguments.resolveArgs((Integer) m, receiver$0, "$this$AlzaScreen", contentSection, "it");

                // The body runs unless the mask, limited to bits 0 and 7, is exactly 128; for
                // example, 128 gives false so the body may be skipped, while 0 or 129 give true.
                if (composer.shouldExecute((flags & 129) != 128, flags & 1)) {
                    // Transition lambdas are created only on first composition and reused
                    // afterwards, since they are built from a constant and capture nothing from
                    // this call.
                    Object operationName = composer.rememberedValue();
                    if (operationName == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        operationName = new CatalogLambdas(29);
                        composer.updateRememberedValue(operationName);
                    }
                    EnterTransitionSpec label = TransitionFactory.enterSpec(1, (Function1) operationName);
                    // A second, separate slot holds another CatalogLambdas(29) for the exit spec,
                    // so the two specs use distinct instances.
                    Object rightArrowState = composer.rememberedValue();
                    if (rightArrowState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rightArrowState = new CatalogLambdas(29);
                        composer.updateRememberedValue(rightArrowState);
                    }
                    ExitTransitionSpec requestingData = TransitionFactory.exitSpec((Function1) rightArrowState);
                    ComposableLambda bottomSheetState = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1156366213, true, new ScreenContent(4, feedbackViewModel));
                    // First pane: it is targeted as shown when visible is true and holds
                    // ScreenContent built from the view model.
                    SwitchComposable.show(visible, null, label, requestingData, null, bottomSheetState, composer, 200064, 18);
                    // The second pane gets the inverse flag, so the two show calls always receive
                    // opposite values.
                    boolean x0 = !visible;
                    boolean flag = x0;
                    Object index2 = composer.rememberedValue();
                    if (index2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        index2 = new ComposeLambda(0);
                        composer.updateRememberedValue(index2);
                    }
                    EnterTransitionSpec label2 = TransitionFactory.enterSpec(1, (Function1) index2);
                    Object backdropColor = composer.rememberedValue();
                    if (backdropColor == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        backdropColor = new ComposeLambda(1);
                        composer.updateRememberedValue(backdropColor);
                    }
                    Function1 function1 = (Function1) backdropColor;
                    ExitTransitionSpec exitTransitionSpec = TransitionFactory.exitSpec(function1);
                    // The second pane's content wraps callback and the view model in a
                    // ComposeLambdaWrapper created with 2.
                    ComposableLambda composableLambdaFactory = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1802901188, true, new ComposeLambdaWrapper(callback, 2, feedbackViewModel));
                    SwitchComposable.show(flag, null, label2, exitTransitionSpec, null, composableLambdaFactory, composer, 200064, 18);
                } else {
                    // Skipping leaves both panes as they were last composed.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Any kind other than 0 takes the intro layout and casts section to
            // Box2BoxIntroViewModel.
            default: {
                Box2BoxIntroViewModel introViewModel = (Box2BoxIntroViewModel) section;
                BoxScope scopeNavGraph = (BoxScope) item;
                State param1 = (State) index;
                Composer composer = (Composer) それコンポーより;
                int flags = ComposableArguments.resolveArgs((Integer) m, scopeNavGraph, "$this$AlzaScreen", param1, "it");

                // Same skip rule as the feedback layout: a mask of 128 lets the whole body be
                // skipped.
                if (composer.shouldExecute((flags & 129) != 128, flags & 1)) {
                    // The MappedFlow over sharedState is remembered once, on first composition,
                    // and the same instance is reused on later passes.
                    DynamicFormImageState parameter = introViewModel.sharedState;
                    Object uploadFile = composer.rememberedValue();
                    if (uploadFile == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        uploadFile = new MappedFlow(new FieldSelector(7), parameter);
                        composer.updateRememberedValue(uploadFile);
                    }
                    MappedFlow call = (MappedFlow) uploadFile;
                    // The flow is collected as Compose state, so each new emitted value recomposes
                    // this body, and the Boolean chooses the spinner branch.
                    Boolean boxScope = (Boolean) CoreUtils.collectFlowAsState(call, composer).getValue();
                    // The two branches open groups with different keys, 761505210 and 759626362,
                    // so the composer can tell which branch was composed before; the single
                    // endReplaceableGroup after the if closes either one.
                    if (boxScope) {
                        composer.startReplaceableGroup(761505210);
                        ConfirmationScreens.Spinner(null, 0, composer, 3);
                    } else {
                        composer.startReplaceableGroup(759626362);
                    }

                    composer.endReplaceableGroup(false);
                    // The animated content fills all available space and is aligned with
                    // contentAlignment.
                    LayoutMarker fillMaxSize = SizeKt.fillMaxSize;
                    AlignmentValue contentAlignment = Alignment.contentAlignment;
                    Object slot = composer.rememberedValue();
                    if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        slot = new ContentTransitionLambdas(12);
                        composer.updateRememberedValue(slot);
                    }
                    Function1 function1 = (Function1) slot;
                    Object any = composer.rememberedValue();
                    if (any == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        any = new ContentTransitionLambdas(13);
                        composer.updateRememberedValue(any);
                    }
                    Function1 function11 = (Function1) any;
                    ComposableLambda p = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 2013506042, true, new ModifierCompanionContent(23, introViewModel));
                    // Animated content driven by callback, with transition lambdas 12 and 13
                    // remembered once, the label contentAnimation, and content built from the
                    // intro view model.
                    ContentSwitcher.animatedContent(callback, fillMaxSize, function1, contentAlignment, "contentAnimation", function11, p, composer, 1797552, 0);
                    // The dialog branch also opens a distinctly keyed group on each side, so
                    // toggling visible switches between separate groups.
                    if (visible) {
                        composer.startReplaceableGroup(1113590300);
                        AllOptionsLabel localeOption = JalleVanTexts.primaryText;
                        AllOptionsLabel param2 = JalleVanTexts.secondaryText;
                        AllOptionsLabel label = JalleVanTexts.tertiaryText;
                        Object context3 = composer.consume(AccountTheme.localTheme);
                        // The dialog accent color is the theme palette's main color, read from the
                        // account theme composition local.
                        long p1 = ((ColorTheme) context3).palette().mainColor();

                        // Each dialog action is recreated when introViewModel changes, so a new
                        // view model gets its own IntroIntentDispatcher instances, built with 2
                        // and 3 respectively.
                        boolean p2 = composer.changed(introViewModel);
                        Object composableLambdaFactory = composer.rememberedValue();
                        if (p2 || composableLambdaFactory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            composableLambdaFactory = new IntroIntentDispatcher(introViewModel, 2);
                            composer.updateRememberedValue(composableLambdaFactory);
                        }
                        Function0 function0 = (Function0) composableLambdaFactory;
                        // changed is called again for the second remember, because each check
                        // consumes its own slot in the composer.
                        p2 = composer.changed(introViewModel);
                        composableLambdaFactory = composer.rememberedValue();
                        if (p2 || composableLambdaFactory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            composableLambdaFactory = new IntroIntentDispatcher(introViewModel, 3);
                            composer.updateRememberedValue(composableLambdaFactory);
                        }
                        Box2BoxUi.confirmationDialog(localeOption, param2, localeOption, label, p1, function0, (Function0) composableLambdaFactory, composer, 0);
                    } else {
                        composer.startReplaceableGroup(1109538786);
                    }

                    composer.endReplaceableGroup(false);
                } else {
                    // Skipping keeps the spinner, animated content and dialog as they were last
                    // composed.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
