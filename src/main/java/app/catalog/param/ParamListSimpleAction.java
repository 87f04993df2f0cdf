/*
 * A zero-argument action over one parameter-list view model, chosen by classId. Values 0 to 10
 * each dispatch a fixed intent and return Unit, while 11 and above return a reducer instead.
 * Several numbers share an intent: 0 and 1 both clear the search input, 2 and 8 both close, 4 and
 * 6 both go back, and 7 and 9 both reset the filter. Because the return value differs by case, a
 * caller that uses the result must construct the action with a reducer-producing classId.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel;

import app.flow30.NavBririNo;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.compose.DispatchFunction;

public final class ParamListSimpleAction implements Function0 {
    public final int classId;
    public final ParamListViewModel $this_with;

    public ParamListSimpleAction(ParamListViewModel paramListViewModel, int i) {
        this.classId = i;
        this.$this_with = paramListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Sending an empty string is how the search text gets cleared.
                this.$this_with.dispatch(new ParamListIntent.OnSearchInputChanged(""));
                return Unit.INSTANCE;
            case 1:
                this.$this_with.dispatch(new ParamListIntent.OnSearchInputChanged(""));
                return Unit.INSTANCE;
            case 2:
                this.$this_with.dispatch(ParamListIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$this_with.dispatch(ParamListIntent.OnDismissCancelled.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$this_with.dispatch(ParamListIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$this_with.dispatch(ParamListIntent.RequestDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$this_with.dispatch(ParamListIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$this_with.dispatch(ParamListIntent.OnResetFilterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$this_with.dispatch(ParamListIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$this_with.dispatch(ParamListIntent.OnResetFilterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Case 10 is the view-initialized intent, sent as a singleton with no parameters.
                this.$this_with.dispatch(ParamListIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ParamListViewModel paramListViewModel = this.$this_with;
                NavBririNo navBririNo = new NavBririNo(2);
                return BaseViewModel.createReducer(paramListViewModel, navBririNo);
            // Cases 11, 13, 14, 15 and the default pass this view model and a differently
            // configured function object to createReducer, then return whatever it builds.
            case 12:
                // Case 12 returns the view model's existing reducer field instead of calling
                // createReducer.
                return this.$this_with.reducer;
            case 13:
                ParamListViewModel paramListViewModel2 = this.$this_with;
                DispatchFunction dispatchFunction = new DispatchFunction(28);
                return BaseViewModel.createReducer(paramListViewModel2, dispatchFunction);
            case 14:
                ParamListViewModel paramListViewModel3 = this.$this_with;
                DispatchFunction dispatchFunction2 = new DispatchFunction(27);
                return BaseViewModel.createReducer(paramListViewModel3, dispatchFunction2);
            case 15:
                ParamListViewModel paramListViewModel4 = this.$this_with;
                NavBririNo navBririNo2 = new NavBririNo(1);
                return BaseViewModel.createReducer(paramListViewModel4, navBririNo2);
            // Any classId above 15, or a negative one, lands here.
            default:
                ParamListViewModel paramListViewModel5 = this.$this_with;
                DispatchFunction dispatchFunction3 = new DispatchFunction(29);
                return BaseViewModel.createReducer(paramListViewModel5, dispatchFunction3);
        }
    }
}
