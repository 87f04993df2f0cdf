package app.theme.sections;

import app.payment.ui2.LambdaWrapper;
import app.ui.content.ScreenComposableLambda;

import app.ui.dispatch.q_2;

import app.common4.l;
import app.common4.p_2;
import app.common4.r1_2;

public final class ContextMenuContent {

	public final q_2 items = new q_2();

	public static void addItem(ContextMenuContent scope, ke1.f_2 icon, h3.g_2 label, ke1.a_2 onClick, int $default) {
		// Bit 8 of $default means label was not supplied, so null is used instead.
		h3.g_2 resolvedLabel = ($default & 8) != 0 ? null : label;
		q_2 items = scope.items;
		ScreenComposableLambda content = new ScreenComposableLambda(icon, scope, resolvedLabel, onClick, 15);
		items.add(new h3.g_2(content, true, -1789283891));
	}

	public final void Content(ManualsState colors, l $composer, int $changed) {
		p_2 composer = (p_2) $composer;
		composer.e0(-798501095);
		// colors takes the 0x6 slot and this the 0x30 slot. Items receive only the colors bits,
		// via & 0xE.
		int $dirty = (composer.f(colors) ? 0x4 : 0x2) | $changed | (composer.f(this) ? 0x20 : 0x10);
		int index = 0;

		if (composer.S($dirty & 0x1, ($dirty & 0x13) != 0x12)) {
			q_2 items = this.items;
			int size = items.size();
			for (; index < size; index++) {
				((ke1.g_2) items.get(index)).invoke(colors, composer, $dirty & 0xE);
			}
		} else {
			composer.V();
		}

		r1_2 it = composer.s();
		if (it != null) {
			// The stored lambda keeps this, colors and the original $changed for redrawing with
			// the same arguments.
			it.d = new LambdaWrapper(this, colors, $changed, 17);
		}
	}
}
