package event

/**
 * A one-shot UI request (for example "show the keyboard") carried in a view state. It has no
 * data: each new instance is a new request, and equality is identity, so a state copied with
 * copy() keeps the same request while a freshly built state carries a new one.
 */
class Trigger
