package app.productdetail.ui;

import app.obroren.VerifiedUserComponentsKt;
import java.util.List;

/**
 * Builds one of three lists selected by kind; the first constructor always uses kind 2, the
 * ConditionsList case.
 */
public final class SectionComposable implements ke1.f_2 {

    public final int kind;

    public final n3.r_2 modifier;

    public final List items;

    public final ke1.d_2 onClick;

    public final int count;

    public SectionComposable(
            n3.r_2 modifier,
            List items,
            ke1.d_2 onClick,
            int flags,
            int count) {
        kind = 2;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.count = count;
    }

    public SectionComposable(
            n3.r_2 modifier,
            List items,
            ke1.d_2 onClick,
            int count,
            int kind,
            byte marker) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch (kind) {
            case 0: {
                z2.l composer = (z2.l) composerObj;
                ((Integer) changedObj).getClass();

                // PromoList and CertificateList receive count|1 as their changed flags;
                // ConditionsList gets count as its own argument.
                ProductDetailComposables.PromoList(
                        z2.q_2.N(count | 1),
                        items,
                        onClick,
                        modifier,
                        composer);
                break;
            }

            case 1: {
                z2.l composer = (z2.l) composerObj;
                ((Integer) changedObj).getClass();

                io.CertificateListKt.CertificateList(
                        z2.q_2.N(count | 1),
                        items,
                        onClick,
                        modifier,
                        composer);

                break;
            }

            default: {
                z2.l composer = (z2.l) composerObj;
                ((Integer) changedObj).getClass();

                int changed = z2.q_2.N(1);

                VerifiedUserComponentsKt.ConditionsList(
                        modifier,
                        items,
                        onClick,
                        composer,
                        changed,
                        count);

                break;
            }
        }

        return ud1.z_2.a;
    }
}
