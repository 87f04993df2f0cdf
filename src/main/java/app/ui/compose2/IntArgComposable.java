package app.ui.compose2;

/**
 * Restart lambda for ComponentsKt.ThemedIcon; the width argument is accepted but never stored, so
 * only groupId and slot reach the call.
 */
public final class IntArgComposable implements ke1.f_2 {
    public final int groupId;
    public final int slot;

    public IntArgComposable(int groupId, int width, int slot) {
        this.groupId = groupId;
        this.slot    = slot;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        z2.l composer = (z2.l) composerRaw;

        // The incoming changed flags are ignored and a fixed value of 1 is passed through N
        // instead.
        int flags = z2.q_2.N(1);

        ComponentsKt.ThemedIcon(groupId, flags, slot, composer);

        return ud1.z_2.a;
    }
}
