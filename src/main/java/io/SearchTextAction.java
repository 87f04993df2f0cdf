/*
 * Zero-argument callback over a MutableState holding a TextFieldValue and a String callback. Case
 * 1, set by the two-argument constructor, submits the current text. Case 0 and any other caseId
 * clear the field and report an empty string.
 */
package io;

public final class SearchTextAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final kotlin.jvm.functions.Function1 onTextChanged;
    public final androidx.compose.runtime.MutableState textState;

    public SearchTextAction(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState composeState) {
        this.caseId = 1;
        this.onTextChanged = function1;
        this.textState = composeState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        kotlin.jvm.functions.Function1 function1 = this.onTextChanged;
        androidx.compose.runtime.MutableState composeState = this.textState;
        switch (i) {
            case 0:
                // The state is reset before the callback runs, so a callback that reads the field
                // already sees it empty.
                composeState.setValue(textfield.TextFieldValues.empty());
                function1.invoke("");
                break;
            case 1:
                // Submitting leaves the field's text as it is; only the callback is told.
                String str = ((androidx.compose.ui.text.input.TextFieldValue) composeState.getValue()).getText();
                function1.invoke(str);
                break;
            default:
                composeState.setValue(textfield.TextFieldValues.empty());
                function1.invoke("");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public SearchTextAction(androidx.compose.runtime.MutableState composeState, kotlin.jvm.functions.Function1 function1, int i) {
        this.caseId = i;
        this.textState = composeState;
        this.onTextChanged = function1;
    }
}
