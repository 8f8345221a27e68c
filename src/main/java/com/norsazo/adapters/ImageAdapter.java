/*
 * Shows a list of image files, one per row. Each path is decoded from disk when its row is bound,
 * and a click on the image goes to ViewClickListener in mode 5 with the holder and that path.
 */
package com.norsazo.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.listeners.ViewClickListener;

import com.adyen.threeds2.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter {
    public List<String> imagePaths;
    /**
     * Created in the constructor; nothing in this class emits to it.
     */
    public final io.reactivex.subjects.PublishSubject<String> selectionSubject;

    public int getItemCount() {
        return this.imagePaths.size();
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageAdapter.ImageViewHolder holderImage = (ImageAdapter.ImageViewHolder) holder;
        String pathImage = imagePaths.get(position);
        // decodeFile runs on the calling thread at every bind and returns null for a missing or
        // undecodable file, which leaves the ImageView empty.
        Bitmap imageImg = BitmapFactory.decodeFile(pathImage);
        ImageView item1 = holderImage.itemView.findViewById(R.id.image);
        item1.setImageBitmap(imageImg);
        // Clicks go through ViewClickListener with mode 5, passing the holder and the path.
        item1.setOnClickListener(new ViewClickListener(5,holderImage,pathImage));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is the app's item_view_image, inflated against the parent without attaching
        // it.
        View view = MessageFormatter.inflate(parent, com.norsazo.pro.nl.sikkens.R.layout.item_view_image, parent, false);
        return new ImageViewHolder(view);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder reach the adapter that created it.
         */
        public final ImageAdapter adapter = ImageAdapter.this;

        public ImageViewHolder(View v) {
            super(v);
        }
    }

    public ImageAdapter(ArrayList paths) {
        // The list is stored by reference, so later changes to the caller's list are seen by
        // getItemCount and by binding.
        this.imagePaths = paths;
        this.selectionSubject = io.reactivex.subjects.PublishSubject.create();
    }


}
