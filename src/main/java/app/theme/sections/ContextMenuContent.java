/*
 * Holds context-menu entries as a list of composable lambdas and renders them in insertion order
 * with one shared ManualsState. Each addItem call appends one entry, and Content invokes every
 * stored entry inside a restart group.
 */
package app.theme.sections;

import app.payment.ui2.LambdaWrapper;
import app.ui.content.ScreenComposableLambda;

import app.ui.dispatch.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ContextMenuContent {

	public final q_2 items = new q_2();

	public static void addItem(ContextMenuContent scope, kotlin.jvm.functions.Function2 icon, androidx.compose.runtime.internal.ComposableLambda label, kotlin.jvm.functions.Function0 onClick, int $default) {
		// Bit 8 of $default marks label as omitted, so null is used instead.
		androidx.compose.runtime.internal.ComposableLambda resolvedLabel = ($default & 8) != 0 ? null : label;
		q_2 items = scope.items;
		ScreenComposableLambda content = new ScreenComposableLambda(icon, scope, resolvedLabel, onClick, 15);
		items.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1789283891, true, content));
	}

	public final void Content(ManualsState colors, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-798501095);
		int $dirty = (composer.changed(colors) ? 0x4 : 0x2) | $changed | (composer.changed(this) ? 0x20 : 0x10);
		int index = 0;

		// Runs unless both "unchanged" bits, 0x2 for colors and 0x10 for this, are set and bit 0
		// is clear; for example, a $dirty of 0x12 skips.
		if (composer.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 0x1)) {
			q_2 items = this.items;
			int size = items.size();
			// Each entry receives only the change bits for colors ($dirty & 0xE).
			for (; index < size; index++) {
				((kotlin.jvm.functions.Function3) items.get(index)).invoke(colors, composer, $dirty & 0xE);
			}
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope it = composer.endRestartGroup();
		if (it != null) {
			// A non-null scope means Compose may re-run this group later, and the wrapper carries
			// this, colors and $changed for that call.
			it.updateScope(new LambdaWrapper(this, colors, $changed, 17));
		}
	}
}
