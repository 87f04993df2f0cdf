/*
 * Hosts a Compose tree inside an Android view tied to a given window, keeping the tree itself in a
 * snapshot MutableState so that storing a new function redraws the view. The constructor picks the
 * initial content by classId. Content reads that state inside a restart group and invokes the
 * stored function with the composer. After the group ends it registers a restart lambda capturing
 * the incoming flags and this view, so Compose can rerun Content by itself.
 */
package app.ui.compose2;

import android.content.Context;
import android.view.Window;
import androidx.compose.ui.platform.AbstractComposeView;
import app.cart.collect.SheetContentDefaults;
import app.ui.content.ComposeLambda;
import delayed.payment.proxy.ComposeLambdaDispatcher;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import window.WindowHost;

public final class ComposeWindowHost extends AbstractComposeView implements WindowHost {
    /**
     * AbstractComposeView reads this on attach to decide whether to build the composition then; as
     * a plain field it starts false.
     */
    public boolean shouldCreateComposition;
    public final int classId;
    public final Window window;
    public final MutableState content;

    public ComposeWindowHost(Context context, Window window, int i) {
        super(context, null);
        this.classId = i;
        this.window = window;
        // classId 1 starts with the sheet content default and every other id with the confirmation
        // title default. Structural equality means writing an equal value does not trigger
        // recomposition.
        switch (i) {
            case 1:
                this.content = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SheetContentDefaults.initialContent, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                this.content = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ConfirmationScreens.defaultTitle, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
    }

    @Override
    public final Window getWindow() {
        // Every classId returns the window given to the constructor.
        switch (this.classId) {
            case 0:
                return this.window;
            default:
                return this.window;
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        switch (this.classId) {
            case 0:
                return this.shouldCreateComposition;
            default:
                return this.shouldCreateComposition;
        }
    }

    @Override
    public final void Content(Composer composer, int i) {
        switch (this.classId) {
            case 0:
                Composer composerImpl = (Composer) composer;
                composerImpl.startRestartGroup(802993447);
                // Bit 4 marks this view as changed and bit 2 as unchanged, merged with the
                // caller's flags; with i = 0 and no change the result is 2, whose low bits allow
                // the body to be skipped.
                int iChanged = (composerImpl.changed(this) ? 4 : 2) | i;
                if (composerImpl.shouldExecute((iChanged & 3) != 2, iChanged & 1)) {
                    ((Function2) this.content.getValue()).invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // A null scope means nothing read in the group needs restarting, so no restart
                // lambda is registered.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeLambda(i, 24, this));
                    break;
                }
                break;
            default:
                // Same steps as case 0 under a different group key and restart lambda; every id
                // other than 0 lands here.
                Composer composerImpl2 = (Composer) composer;
                composerImpl2.startRestartGroup(576708319);
                int iChanged2 = (composerImpl2.changed(this) ? 4 : 2) | i;
                if (composerImpl2.shouldExecute((iChanged2 & 3) != 2, iChanged2 & 1)) {
                    ((Function2) this.content.getValue()).invoke(composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                ScopeUpdateScope scope2 = composerImpl2.endRestartGroup();
                if (scope2 != null) {
                    scope2.updateScope(new ComposeLambdaDispatcher(i, 14, this));
                    break;
                }
                break;
        }
    }
}
