package account.avatar2;

import app.mvi.DataHolder;

import components.PlusComponents;

/**
 * Composable content that picks the avatar screen when caseId is 0 and renderState for any other
 * value.
 */
public final class AvatarInvokeHandler implements ke1.f_2 {
    public final int caseId;
    public final z2.v2_2 state;
    public final DataHolder dataHolder;

    /**
     * The changed argument is ignored here, and both branches pass N(1) instead.
     */
    public AvatarInvokeHandler(z2.v2_2 state, DataHolder dataHolder, int changed, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int i = this.caseId;
        z2.l comp = (z2.l) composerObj;
        ((Integer) intObj).intValue();
        switch (i) {
            case 0:
                int n0 = z2.q_2.N(1);
                ChangeAvatarScreenKt.ChangeAvatarContent(this.state, this.dataHolder, comp, n0);
                break;
            default:
                int n1 = z2.q_2.N(1);
                PlusComponents.renderState(this.state, this.dataHolder, comp, n1);
                break;
        }
        return ud1.z_2.a;
    }
}
