package model.serial;

/**
 * Has no members; only its type is used.
 */
public final class Marker {
}
