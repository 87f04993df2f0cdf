/*
 * Wraps a source flow so that each collection sends the downstream collector through a
 * GalleryGroupEffectCollector built from the stored view model and a mode taken from kind. The
 * source does the collecting itself, and this class keeps no state beyond its three final fields.
 */
package app.flow.emit3;

import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel;

public final class GalleryFlowCollector implements kotlinx.coroutines.flow.Flow {
    // Selects the mode passed to the wrapping collector.
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final GalleryViewModel viewModel;

    public GalleryFlowCollector(kotlinx.coroutines.flow.Flow source, GalleryViewModel viewModel, int i) {
        this.kind = i;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect;
        // Kind 0 gives mode 0 and kind 1 gives mode 1, while any other value, such as 5 or -1,
        // falls through to mode 2.
        switch (this.kind) {
            case 0:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 0), continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends too; any
                // other result means collection ended and is reported as Unit, which is why the
                // final return only ever sees the marker.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 1), continuation);
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                collect = this.source.collect(new GalleryGroupEffectCollector(flowCollector, this.viewModel, 2), continuation);
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
        }
        return collect;
    }
}
