/*
 * Compose callback that draws one of two avatar composables, both with the same captured State and
 * DataHolder. When caseId is 0 it draws ChangeAvatarContent, and any other value draws
 * PlusComponents.renderState.
 */
package account.avatar2;

import app.mvi.DataHolder;

import components.PlusComponents;

public final class AvatarInvokeHandler implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final androidx.compose.runtime.State state;
    public final DataHolder dataHolder;

    public AvatarInvokeHandler(androidx.compose.runtime.State state, DataHolder dataHolder, int changed, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int i = this.caseId;
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) intObj).intValue();
        switch (i) {
            case 0:
                // Both branches build the callee's changed mask from the constant 1 through
                // updateChangedFlags. The incoming int is unboxed and then ignored.
                int n0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChangeAvatarScreenKt.ChangeAvatarContent(this.state, this.dataHolder, comp, n0);
                break;
            default:
                int n1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PlusComponents.renderState(this.state, this.dataHolder, comp, n1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
