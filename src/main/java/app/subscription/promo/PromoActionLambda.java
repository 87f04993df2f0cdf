/*
 * Zero-argument action bound to a PromoViewModel, with a kind that selects the work. Kinds 0 to 2
 * build a reducer through ViewModelReducers.createReducer and return it, while kind 3 and any
 * other value dispatch a promo intent and return Unit.
 */
package app.subscription.promo;

import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent;
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.intent.mapping.BririNoFunction;

import mvi.ViewModelReducers;

public final class PromoActionLambda implements Function0 {
    public final int kind;
    public final PromoViewModel viewModel;

    public PromoActionLambda(PromoViewModel promoViewModel, int i) {
        this.kind = i;
        this.viewModel = promoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 pass BririNoFunction values 5, 7 and 6 respectively; the mapping is
            // not in numeric order, so keep it intact when adding kinds.
            case 0:
                PromoViewModel promoViewModel = this.viewModel;
                BririNoFunction bririNoFunction = new BririNoFunction(5);
                return ViewModelReducers.createReducer(promoViewModel, bririNoFunction);
            case 1:
                PromoViewModel promoViewModel2 = this.viewModel;
                BririNoFunction bririNoFunction2 = new BririNoFunction(7);
                return ViewModelReducers.createReducer(promoViewModel2, bririNoFunction2);
            case 2:
                PromoViewModel promoViewModel3 = this.viewModel;
                BririNoFunction bririNoFunction3 = new BririNoFunction(6);
                return ViewModelReducers.createReducer(promoViewModel3, bririNoFunction3);
            // Kind 3 dispatches OnSheetClosed, and every value outside 0 to 3, such as 4, falls
            // through to OnReloadClicked.
            case 3:
                this.viewModel.dispatch(OblaVelPromoIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(OblaVelPromoIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
