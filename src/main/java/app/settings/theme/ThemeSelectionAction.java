/*
 * A one-argument callback that writes a new theme setting into a DataStore. Depending on which
 * constructor built it, the value is written as a parsed ThemeMode or as an Integer.
 */
package app.settings.theme;

import cz.pridador.base.api.settings.api.model.ThemeMode;

import app.flow.DataStore;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui2.StateFlowUtils;

public final class ThemeSelectionAction implements Function1 {
    public final int kind;
    public final DataStore target;

    public ThemeSelectionAction(DataStore dataStore) {
        this.kind = 1;
        this.target = dataStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a String; any other argument type throws ClassCastException here.
                ThemeMode themeMode = ThemeSettingsStore.parseMode((String) obj);
                StateFlowUtils.update(this.target, themeMode);
                break;
            default:
                // Kind 1 expects an Integer; a null argument throws NullPointerException when
                // unboxed.
                Integer num = (Integer) obj;
                StateFlowUtils.update(this.target, Integer.valueOf(num.intValue()));
                break;
        }
        return Unit.INSTANCE;
    }

    public ThemeSelectionAction(DataStore dataStore, ThemeSettingsStore themeSettingsStore) {
        this.kind = 0;
        this.target = dataStore;
    }
}
