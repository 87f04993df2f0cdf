/*
 * Exposes the theme store's flow with a suspend block run before its first element and consecutive
 * equal values dropped.
 */
package flow.state;

import app.auth.storage.SuspendBlock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

import app.settings.theme.ThemeSettingsStore;

public final class StateHolder {
public final ThemeSettingsStore source;
public final Flow flow;

public StateHolder(ThemeSettingsStore themeSettingsStore) {
this.source = themeSettingsStore;
Flow upstream = themeSettingsStore.getScope();
SuspendBlock block = new SuspendBlock(this, null, 24);

// onStart sits inside distinctUntilChanged, so anything the start block emits is also compared and
// deduplicated.
this.flow = FlowKt.distinctUntilChanged(FlowKt.onStart(upstream, (Function2) block));
}
}
