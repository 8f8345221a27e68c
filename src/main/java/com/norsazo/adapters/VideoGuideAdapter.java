/*
 * Lists help-centre video guides; each row shows a thumbnail drawn from an asset or file, plus the
 * guide title. Clicks go to an ItemClickListener built from this adapter, the position and 1. The
 * shared binding field is pointed at the holder being created or bound before any row is written.
 * Because getItemViewType returns the position, each row is its own view type, and a holder is
 * never reused for another position.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoGuideBindingBase;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.HelpCenterCallback;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.DeviceUtils;

import java.util.List;

public final class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoGuideViewHolder> {

    public VideoGuideBindingBase binding;

    public List<VideoGuide> videos;
    public VideoGuideAdapter.VideoGuideRepositoryHolder repository;

    public VideoGuideAdapter(List<VideoGuide> videos, HelpCenterCallback repository) {
        this.videos = videos;
        // The HelpCenterCallback is stored as a VideoGuideRepositoryHolder, which compiles only
        // because it is of that type.
        this.repository = repository;
    }

    @Override
    public final VideoGuideAdapter.VideoGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_guide, parent, false);
        return new VideoGuideAdapter.VideoGuideViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(VideoGuideAdapter.VideoGuideViewHolder holder, final int position) {
        String thumbnail = null;
        // Point the binding at this holder's views before writing the row.
        this.binding = (VideoGuideBindingBase) DataBindingUtil.getBinding(holder.itemView);
        // Tablets prefer the tablet thumbnail and fall back to the regular one when it is null;
        // phones always use the regular one.
        if (DeviceUtils.isTablet(this.binding.guideImage.getContext())) {
            thumbnail = this.videos.get(position).getThumbnailTablet();
        } else {
            thumbnail = null;
        }
        if (thumbnail == null) {
            thumbnail = this.videos.get(position).getThumbnail();
        }

        if (thumbnail != null) {
            // Slashes become dashes before the name is looked up, so "guides/intro.png" becomes
            // "guides-intro.png".
            thumbnail = thumbnail.replaceAll("/", "-");
            BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(
                this.binding.guideImage.getContext(),
                thumbnail
            );
            // A null drawable leaves the image view unchanged.
            if (drawable != null) {
                this.binding.guideImage.setImageDrawable(drawable);
            }
        }

        this.binding.guideTitle.setText(this.videos.get(position).getTitle());

        this.binding.rootLayout.setOnClickListener(
            new ItemClickListener(
                this,
                position,
                1
            )
        );
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    public final class VideoGuideViewHolder extends RecyclerView.ViewHolder {

        public VideoGuideViewHolder(View itemView) {
            super(itemView);
            binding = (VideoGuideBindingBase) DataBindingUtil.bind(itemView);
        }
    }

    public interface VideoGuideRepositoryHolder {
    }

}
