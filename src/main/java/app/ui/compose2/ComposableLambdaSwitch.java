package app.ui.compose2;

import java.util.Locale;

/**
 * One class serves two call sites; variant picks which composable is re-invoked, so each
 * constructor must store its arguments into the fields that branch later casts back.
 */
public final class ComposableLambdaSwitch implements ke1.f_2 {
    public final int variant;
    public final n3.r_2 modifier;
    public final Object value;
    public final Object text;
    public final ke1.d_2 onValueChange;
    public final ud1.e_2 firstSlot;
    public final s3.z_2 shape;
    public final ud1.e_2 secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final Object options;
    public final Object actions;
    public final int changed;
    public final int changed1;

    public ComposableLambdaSwitch(n3.r_2 modifier, d5.z_2 value, String text, ke1.d_2 onValueChange, ke1.d_2 firstSlot,
                                  s3.z_2 shape, ke1.a_2 secondSlot, ke1.f_2 thirdSlot, ke1.f_2 fourthSlot,
                                  a2.z1_2 options, a2.y1_2 actions,
                                  int changed, int changed1) {
        // Variant 0 re-invokes ConfirmationDialog; the casts in that branch rely on the field
        // types set here.
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
        this.onValueChange = onValueChange;
        this.firstSlot = firstSlot;
        this.shape = shape;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.options = options;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableLambdaSwitch(n3.r_2 modifier, Long value, ke1.d_2 onValueChange, w2.x_2 text, h3.g_2 firstSlot,
                                  h3.g_2 secondSlot, u2.a3_2 thirdSlot, w2.e0_2 fourthSlot, Locale options,
                                  u2.b3_2 actions, s3.z_2 shape, int changed, int changed1) {
        // Variant 1 re-invokes u2.z2_2.b; text, options and the slots hold different types than in
        // variant 0.
        this.variant = 1;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.text = text;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.options = options;
        this.actions = actions;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        // Any variant other than 0 takes the default branch, which casts fields to the variant 1
        // types, so a mismatched constructor fails with ClassCastException.
        switch (this.variant) {
            case 0: {
                z2.l composer = (z2.l) composerRaw;

                // The low bit of changed is always set before N; changed1 is passed without that
                // bit.
                int changedFlags  = z2.q_2.N(this.changed | 1);
                int changedFlags1 = z2.q_2.N(this.changed1);

                ConfirmationScreens.ConfirmationDialog(
                        this.modifier,
                        (d5.z_2) this.value,
                        (String) this.text,
                        this.onValueChange,
                        (ke1.d_2) this.firstSlot,
                        this.shape,
                        (ke1.a_2) this.secondSlot,
                        (ke1.f_2) this.thirdSlot,
                        (ke1.f_2) this.fourthSlot,
                        (a2.z1_2) this.options,
                        (a2.y1_2) this.actions,
                        composer,
                        changedFlags,
                        changedFlags1
                );
                break;
            }
            default: {
                z2.l composer = (z2.l) composerRaw;

                int changedFlags  = z2.q_2.N(this.changed | 1);
                int changedFlags1 = z2.q_2.N(this.changed1);

                u2.z2_2.b(
                        this.modifier,
                        (Long) this.value,
                        this.onValueChange,
                        (w2.x_2) this.text,
                        (h3.g_2) this.firstSlot,
                        (h3.g_2) this.secondSlot,
                        (u2.a3_2) this.thirdSlot,
                        (w2.e0_2) this.fourthSlot,
                        (Locale) this.options,
                        (u2.b3_2) this.actions,
                        this.shape,
                        composer,
                        changedFlags,
                        changedFlags1
                );
                break;
            }
        }
        return ud1.z_2.a;
    }
}
