/*
 * Supplies the composable content for the account screen's header or footer as a Kotlin Function2
 * that Compose calls with the current Composer and an int change mask. Each branch maps the
 * fragment view model's uiState flow through a remembered MappedFlow and reads its current
 * DataHolder value. The header branch also remembers two callbacks bound to the fragment before
 * calling AccountMenuHeaders.showHeader, while the footer branch passes only the state to
 * AccountMenuFooter.showFooter.
 */
package accountmenu;

import accountfooter.AccountMenuFooter;
import account.menu.compose.AccountMenuHeaders;

import kotlinx.coroutines.flow.StateFlow;

import app.cache.MappedFlow;

import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment;
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1;
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1;
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier;

import app.inappmessaging.CoreUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.admin.login.StateUpdater;

import app.mvi.DataHolder;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class UserWebAccountContent implements Function2 {

	/**
	 * 0 renders the header, and any other value renders the footer.
	 */
	public final int type;

	public final UserWebAccountFragment fragment;

	public UserWebAccountContent(UserWebAccountFragment userWebAccountFragment, int i) {
		this.type = i;
		this.fragment = userWebAccountFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.type;
		Unit unit = Unit.INSTANCE;
		// Composer.Empty is the sentinel that rememberedValue() returns for a slot never written,
		// so each comparison against it detects the first composition.
		Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
		UserWebAccountFragment fragment = this.fragment;
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		switch (i) {
			case 0: {
				// A low-bits value of 2 means the caller reports nothing changed, so the group may
				// be skipped: a mask of 2 gives changed=false, while 3 gives 3 != 2, so
				// changed=true and the body runs.
				boolean changed = (intValue & 3) != 2;
				Composer composerImpl = (Composer) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					StateFlow uiState = fragment.getViewModel().uiState;
					// Remembered slots are matched by call order, so the flow, updater and
					// supplier reads must keep this order on every recomposition, or each would
					// receive another's cached object.
					Object flowSlot = composerImpl.rememberedValue();
					if (flowSlot == emptyComposerSlot) {
						// The mapped flow is built only when the slot is empty and is not rebuilt
						// when the fragment changes, so later compositions keep mapping the first
						// uiState flow.
						flowSlot = new MappedFlow(new UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1(), uiState);
						composerImpl.updateRememberedValue(flowSlot);
					}
					DataHolder dataHolder = (DataHolder) CoreUtils.collectFlowAsState((StateFlow) flowSlot, composerImpl).getValue();
					boolean h = composerImpl.changedInstance(fragment);
					Object updaterSlot = composerImpl.rememberedValue();
					// The callback is rebuilt when a different fragment instance is passed in, so
					// it never stays bound to a replaced fragment; otherwise the cached instance
					// is reused.
					if (h || updaterSlot == emptyComposerSlot) {
						updaterSlot = new StateUpdater(12, fragment);
						composerImpl.updateRememberedValue(updaterSlot);
					}
					Function1 function1 = (Function1) updaterSlot;
					boolean h2 = composerImpl.changedInstance(fragment);
					Object supplierSlot = composerImpl.rememberedValue();
					if (h2 || supplierSlot == emptyComposerSlot) {
						supplierSlot = new SwitchSupplier(14, fragment);
						composerImpl.updateRememberedValue(supplierSlot);
					}
					AccountMenuHeaders.showHeader(0, dataHolder, (Function0) supplierSlot, function1, composerImpl);
				} else {
					// Skipping leaves the UI emitted by the previous composition of this group in
					// place.
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				boolean changed = (intValue & 3) != 2;
				Composer composerImpl = (Composer) composer;
				if (composerImpl.shouldExecute(changed, intValue & 1)) {
					StateFlow uiState = fragment.getViewModel().uiState;
					Object flowSlot = composerImpl.rememberedValue();
					if (flowSlot == emptyComposerSlot) {
						flowSlot = new MappedFlow(new UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1(), uiState);
						composerImpl.updateRememberedValue(flowSlot);
					}
					// The footer branch reads one remembered slot and builds no callbacks, so it
					// has no fragment-change check.
					AccountMenuFooter.showFooter((DataHolder) CoreUtils.collectFlowAsState((StateFlow) flowSlot, composerImpl).getValue(), composerImpl, 0);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
