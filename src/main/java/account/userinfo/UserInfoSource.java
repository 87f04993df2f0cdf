/*
 * Supplies a reducer for a UserInfoViewModel. Each invoke calls BaseViewModel.createReducer with
 * the view model and a new MappingFunction chosen by id.
 */
package account.userinfo;

import app.deliverypayment2.MappingFunction;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel;
import kotlin.jvm.functions.Function0;

public final class UserInfoSource implements Function0 {

    public final int id;
    public final UserInfoViewModel viewModel;

    public UserInfoSource(UserInfoViewModel userInfoViewModel, int i) {
        this.id = i;
        this.viewModel = userInfoViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 uses MappingFunction(12); every other id, negatives included, uses
        // MappingFunction(11).
        switch (this.id) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new MappingFunction(12));
            default:
                return BaseViewModel.createReducer(this.viewModel, new MappingFunction(11));
        }
    }
}
