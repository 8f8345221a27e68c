/*
 * Shows a list of wall-type models in a RecyclerView as two kinds of row: a header row with a
 * title and info text, and a detail row with an icon, a title, a body and an optional picture.
 * getItemViewType picks the row kind from each model's type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder to that same kind and fills it. A detail
 * row shows its picture only when the model has a thumbnail path; on tablets the tablet thumbnail
 * is used instead. updateAdapter swaps in a new list and rebinds every row.
 */
package com.norsazo.ar.views.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleMessageWindowsARVisualizationWallInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View-type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder, so the holder class and the bind branch always agree.
     */
    public static final int LIST_HEADER = 0;
    public static final int LIST_INFO = 1;
    private Context mContext;

    /**
     * Starts empty so getItemCount returns 0 until updateAdapter is called; updateAdapter keeps
     * the caller's list reference rather than a copy.
     */
    private List<WallTypeModel> wallTypeModelList = new ArrayList<>();

    public SimpleMessageWindowsARVisualizationWallInfoAdapter(Context context){
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list, set through updateAdapter(null), gives zero rows, so RecyclerView never
        // asks to create or bind a holder.
        return wallTypeModelList != null ? wallTypeModelList.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 0 means header; any other value, negative ones included, means a detail row.
        if(wallTypeModelList.get(position).getType() != 0)
            return  LIST_INFO;
        return LIST_HEADER;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if (getItemViewType(position) != LIST_HEADER)
        {
            ViewHolderWallInfoDetailsWithImages viewHolderWallInfoDetailsWithImages = (ViewHolderWallInfoDetailsWithImages) viewHolder;
            if(!wallTypeModelList.isEmpty())
            {
                // A non-null thumbnail selects the picture layout. On tablets the tablet path is
                // passed instead, and setDifferentWall still hides the picture if that path is
                // null or empty.
                if(wallTypeModelList.get(position).getWallType().getWallThumbnail() != null) {
                    viewHolderWallInfoDetailsWithImages.setDifferentWall(
                            wallTypeModelList.get(position).getWallType().getTitle(),
                            wallTypeModelList.get(position).getWallType().getDescriptionText(),
                            wallTypeModelList.get(position).getWallType().getWallType(),
                            DeviceUtils.isTablet(mContext) ? wallTypeModelList.get(position).getWallType().getWallThumbnail_ipad_tablet() : wallTypeModelList.get(position).getWallType().getWallThumbnail());
                }
                else{
                    // No thumbnail: only text and icon are shown, and the picture view is hidden.
                    viewHolderWallInfoDetailsWithImages.setDefaultWall(
                            wallTypeModelList.get(position).getWallType().getTitle(),
                            wallTypeModelList.get(position).getWallType().getDescriptionText(),
                            wallTypeModelList.get(position).getWallType().getWallType());
                }
           }
        }
        else
        {
            if(wallTypeModelList != null ) {
                ViewHolderWallInfoHeader viewHolderWallInfoHeader = (ViewHolderWallInfoHeader) viewHolder;
                viewHolderWallInfoHeader.setWallHeader(wallTypeModelList.get(position).getHeader().getTitle(),
                                                       wallTypeModelList.get(position).getHeader().getInfo());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        if (wallTypeModelList != null)
        {
            if (viewType != LIST_HEADER) {

                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                return new ViewHolderWallInfoDetailsWithImages(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_corousel_details_with_image, viewGroup, false));
            } else {

                return new ViewHolderWallInfoHeader(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_corousel_header, viewGroup, false));
            }
        }
        // Reached only when the list is null, and then getItemCount is 0, so RecyclerView does not
        // ask for a holder.
        return null;
    }


    /**
     * ViewHolder To Display Different Kinds of Wall (Details Screen)
     */
    public class ViewHolderWallInfoDetailsWithImages extends RecyclerView.ViewHolder {

        private final SimpleTextView textViewHeader;
        private final SimpleTextView textViewBody;
        private final ImageView imageWall;
        private final ImageView icon;

        public ViewHolderWallInfoDetailsWithImages(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.wallTypeIcon);
            imageWall = (ImageView) itemView.findViewById(R.id.wallTypeImage);
            textViewHeader = (SimpleTextView) itemView.findViewById(R.id.headerDiffWall);
            textViewBody = (SimpleTextView) itemView.findViewById(R.id.bodyDiffWall);
        }

        /**
         * Clears the icon's image drawable first because a recycled holder may still hold one from
         * setDifferentWall; here the icon is drawn as a background resource instead.
         */
        private void setDefaultWall(String header, String body, String type) {
            textViewHeader.setText(header);
            textViewBody.setText(body);
            icon.setImageDrawable(null);
            icon.setBackgroundResource(ARUtils.setParentIconPNG(type));
            imageWall.setVisibility(View.GONE);
        }

        private void setDifferentWall(String header, String body, String type, String imgPath) {
            textViewHeader.setText(header);
            textViewBody.setText(body);
            icon.setImageDrawable(ContextCompat.getDrawable(mContext, ARUtils.setParentIconPNG(type)));
            if(imgPath!=null && !imgPath.isEmpty())
            {
                imageWall.setVisibility(View.VISIBLE);
                // Slashes become hyphens before the lookup, e.g. "walls/brick.png" becomes
                // "walls-brick.png".
                String imageCorrectedPath = imgPath.replaceAll("/", "-");
                BitmapDrawable bitmapDrawable = BitmapUtils.loadAssetOrFileBitmapDrawable(mContext, imageCorrectedPath);
                if (bitmapDrawable != null)
                    imageWall.setImageDrawable(bitmapDrawable);
            } else {
                // A null or empty path hides the picture, so a recycled row does not keep an older
                // picture on screen.
                imageWall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ViewHolder For Header of Wall Type Info
     */
    public class ViewHolderWallInfoHeader extends RecyclerView.ViewHolder {

        private final SimpleTextView textViewHeader;

        public ViewHolderWallInfoHeader(View itemView) {
            super(itemView);
            textViewHeader =  (SimpleTextView)itemView.findViewById(R.id.headerWall);
            textViewBody =  (SimpleTextView)itemView.findViewById(R.id.bodyWall);
        }
        private final SimpleTextView textViewBody;

        private void setWallHeader(String header,String body){
            textViewHeader.setText(header);
            textViewBody.setText(body);
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, because no per-item change is computed.
     */
    public void updateAdapter(List<WallTypeModel> myDataset){
        wallTypeModelList = myDataset;
        notifyDataSetChanged();
    }

}
