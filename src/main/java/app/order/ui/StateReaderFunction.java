package app.order.ui;

import app.compose.state.ComposeState;
import kotlin.jvm.functions.Function0;

/**
 * Reads from the captured {@link ComposeState}; {@code kind} selects whether
 * the current value of its state or its snapshot is returned.
 */
public final class StateReaderFunction implements Function0 {
    public final int kind;
    public final ComposeState holder;

    public StateReaderFunction(ComposeState holder, int kind){
         this.kind=kind;
         this.holder=holder;
     }

    @Override
    public final Object invoke() {
        int kind=this.kind;
        // Even kinds 0, 2 and 4 return the current state value; 1, 3 and every other value return
        // the snapshot.
        switch(kind){
            case 0:
                return holder.state.getValue();
            case 1:
                return holder.snapshot();
            case 2:
                return holder.state.getValue();
            case 3:
                return holder.snapshot();
            case 4:
                return holder.state.getValue();
            default:
                return holder.snapshot();
        }
    }
}
