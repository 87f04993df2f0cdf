package app.forms.ui;

import app.box2box.ui.Box2BoxUi;
import app.ui2.ConsentViewUtils;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem;
import java.util.List;
import ke1.d_2;
import ke1.f_2;
import n3.c_2;
import n3.o_2;
import n3.r_2;
import layout.measure.g_2;
import layout.measure.h_2;
import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.k_2;
import app.ui3.m_2;
import ud1.z_2;
import wd.e_2;
import app.common4.l;
import app.common4.m1_2;
import app.common4.p_2;
import app.common4.q_2;

/**
 * Holds one of two render lambdas chosen by the constructor; mode picks which body invoke runs, so
 * fields are shared between both shapes.
 */
public final class ItemListLambda implements f_2 {
	public final int mode;
	public final List items;
	public final f_2 content;
	public final d_2 helpClick;

	/**
	 * The trailing int only selects this overload and is never stored; mode 0 renders the consent
	 * list.
	 */
	public ItemListLambda(List items, f_2 content, d_2 helpClick, int unused) {
		mode = 0;
		this.items = items;
		this.content = content;
		this.helpClick = helpClick;
	}

	public ItemListLambda(List items, d_2 helpClick, f_2 content) {
		mode = 1;
		this.items = items;
		this.content = content;
		this.helpClick = helpClick;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		switch (mode) {
			case 0:
				l composer = (l) inv;
				// The changed flags are fixed at 49 here rather than taken from a caller, since
				// this shape keeps no changed field.
				ConsentViewUtils.ConsentList(items, content, helpClick, composer, q_2.N(49));
				return z_2.a;
			default:
				int changed = (Integer) inv1;
				l composer1 = (l) inv;
				// The low two bits of changed decide whether this pass must run; a value of
				// exactly 2 lets the composer skip it.
				boolean shouldExecute = (changed & 3) != 2;
				changed = changed & 1;
				p_2 composerImpl = (p_2) composer1;
				if (composerImpl.S(changed, shouldExecute)) {
					c0_2 measurePolicy = a0_2.a(k_2.c, c_2.m, composerImpl, 0);
					long keyHash = composerImpl.T;
					// Folds the 64-bit key into an int by xoring its high and low halves, e.g.
					// 0x0000000100000002 gives 3.
					int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
					m1_2 localMap = composerImpl.l();
					o_2 modifierCompanion = o_2.a;
					r_2 materialized = e_2.O(modifierCompanion, composerImpl);
					g_2 constructor = h_2.b;
					composerImpl.g0();
					// Builds a fresh node when inserting, otherwise reuses the existing one; the
					// setters below must follow either branch.
					if (composerImpl.S) {
						composerImpl.k(constructor);
					} else {
						composerImpl.q0();
					}
					q_2.J(measurePolicy, h_2.f, composerImpl);
					q_2.J(localMap, h_2.e, composerImpl);
					q_2.x(composerImpl, compositeKeyHash, h_2.g);
					q_2.F(h_2.h, composerImpl);
					q_2.J(materialized, h_2.d, composerImpl);
					composerImpl.c0(-1103029182);
					// Each item is cast to Box2BoxInfoItem, so a list holding any other type fails
					// with ClassCastException.
					for (Object element : items) {
						r_2 modifier = m_2.v(modifierCompanion, 16);
						Box2BoxUi.box2BoxInfoItem(modifier, (Box2BoxInfoItem) element, helpClick, composerImpl, 6, 0);
					}
					composerImpl.q(false);
					f_2 item = content;
					// Both branches open a group with a different key so the composer can tell the
					// null and non-null content layouts apart; each is closed below.
					if (item == null) {
						composerImpl.c0(166100203);
					} else {
						composerImpl.c0(-1103020586);
						item.invoke(composerImpl, 0);
					}
					// Closes the content group; the following true close ends the node started
					// before the setters.
					composerImpl.q(false);
					composerImpl.q(true);
				} else {
					composerImpl.V();
				}
				return z_2.a;
		}
	}
}
