/*
 * Lists pictogram images for a set of Document entries. Each row's ImageView is filled from the
 * document's file path through BitmapUtils, and the view is looked up once per holder.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.entity.brands.Document;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;

import java.util.List;

public final class PictogramAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed in; getItemCount and binding read it directly, so it must not be null.
     */
    public List<Document> documents;

    public PictogramAdapter(final List documents) {
        this.documents = documents;
    }

    public final int getItemCount() {
        return this.documents.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PictogramAdapter.PictogramViewHolder holderPictogram = (PictogramAdapter.PictogramViewHolder) holder;
        String url = ((Document) this.documents.get(position)).getUrl();
        String imageFilePath = ((Document)this.documents.get(position)).getFilepath();


        // If the loader gives null, that null is still set, which clears any image left from a
        // recycled row.
        BitmapDrawable d = BitmapUtils.loadAssetOrFileBitmapDrawable(holder.itemView.getContext(), imageFilePath);
        holderPictogram.getPictogram().setImageDrawable(d);

    }

    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each row is inflated from the pictogram layout against the parent without attaching it.
        View view = MessageFormatter.inflate(parent, R.layout.product_pictogram_list_view, parent, false);
        return new PictogramViewHolder(view);
    }

    public final class PictogramViewHolder extends RecyclerView.ViewHolder {
        public ImageView pictogram;




        public final ImageView getPictogram() {
            return this.pictogram;
        }

        /**
         * Caching the ImageView here spares a findViewById on every bind.
         */
        public PictogramViewHolder(View v) {
            super(v);
            this.pictogram = v.findViewById(R.id.iv_product_pictograms__image);
        }

    }

}
