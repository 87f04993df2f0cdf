package eventing;

/**
 * The type the app's event bus is exposed under: EventBus implements it and the bus resolved from
 * Koin is handed out as this type. EventBus overrides nothing, so the type declares no members.
 */
public interface EventSource {
}
