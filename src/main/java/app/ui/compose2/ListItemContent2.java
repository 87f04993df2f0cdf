package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui2.ByteIo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent2 implements Function2 {
    public final int flags;
    public final Modifier modifier;
    public final ByteIo item;
    public final String title;
    public final String label;
    public final long durationMs;
    public final androidx.compose.foundation.layout.Arrangement.Vertical style;
    public final j2.m_2 leadingIcon;
    public final j2.m_2 trailingIcon;

    public ListItemContent2(Modifier modifier, ByteIo item, String title, String label, long durationMs, androidx.compose.foundation.layout.Arrangement.Vertical style, j2.m_2 leadingIcon, j2.m_2 trailingIcon, int flags) {
        this.modifier = modifier;
        this.item = item;
        this.title = title;
        this.label = label;
        this.durationMs = durationMs;
        this.style = style;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // flags holds the caller's changed bits. ORing in 1 sets bit 0 before updateChangedFlags
        // adjusts them for the restarted call, and every other stored field is forwarded
        // unchanged.
        ConfirmationScreens.showErrorView(this.modifier, this.item, this.title, this.label, this.durationMs, this.style, this.leadingIcon, this.trailingIcon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
