package app.productdetail.ui;

import kotlin.Unit;
import androidx.compose.runtime.State;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution;
import java.util.List;

/**
 * Click handler for a benchmark resolution: marks it selected, then loads data for its position.
 */
public final class ResolutionSelectAction implements Function0 {
    public final LazyListState context;
    public final CommodityBenchmarkGame game;
    public final CommodityBenchmarkGameResolution resolution;
    public final CoroutineScope scope;
    public final State selectedState;

    public ResolutionSelectAction(CommodityBenchmarkGameResolution resolution, CommodityBenchmarkGame game, CoroutineScope scope, State selectedState, LazyListState context) {
        this.resolution = resolution;
        this.game = game;
        this.scope = scope;
        this.selectedState = selectedState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        List entries = LoadGameBenchmarkFpsUseCaseMapping.entries;
        // State is set before the load starts, so the selection shows at once even if loading is
        // slow.
        this.selectedState.setValue(this.resolution);
        // Yields -1 when the resolution is not in the game's list, and that index is passed to the
        // load unchanged.
        int indexOf = this.game.getResolutions().indexOf(this.resolution);
        // The trailing 3 leaves the context and start arguments at their defaults.
        CoroutineBuilders.launch(this.scope, null, new ProductDetailLoadCoroutine(this.context, indexOf, null, 0), 3);
        return Unit.INSTANCE;
    }
}
