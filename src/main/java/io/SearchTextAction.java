package io;

/**
 * caseId 1 reports the current text. 0 and the other values clear the state and report an empty
 * string.
 */
public final class SearchTextAction implements ke1.a_2 {
    public final int caseId;
    public final ke1.d_2 onTextChanged;
    public final z2.y0_2 textState;

    public SearchTextAction(ke1.d_2 function1, z2.y0_2 composeState) {
        this.caseId = 1;
        this.onTextChanged = function1;
        this.textState = composeState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        ke1.d_2 function1 = this.onTextChanged;
        z2.y0_2 composeState = this.textState;
        switch (i) {
            case 0:
                // The state is cleared before the callback runs, so listeners that read it see
                // empty text.
                composeState.setValue(new d5.z_2("", 6, 0L));
                function1.invoke("");
                break;
            case 1:
                // Reads the text field of the current value.
                String str = ((d5.z_2) composeState.getValue()).a.b;
                function1.invoke(str);
                break;
            default:
                composeState.setValue(new d5.z_2("", 6, 0L));
                function1.invoke("");
                break;
        }
        return ud1.z_2.a;
    }

    /**
     * The argument order differs from the other constructor, which always sets caseId to 1.
     */
    public SearchTextAction(z2.y0_2 composeState, ke1.d_2 function1, int i) {
        this.caseId = i;
        this.textState = composeState;
        this.onTextChanged = function1;
    }
}
