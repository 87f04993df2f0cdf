package cz.pridador.base.utils.action.model.data;

/**
 * Entity that exposes its own descriptor through getSelf.
 */
public interface SelfEntity {
    Descriptor getSelf();
}
