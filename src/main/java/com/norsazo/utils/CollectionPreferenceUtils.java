/*
 * Chooses which colour collection comes first or is selected, from ids kept in two preference
 * stores. One method reorders a list using the onboarding id held in "norsazo_configurations". Two
 * others build a CollectionSelection from fixed fallback chains of keys in "norsazo_preferences",
 * each id paired with the type id stored beside it.
 */
package com.norsazo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.SharedPreferenceManager;

import app.consent.ConfigurationStore;

import java.util.List;

public final class CollectionPreferenceUtils {

    /**
     * Moves the first collection whose id equals the configured onboarding id to index 0 and
     * returns the same list object, so the caller's list is changed in place and must allow remove
     * and add.
     */
    public static List<Collection> moveOnboardingCollectionFirst(Context context, List<Collection> collectionList){
        Collection onboardingCollection = null;

        String onBoardingCollection = ConfigurationStore.getPreferenceString(context,
                "norsazo_configurations", 0, "onboarding_collection_id", null);

        // A null or empty configured id, or an empty list, returns the list untouched.
        if(!AppUtils.isCollectionEmpty(collectionList) && !TextUtils.isEmpty(onBoardingCollection)) {
             for (Collection collection : collectionList) {
                if (collection.getCollectionId().equals(onBoardingCollection)) {
                    onboardingCollection = collection;
                    break;
                }
            }
            // With no matching id the order is kept; e.g. [A, B, C] with B configured becomes [B,
            // A, C].
            if (onboardingCollection != null) {
                collectionList.remove(onboardingCollection);
                collectionList.add(0, onboardingCollection);
            }
            return collectionList;
        }else
            return collectionList;
    }

   /**
    * Onboarding id wins over the default id; when neither is set the result holds two empty
    * strings. The type id is read from the key paired with the chosen id and may itself be empty.
    */
   public static CollectionSelection getOnboardingOrDefaultCollection(Context context) {
       CollectionSelection collectionSelection = new CollectionSelection("", "");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        if (!TextUtils.isEmpty(sharedPreferenceManager.getString("onboardingCollectionId", "")))
            collectionSelection = new CollectionSelection(sharedPreferenceManager.getString("onboardingCollectionId", ""), sharedPreferenceManager.getString("onboardingCollectionTypeId", ""));
        else if (!TextUtils.isEmpty(sharedPreferenceManager.getString("defaultCollectionId", "")))
            collectionSelection = new CollectionSelection(sharedPreferenceManager.getString("defaultCollectionId", ""), sharedPreferenceManager.getString("defaultCollectionTypeId", ""));

        return collectionSelection;
    }

    /**
     * Same as the onboarding lookup with the visualization id tried first; e.g. empty
     * visualization and onboarding ids with default "x" gives ("x", defaultCollectionTypeId).
     */
    public static CollectionSelection getVisualizationOrDefaultCollection(Context context) {
        CollectionSelection collectionSelection = new CollectionSelection("", "");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        if (!TextUtils.isEmpty(sharedPreferenceManager.getString("visualizationCollectionId", "")))
            collectionSelection = new CollectionSelection(sharedPreferenceManager.getString("visualizationCollectionId", ""), sharedPreferenceManager.getString("visualizationCollectionTypeId", ""));
        else if (!TextUtils.isEmpty(sharedPreferenceManager.getString("onboardingCollectionId", "")))
            collectionSelection = new CollectionSelection(sharedPreferenceManager.getString("onboardingCollectionId", ""), sharedPreferenceManager.getString("onboardingCollectionTypeId", ""));
        else if (!TextUtils.isEmpty(sharedPreferenceManager.getString("defaultCollectionId", "")))
            collectionSelection = new CollectionSelection(sharedPreferenceManager.getString("defaultCollectionId", ""), sharedPreferenceManager.getString("defaultCollectionTypeId", ""));

        return collectionSelection;
    }

    public final static int DEFAULT_VALUE = 0;


    /**
     * Mutable pair of collection id and type id; empty strings mean no stored choice.
     */
    public final static class CollectionSelection {
        public String collectionId;
        public String collectionTypeId;

        public CollectionSelection(String collectionId, String collectionTypeId) {
            this.collectionId = collectionId;
            this.collectionTypeId = collectionTypeId;
        }

    }
}
