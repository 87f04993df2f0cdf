/*
 * Holds the shared composable body that draws the search screen. Compose calls invoke with a
 * composer and a boxed change bitmask. The body either skips its whole group or calls
 * SearchScreen.
 */
package cz.pridador.base.android.search.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screen.SearchScreenKt;

final class ComposableSingletons$SearchFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$SearchFragmentKt$1 INSTANCE = new ComposableSingletons$SearchFragmentKt$1();

    public ComposableSingletons$SearchFragmentKt$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: jump over this group
        if ((((Number) changedArg).intValue() & 11) == 2) {
            // A mask of 2 gives 2 & 11 == 2, so the group may be skipped. A mask of 3 gives 3, so
            // the body runs.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes 0 as the change mask, so SearchScreen gets no change flags from this caller.
        SearchScreenKt.SearchScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
