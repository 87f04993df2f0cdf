package chatinit;

/**
 * Marks a host view model whose screen does not re-initialise the chat when it is destroyed
 * (ChatInitDelegate skips the reinit intent for it).
 */
public interface NoReinitViewModel {
}
