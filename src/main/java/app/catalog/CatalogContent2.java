package app.catalog;

import app.flow3.k2_2;
import app.flow3.w1_2;

import app.cache.MappedFlow;
import app.dialogs.DialogFactory;

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

import i1.b1_2;
import i1.c1_2;
import i1.f0_2;
import i1.v0_2;

import io.LocalTitleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n3.o_2;
import n3.r_2;

import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.k_2;
import app.ui3.l2_2;

import app.common4.l;
import app.common4.m1_2;
import app.common4.p_2;
import app.common4.q_2;
import app.common4.u0_2;
import app.common4.y0_2;

/**
 * Composable body for the catalog top bar. It shows the expandable search area and, when not
 * expanded, the fallback content, stacked in a column.
 */
public final class CatalogContent2 implements Function2 {
   public final boolean enabled;
   public final boolean expanded;
   public final String query;
   public final CatalogScreenState screenState;
   public final y0_2 queryState;
   public final CatalogViewModel viewModel;

   public CatalogContent2(boolean expanded, String query, boolean enabled, CatalogViewModel viewModel, CatalogScreenState screenState, y0_2 queryState) {
      this.expanded = expanded;
      this.query = query;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.screenState = screenState;
      this.queryState = queryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l composer = (l)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed say whether inputs may have changed. Value 2 means nothing
      // changed, which allows skipping this whole body.
      boolean shouldRender = (changed & 3) != 2;
      int skipBit = changed & 1;
      p_2 composerImpl = (p_2)composer;
      if (composerImpl.S(skipBit, shouldRender)) {
         c0_2 measurePolicy = a0_2.a(k_2.c, n3.c_2.m, composerImpl, 0);
         long keyHash = composerImpl.T;
         // Folds the 64-bit key hash into an int by xoring its high and low halves.
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         m1_2 localMap = composerImpl.l();
         o_2 modifierCompanion = o_2.a;
         r_2 modifier = wd.e_2.O(modifierCompanion, composerImpl);
         n4.g_2 nodeFactory = n4.h_2.b;
         composerImpl.g0();
         // A new node is created only on first insertion; on recomposition the existing node is
         // reused.
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.q0();
         }

         q_2.J(measurePolicy, n4.h_2.f, composerImpl);
         q_2.J(localMap, n4.h_2.e, composerImpl);
         q_2.x(composerImpl, compositeKeyHash, n4.h_2.g);
         q_2.F(n4.h_2.h, composerImpl);
         q_2.J(modifier, n4.h_2.d, composerImpl);
         // Enter and exit transitions both run for 300 ms.
         b1_2 searchEnter = v0_2.d(j1.d_2.t(300, 0, null, 6), 2).a(v0_2.c(null, 15));
         c1_2 searchExit = v0_2.e(j1.d_2.t(300, 0, null, 6), 2).a(v0_2.k(null, 15));
         r_2 searchModifier = l2_2.d(modifierCompanion, 1.0F);
         CatalogViewModel viewModel = this.viewModel;
         h3.g_2 searchContent = h3.h_2.e(651773926, new ComposableRenderer(viewModel, this.queryState, 1), composerImpl);
         boolean expanded = this.expanded;
         // The search content and the fallback use opposite visibility flags, so exactly one of
         // them is shown at any time.
         f0_2.f(expanded, searchModifier, searchEnter, searchExit, null, searchContent, composerImpl, 1600902, 16);
         b1_2 fallbackEnter = v0_2.d(j1.d_2.t(300, 0, null, 6), 2).a(v0_2.c(null, 15));
         c1_2 fallbackExit = v0_2.e(j1.d_2.t(300, 0, null, 6), 2).a(v0_2.k(null, 15));
         f0_2.f(!expanded, l2_2.d(modifierCompanion, 1.0F), fallbackEnter, fallbackExit, null, CatalogLambdas.lambda, composerImpl, 1600902, 16);
         w1_2 imageState = viewModel.imageState;
         Object mappedState = composerImpl.N();
         u0_2 empty = z2.k_2.a;
         // Builds the mapped image flow only once and caches it in the composition. Without this
         // check, every recomposition would create a new flow and restart collection.
         if (mappedState == empty) {
            mappedState = new MappedFlow(new DialogFactory(17), imageState);
            composerImpl.n0(mappedState);
         }

         boolean mappedFlag = (Boolean)yj.h_2.o((k2_2)mappedState, composerImpl).getValue();
         boolean isSuggest = this.screenState instanceof CatalogScreenState.Suggest;
         boolean textInputChanged = composerImpl.h(viewModel);
         Object textInputValue = composerImpl.N();
         // Each handler is rebuilt whenever the view model instance changes, so it never
         // dispatches to a stale model.
         if (textInputChanged || textInputValue == empty) {
            // Kinds 8, 4, 0, 0 and 1 choose the specific actions; CatalogActionHandler kind 4
            // dispatches voice search and kind 0 closes search.
            textInputValue = new CatalogActions(viewModel, 8);
            composerImpl.n0(textInputValue);
         }

         Function1 textInputHandler = (Function1)textInputValue;
         boolean voiceSearchChanged = composerImpl.h(viewModel);
         Object voiceSearchValue = composerImpl.N();
         if (voiceSearchChanged || voiceSearchValue == empty) {
            voiceSearchValue = new CatalogActionHandler(viewModel, 4);
            composerImpl.n0(voiceSearchValue);
         }

         Function0 voiceSearchHandler = (Function0)voiceSearchValue;
         boolean searchChanged = composerImpl.h(viewModel);
         Object searchValue = composerImpl.N();
         if (searchChanged || searchValue == empty) {
            searchValue = new CatalogActions(viewModel, 0);
            composerImpl.n0(searchValue);
         }

         Function1 searchHandler = (Function1)searchValue;
         boolean closeSearchChanged = composerImpl.h(viewModel);
         Object closeSearchValue = composerImpl.N();
         if (closeSearchChanged || closeSearchValue == empty) {
            closeSearchValue = new CatalogActionHandler(viewModel, 0);
            composerImpl.n0(closeSearchValue);
         }

         Function0 closeSearchHandler = (Function0)closeSearchValue;
         boolean suggestionChanged = composerImpl.h(viewModel);
         Object suggestionValue = composerImpl.N();
         if (suggestionChanged || suggestionValue == empty) {
            suggestionValue = new CatalogActions(viewModel, 1);
            composerImpl.n0(suggestionValue);
         }

         Function1 suggestionHandler = (Function1)suggestionValue;
         LocalTitleComposables.SearchBar(this.query, this.enabled, mappedFlag, isSuggest, textInputHandler, voiceSearchHandler, searchHandler, closeSearchHandler, suggestionHandler, composerImpl, 0);
         composerImpl.q(true);
      } else {
         // Runs when the body is skipped, leaving the earlier output in place.
         composerImpl.V();
      }

      return Unit.INSTANCE;
   }
}
