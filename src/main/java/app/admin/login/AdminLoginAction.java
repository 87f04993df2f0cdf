/*
 * Zero-argument callback bound to one admin login view model, whose fixed action id picks what
 * invoke does: id 0 builds a reducer through BaseViewModel.createReducer and returns it, while the
 * other ids each dispatch one admin login intent and return Unit.
 */
package app.admin.login;

import app.delivery.ui.DeliveryLambda;

import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginIntent;
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel;

import app.mvi.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AdminLoginAction implements Function0 {
    public final int actionId;
    public final AdminLoginViewModel viewModel;

    public AdminLoginAction(AdminLoginViewModel adminLoginViewModel, int i) {
        this.actionId = i;
        this.viewModel = adminLoginViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 1 and 2 send the toolbar-arrow and login-click intents; every other id, such as 3 or
        // -1, falls to the default and sends the view-initialized intent.
        switch (actionId) {
            case 0:
                DeliveryLambda deliveryLambda = new DeliveryLambda(21);
                return BaseViewModel.createReducer(viewModel, deliveryLambda);
            case 1:
                viewModel.dispatch(AdminLoginIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(AdminLoginIntent.OnAdminLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.dispatch(AdminLoginIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
