/*
 * Declares three integer size limits that analytics logging reads, one getter for each.
 */
package cz.pridador.base.lib.analytics.model;

public interface AnalyticsConfig {

    int getMaxActivityLogSize();

    int getMaxFragmentLogSize();

    int getMaxFragmentsActivityLogSize();
}
