/*
 * Shows a list of Color entries as swatch views in a RecyclerView, each tinted from the entry's
 * RGB value. getItemViewType picks a view type per position, and that type sets the swatch's
 * margin when its view is created. The first item gets a start margin, the last gets an end
 * margin, and group boundaries in expert collections get a fixed start margin. setSelecteditem and
 * both updateAdapter overloads change the state these choices read and then rebind everything.
 * Binding the selected position reports the list back through ColorNameListener.
 */
package com.norsazo.ar.adapters;

import app.consent.MessageFormatter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * First item of the list, given a start margin
     */
    public static final int VIEW_TYPE_PADDING_START = 1;

    /**
     * Regular color item
     */
    public static final int VIEW_TYPE_ITEM = 2;

    /**
     * Color item with a small start margin, used inside expert collections
     */
    public static final int VIEW_TYPE_PADDING_EXP = 3;
    public static final int VIEW_TYPE_PADDING_END = 4;
    private final ColorNameListener mColorNameListener;
    /**
     * List of colors to show
     **/
    private List<Color> labelerColorList;
    /**
     * Width of the margin before the first item and after the last item
     **/
    private int paddingWidthColors = 0;
    /**
     * Group step: positions that are multiples of it count as group boundaries, and a value of 0
     * or less turns the boundary check off. The 7 here is always replaced by the constructor
     * argument.
     */
    private int PADDING_EXP = 7;
    /**
     * -1 matches no adapter position, so nothing is highlighted or reported to the listener until
     * setSelecteditem is called.
     */
    private int selectedItem = -1;
    private String TAG = getClass().getSimpleName();
    /**
     * Read only when PADDING_EXP is above 4, where "expert-3" and "expert-4" select the expert
     * margin.
     */
    private String collectionType;

    public ColorAdapter(List<Color> labelerColorList, int PADDING, ColorNameListener colorNameListener, int PADDING_EXP, String collectionType) {
        // Initialize dataset, this datasets would be used for display of recycler view.
        this.labelerColorList = labelerColorList;
        this.collectionType = collectionType;
        this.PADDING_EXP = PADDING_EXP;
        this.paddingWidthColors = PADDING;
        if (colorNameListener instanceof ColorNameListener) {
            this.mColorNameListener = (ColorNameListener) colorNameListener;
        } else {
            throw new RuntimeException(colorNameListener.toString() + " must implement OnGreenFragmentListener");
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items, so onBindViewHolder never reads a null list.
        if (labelerColorList != null && !labelerColorList.isEmpty()) {
            return labelerColorList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 wins over every other rule, so in a one-item list the only swatch gets the
        // start margin and no end margin.
        if (position == 0) {
            return VIEW_TYPE_PADDING_START;
        } else {
            // Example with PADDING_EXP 7 and collection "expert-3": position 14 gives 14 % 7 == 0
            // and 7 > 4, so VIEW_TYPE_PADDING_EXP. Position 13 of a 14-item list takes the else
            // branch and becomes VIEW_TYPE_PADDING_END.
            if (PADDING_EXP > 0 && position % PADDING_EXP == 0) {
                if (PADDING_EXP > 4) {
                    // In other collections a boundary gives VIEW_TYPE_ITEM even when it is also
                    // the last position, so that swatch gets no end margin.
                    if ("expert-3".contentEquals(collectionType) || "expert-4".contentEquals(collectionType)) {
                        return VIEW_TYPE_PADDING_EXP;
                    } else {
                        return VIEW_TYPE_ITEM;
                    }
                } else {
                    // With a step of 1 to 4, boundaries get no special margin and only the
                    // last-item check applies.
                    if (position == labelerColorList.size() - 1) {
                        return VIEW_TYPE_PADDING_END;
                    } else {
                        return VIEW_TYPE_ITEM;
                    }
                }
            } else {
                if (position == labelerColorList.size() - 1) {
                    return VIEW_TYPE_PADDING_END;
                } else {
                    return VIEW_TYPE_ITEM;
                }
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = MessageFormatter.inflate(viewGroup, R.layout.item_menu_visualizer, viewGroup, false);
            return new ColorViewHolder(view);
        } else if (viewType == VIEW_TYPE_PADDING_EXP) {
            // Item with a fixed start margin of 20
            View view = MessageFormatter.inflate(viewGroup, R.layout.item_menu_visualizer, viewGroup, false);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Fixed 20 pixels, independent of paddingWidthColors. Margins set here stay matched to
            // the type because RecyclerView reuses a holder only for the same view type.
            layoutParams.setMarginStart(20);
            view.setLayoutParams(layoutParams);

            return new ColorViewHolder(view);
        } else if (viewType == VIEW_TYPE_PADDING_START) {
            // First item, with a start margin of paddingWidthColors
            View view = MessageFormatter.inflate(viewGroup, R.layout.item_menu_visualizer, viewGroup, false);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // paddingWidthColors is set only by the constructor, so this margin stays the same for
            // the adapter's life.
            layoutParams.setMarginStart(paddingWidthColors);
            view.setLayoutParams(layoutParams);

            return new ColorViewHolder(view);
        } else {
            // View type is VIEW_TYPE_PADDING_END
            // Last item, with an end margin of paddingWidthColors
            View view = MessageFormatter.inflate(viewGroup, R.layout.item_menu_visualizer, viewGroup, false);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMarginEnd(paddingWidthColors);
            view.setLayoutParams(layoutParams);

            return new ColorViewHolder(view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible item, which clears the old highlight and calls
     * the listener for the new position if it is on screen.
     */
    public void setSelecteditem(int item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    /**
     * getItemViewType reads all three fields, so the full refresh is needed for margins to follow
     * the new values. selectedItem is kept as it is.
     */
    public void updateAdapter(List<Color> labelerColorList, int paddingColorsCount, String collectionType) {
        this.labelerColorList = labelerColorList;
        this.collectionType = collectionType;
        PADDING_EXP = paddingColorsCount;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder viewHolder, final int position) {
        // parseColor throws IllegalArgumentException when the converted RGB string is not in a
        // form it accepts, so each Color needs a usable RGB value.
        int color = android.graphics.Color.parseColor(com.google.android.gms.common.wrappers.RgbColours.withHash(labelerColorList.get(position).getRgb()));
        // All three branches do the same work; the view type only matters for the margins set in
        // onCreateViewHolder.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            if (position == selectedItem) {
                viewHolder.menuItemView.setBackgroundColor(color);
                // The cast below requires item_bg to load as a GradientDrawable, which is then
                // tinted with the swatch color.
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
                // Called on every bind of the selected position, so it can fire again after
                // scrolling or a refresh, not only when the selection changes.
                mColorNameListener.getSelectedColorName(position, labelerColorList);
            } else {
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
            }
        } else if (getItemViewType(position) == VIEW_TYPE_PADDING_EXP) {
            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            if (position == selectedItem) {
                viewHolder.menuItemView.setBackgroundColor(color);
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
                mColorNameListener.getSelectedColorName(position, labelerColorList);
            } else {
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
            }
        } else {
            viewHolder.menuItemView.setVisibility(View.VISIBLE);
            if (position == selectedItem) {
                viewHolder.menuItemView.setBackgroundColor(color);
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
                mColorNameListener.getSelectedColorName(position, labelerColorList);
            } else {
                viewHolder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) viewHolder.menuItemView.getBackground()).setColor(color);
            }
        }

    }

    /**
     * Unlike the three-argument overload, this keeps the current collectionType.
     */
    public void updateAdapter(List<Color> labelerColorList, int paddingColorsCount) {
        this.labelerColorList = labelerColorList;
        PADDING_EXP = paddingColorsCount;
        notifyDataSetChanged();
    }

    public interface ColorNameListener {
        void getSelectedColorName(int position, List<Color> labelerColorList);
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom viewHolder)
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public View menuItemView;

        public ColorViewHolder(View v) {
            super(v);

            // The tinted swatch is this child view, while margins apply to the root view v.
            menuItemView = v.findViewById(R.id.item_box_view);
        }
    }
}
