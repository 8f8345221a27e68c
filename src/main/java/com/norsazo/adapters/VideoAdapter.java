/*
 * Each row shows a video thumbnail, a shared translated heading and the video's title as button
 * text. On a tablet the tablet thumbnail name is tried first, and the phone name is used when it
 * is missing. Slashes in the name become dashes before the image is loaded from assets or files.
 * Every position has its own view type, so a holder is reused only for the position it was made
 * for. A row click goes to VideoPlayClickListener, which reads this adapter's listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.databinding.OnboardingBaseBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.repository.MarketDataDownloadFunction;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.DeviceUtils;

import java.util.List;

/**
 * Adapter that displays the list of videos.
 */
public final class VideoAdapter extends RecyclerView.Adapter {

    /**
     * The binding field is shared by the whole adapter and is overwritten by each new holder, so
     * a row is bound through the binding attached to its own holder's views.
     */
    public List<Video> videos;
    /**
     * The constructor assigns a MarketDataDownloadFunction here, so that type must implement
     * VideoListener. VideoPlayClickListener later casts it back.
     */
    public VideoListener listener;
    public OnboardingBaseBinding binding;

    public VideoAdapter(List<Video> videos, MarketDataDownloadFunction videoListener) {
        this.videos = videos;
        listener = videoListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.item_video, parent, false);
        RecyclerView.ViewHolder holder = new VideoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = ((VideoViewHolder) holder).itemView.getContext();
        OnboardingBaseBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        String assetImageName = null;
        // A tablet name is tried only on tablets. If it is absent, the phone thumbnail below is
        // used.
        if (DeviceUtils.isTablet(context)) {
            assetImageName = videos.get(position).getThumbnailIpadTablet();
        }
        // If asset name is NOT set for Tablet
        if (assetImageName == null) {
            assetImageName = videos.get(position).getThumbnail();
        }
        if (assetImageName != null) {
            // For example, "videos/intro.png" becomes "videos-intro.png" before lookup.
            assetImageName = assetImageName.replaceAll("/", "-");
            BitmapDrawable source = BitmapUtils.loadAssetOrFileBitmapDrawable(context, assetImageName);

            // If the image cannot be loaded, the layout's current image is kept.
            if (source != null) {
                binding.contentImage.setImageDrawable(source);
            }
        }

        String title = videos.get(position).getTitle();
        // Every row gets the same translated heading, and the video's own title goes on the
        // button.
        binding.contentTitle.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "mainmenu_videosTitle"));
        binding.nextButton.setText(title);

        // The listener carries the title for tracking and the position to look up the video URL.
        binding.rootLayout.setOnClickListener(new VideoPlayClickListener(this, title, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position is a distinct view type, no holder is recycled across positions.
        return position;
    }

    public interface VideoListener {
    }

    /**
     * View holder for Video Item
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Also sets the adapter-wide binding field, which then points at the most recently
            // created holder.
            binding = (OnboardingBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
