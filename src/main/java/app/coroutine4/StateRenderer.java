package app.coroutine4;

import ud1.z_2;

import app.common4.l;
import app.common4.q_2;

// Restart block that re-runs ResultHolder.renderContent on recomposition.
public final class StateRenderer implements ke1.f_2 {
    /**
     * Ids 0 and 1 replay the same call. The value only records which path in renderContent
     * registered this block.
     */
    public final int classId;
    public final ResultHolder holder;
    public final ke1.a_2 content;

    public StateRenderer(ResultHolder holder, ke1.a_2 content, int changed, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = classId;
        l composer = (l) composerArg;
        switch (id) {
            case 0:
                {
                    // Flags are fixed at q_2.N(7) on every replay, whatever changed value was
                    // given at construction.
                    int flags = q_2.N(7);
                    holder.renderContent(content, composer, flags);
                    break;
                }
            default:
                {
                    int flags = q_2.N(7);
                    holder.renderContent(content, composer, flags);
                    break;
                }
        }
        return z_2.a;
    }
}
