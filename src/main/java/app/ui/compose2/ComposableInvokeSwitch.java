package app.ui.compose2;

/**
 * Runs content with the stored scope; both variants do the same work.
 */
public final class ComposableInvokeSwitch implements ke1.f_2 {
    public final int variant;
    public final h3.g_2 content;
    public final r1.d0_2 scope;

    public ComposableInvokeSwitch(h3.g_2 content, r1.d0_2 liveHost, int variant) {
        this.variant = variant;
        this.content = content;
        this.scope = liveHost;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                z2.l composer = (z2.l) composerRaw;
                final int changedFlags = (Integer) changedFlagsRaw;
                // Recomposition is forced unless the low two flag bits equal 2.
                boolean isNotFullySkippable = (changedFlags & 3) != 2;
                int compositionCount = changedFlags & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(compositionCount, isNotFullySkippable)) {
                    // Content is always invoked with changed flags of 0.
                    Integer integer = 0;
                    this.content.invoke(this.scope, composerImpl, integer);
                } else {
                    composerImpl.V();
                }
                return ud1.z_2.a;
            }
            default: {
                z2.l composer2 = (z2.l) composerRaw;
                final int changedFlags2 = (Integer) changedFlagsRaw;
                boolean isNotFullySkippable2 = (changedFlags2 & 3) != 2;
                int compositionCount2 = changedFlags2 & 1;
                z2.p_2 commonProcess = (z2.p_2) composer2;
                if (commonProcess.S(compositionCount2, isNotFullySkippable2)) {
                    Integer integer = 0;
                    this.content.invoke(this.scope, commonProcess, integer);
                } else {
                    commonProcess.V();
                }
                return ud1.z_2.a;
            }
        }
    }
}
