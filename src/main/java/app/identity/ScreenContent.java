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

import app.common4.l;
import app.common4.q_2;

public final class ScreenContent implements ke1.f_2 {
        /**
         * The mask argument is not kept.
         */
        public ScreenContent(BlockingError state, int mask, int variant) {
            this.variant = variant;
            this.state = state;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                        int variant = this.variant;
                        l composer = (l) obj;
                        // Each variant renders the error content of one screen with the same
                        // state; 8 and above fall to the shopping list.
                        switch (variant) {
                            case 0:
                                RegisterComposables.RegisterBox(this.state, composer, q_2.N(1));
                                break;
                            case 1:
                                LocalTitleComposables.TitleErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 2:
                                ComplaintComposeKt.ComplaintErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 3:
                                UserDataFormFieldsKt.UserDataErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 4:
                                CityBranchAvailabilityKt.AvailabilityErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 5:
                                SearchComposeKt.SearchErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 6:
                                MyReviewComposables.ReviewErrorContent(this.state, composer, q_2.N(1));
                                break;
                            case 7:
                                UtilComposables.UtilErrorContent(this.state, composer, q_2.N(1));
                                break;
                            default:
                                ShoppingListComposables2.ShoppingListErrorContent(this.state, composer, q_2.N(1));
                                break;
                        }
                        return ud1.z_2.a;
        }

    // Selects which screen composable this lambda renders
    public final int variant;
    public final BlockingError state;
}
