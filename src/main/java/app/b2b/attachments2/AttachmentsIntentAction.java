/*
 * Turns one B2bAttachmentsViewModel into a no-argument action whose behaviour is fixed by an index
 * at construction. Indexes 0 to 5 each build a reducer by passing the view model and a
 * StateModifiers code to BaseViewModel.createReducer, then return that reducer. Every other index
 * dispatches a single intent object to the view model and returns Unit. Any index outside 0 to 10
 * dispatches OnViewInitialized.
 */
package app.b2b.attachments2;

import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsIntent;

import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel;

import app.checkout.intents.StateModifiers;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AttachmentsIntentAction implements Function0 {
    /**
     * Chooses the branch in invoke. It is never range-checked, so a negative or too-large value
     * behaves like the default.
     */
    public final int index;
    /**
     * Every branch targets this view model, either as the reducer's owner or as the receiver of
     * dispatch.
     */
    public final B2bAttachmentsViewModel viewModel;

    public AttachmentsIntentAction( B2bAttachmentsViewModel b2bAttachmentsViewModel, int i ) {
        this.index = i;
        this.viewModel = b2bAttachmentsViewModel;
    }

    /**
     * The return type differs by branch, so a caller using a given index must expect either the
     * reducer object or Unit.
     */
    @Override
    public final Object invoke() {
        // index picks the action this instance performs on the view model
        switch( this.index ) {
            // The StateModifiers code does not follow the index. Indexes 0 to 5 pass 23, 18, 21,
            // 22, 20 and 19 in that order, so index 1, for example, gives 18.
            case 0: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 23 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            case 1: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 18 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            case 2: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 21 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            case 3: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 22 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            case 4: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 20 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            case 5: {
                B2bAttachmentsViewModel b2bAttachmentsViewModel = this.viewModel;
                StateModifiers modifier = new StateModifiers( 19 );
                Object reducer = BaseViewModel.createReducer( b2bAttachmentsViewModel, modifier );
                return reducer;
            }
            // From here on, invoke only dispatches and builds nothing. Each intent is a shared
            // INSTANCE, so repeated calls send the same object.
            case 6:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnToolbarArrowClicked.INSTANCE );
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnReloadClicked.INSTANCE );
                return Unit.INSTANCE;
            case 8:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnAddVatDocumentClicked.INSTANCE );
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnAddCertificateDocumentClicked.INSTANCE );
                return Unit.INSTANCE;
            case 10:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnAddDalvaVioClicked.INSTANCE );
                return Unit.INSTANCE;
            // Catches every index other than 0 to 10, for example 11 or -1.
            default:
                this.viewModel.dispatch( B2bAttachmentsIntent.OnViewInitialized.INSTANCE );
                return Unit.INSTANCE;
        }
    }
}
