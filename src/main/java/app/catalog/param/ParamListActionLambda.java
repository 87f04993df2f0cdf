/*
 * Runs one of two stored view-model actions for the parameter list, both built from the same
 * navigation params. Variant 0 sends a branch-selection change intent and returns Unit. Every
 * other variant applies a ParamListBririNo update through ViewModelExtensions.update and returns
 * that call's result.
 */
package app.catalog.param;

import cz.pridador.base.api.catalog.navigation.model.ParamListParams;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent;
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mvi.ViewModelExtensions;

import app.flow30.ParamListBririNo;

public final class ParamListActionLambda implements Function0 {
    public final int variant;
    public final ParamListViewModel viewModel;
    public final ParamListParams navigationParams;

    public ParamListActionLambda(ParamListViewModel paramListViewModel, ParamListParams paramListParams, int variant) {
        this.variant = variant;
        this.viewModel = paramListViewModel;
        this.navigationParams = paramListParams;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The intent carries the navigation params this lambda was built with, so the
                    // view model receives them unchanged.
                    ParamListIntent.OnChangeFilterBranchSelection onChangeFilterBranchSelection = new ParamListIntent.OnChangeFilterBranchSelection(navigationParams);
                    viewModel.onIntent(onChangeFilterBranchSelection);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The result of ViewModelExtensions.update is returned as it stands, so this
                    // path does not necessarily return Unit like case 0.
                    ParamListBririNo bririNo = new ParamListBririNo(navigationParams, 0);
                    return ViewModelExtensions.update(viewModel, bririNo);
                }
        }
    }
}
