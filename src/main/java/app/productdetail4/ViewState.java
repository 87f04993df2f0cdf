package app.productdetail4;

/**
 * Common type of the view states, such as {@link SuccessState}.
 */
public interface ViewState {
}
