package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import components.ImagePainterKt;

import ke1.Function2;

import n3.Modifier;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.cart.collect.kc_2;

import ud1.Unit;

import app.common4.Composer;
import app.common4.ComposerImpl;

/**
 * Composable body for one delivery time entry. The switching field picks the layout: 0 draws a
 * date and label row, any other value draws an icon with a label and time info column.
 */
public final class DeliveryTimeItemContent implements Function2 {
    public final Time $this_DeliveryTimeItemContent;
    public final int switching_field;

    public DeliveryTimeItemContent(Time time, int switchingField) {
        this.switching_field = switchingField;
        this.$this_DeliveryTimeItemContent = time;
    }

    @Override // ke1.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Bit 0 of the changed mask forces recomposition. A low two-bit value of 2
                    // means the arguments are unchanged, so the body may be skipped.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When the composer reports nothing to do, the else branch calls V() to skip
                    // the group and keep the slot table in step.
                    if (composerImpl.S(forceFlag, changed)) {
                        float padding = 16;
                        n3.o_2 modifierCompanion = n3.o_2.a;
                        Modifier rowModifier = l2_2.d(r1.m_2.v(modifierCompanion, padding), 1.0F);
                        n3.i_2 alignment = n3.c_2.k;
                        r1.f_2 arrangement = r1.k_2.a;
                        h2_2 rowMeasurePolicy = f2_2.a(arrangement, alignment, composerImpl, 48);
                        long keyHash = composerImpl.T;
                        // Folds the 64-bit key hash into an int by xoring its halves. For example,
                        // 0x0000000100000002 becomes 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        z2.m1_2 localMap = composerImpl.l();
                        Modifier materializedModifier = wd.e_2.O(rowModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeConstructor = n4.h_2.b;
                        composerImpl.g0();
                        // Creates a new layout node when the composer is inserting, and reuses the
                        // existing node otherwise.
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        // The measure policy, locals, key hash and modifier are applied in a fixed
                        // order for every node. The inner node repeats that same order.
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setLocals = n4.h_2.e;
                        z2.q_2.J(localMap, setLocals, composerImpl);
                        Integer keyHashValue = compositeKeyHash;
                        n4.f_2 setCompositeKeyHash = n4.h_2.g;
                        z2.q_2.x(composerImpl, keyHashValue, setCompositeKeyHash);
                        n4.e_2 applyKeyHash = n4.h_2.h;
                        z2.q_2.F(applyKeyHash, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(materializedModifier, setModifier, composerImpl);
                        // This guards the constant weight 1.0. Row weights must be greater than
                        // zero.
                        if (!(1.0F > 0.0)) {
                            s1.a_2.a("invalid weight; must be greater than zero");
                        }
                        r1.n1_2 weightElement = new r1.n1_2(1.0F, true);
                        h2_2 innerMeasurePolicy = f2_2.a(arrangement, alignment, composerImpl, 48);
                        long innerKeyHash = composerImpl.T;
                        int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        z2.m1_2 innerLocalMap = composerImpl.l();
                        Modifier innerModifier = wd.e_2.O(weightElement, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(innerMeasurePolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(innerLocalMap, setLocals, composerImpl);
                        l1.q_2.B(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        z2.q_2.J(innerModifier, setModifier, composerImpl);
                        // A null date produces no text, but it still opens a group under a
                        // different key. That keeps the slot layout consistent between the two
                        // cases.
                        Time time = this.$this_DeliveryTimeItemContent;
                        String date = time.getDate();
                        if (date == null) {
                            composerImpl.c0(-1242850365);
                        } else {
                            composerImpl.c0(-1242850364);
                            DeliveryScreensKt.renderText(0, date, null, composerImpl, time.isDisabled());
                        }
                        // Closes the conditional date group before the label is drawn.
                        composerImpl.q(false);
                        String label = time.getLabel();
                        long gray5 = ((ColorTheme) composerImpl.j(AccountTheme.LocalColors)).getGray5_0d7_KjU();
                        kc_2.b(label, r1.m_2.x(modifierCompanion, padding, 0.0F, 2), gray5, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composerImpl, 48, 0, 262136);
                        // Ends the weighted inner row. The second q(true) after the time info ends
                        // the outer row, so the ends must match the two node starts.
                        composerImpl.q(true);
                        DeliveryScreensKt.renderTimeInfo(null, time, composerImpl, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        float padding = 16;
                        n3.o_2 modifierCompanion = n3.o_2.a;
                        // Besides the 16 used here, this variant passes 12 to the padding call.
                        Modifier rowModifier = l2_2.d(r1.m_2.w(modifierCompanion, padding, 12), 1.0F);
                        n3.i_2 alignment = n3.c_2.k;
                        h2_2 rowMeasurePolicy = f2_2.a(r1.k_2.a, alignment, composerImpl, 48);
                        long keyHash = composerImpl.T;
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        z2.m1_2 localMap = composerImpl.l();
                        Modifier materializedModifier = wd.e_2.O(rowModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeConstructor = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setLocals = n4.h_2.e;
                        z2.q_2.J(localMap, setLocals, composerImpl);
                        Integer keyHashValue = compositeKeyHash;
                        n4.f_2 setCompositeKeyHash = n4.h_2.g;
                        z2.q_2.x(composerImpl, keyHashValue, setCompositeKeyHash);
                        n4.e_2 applyKeyHash = n4.h_2.h;
                        z2.q_2.F(applyKeyHash, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(materializedModifier, setModifier, composerImpl);
                        Time time = this.$this_DeliveryTimeItemContent;
                        // Draws the icon from its URL at a size of 32.
                        l1.r_2.d(ImagePainterKt.rememberImagePainter(time.getIconUrl(), null, null, composerImpl, 0, 62), null, l2_2.p(modifierCompanion, 32), null, null, 0.0F,
                                null, composerImpl, 440, 120);
                        Modifier columnModifier = r1.m_2.z(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14);
                        r1.c0_2 columnMeasurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long innerKeyHash = composerImpl.T;
                        int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        z2.m1_2 innerLocalMap = composerImpl.l();
                        Modifier innerModifier = wd.e_2.O(columnModifier, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(innerLocalMap, setLocals, composerImpl);
                        l1.q_2.B(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        z2.q_2.J(innerModifier, setModifier, composerImpl);
                        DeliveryScreensKt.renderText(0, time.getLabel(), null, composerImpl, time.isDisabled());
                        DeliveryScreensKt.renderTimeInfo(null, time, composerImpl, 0);
                        // These two ends close the column and then the outer row, in reverse order
                        // of opening.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
