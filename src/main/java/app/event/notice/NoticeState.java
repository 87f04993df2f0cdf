package app.event.notice;

import app.flow3.m2_2;
import kotlinx.coroutines.flow.FlowKt;

import cz.pridador.base.utils.event.model.data.NoticeTypeSwitch;

public final class NoticeState {
    /**
     * Starts hidden, with every notice type flag off.
     */
    public final m2_2 visibleState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    /**
     * The value 15 sets all four default bits, so the four false arguments come from the
     * constructor defaults.
     */
    public final m2_2 noticeTypeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new NoticeTypeSwitch(false, false, false, false, 15, null));
}
