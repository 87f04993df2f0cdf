/*
 * Compose content lambda with two modes. Mode 0 forwards the captured items, content and helpClick
 * to ConsentViewUtils.ConsentList. Mode 1 builds a column layout node by hand, draws each element
 * of items as a padded Box2BoxInfoItem, and then draws the optional content lambda beneath them.
 */
package app.forms.ui;

import app.box2box.ui.Box2BoxUi;
import app.ui2.ConsentViewUtils;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import layout.measure.g_2;
import layout.measure.h_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;

public final class ItemListLambda implements Function2 {
	public final int mode;
	public final List items;
	public final Function2 content;
	public final Function1 helpClick;

	public ItemListLambda(List items, Function2 content, Function1 helpClick, int unused) {
		mode = 0;
		this.items = items;
		this.content = content;
		this.helpClick = helpClick;
	}

	/**
	 * This constructor takes helpClick before content, the reverse of the four-argument
	 * constructor, and selects mode 1.
	 */
	public ItemListLambda(List items, Function1 helpClick, Function2 content) {
		mode = 1;
		this.items = items;
		this.content = content;
		this.helpClick = helpClick;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		switch (mode) {
			case 0:
				Composer composer = (Composer) inv;
				// Passes the fixed flags value 49 instead of an incoming changed value, which this
				// branch never reads.
				ConsentViewUtils.ConsentList(items, content, helpClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
				return Unit.INSTANCE;
			default:
				int changed = (Integer) inv1;
				Composer composer1 = (Composer) inv;
				// The body may be skipped only when the low two bits of changed equal 2. For
				// example, changed 2 gives false, so shouldExecute may skip, while changed 3 gives
				// true and the body runs.
				boolean shouldExecute = (changed & 3) != 2;
				changed = changed & 1;
				Composer composerImpl = (Composer) composer1;
				if (composerImpl.shouldExecute(shouldExecute, changed)) {
					MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
					long keyHash = composerImpl.getCompositeKeyHashCode();
					// Folds the 64-bit key hash into an int by XORing its two halves, so
					// 0x0000000100000002 becomes 3.
					int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
					CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
					Modifier.Companion modifierCompanion = Modifier.Companion;
					Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
					g_2 constructor = h_2.b;
					composerImpl.startReusableNode();
					// A new node is created only while inserting; on recomposition the existing
					// node is reused, and the setter calls below then update it.
					if (composerImpl.getInserting()) {
						composerImpl.createNode(constructor);
					} else {
						composerImpl.useNode();
					}
					ComposerUtils.set(measurePolicy, h_2.f, composerImpl);
					ComposerUtils.set(localMap, h_2.e, composerImpl);
					ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, h_2.g);
					ComposerUtils.reconcile(h_2.h, composerImpl);
					ComposerUtils.set(materialized, h_2.d, composerImpl);
					composerImpl.startReplaceGroup(-1103029182);
					for (Object element : items) {
						Modifier modifier = PaddingKt.padding(modifierCompanion, 16);
						// Each element must be a Box2BoxInfoItem, or this cast throws.
						Box2BoxUi.box2BoxInfoItem(modifier, (Box2BoxInfoItem) element, helpClick, composerImpl, 6, 0);
					}
					composerImpl.endReplaceGroup();
					Function2 item = content;
					// A null content still opens a group with its own key, so endReplaceGroup
					// stays balanced in both branches.
					if (item == null) {
						composerImpl.startReplaceGroup(166100203);
					} else {
						composerImpl.startReplaceGroup(-1103020586);
						item.invoke(composerImpl, 0);
					}
					composerImpl.endReplaceGroup();
					composerImpl.endNode();
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
