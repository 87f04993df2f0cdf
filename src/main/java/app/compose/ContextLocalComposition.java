/*
 * Supplies a fragment's default composition locals. Inside a restart group it reads the current
 * Android Context and provides the setup API local with a factory that pairs that Context with
 * setupApiProvider, then runs content under that provider. The factory is remembered and rebuilt
 * only when the Context or this composition changes. When the group can be skipped, content is not
 * run. On recomposition, the restart scope calls compose again with the same name and content.
 */
package app.compose;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.content.ContentLambda;
import app.context.ContextAndUpdateCallbackHolder;
import app.setup.LocalSetupApiKt;
import x20.AppUpdateCallback;
import cz.pridador.base.delegate.fragment.MviComposeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextLocalComposition implements MviComposeFragment.DefaultLocalComposition {

    public final AppUpdateCallback setupApiProvider;

    public ContextLocalComposition(AppUpdateCallback setupApiProvider) {
        this.setupApiProvider = setupApiProvider;
    }

    @Override
    public final void compose(String name, Function2 content, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-2067658027);
        // Each argument's change state is packed into the flags: content adds 32 when changed or
        // 16 when unchanged, and this adds 256 or 128.
        int flags = changed
            | (composerImpl.changed(content) ? 32 : 16)
            | (composerImpl.changed(this) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x00000091) != 144, flags & 1)) {
            Context obj = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean provider = composerImpl.changed(obj)
                | composerImpl.changed(this);

            Object remembered = composerImpl.rememberedValue();
            // The factory is rebuilt when the Context or this changed, or on first composition
            // when nothing is remembered yet; otherwise the remembered lambda is reused.
            if (provider || remembered == Composer.Companion.getEmpty()) {
                // The setup API pairs the current Context with this composition's setup callback.
                remembered = (Function0) () -> new ContextAndUpdateCallbackHolder(obj, this.setupApiProvider);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 factory = (Function0) remembered;
            CompositionLocalKt.CompositionLocalProvider(
                LocalSetupApiKt.getLocalSetupApi().provides(factory),
                (Function2) ComposableLambdaKt.rememberComposableLambda(522464789, true, new ContentLambda(content, 1), composerImpl, 54),
                composerImpl,
                56);
        } else {
            // Skipping keeps the group's previous output, and content is not called.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // As in the merged ComposeLambda case 0, the flags are rebuilt from 1.
            endScope.updateScope((Function2) (c, f) -> {
                compose(name, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            });
        }
    }
}
