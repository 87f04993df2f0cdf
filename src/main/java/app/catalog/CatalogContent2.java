/*
 * Composes the catalog header as one column node with three children in order. The first is a call
 * to f0_2.f given the expanded flag and the search content, the second is a call given the negated
 * flag and a fixed static lambda, and the third is a SearchBar. The search-bar callbacks are
 * view-model handlers held in the composer's remembered slots and rebuilt only when the view-model
 * instance changes. A boolean passed to the bar comes from the view model's image state through a
 * remembered MappedFlow that is collected with lifecycle awareness.
 */
package app.catalog;

import kotlinx.coroutines.flow.StateFlow;

import app.cache.MappedFlow;
import app.dialogs.DialogFactory;

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import i1.f0_2;
import i1.v0_2;

import io.LocalTitleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;
import androidx.compose.runtime.MutableState;

public final class CatalogContent2 implements Function2 {
   public final boolean enabled;
   public final boolean expanded;
   public final String query;
   /**
    * Only its type is read here: a Suggest instance sets the isSuggest argument of SearchBar.
    */
   public final CatalogScreenState screenState;
   /**
    * Handed on to ComposableRenderer for the expanded content; this class itself never reads or
    * writes it.
    */
   public final MutableState queryState;
   public final CatalogViewModel viewModel;

   public CatalogContent2(boolean expanded, String query, boolean enabled, CatalogViewModel viewModel, CatalogScreenState screenState, MutableState queryState) {
      this.expanded = expanded;
      this.query = query;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.screenState = screenState;
      this.queryState = queryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the low two bits equal 2, no input changed, so shouldRender is false and the composer
      // may skip. For example, changed 2 gives false, while 3 or 0 gives true.
      boolean shouldRender = (changed & 3) != 2;
      int skipBit = changed & 1;
      Composer composerImpl = (Composer)composer;
      if (composerImpl.shouldExecute(shouldRender, skipBit)) {
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         long keyHash = composerImpl.getCompositeKeyHashCode();
         // Folds the 64-bit hash into 32 bits by XORing the high half into the low half; for
         // example, 0x0000000100000002 becomes 3.
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Must be paired with endNode at the end of this branch. A node is created only while the
         // composer is inserting; otherwise the existing node is reused.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // Applies the top-start column measure policy, the composition locals, the key hash and
         // the modifier to the current node, in that order.
         ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
         ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
         ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
         ComposerUtils.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
         // The fade parts of these transitions use a 300 ms tween with no delay and
         // fast-out-slow-in easing, fading in from alpha 0 and out to alpha 0.
         EnterTransition searchEnter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f).plus(v0_2.c(null, 15));
         ExitTransition searchExit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f).plus(v0_2.k(null, 15));
         Modifier searchModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         CatalogViewModel viewModel = this.viewModel;
         androidx.compose.runtime.internal.ComposableLambda searchContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 651773926, true, new ComposableRenderer(viewModel, this.queryState, 1));
         boolean expanded = this.expanded;
         f0_2.f(expanded, searchModifier, searchEnter, searchExit, null, searchContent, composerImpl, 1600902, 16);
         EnterTransition fallbackEnter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f).plus(v0_2.c(null, 15));
         ExitTransition fallbackExit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f).plus(v0_2.k(null, 15));
         // Receives !expanded, so the two calls always get opposite flags; its content is the
         // shared static CatalogLambdas.lambda.
         f0_2.f(!expanded, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), fallbackEnter, fallbackExit, null, CatalogLambdas.lambda, composerImpl, 1600902, 16);
         StateFlow imageState = viewModel.imageState;
         // Remembered slots are positional: the slots below must be read in this same order on
         // every composition, or cached objects end up in the wrong slot.
         Object mappedState = composerImpl.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Built only while the slot is empty and with no key, so later compositions keep the
         // MappedFlow made from the first imageState seen.
         if (mappedState == empty) {
            mappedState = new MappedFlow(new DialogFactory(17), imageState);
            composerImpl.updateRememberedValue(mappedState);
         }

         // The collected value is unboxed to boolean, so the mapped flow must emit non-null
         // Booleans.
         boolean mappedFlag = (Boolean)androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow)mappedState, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
         boolean isSuggest = this.screenState instanceof CatalogScreenState.Suggest;
         // Each handler slot is rebuilt when the view-model instance differs from the last one
         // seen or the slot is empty; otherwise the same instance is reused across recompositions.
         boolean textInputChanged = composerImpl.changedInstance(viewModel);
         Object textInputValue = composerImpl.rememberedValue();
         if (textInputChanged || textInputValue == empty) {
            textInputValue = new CatalogActions(viewModel, 8);
            composerImpl.updateRememberedValue(textInputValue);
         }

         Function1 textInputHandler = (Function1)textInputValue;
         boolean voiceSearchChanged = composerImpl.changedInstance(viewModel);
         Object voiceSearchValue = composerImpl.rememberedValue();
         if (voiceSearchChanged || voiceSearchValue == empty) {
            // Kind 4 dispatches OnVoiceSearchClicked.
            voiceSearchValue = new CatalogActionHandler(viewModel, 4);
            composerImpl.updateRememberedValue(voiceSearchValue);
         }

         Function0 voiceSearchHandler = (Function0)voiceSearchValue;
         boolean searchChanged = composerImpl.changedInstance(viewModel);
         Object searchValue = composerImpl.rememberedValue();
         if (searchChanged || searchValue == empty) {
            searchValue = new CatalogActions(viewModel, 0);
            composerImpl.updateRememberedValue(searchValue);
         }

         Function1 searchHandler = (Function1)searchValue;
         boolean closeSearchChanged = composerImpl.changedInstance(viewModel);
         Object closeSearchValue = composerImpl.rememberedValue();
         if (closeSearchChanged || closeSearchValue == empty) {
            // Kind 0 dispatches OnSearchClosed.
            closeSearchValue = new CatalogActionHandler(viewModel, 0);
            composerImpl.updateRememberedValue(closeSearchValue);
         }

         Function0 closeSearchHandler = (Function0)closeSearchValue;
         boolean suggestionChanged = composerImpl.changedInstance(viewModel);
         Object suggestionValue = composerImpl.rememberedValue();
         if (suggestionChanged || suggestionValue == empty) {
            suggestionValue = new CatalogActions(viewModel, 1);
            composerImpl.updateRememberedValue(suggestionValue);
         }

         Function1 suggestionHandler = (Function1)suggestionValue;
         // The handlers are passed in slot order: text input, voice search, search, close search,
         // then suggestion.
         LocalTitleComposables.SearchBar(this.query, this.enabled, mappedFlag, isSuggest, textInputHandler, voiceSearchHandler, searchHandler, closeSearchHandler, suggestionHandler, composerImpl, 0);
         composerImpl.endNode();
      } else {
         // Reached when nothing changed and skipping is allowed; the column emitted earlier stays
         // as it was.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
