package focus;

public interface FocusChangeListener {
    void onFocusChanged(ChatAppearedContinuation focusChangeAware, ChatAppearedContinuation focusChangeAware2);
}
