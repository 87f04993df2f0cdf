package app.event.notice;

import app.flow3.m2_2;
import app.flow3.w_2;

import cz.pridador.base.utils.event.model.data.NoticeTypeSwitch;

public final class NoticeState {
    /**
     * Starts hidden, with every notice type flag off.
     */
    public final m2_2 visibleState = w_2.c(false);
    /**
     * The value 15 sets all four default bits, so the four false arguments come from the
     * constructor defaults.
     */
    public final m2_2 noticeTypeState = w_2.c(new NoticeTypeSwitch(false, false, false, false, 15, null));
}
