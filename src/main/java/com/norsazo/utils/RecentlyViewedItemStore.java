/*
 * Keeps a short history of viewed colours, products and product colours as one Gson JSON list
 * under "ALLOWED" in "recently_viewed_item_pref". Saving reads the list back through the
 * deduplicating reader, removes an earlier entry for the same id, appends the new item at the end
 * and writes the whole list again, so the newest items sit last.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class RecentlyViewedItemStore {

    /**
     * Reading through getRecentlyViewedItems first means each save also rewrites the stored list
     * in its deduplicated form.
     */
    public static void saveRecentlyViewedItem(Context context, boolean replace, RecentlyViewedItemModel itemsList) {
        SharedPreferences preferences = context.getSharedPreferences("recently_viewed_item_pref", DEFAULT_INDEX);
        SharedPreferences.Editor editor = preferences.edit();
        ArrayList storedItems = getRecentlyViewedItems(context);
        LinkedList items = new LinkedList(storedItems);
        List itemsCopy = new ArrayList(items);
        int count = itemsCopy.size();
        int foundIndex = -1;
        RecentlyViewedItemColor newColor = itemsList.getItemColor();
        RecentlyViewedItemProduct newProduct = itemsList.getItemProduct();
        RecentlyViewedItemProdColor newProductColor = itemsList.getItemProductColor();
        for (int index = 0; index < count; ++index) {
            RecentlyViewedItemColor color = (RecentlyViewedItemColor) ((RecentlyViewedItemModel) itemsCopy.get(index)).getItemColor();
            RecentlyViewedItemProduct product = (RecentlyViewedItemProduct) ((RecentlyViewedItemModel) itemsCopy.get(index)).getItemProduct();
            RecentlyViewedItemProdColor productColor = (RecentlyViewedItemProdColor) ((RecentlyViewedItemModel) itemsCopy.get(index)).getItemProductColor();
            // Finds the first stored item whose colour uid, product id or product-colour id
            // contains the new item's matching id; contains also matches when the new id is only a
            // substring, e.g. stored "C120" against new "C12".
            if (((color != null && newColor != null && color.getUid().contains(newColor.getUid())) || (product != null && newProduct != null && product.getId().contains(newProduct.getId()))) || (productColor != null && newProductColor != null && productColor.getProductColorId().contains(newProductColor.getProductColorId()))) {
                foundIndex = index;
                break;
            }
        }
        // With replace set there is no size cap: any match is dropped and the item appended.
        if (replace) {
            // With replace true and no match, foundIndex is -1 and nothing is removed.
            if (foundIndex != -1) {
                itemsCopy.remove(foundIndex);
            }
            items.clear();
            items = new LinkedList(itemsCopy);
            items.add(itemsList);
        } else if (items.size() >= 6) {
            if (foundIndex == -1) {
                items.add(itemsList);
                items.remove();
            } else {
                itemsCopy.remove(foundIndex);
                items.clear();
                items = new LinkedList(itemsCopy);
                items.add(itemsList);
            }
        } else {
            if (foundIndex != -1) {
                itemsCopy.remove(foundIndex);
                items.clear();
                items = new LinkedList(itemsCopy);
                items.add(itemsList);
            }

            items.add(itemsList);
        }
        itemsCopy = new ArrayList(items);
        String json = (new Gson()).toJson(itemsCopy);
        // apply writes to disk asynchronously, but a read right after in the same process already
        // sees the new value.
        editor.putString("ALLOWED", json);
        editor.apply();
    }


    public static void addItem(Context context, boolean replace, RecentlyViewedItemModel item) {
        saveRecentlyViewedItem(context, replace, item);
    }

    /**
     * Deduplicates by id through a LinkedHashMap: a repeated id keeps its first position but holds
     * the later item, and an item with more than one part set is listed once per key. Nothing
     * stored gives an empty list, since Gson returns null for a null string.
     */
    public static ArrayList getRecentlyViewedItems(Context context) {
        int index = 0;
        int count = 0;
        SharedPreferences preferences = context.getSharedPreferences("recently_viewed_item_pref", DEFAULT_INDEX);
        Type listType = new TypeToken<ArrayList<RecentlyViewedItemModel>>() {
        }.getType();
        Gson gson = new Gson();
        List storedItems = (List) gson.fromJson(preferences.getString("ALLOWED", (String) null), listType);
        LinkedHashMap itemsById = new LinkedHashMap();
        if (storedItems == null) {
            storedItems = new ArrayList();
        }

        count = storedItems.size();
        for (index = 0; index < count; ++index) {
            if (((RecentlyViewedItemModel) storedItems.get(index)).getItemColor() != null) {
                itemsById.put(((RecentlyViewedItemModel) storedItems.get(index)).getItemColor().getUid(), (RecentlyViewedItemModel) storedItems.get(index));
            }
            if (((RecentlyViewedItemModel) storedItems.get(index)).getItemProduct() != null) {
                itemsById.put(((RecentlyViewedItemModel) storedItems.get(index)).getItemProduct().getId(), (RecentlyViewedItemModel) storedItems.get(index));
            }
            if (((RecentlyViewedItemModel) storedItems.get(index)).getItemProductColor() != null) {
                itemsById.put(((RecentlyViewedItemModel) storedItems.get(index)).getItemProductColor().getProductColorId(), (RecentlyViewedItemModel) storedItems.get(index));
            }
        }
        return new ArrayList(itemsById.values());
    }


    /**
     * Removes every key in this preference file, not only the history.
     */
    public static void clearRecentlyViewed(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("recently_viewed_item_pref", DEFAULT_INDEX).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Mode 0, the same value as Context.MODE_PRIVATE.
     */
    public final static int DEFAULT_INDEX = 0;
}
