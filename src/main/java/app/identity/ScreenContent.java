/*
 * Renders a BlockingError through one of nine composables chosen by variant. These are 0 register
 * box, 1 title, 2 complaint, 3 user data, 4 city branch availability, 5 search, 6 review, 7 util,
 * and any other value the shopping list error content. Every branch passes the same captured
 * BlockingError and the incoming Composer, with changed flags fixed to 1, and returns Unit.
 */
package app.identity;

import app.mvi.BlockingError;

import io.LocalTitleComposables;

import app.search.suggest.SearchComposeKt;

import app.compose.lambda.MyReviewComposables;

import shoppinglist.ui.ShoppingListComposables2;

import app.checkout.compose.ComplaintComposeKt;

import app.account.ui.UserDataFormFieldsKt;

import app.availability.ui.CityBranchAvailabilityKt;

import app.util.UtilComposables;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
        /**
         * The variant picks the composable at invoke time, so one class serves every screen that
         * shows a BlockingError. Values above 7, and negative ones, fall through to the shopping
         * list branch.
         */
        public ScreenContent(BlockingError state, int mask, int variant) {
            this.variant = variant;
            this.state = state;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                        int variant = this.variant;
                        Composer composer = (Composer) obj;
                        // Each callee receives updateChangedFlags(1), whose force bit makes it run
                        // its body rather than skip on recomposition.
                        switch (variant) {
                            case 0:
                                // Only variant 0 draws through RegisterComposables. The other
                                // cases hand the same error state to error-content composables in
                                // other packages.
                                RegisterComposables.RegisterBox(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 1:
                                LocalTitleComposables.TitleErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 2:
                                ComplaintComposeKt.ComplaintErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 3:
                                UserDataFormFieldsKt.UserDataErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 4:
                                CityBranchAvailabilityKt.AvailabilityErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 5:
                                SearchComposeKt.SearchErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 6:
                                MyReviewComposables.ReviewErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            case 7:
                                UtilComposables.UtilErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                            default:
                                // Catches every variant not listed above, for example 8 or -1, so
                                // a new screen needs its own case placed before this default.
                                ShoppingListComposables2.ShoppingListErrorContent(this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                                break;
                        }
                        return kotlin.Unit.INSTANCE;
        }

    // Selects which screen composable this lambda renders
    public final int variant;
    public final BlockingError state;
}
