/*
 * Merges conditions: none gives an EmptyCondition, one comes back as it is, and two or more become
 * one AllCondition.
 */
package app.util;

import conditions.AllCondition;
import conditions.CompositeCondition;
import conditions.EmptyCondition;

import java.util.Arrays;
import java.util.List;

public abstract class CompositeBuilder {
    public static CompositeCondition combineAll(CompositeCondition... conditions) {
        List<CompositeCondition> list = Arrays.asList(conditions);
        if (list.isEmpty()) {
            return new EmptyCondition();
        }
        // For example, combineAll(a) returns a itself.
        if (list.size() == 1) {
            return list.get(0);
        }
        return new AllCondition(list);
    }
}
