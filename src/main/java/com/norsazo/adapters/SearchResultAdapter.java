/*
 * Shows search results in a RecyclerView where each row is either a colour or a product.
 * getItemViewType returns each result's own type, and onCreateViewHolder maps type 1 to a product
 * holder and any other value to a colour holder. onBindViewHolder lets the holder fill the row and
 * attaches the one click listener that all rows share. Both holder kinds inflate the same layout
 * and switch between a colour swatch and a product image by visibility, and each stores its colour
 * or product as the row view's tag.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.SearchResult;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BitmapUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultHolder> {

    public ArrayList<SearchResult> mResults;

    public View.OnClickListener mClickListener;

    public SearchResultAdapter(List<SearchResult> searchResultList, View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        // The results are copied into a new list, so later changes to the caller's list do not
        // reach the adapter.
        mResults = new ArrayList<>();
        mResults.addAll(searchResultList);
    }

    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view = MessageFormatter.inflate(parent, R.layout.adapter_search_result_item, parent, false);
        if (viewType == 1)
            return new ProductResultHolder(view);
        return new ColorResultHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchResultHolder holder, final int position) {
        SearchResult result = mResults.get(position);
        holder.bind(result);
        // Every row gets the same listener instance; the view passed to onClick carries the tag
        // set in bind, which is the only per-row data attached here.
        holder.itemView.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        SearchResult result = mResults.get(position);
        return result.getType();
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }

    public static final class ColorResultHolder extends SearchResultHolder {
        public ColorResultHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult result) {
            // Results bound by this holder must carry a Color as their tag.
            Color color = (Color) result.getTag();

            itemView.setTag(color);

            String primaryText = result.getPrimaryTitle();
            String secondaryText = result.getSecondaryTitle();
            String collectionName = result.getCollectionName();

            // With no primary title, the secondary one is promoted and then hidden. For example, a
            // null primary and a secondary of "Ocean" shows "Ocean" on the primary line and hides
            // the secondary view.
            if (primaryText == null) {
                primaryText = secondaryText;
                secondaryText = null;
            }

            primaryTitle.setText(primaryText);

            // Visibility is set in both branches because a recycled holder may still carry the
            // state of an earlier row.
            if (secondaryText == null)
                secondaryTitle.setVisibility(View.GONE);
            else
                secondaryTitle.setVisibility(View.VISIBLE);
            secondaryTitle.setText(secondaryText);

            if (!AppUtils.isStringEmpty(collectionName)) {
                this.collectionName.setVisibility(View.VISIBLE);
                this.collectionName.setText(collectionName);
            } else
                this.collectionName.setVisibility(View.GONE);

            // The shared layout contains both a swatch and an image, so a colour row shows the
            // swatch and hides the image.
            colorSwatch.setVisibility(View.VISIBLE);
            productImage.setVisibility(View.GONE);

            // The swatch's background must be a GradientDrawable so that its fill can be
            // recoloured with the parsed rgb value.
            int rgb = com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb());
            ((GradientDrawable) colorSwatch.getBackground()).setColor(rgb);
        }
    }

    public static final class ProductResultHolder extends SearchResultHolder {
        public ProductResultHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult result) {
            // Results of type 1 must carry a Products instance as their tag.
            Products product = (Products) result.getTag();

            itemView.setTag(product);

            primaryTitle.setText(result.getPrimaryTitle());
            secondaryTitle.setText(result.getSecondaryTitle());

            if (result.getSecondaryTitle() != null)
                secondaryTitle.setVisibility(View.VISIBLE);
            else
                secondaryTitle.setVisibility(View.GONE);

            colorSwatch.setVisibility(View.GONE);
            productImage.setVisibility(View.VISIBLE);

            // The pack shot is loaded into a BitmapDrawable here, before Glide is called, and
            // Glide receives that drawable rather than the file path.
            BitmapDrawable packShotFilepath = BitmapUtils.loadAssetOrFileBitmapDrawable(itemView.getContext(), product.getPackshotFilepath());
            Glide.with(itemView.getContext())
                    .load(packShotFilepath)
                    .into(productImage);

        }
    }

    /**
     * Holds the view lookups shared by both row kinds; each subclass decides which of them to show
     * and what text to set.
     */
    public static abstract class SearchResultHolder extends RecyclerView.ViewHolder {
        public View colorSwatch;
        public ImageView productImage;
        public SimpleTextView primaryTitle;
        public SimpleTextView secondaryTitle;
        public SimpleTextView collectionName;


        public SearchResultHolder(View itemView) {
            super(itemView);

            colorSwatch = itemView.findViewById(R.id.iv_all_color_adapter);
            productImage = itemView.findViewById(R.id.product_image_view);
            primaryTitle = itemView.findViewById(R.id.tv_primary_title);
            secondaryTitle = itemView.findViewById(R.id.tv_secondary_title);
            collectionName = itemView.findViewById(R.id.tv_collection_name);
        }

        public abstract void bind(SearchResult result);
    }
}
