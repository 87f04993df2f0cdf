/*
 * Supplies fixed analytics limits that never change after construction: 40 entries for the
 * activity log, 40 for the fragment log, and 4 for the fragments-per-activity log.
 */
package cz.pridador.base.lib.analytics.model;

public final class DefaultAnalyticsConfig implements AnalyticsConfig {

    private final int maxActivityLogSize = 40;

    private final int maxFragmentLogSize = 40;

    /**
     * At 4, this is a tenth of the other two limits.
     */
    private final int maxFragmentsActivityLogSize = 4;

    @Override
    public int getMaxActivityLogSize() {
        return this.maxActivityLogSize;
    }

    @Override
    public int getMaxFragmentLogSize() {
        return this.maxFragmentLogSize;
    }

    @Override
    public int getMaxFragmentsActivityLogSize() {
        return this.maxFragmentsActivityLogSize;
    }
}
