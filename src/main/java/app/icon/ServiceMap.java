/*
 * Maps classes to ValueProvider services in a HashMap.
 */
package app.icon;

import java.util.HashMap;
import java.util.Set;

public final class ServiceMap {

    public final HashMap services;

    public ServiceMap(Set set) {
        HashMap map = new HashMap();
        this.services = map;
        // Every holder is stored under RoundedIcons.class, so each put replaces the previous one
        // and at most one entry remains. A null element throws at getClass.
        for (ServiceHolder holder : (Set<ServiceHolder>) set) {
            holder.getClass();
            services.put(RoundedIcons.class, holder.service);
        }
    }

    public ServiceMap(int variant) {
        switch (variant) {
            case 2:
                this.services = new HashMap();
                return;
            default:
                this.services = new HashMap();
                new HashMap();
                return;
        }
    }
}
