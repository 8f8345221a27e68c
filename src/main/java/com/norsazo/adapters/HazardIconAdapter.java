/*
 * Shows hazard pictograms from their image URLs in a RecyclerView. Each row holds both an
 * ImageView and a WebView, and the holder picks one of them per URL. URLs ending in "svg" load
 * into the WebView; all others load through Glide into the ImageView, using the context given to
 * the adapter. The view that is not used is hidden.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.pro.nl.sikkens.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class HazardIconAdapter extends RecyclerView.Adapter<HazardIconAdapter.HazardIconViewHolder> {

    List<GhsHazardIcons> icons;
    Context context;

    public HazardIconAdapter(Context context, List<GhsHazardIcons> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HazardIconViewHolder holder, int position) {
        GhsHazardIcons icon = this.icons.get(position);
        String url = icon.getImage_url();
        holder.getImage(url);
    }

    @NonNull
    @Override
    public HazardIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = app.consent.MessageFormatter.inflate(parent, R.layout.item_product_hazard_icon, parent, false);
        return new HazardIconViewHolder(view);
    }

    public final class HazardIconViewHolder extends RecyclerView.ViewHolder {

        ImageView iconImageView;
        WebView iconWebView;

        public HazardIconViewHolder(View itemView) {
            super(itemView);
            iconImageView = itemView.findViewById(R.id.product_hazard_icon_iv);
            iconWebView = itemView.findViewById(R.id.product_hazard_icon_wv);
        }

        public void getImage(String imagePath)  {
            String extn;
            Uri imageUri = Uri.parse(imagePath);
                extn = imagePath;
            // A plain, case-sensitive suffix match on the whole URL: "a.svg" goes to the WebView,
            // while "a.svg?v" and "a.SVG" go to Glide.
            if (extn.endsWith("svg")) {
                // Both visibilities are set in each branch because holders are reused: a row that
                // last showed an SVG must hide its WebView when it is bound to a raster image.
                iconImageView.setVisibility(View.GONE);
                iconWebView.setVisibility(View.VISIBLE);
                iconWebView.loadUrl(imagePath);
            } else {
                iconImageView.setVisibility(View.VISIBLE);
                iconWebView.setVisibility(View.GONE);
                Glide.with(context).load(imageUri).into(iconImageView);
            }
        }
    }
}
