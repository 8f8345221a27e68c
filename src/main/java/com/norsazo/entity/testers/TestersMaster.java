package com.norsazo.entity.testers;

import java.util.List;

/**
 * Root of the testers market-data file: the product ids sold as testers.
 */
public class TestersMaster {
    /**
     * These are plain product id strings under "testers", not objects.
     */
    private List<String> testers;

    public List<String> getTesters() {
        return testers;
    }

    public void setTesters(List<String> testers) {
        this.testers = testers;
    }
}
