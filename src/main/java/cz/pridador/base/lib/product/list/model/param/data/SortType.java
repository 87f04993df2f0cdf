/*
 * Three constants naming list sort types; the enum carries no extra data.
 */
package cz.pridador.base.lib.product.list.model.param.data;

public enum SortType {
    OLD,
    CHIPS,
    SHEET
}
