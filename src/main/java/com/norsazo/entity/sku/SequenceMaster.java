/*
 * Top-level wrapper for the sequence file; Gson fills the list from the "sequence" array, or
 * leaves it null.
 */
package com.norsazo.entity.sku;

import java.util.List;

/**
 * Root of the sequence market-data file.
 */
public class SequenceMaster {
    private List<Sequence> sequence;

    public List<Sequence> getSequence() {
        return sequence;
    }

    public void setSequence(List<Sequence> sequence) {
        this.sequence = sequence;
    }
}
