package org.litepal.crud;

import java.util.List;

/**
 * Stand-in for LitePal's ClusterQuery: what DataSupport.where(conditions) returns; order(String)
 * sets the ORDER BY clause, find(Class) runs the query.
 */
public class ClusterQuery {
    private final String[] conditions;
    private String orderBy;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy);
    }
}
