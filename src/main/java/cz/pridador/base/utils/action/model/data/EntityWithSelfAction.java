package cz.pridador.base.utils.action.model.data;

/**
 * Entity that exposes the action bound to itself through getSelf.
 */
public interface EntityWithSelfAction {
    AppAction getSelf();
}
