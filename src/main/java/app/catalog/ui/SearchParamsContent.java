/*
 * Composes the search header for a ProductListParams.Search. Depending on which constructor built
 * the instance, it either passes onSearch through directly or wraps it in a remembered
 * IntentDispatcher.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Mode 0 passes {@code onSearch} straight to the search header; otherwise it is
 * wrapped in a remembered intent dispatcher.
 */
public final class SearchParamsContent implements Function2 {

    public final ProductListParams.Search search;
    public final Function1 onSearch;

    /**
     * Fixed by the constructor: the two-argument form sets 1 and the three-argument form sets 0.
     */
    public final int mode;

    public SearchParamsContent(ProductListParams.Search search, Function1 onSearch) {
        this.mode = 1;
        this.search = search;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // changedArg must be an Integer; only the wrapping mode reads it.
        Integer changed = (Integer) changedArg;

        switch (mode) {
            case 0 -> {
                // Mode 0 does not read the incoming flags and passes the force bit 1 instead.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreenKt.searchHeader(this.search, this.onSearch, composer, flags);
                return Unit.INSTANCE;
            }
            default -> {
                int changedFlags = changed;
                // Skips only when the low two bits equal 2 with force clear: changed 2 skips,
                // while 0 or 3 runs.
                boolean shouldRun = (changedFlags & 3) != 2;
                int force = changedFlags & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    Function1 onSearch = this.onSearch;
                    // The dispatcher is recreated only when onSearch changes or the slot is empty,
                    // so searchHeader keeps receiving the same Function1 instance across
                    // recompositions.
                    boolean callbackChanged = impl.changed(onSearch);
                    Object remembered = impl.rememberedValue();
                    if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new IntentDispatcher(onSearch, 22);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 dispatcher = (Function1) remembered;
                    CategoryScreenKt.searchHeader(this.search, dispatcher, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument only selects this constructor; its value is not kept.
     */
    public SearchParamsContent(ProductListParams.Search search, Function1 onSearch, int ignored) {
        this.mode = 0;
        this.search = search;
        this.onSearch = onSearch;
    }
}
