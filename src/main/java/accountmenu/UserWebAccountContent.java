package accountmenu;

import accountfooter.AccountMenuFooter;
import account.menu.compose.AccountMenuHeaders;

import app.flow3.k2_2;
import app.flow3.w1_2;

import app.cache.MappedFlow;

import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment;
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1;
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1;
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier;

import app.inappmessaging.CoreUtils;

import ke1.a_2;
import ke1.d_2;
import ke1.f_2;

import app.admin.login.StateUpdater;

import app.mvi.DataHolder;

import ud1.z_2;

import app.common4.k_2;
import app.common4.l;
import app.common4.p_2;
import app.common4.u0_2;

/**
 * One composable lambda class for two slots: type 0 renders the header, any other value renders
 * the footer.
 */
public final class UserWebAccountContent implements f_2 {

	public final int type;

	public final UserWebAccountFragment fragment;

	public UserWebAccountContent(UserWebAccountFragment userWebAccountFragment, int i) {
		this.type = i;
		this.fragment = userWebAccountFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.type;
		z_2 unit = z_2.a;
		u0_2 emptyComposerSlot = k_2.a;
		UserWebAccountFragment fragment = this.fragment;
		l composer = (l) obj;
		int intValue = ((Integer) obj2).intValue();
		switch (i) {
			case 0: {
				// Low bits of the changed mask: when they equal 2 and the composer allows
				// skipping, this pass is skipped and V() is called instead of redrawing.
				boolean changed = (intValue & 3) != 2;
				p_2 composerImpl = (p_2) composer;
				if (composerImpl.S(intValue & 1, changed)) {
					w1_2 uiState = fragment.getViewModel().uiState;
					Object flowSlot = composerImpl.N();
					// The mapped flow is created once and remembered in the composer slot, so
					// recompositions keep collecting the same flow instead of restarting
					// collection.
					if (flowSlot == emptyComposerSlot) {
						flowSlot = new MappedFlow(new UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1(), uiState);
						composerImpl.n0(flowSlot);
					}
					DataHolder dataHolder = (DataHolder) CoreUtils.collectFlowAsState((k2_2) flowSlot, composerImpl).getValue();
					boolean h = composerImpl.h(fragment);
					Object updaterSlot = composerImpl.N();
					// The callback is rebuilt when the fragment instance changes or on first
					// composition, so it never holds a stale fragment.
					if (h || updaterSlot == emptyComposerSlot) {
						updaterSlot = new StateUpdater(12, fragment);
						composerImpl.n0(updaterSlot);
					}
					d_2 function1 = (d_2) updaterSlot;
					boolean h2 = composerImpl.h(fragment);
					Object supplierSlot = composerImpl.N();
					if (h2 || supplierSlot == emptyComposerSlot) {
						supplierSlot = new SwitchSupplier(14, fragment);
						composerImpl.n0(supplierSlot);
					}
					// Slots are read in a fixed order (flow, updater, supplier); reordering these
					// N() calls would mismatch remembered values across recompositions.
					AccountMenuHeaders.showHeader(0, dataHolder, (a_2) supplierSlot, function1, composerImpl);
				} else {
					composerImpl.V();
				}
				return unit;
			}
			default: {
				boolean changed = (intValue & 3) != 2;
				p_2 composerImpl = (p_2) composer;
				if (composerImpl.S(intValue & 1, changed)) {
					w1_2 uiState = fragment.getViewModel().uiState;
					Object flowSlot = composerImpl.N();
					// As for the header, the footer's mapped flow is remembered once so state
					// collection survives recomposition.
					if (flowSlot == emptyComposerSlot) {
						flowSlot = new MappedFlow(new UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1(), uiState);
						composerImpl.n0(flowSlot);
					}
					AccountMenuFooter.showFooter((DataHolder) CoreUtils.collectFlowAsState((k2_2) flowSlot, composerImpl).getValue(), composerImpl, 0);
				} else {
					composerImpl.V();
				}
				return unit;
			}
		}
	}
}
