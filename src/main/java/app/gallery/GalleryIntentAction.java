/*
 * Dispatches one gallery intent to the held view model each time it is invoked as a no-argument
 * callback, then returns Unit. The index fixed at construction picks the intent: 0 and 5 send
 * pull-completed, 1 and 3 send collapse, 2 sends expand, 4 sends scrolling, and every other value
 * sends close-button.
 */
package app.gallery;

import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent;
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GalleryIntentAction implements Function0 {

    /**
     * Set once by the creator, so a given instance always dispatches the same intent.
     */
    public final int index;
    public final GalleryViewModel viewModel;

    public GalleryIntentAction(GalleryViewModel galleryViewModel, int i) {
        this.index = i;
        this.viewModel = galleryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int number = index;
        GalleryViewModel galleryViewModel = this.viewModel;
        switch (number) {
            case 0:
                galleryViewModel.dispatch(GalleryIntent.OnPullCompleted.INSTANCE);
                break;
            case 1:
                galleryViewModel.dispatch(GalleryIntent.OnUserPhotoCollapseClicked.INSTANCE);
                break;
            case 2:
                galleryViewModel.dispatch(GalleryIntent.OnUserPhotoExpandClicked.INSTANCE);
                break;
            case 3:
                galleryViewModel.dispatch(GalleryIntent.OnUserPhotoCollapseClicked.INSTANCE);
                break;
            case 4:
                galleryViewModel.dispatch(GalleryIntent.OnScrolling.INSTANCE);
                break;
            case 5:
                galleryViewModel.dispatch(GalleryIntent.OnPullCompleted.INSTANCE);
                break;
            // Negative values and anything above 5 end up here.
            default:
                galleryViewModel.dispatch(GalleryIntent.OnCloseButtonClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
