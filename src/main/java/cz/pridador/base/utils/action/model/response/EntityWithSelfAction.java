package cz.pridador.base.utils.action.model.response;

/**
 * Response-side entity exposing the action bound to itself through getSelf.
 */
public interface EntityWithSelfAction {
    AppAction getSelf();
}
