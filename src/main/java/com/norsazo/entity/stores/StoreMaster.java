package com.norsazo.entity.stores;

import java.util.List;

/**
 * Root of the stores market-data file: the stores and the attributes they can have.
 */
public class StoreMaster {
    /**
     * Both lists come from one file, under "stores" and "storeAttributes". Either is null when its
     * key is absent.
     */
    private List<Store> stores;
    private List<StoreAttribute> storeAttributes;

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public List<StoreAttribute> getStoreAttributes() {
        return storeAttributes;
    }

    public void setStoreAttributes(List<StoreAttribute> storeAttributes) {
        this.storeAttributes = storeAttributes;
    }
}
