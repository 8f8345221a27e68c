/*
 * Lists inspiration collections. Each row shows the collection image, its display name, a
 * translated title and up to five colour swatches, and a tap on the row container goes to an
 * EmailClickListener. The LayoutInflater is cached in onCreateViewHolder and reused in
 * onBindViewHolder to inflate swatches, so a holder must be created before any bind.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.views.fragments.InspirationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter used to manage the list of inspirations
 */
public class InspirationAdapter extends RecyclerView.Adapter {

    public List<InspirationModelWithColourList> inspirations;
    public InspirationClickListener listener;
    /**
     * Null until the first onCreateViewHolder call, then replaced with the inflater of each new
     * holder's parent context.
     */
    public LayoutInflater inflater;

    public InspirationAdapter(ArrayList inspirations, InspirationFragment inspirationFragment) {
        this.inspirations = inspirations;
        // Assigning the fragment here requires InspirationFragment to implement
        // InspirationClickListener.
        listener = inspirationFragment;
    }


    @Override
    public int getItemCount() {
        return inspirations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InspirationViewHolder vh = (InspirationViewHolder) holder;
        String imagePath = ((InspirationModelWithColourList) inspirations.get(position)).trendsCollection.getImageDetailFilepath();
        // With no path the image view is left as it is. Every slash becomes a hyphen before
        // lookup, so a/b/c is loaded as a-b-c.
        if (imagePath != null) {
            String str = "/";
            String str2 = "-";
            BitmapDrawable loadAssetOrFileBitmapDrawable = BitmapUtils.loadAssetOrFileBitmapDrawable(vh.image.getContext(),
                    imagePath.replaceAll(str, str2));
            // A null drawable from the loader also leaves the current image in place.
            if (loadAssetOrFileBitmapDrawable != null) {
                vh.image.setImageDrawable(loadAssetOrFileBitmapDrawable);
            }
        }

        vh.caption.setText(((InspirationModelWithColourList) inspirations.get(position)).trendsCollection.getDisplayName());
        TextView textView = vh.title;
        textView.setText(androidx.appcompat.TranslationHelper.getTranslation(textView.getContext(), "collections_title"));
        List<TrendsSubCollectionColor> subCollectionColors = ((InspirationModelWithColourList) inspirations.get(position)).listOfColours;
        List<TrendsSubCollectionColor> collectionColors = subCollectionColors;
        // Old swatches are cleared first; otherwise a rebind would add a second set beside the
        // first.
        vh.palette.removeAllViews();
        if (collectionColors != null) {
            // At most five swatches are drawn: a list of 8 colours shows indexes 0 to 4, while a
            // list of 3 shows all three.
            for (int index = 0; index < 5 && index < subCollectionColors.size(); index++) {
                TrendsSubCollectionColor colorEntityColor = collectionColors.get(index);
                View inflate = inflater.inflate(R.layout.layout_inspiration_colour_item, vh.palette, false);
                // Color.parseColor accepts forms such as #RRGGBB or a colour name and throws
                // IllegalArgumentException for anything else.
                inflate.setBackgroundColor(Color.parseColor(colorEntityColor.getRgb()));
                vh.palette.addView(inflate);
            }
        }
        // The listener receives this adapter, the row position and action type 1.
        vh.container.setOnClickListener(new EmailClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_inspiration, parent, false);
        return new InspirationViewHolder(v);
    }


    public final class InspirationViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView image;
        public TextView title;
        public TextView caption;
        public TextView description;
        public LinearLayout palette;

        public InspirationViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.inspiration_linear_layout);
            image = view.findViewById(R.id.content_image);
            title = view.findViewById(R.id.content_title);
            caption = view.findViewById(R.id.caption_title);
            description = view.findViewById(R.id.captio_description);
            ImageView nextButton = view.findViewById(R.id.nextbtn);
            palette = view.findViewById(R.id.color_palette);
        }
    }

    /**
     * Declares no methods; it only types the fragment stored as listener.
     */
    public interface InspirationClickListener {
    }
}
