package app.compose2;

import cz.pridador.base.utils.navigation.command.SideEffect;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import app.mvi.OneShotEvent;

public final class ResourceEmitter implements af1.k_2 {

    public final int kind;

    public final ke1.d_2 target;

    public ResourceEmitter(ke1.d_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, zd1.c_2 continuation) {
        int index;
        switch (kind) {
            case 0:
                ResourceState state = (ResourceState) value;
                target.invoke(state);
                break;
            case 1:
                ud1.j_2 filteredState = (ud1.j_2) value;
                // Only the second component b is forwarded, narrowed with intValue and boxed as
                // Integer. For example, a Long 7 arrives as the Integer 7.
                index = ((Number) filteredState.b).intValue();
                Integer index2 = index;
                target.invoke(index2);
                break;
            case 2:
                SideEffect sideEffectState = (SideEffect) value;
                target.invoke(sideEffectState);
                break;
            default:
                OneShotEvent oneShotEventState = (OneShotEvent) value;
                target.invoke(oneShotEventState);
        }
        return ud1.z_2.a;
    }
}
