/*
 * Holds two observable states: a visibility flag that starts false and a notice type switch whose
 * four flags start false.
 */
package app.event.notice;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import cz.pridador.base.utils.event.model.data.NoticeTypeSwitch;

public final class NoticeState {
    public final MutableStateFlow visibleState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow noticeTypeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new NoticeTypeSwitch(false, false, false, false, 15, null));
}
