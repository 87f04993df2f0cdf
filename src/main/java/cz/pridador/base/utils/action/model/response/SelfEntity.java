package cz.pridador.base.utils.action.model.response;

/**
 * Response-side entity exposing its own descriptor through getSelf.
 */
public interface SelfEntity {
    Descriptor getSelf();
}
