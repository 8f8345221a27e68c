/*
 * Callback set through which idea screens report actions on an IdeaItem, filter changes and picked
 * image paths to their host.
 */
package com.norsazo.adapters;

import com.norsazo.model.IdeaItem;

import java.util.List;

public interface IdeaListener {
    void onIdeaOpened(IdeaItem item);

    void onIdeaSaved(IdeaItem item);

    void onIdeaShared(IdeaItem item);

    void onIdeaCheckedChanged(IdeaItem item, boolean isChecked);

    void onFilterChanged(String type, String value);

    void onIdeaDeleted(IdeaItem item);

    void onImagesSelected(List<String> images);
}
