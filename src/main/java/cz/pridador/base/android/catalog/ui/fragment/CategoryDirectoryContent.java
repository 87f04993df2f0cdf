/*
 * Composable body for the category directory: it collects the view model's state and builds
 * callbacks that forward UI events to the directory view model or the toolbar view model. It then
 * passes both content holders and those callbacks to the catalog layout. Every callback sits in
 * its own composition slot, so recompositions pass identical instances until the dispatcher it
 * wraps changes.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.ui.compose3.DualEventIntentMapper;

import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel;

import app.mvi.DataHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.catalog.compose.CatalogHomeSectionsKt;

import reflection.DelegatedProperty;
import reflection.IntentDispatcher;

import app.catalog.viewstate.CategoryDirectoryViewState;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.ui.compose3.IntentSenderLambda;

import catalog.ContentIntentMapper;

import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel;

/**
 * Composable lambda taking a Composer and a changed bit mask, which reads the given fragment's
 * view models each time it is not skipped.
 */
public final class CategoryDirectoryContent implements Function2 {
    public final CategoryDirectoryFragment fragment;

    public CategoryDirectoryContent(CategoryDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        DelegatedProperty[] delegatedProperties = CategoryDirectoryFragment.delegatedProperties;
        // A mask with (changed & 3) == 2, for example changed = 2, marks the call as unchanged and
        // lets the composer skip it. With changed = 1, 1 & 3 is 1, which is not 2, so the body
        // must run, and bit 0 also goes through as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            CategoryDirectoryFragment fragment = this.fragment;
            // Reading this State's value below subscribes the composition to the view model's
            // state, so a new view state causes a recomposition.
            State viewState = androidx.compose.runtime.SnapshotStateKt.collectAsState(fragment.getViewModel().state, null, composerImpl, 0, 1);
            CategoryDirectoryViewModel viewModel = fragment.getViewModel();
            // changedInstance compares by reference, so only a different view model object, not an
            // equal one, replaces the stored accept callback.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            // Each rememberedValue call consumes the next slot in order, so these read/update
            // pairs must run in the same sequence on every composition. Skipping or reordering one
            // would shift every later slot.
            Object rememberedAccept = composerImpl.rememberedValue();
            // Sentinel that rememberedValue returns on the first composition, when the slot holds
            // nothing yet.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered callbacks are recreated only when their receiver changes.
            if (viewModelChanged || rememberedAccept == empty) {
                CategoryDirectoryFragmentContentAcceptClosure1x1x1 accept = new CategoryDirectoryFragmentContentAcceptClosure1x1x1(1,
                        0, CategoryDirectoryViewModel.class, viewModel, "acceptIntent", "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V");
                composerImpl.updateRememberedValue(accept);
                rememberedAccept = accept;
            }
            IntentDispatcher acceptViewModelIntent = (IntentDispatcher) rememberedAccept;
            // The toolbar view model comes from the fragment's property delegate at index 1 of its
            // delegated properties.
            ToolbarViewModel toolbarViewModel = (ToolbarViewModel) fragment.toolbarViewModelProvider.getValue(fragment,
                    CategoryDirectoryFragment.delegatedProperties[1]);
            boolean toolbarViewModelChanged = composerImpl.changedInstance(toolbarViewModel);
            Object rememberedToolbarAccept = composerImpl.rememberedValue();
            if (toolbarViewModelChanged || rememberedToolbarAccept == empty) {
                CategoryDirectoryFragmentContentToolbarAcceptClosure1x1x1 toolbarAccept = new CategoryDirectoryFragmentContentToolbarAcceptClosure1x1x1(1,
                        0, ToolbarViewModel.class, toolbarViewModel, "acceptIntent",
                        "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V");
                composerImpl.updateRememberedValue(toolbarAccept);
                rememberedToolbarAccept = toolbarAccept;
            }
            IntentDispatcher toolbarViewModelIntent = (IntentDispatcher) rememberedToolbarAccept;
            // Both content holders come from the same collected view state and are not remembered,
            // so they follow every state update.
            DataHolder lastVisitedContent = ((CategoryDirectoryViewState) viewState.getValue()).lastVisitedContent;
            DataHolder categoriesContent = ((CategoryDirectoryViewState) viewState.getValue()).categoriesContent;
            // changed compares by equality, and the dispatchers above change only with their view
            // models, so these wrappers are otherwise reused and the callee receives identical
            // callbacks.
            boolean acceptChanged = composerImpl.changed(acceptViewModelIntent);
            Object rememberedViewModelAction = composerImpl.rememberedValue();
            if (acceptChanged || rememberedViewModelAction == empty) {
                rememberedViewModelAction = new IntentSenderLambda(acceptViewModelIntent, 8);
                composerImpl.updateRememberedValue(rememberedViewModelAction);
            }
            Function0 onViewModelAction = (Function0) rememberedViewModelAction;
            // The toolbar dispatcher gets two wrappers, a one-argument one and a no-argument one,
            // each in its own slot.
            boolean toolbarChanged = composerImpl.changed(toolbarViewModelIntent);
            Object rememberedToolbarIntent = composerImpl.rememberedValue();
            if (toolbarChanged || rememberedToolbarIntent == empty) {
                rememberedToolbarIntent = new ContentIntentMapper(toolbarViewModelIntent, 0);
                composerImpl.updateRememberedValue(rememberedToolbarIntent);
            }
            Function1 onToolbarIntent = (Function1) rememberedToolbarIntent;
            boolean toolbarActionChanged = composerImpl.changed(toolbarViewModelIntent);
            Object rememberedToolbarAction = composerImpl.rememberedValue();
            if (toolbarActionChanged || rememberedToolbarAction == empty) {
                rememberedToolbarAction = new IntentSenderLambda(toolbarViewModelIntent, 9);
                composerImpl.updateRememberedValue(rememberedToolbarAction);
            }
            Function0 onToolbarAction = (Function0) rememberedToolbarAction;
            // Besides the first Function0, the view-model dispatcher gets a two-argument wrapper,
            // a one-argument wrapper and a second no-argument wrapper.
            boolean dualEventChanged = composerImpl.changed(acceptViewModelIntent);
            Object rememberedDualEvent = composerImpl.rememberedValue();
            if (dualEventChanged || rememberedDualEvent == empty) {
                rememberedDualEvent = new DualEventIntentMapper(acceptViewModelIntent, 2);
                composerImpl.updateRememberedValue(rememberedDualEvent);
            }
            Function2 onViewModelDualEvent = (Function2) rememberedDualEvent;
            boolean viewModelIntentChanged = composerImpl.changed(acceptViewModelIntent);
            Object rememberedViewModelIntent = composerImpl.rememberedValue();
            if (viewModelIntentChanged || rememberedViewModelIntent == empty) {
                rememberedViewModelIntent = new ContentIntentMapper(acceptViewModelIntent, 1);
                composerImpl.updateRememberedValue(rememberedViewModelIntent);
            }
            Function1 onViewModelIntent = (Function1) rememberedViewModelIntent;
            boolean followUpChanged = composerImpl.changed(acceptViewModelIntent);
            Object rememberedFollowUpAction = composerImpl.rememberedValue();
            if (followUpChanged || rememberedFollowUpAction == empty) {
                rememberedFollowUpAction = new IntentSenderLambda(acceptViewModelIntent, 10);
                composerImpl.updateRememberedValue(rememberedFollowUpAction);
            }
            // Argument order must match the callee's parameters. Three callbacks are Function0 and
            // two are Function1, so swapping same-typed ones still compiles but routes events to
            // the wrong handler.
            CatalogHomeSectionsKt.CategoryDirectoryContent(lastVisitedContent, categoriesContent, onViewModelAction, onToolbarIntent,
                    onToolbarAction, onViewModelDualEvent, onViewModelIntent, (Function0) rememberedFollowUpAction, composerImpl, 0);
        } else {
            // Reuses the previous output for this group without running the body.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
