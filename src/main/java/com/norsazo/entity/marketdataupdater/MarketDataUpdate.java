package com.norsazo.entity.marketdataupdater;

import java.util.List;

/**
 * The answer of the market-data update check: the names of the data files that changed.
 */
public class MarketDataUpdate {
    private List<String> updatedFiles;

    /**
     * Renders the list through its own toString; an unset list prints as
     * "MarketDataUpdate{updatedFiles=null}".
     */
    @Override
    public String toString() {
        return "MarketDataUpdate{updatedFiles=" + updatedFiles + "}";
    }

    public List<String> getUpdatedFiles() {
        return updatedFiles;
    }

    public void setUpdatedFiles(List<String> updatedFiles) {
        this.updatedFiles = updatedFiles;
    }
}
