package app.ui.compose2;

/**
 * Restart lambda for the two sheet-handle variants; mode 0 selects the main one and any other
 * value the alternate.
 */
public final class PairActionContent
        implements ke1.f_2 {
    public final int mode;
    public final VectorImageStyle item;

    /**
     * The changed argument is not kept; a restart always passes only the force bit.
     */
    public PairActionContent(VectorImageStyle item, int changed, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        z2.l composer = (z2.l) composerArg;

        ((Integer) changedArg).intValue();

        int changed;
        switch (mode) {
            case 0:
                changed = z2.q_2.N(1);
                ConfirmationScreens.sheetHandle(item, composer, changed);

                break;
            default:
                changed = z2.q_2.N(1);
                ConfirmationScreens.sheetHandleAlt(item, composer, changed);

                break;
        }
        return ud1.z_2.a;
    }
}
