package app.compose3;

import app.box2box.ui.DelegatingAction;
import app.productdetail.ui.DeliveryContentLambda;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

import app.util.n8_2;

import l4.u0_2;

import app.ui3.l2_2;

import u3.c0_2;
import u3.p0_2;

import app.common4.m1_2;
import app.common4.w2_2;

/**
 * Variant 0, from the second constructor, draws the detail layout inline; variant 1, from the
 * first, restarts the detail composable.
 */
public final class PlaceCard implements ke1.f_2 {

    public final int variant;
    public final Place place;
    public final ke1.a_2 onIconClick;
    public final ke1.d_2 onSelect;
    public final ke1.d_2 onShowDetail;
    public final ke1.d_2 onShowOnMap;
    public final boolean isSelected;
    public final ke1.d_2 onNavigate;
    public final ke1.d_2 onShare;

    /**
     * This constructor always sets variant 1; the trailing int is ignored.
     */
    public PlaceCard(Place place, ke1.a_2 function0, ke1.d_2 function1, ke1.d_2 function12, ke1.d_2 function13, boolean z11, ke1.d_2 function14, ke1.d_2 function15, int i) {
        this.variant = 1;
        this.place = place;
        this.onIconClick = function0;
        this.onSelect = function1;
        this.onShowDetail = function12;
        this.onShowOnMap = function13;
        this.isSelected = z11;
        this.onNavigate = function14;
        this.onShare = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z2.l composer = (z2.l) obj;
                int intValue = (Integer) obj2;
                // The body is skipped only when bits 0-1 of the changed flags equal 2.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(forceFlag, notSkippable)) {
                    w2_2 localColors = AccountTheme.localColors;
                    long blue100_0d7_KjU = ((ColorTheme) composerImpl.j(localColors)).getBlue100_0d7_KjU();
                    p0_2 shape = c0_2.b;
                    n3.o_2 companion = n3.o_2.a;
                    n3.r_2 weight = l2_2.d(l1.r_2.f(companion, blue100_0d7_KjU, shape), 1.0F);
                    u0_2 boxPolicy = r1.r_2.d(n3.c_2.a, false);
                    // Folds the 64-bit composite key into an int, high half XOR low half.
                    long compositeKey = composerImpl.T;
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    m1_2 locals = composerImpl.l();
                    n3.r_2 materialized = wd.e_2.O(weight, composerImpl);
                    n4.i_2.L0.getClass();
                    n4.g_2 constructor = n4.h_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    z2.q_2.J(boxPolicy, n4.h_2.f, composerImpl);
                    z2.q_2.J(locals, n4.h_2.e, composerImpl);
                    z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                    z2.q_2.F(n4.h_2.h, composerImpl);
                    z2.q_2.J(materialized, n4.h_2.d, composerImpl);
                    a4.g_2 icon = n8_2.a();
                    float padding = 8;
                    // A 32 square icon padded 8 at top and end, placed at the box's top end.
                    n3.r_2 sized = r1.m_2.z(l2_2.p(companion, 32), 0.0F, padding, padding, 0.0F, 9);
                    n3.j_2 alignment = n3.c_2.c;
                    n3.r_2 align = r1.w_2.a.a(sized, alignment);
                    ke1.a_2 function0 = this.onIconClick;
                    boolean changed = composerImpl.f(function0);
                    Object rememberedValue = composerImpl.N();
                    // The wrapper is rebuilt only when the icon callback changes or on first
                    // composition.
                    if (changed || rememberedValue == z2.k_2.a) {
                        rememberedValue = new DelegatingAction(14, function0);
                        composerImpl.n0(rememberedValue);
                    }
                    n3.r_2 clickable = l1.r_2.m(align, (ke1.a_2) rememberedValue, null, false, 15);
                    long gray5_0d7_KjU = ((ColorTheme) composerImpl.j(localColors)).getGray5_0d7_KjU();
                    l1.r_2.c(icon, clickable, new u3.o_2(gray5_0d7_KjU, 5), composerImpl, 48, 56);
                    Place place = this.place;
                    ke1.d_2 onShowDetail = this.onShowDetail;
                    ke1.d_2 onSelect = this.onSelect;
                    boolean isSelected = this.isSelected;
                    ke1.d_2 onShowOnMap = this.onShowOnMap;
                    ke1.d_2 onNavigate = this.onNavigate;
                    ke1.d_2 onShare = this.onShare;
                    // The content lambda is keyed by a fixed group key and captures the place and
                    // callbacks it needs.
                    DeliveryPlaceUiKt.DeliveryPlaceDetailLayout(place, onSelect, h3.h_2.e(-87659170, new DeliveryContentLambda(place, onShowDetail, onSelect, isSelected, onShowOnMap, onNavigate, onShare), composerImpl), composerImpl, 384, 0);
                    // Closes the box node opened above.
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return ud1.z_2.a;
            }
            default: {
                z2.l composer2 = (z2.l) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = z2.q_2.N(1);
                DeliveryPlaceUiKt.DeliveryPlaceDetail(this.place, this.onIconClick, this.onSelect, this.onShowDetail, this.onShowOnMap, this.isSelected, this.onNavigate, this.onShare, composer2, updateChangedFlags);
                return ud1.z_2.a;
            }
        }
    }

    /**
     * This constructor always sets variant 0.
     */
    public PlaceCard(ke1.a_2 function0, Place place, ke1.d_2 function1, ke1.d_2 function12, boolean z11, ke1.d_2 function13, ke1.d_2 function14, ke1.d_2 function15) {
        this.variant = 0;
        this.onIconClick = function0;
        this.place = place;
        this.onSelect = function1;
        this.onShowDetail = function12;
        this.isSelected = z11;
        this.onShowOnMap = function13;
        this.onNavigate = function14;
        this.onShare = function15;
    }
}
