/*
 * Zero-argument callback that dispatches one LocalTitleIntent to its LocalTitleViewModel and
 * returns Unit. caseId 0 sends feedback, 1 refresh, 2 back, 3 a search intent built with true, and
 * any other value sends share.
 */
package io;

import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;

public final class LocalTitleAction implements kotlin.jvm.functions.Function0 {
    /**
     * caseId is fixed at construction, so one instance sends the same intent on every call.
     */
    public final int caseId;
    public final LocalTitleViewModel viewModel;

    public LocalTitleAction(LocalTitleViewModel localTitleViewModel, int i) {
        this.caseId = i;
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        LocalTitleViewModel localTitleViewModel = this.viewModel;
        // Only case 3 allocates a new intent on each call; the other cases reuse singleton
        // INSTANCE objects.
        switch (i) {
            case 0:
                localTitleViewModel.dispatch(LocalTitleIntent.OnFeedbackClicked.INSTANCE);
                break;
            case 1:
                localTitleViewModel.dispatch(LocalTitleIntent.OnRefreshClicked.INSTANCE);
                break;
            case 2:
                localTitleViewModel.dispatch(LocalTitleIntent.OnBackClicked.INSTANCE);
                break;
            case 3:
                LocalTitleIntent.OnSearchClicked onSearchClicked = new LocalTitleIntent.OnSearchClicked(true);
                localTitleViewModel.dispatch(onSearchClicked);
                break;
            default:
                localTitleViewModel.dispatch(LocalTitleIntent.OnShareClicked.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
