/*
 * Click handler for a benchmark resolution choice. It records the chosen resolution in shared
 * Compose state, then launches a coroutine in the given scope with the list state and the
 * resolution's position in the game's resolution list.
 */
package app.productdetail.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution;

public final class ResolutionSelectAction implements Function0 {
    public final LazyListState context;
    public final CommodityBenchmarkGame game;
    public final CommodityBenchmarkGameResolution resolution;
    public final CoroutineScope scope;
    public final MutableState selectedState;

    public ResolutionSelectAction(CommodityBenchmarkGameResolution resolution, CommodityBenchmarkGame game, CoroutineScope scope, MutableState selectedState, LazyListState context) {
        this.resolution = resolution;
        this.game = game;
        this.scope = scope;
        this.selectedState = selectedState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The state is written before the launch, so the selection updates even before the
        // coroutine has run.
        this.selectedState.setValue(this.resolution);
        // List.indexOf uses equals and returns the first match, or -1 when the resolution is
        // absent; that value is passed on unchanged.
        int indexOf = this.game.getResolutions().indexOf(this.resolution);
        // Default context and start (the compiled call passed mask 3). Mode 0 is the plain jump:
        // scrollToItem(indexOf, 0).
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDetailLoadCoroutine(this.context, 0, 0, indexOf));
        // Returns at once; the launched job is not awaited.
        return Unit.INSTANCE;
    }
}
