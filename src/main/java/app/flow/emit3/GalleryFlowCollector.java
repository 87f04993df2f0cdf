package app.flow.emit3;

import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel;

/**
 * Flow that collects its source through a GalleryGroupEffectCollector bound to the view model,
 * with a mode chosen by kind.
 */
public final class GalleryFlowCollector implements af1.j_2 {
    // Selects the mode passed to the wrapping collector.
    public final int kind;
    public final af1.j_2 source;
    public final GalleryViewModel viewModel;

    /**
     * Kinds 0 and 1 map to modes 0 and 1, and any other kind uses mode 2.
     */
    public GalleryFlowCollector(af1.j_2 source, GalleryViewModel viewModel, int i) {
        this.kind = i;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(af1.k_2 flowCollector, zd1.c_2 continuation) {
        Object collect;
        switch (this.kind) {
            case 0:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 0), continuation);
                // A non-suspended result becomes the unit value, while COROUTINE_SUSPENDED is
                // returned unchanged so that the caller suspends.
                if (collect != ae1.a_2.COROUTINE_SUSPENDED) {
                    return ud1.z_2.a;
                }
                break;
            case 1:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 1), continuation);
                if (collect != ae1.a_2.COROUTINE_SUSPENDED) {
                    return ud1.z_2.a;
                }
                break;
            default:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 2), continuation);
                if (collect != ae1.a_2.COROUTINE_SUSPENDED) {
                    return ud1.z_2.a;
                }
                break;
        }
        return collect;
    }
}
