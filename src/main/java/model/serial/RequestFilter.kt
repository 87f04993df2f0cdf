package model.serial

/**
 * A filter registered for the network request log; every registered one is handed to the
 * request log (ActionListLoader) as its source collection. No members are read from it.
 */
interface RequestFilter
