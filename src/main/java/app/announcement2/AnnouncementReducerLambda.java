package app.announcement2;

import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;
import watchdog.viewstate.WatchdogBririNo;

/**
 * Lazily builds a reducer for the view model; caseIndex picks which state modifier it uses.
 */
public final class AnnouncementReducerLambda implements Function0 {

    public final int caseIndex;
    public final AnnouncementViewModel viewModel;

    public AnnouncementReducerLambda(AnnouncementViewModel announcementViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = announcementViewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 uses modifier 1, case 1 a watchdog modifier, and any other index modifier 0.
        switch (this.caseIndex) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new BririNo(1));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new WatchdogBririNo(28));
            default:
                return BaseViewModel.createReducer(this.viewModel, new BririNo(0));
        }
    }
}
