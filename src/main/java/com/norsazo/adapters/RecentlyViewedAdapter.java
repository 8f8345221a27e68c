/*
 * Shows recently viewed entries, each of which is a product, a product colour or a plain colour,
 * chosen by the item's type code: 1 for a product, 2 for a product colour, and any other value for
 * a plain colour. Every bind sets a click listener on the colour layout, holding the adapter and
 * the item, and then fills the shared views according to type. Products and product colours load a
 * bitmap from an asset or file path through BitmapUtils and hand it to Glide. Plain colours tint
 * the image background and draw a paint-box drawable over it. Because holders are reused, each
 * branch sets the visibility of both the secondary name and the colour view itself.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.listeners.ClickListener;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.RecentlyViewedItemStore;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class RecentlyViewedAdapter extends RecyclerView.Adapter<RecentlyViewedAdapter.RecentlyViewedViewHolder> {
    public Context                                 context;
    /**
     * The list is not copied; the list passed in is read directly.
     */
    public List<RecentlyViewedItemModel>      items;
    public RecentlyViewedListener listener;

    public RecentlyViewedAdapter(Context context, ArrayList<RecentlyViewedItemModel> items, RecentlyViewedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecentlyViewedAdapter.RecentlyViewedViewHolder holder, int position) {
        final RecentlyViewedItemModel recentlyViewedItem = items.get(position);

        // ClickListener kind 2 gets this adapter and the item. It is set before the type switch,
        // so every type of row is clickable.
        holder.productColorLayout.setOnClickListener(new ClickListener(2, this, recentlyViewedItem));

        switch (recentlyViewedItem.getType()) {
            case 1: {
                // Product rows hide the secondary name and the colour view, and allow two name
                // lines, cut off with an ellipsis at the end.
                holder.primaryName.setText(recentlyViewedItem.getItemProduct().getName());
                recentlyViewedItem.isFromColorDetail();
                holder.secondaryName.setVisibility(View.GONE);
                holder.productColorView.setVisibility(View.GONE);
                holder.primaryName.setMaxLines(2);
                holder.primaryName.setEllipsize(TextUtils.TruncateAt.END);
                int defaultIndex = RecentlyViewedItemStore.DEFAULT_INDEX;
                // The drawable is loaded here from the product's image path and then given to
                // Glide to set on the image view.
                BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(this.context, recentlyViewedItem.getItemProduct().getImagePath());
                Glide.with(holder.itemView.getContext()).load(drawable).into(holder.image);
                break;
            }

            case 2: {
                String colorRgb = recentlyViewedItem.getItemProductColor().getColorRGB();
                holder.productColorView.setVisibility(View.VISIBLE);
                holder.primaryName.setText(recentlyViewedItem.getItemProductColor().getColorPrimaryLabel());
                holder.secondaryName.setVisibility(View.VISIBLE);
                holder.secondaryName.setText(recentlyViewedItem.getItemProductColor().getColorSecondaryLabel());
                // The stored RGB value passes through withHash before Color.parseColor, which
                // takes forms such as #RRGGBB and throws IllegalArgumentException on any string it
                // cannot parse.
                String rgb = com.google.android.gms.common.wrappers.RgbColours.withHash(colorRgb);
                holder.productColorView.setBackgroundColor(Color.parseColor(rgb));

                holder.primaryName.setMaxLines(2);
                holder.primaryName.setSingleLine();

                int defaultIndex = RecentlyViewedItemStore.DEFAULT_INDEX;
                // The product colour's product image path is used, so the row shows the product
                // picture, while the colour itself fills the separate colour view.
                BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(this.context, recentlyViewedItem.getItemProductColor().getProductImagePath());
                Glide.with(holder.itemView.getContext()).load(drawable).into(holder.image);
                break;
            }

            default:
                holder.primaryName.setText(recentlyViewedItem.getItemColor().getPrimaryLabel());
                holder.productColorView.setVisibility(View.GONE);
                holder.secondaryName.setVisibility(View.VISIBLE);
                holder.secondaryName.setText(recentlyViewedItem.getItemColor().getSecondaryLabel());
                String rgb = com.google.android.gms.common.wrappers.RgbColours.withHash(recentlyViewedItem.getItemColor().getRGB());
                // Plain colours tint the image background with the colour, lay the paint-box
                // drawable over it, and limit the name to one line.
                holder.image.setBackgroundColor(Color.parseColor(rgb));
                Drawable colorDrawable = this.context.getDrawable(R.drawable.rvi_paint_box);
                holder.image.setImageDrawable(colorDrawable);
                holder.primaryName.setMaxLines(1);
                break;

        }
    }

    @Override
    public RecentlyViewedAdapter.RecentlyViewedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.layout_recently_viewed_item_individual_temp, parent, false);
        return new RecentlyViewedViewHolder(view);
    }

    public interface RecentlyViewedListener {
    }

    /**
     * The five views are looked up once per inflated layout, so binds need no further findViewById
     * calls.
     */
    public final class RecentlyViewedViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public SimpleTextView  primaryName;
        public SimpleTextView  secondaryName;
        public View       productColorView;
        public View       productColorLayout;

        public RecentlyViewedViewHolder(View view) {
            super(view);
            productColorView = view.findViewById(R.id.recently_viewed_item_product_color_view);
            productColorLayout = view.findViewById(R.id.recently_viewed_item_product_color_view_ll);
            image = (ImageView) view.findViewById(R.id.recently_viewed_item_color_product_item_iv);
            primaryName = (SimpleTextView) view.findViewById(R.id.recently_viewed_item_color_product_item_primary_name);
            secondaryName = (SimpleTextView) view.findViewById(R.id.recently_viewed_item_color_product_item_secondary_name);
        }
    }
}
