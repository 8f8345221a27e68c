/*
 * Feeds the home screen list from a mixed items list of sequence entries (ideas or articles),
 * colour collections and videos, followed by one newsletter row when the subscription state has
 * newsletters enabled. View types are the layout resource ids themselves, so onCreateViewHolder
 * inflates whichever layout getItemViewType returned, and both layouts are wrapped in the same
 * holder class. Binding fills the title, caption, image and up to five colour swatches, then
 * attaches a RecyclerClickListener in mode 0, which reads HomeFragment's items by the same
 * position. The inflater field is set in onCreateViewHolder and reused during binding, so binding
 * relies on a holder having been created first.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeFeedAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent's context each time a holder is created; onBindViewHolder uses it to
     * inflate swatch views.
     */
    public LayoutInflater inflater;
    /**
     * RecyclerClickListener casts this to HomeFragment, so it has to be that fragment for clicks
     * to work.
     */
    public HomeFeedAdapter.InspirationListener listener;
    /**
     * May be null; every check below treats null as newsletters disabled.
     */
    public ConfigPreferences subscriptionState;

    public HomeFeedAdapter(HomeFeedAdapter.InspirationListener listener){

        this.listener = listener;
    }

    /**
     * Elements are IdeasArticlesBySequenceModel or InspirationModelWithColourList; anything else
     * is cast to Video in onBindViewHolder.
     */
    public List<Object> items = (List) (new ArrayList());
    /**
     * Keyed by colour collection id; values are cast to InspirationModelWithColourList when an
     * ideas entry is bound.
     */
    public Map<String, Object> colorCollections;

    public interface InspirationListener {
    }

    public int getItemCount() {
        boolean showNewsletter;
        if (subscriptionState != null && subscriptionState.isNewsletterEnabled()) {
            showNewsletter = true;
        } else {
            showNewsletter = false;
        }

        byte extraRows;
        if (showNewsletter) {
            extraRows = 1;
        } else {
            extraRows = 0;
        }

        // Adds one trailing row for the newsletter. For example, 4 items with newsletters enabled
        // give 5 rows, and the fifth (position 4) is the newsletter.
        return this.items.size() + extraRows;
    }

    /**
     * Returns a layout resource id as the view type: the newsletter layout only at position
     * items.size() with newsletters enabled, and the inspiration layout everywhere else.
     */
    public int getItemViewType(int position) {
        int isNewsletterRow;
        int newsletterFlag;
        newsletterCheck:
        {
            newsletterFlag = 1;
            // Position items.size() only exists when getItemCount has added the newsletter row.
            if (position == this.items.size()) {

                if (subscriptionState != null && subscriptionState.isNewsletterEnabled()) {
                    isNewsletterRow = newsletterFlag;
                    break newsletterCheck;
                }
            }

            isNewsletterRow = 0;
        }

        return isNewsletterRow != 0 ? R.layout.news_letter_layout : R.layout.item_inspiration;

    }

    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Both layouts are wrapped in InspirationViewHolder, so this cast also holds for the
        // newsletter row.
        InspirationViewHolder holderInspiration = (InspirationViewHolder) holder;

        // The newsletter row is bound by NewsLetterItemBinder and returns early, so it gets no
        // click listener from this method.
        if (position == this.items.size()) {
            boolean showNewsletter;
            if (subscriptionState != null && subscriptionState.isNewsletterEnabled()) {
                showNewsletter = true;
            } else {
                showNewsletter = false;
            }
            if (showNewsletter) {
                NewsLetterItemBinder.bindItem(holder.itemView,"Home");
                return;
            }
        }

        // item2 replaces the caption at the end of binding, and path is the image to load. Both
        // stay null for sequence types other than ideas and articles.
        String item2 = null;
        String path = null;
        // Videos keep their previous image when the thumbnail cannot be loaded
        boolean isVideo = false;
        if (this.items.get(position) instanceof IdeasArticlesBySequenceModel) {

            IdeasArticlesBySequenceModel model1 = (IdeasArticlesBySequenceModel) this.items.get(position);

            // A sequence type other than "ideas" or "articles" matches no case, so no text, image
            // or palette is set and the recycled row keeps its previous content.
            switch (model1.getSequenceType()) {
                case "ideas":
                    item2 = model1.getDisplayName();
                    path = model1.getImageDetailFilepath();

                    // The caption set from the collection below is later replaced by the entry's
                    // own display name through item2.
                    holderInspiration.getTitle().setText(androidx.appcompat.TranslationHelper.getTranslation(holderInspiration.getTitle().getContext(), "collections_title"));
                    // Holders are recycled, so without clearing, the palette would keep swatches
                    // from the row bound before.
                    holderInspiration.getColorPalette().removeAllViews();
                    // Caption and swatches come only from the collection map; an id missing from
                    // it leaves the row without swatches.
                    if (this.colorCollections != null && colorCollections.get(model1.getColorCollectionId()) != null) {
                        InspirationModelWithColourList collections = (InspirationModelWithColourList) colorCollections.get(model1.getColorCollectionId());
                        holderInspiration.getCaption().setText(collections.trendsCollection.getDisplayName() );
                        List<TrendsSubCollectionColor> listOfColours = collections.listOfColours;
                        if (listOfColours != null && !listOfColours.isEmpty()) {
                            // At most five swatches are shown: 8 colours show the first 5, and 3
                            // colours show all 3. Color.parseColor throws IllegalArgumentException
                            // on an rgb string it cannot parse.
                            for (int i = 0; i < 5 && i < listOfColours.size(); i++) {
                                TrendsSubCollectionColor col;
                                col = (TrendsSubCollectionColor) listOfColours.get(i);
                                View view = this.inflater.inflate(R.layout.layout_inspiration_colour_item, holderInspiration.getColorPalette(), false);
                                view.setBackgroundColor(Color.parseColor(col.getRgb()));
                                holderInspiration.getColorPalette().addView(view);
                            }

                        }
                    }

                    break;
                case "articles":
                    item2 = model1.getNewsArticleTitle();

                    // On tablets the tablet thumbnail is tried first. When it is null, or on
                    // phones, the regular thumbnail is used.
                    boolean isTab = DeviceUtils.isTablet(holderInspiration.getImage().getContext());
                    path = null;
                    path = isTab ?
                                    model1.getNewsArticleThumbnailIpadTablet() :
                                    path;
                    if (path == null) {
                        path = model1.getNewsArticleThumbnail();
                    }


                    holderInspiration.getTitle().setText(androidx.appcompat.TranslationHelper.getTranslation(holderInspiration.getTitle().getContext(), "article_title_text"));
                    holderInspiration.getColorPalette().removeAllViews();
                    break;
            }
        }
        else if (this.items.get(position) instanceof InspirationModelWithColourList) {

            InspirationModelWithColourList model2 = (InspirationModelWithColourList) this.items.get(position);


            // Here the collection is the item itself, so the caption comes straight from it and
            // item2 stays null.
            path =model2.trendsCollection.getImageDetailFilepath();

            holderInspiration.getCaption().setText(model2.trendsCollection.getDisplayName());
            holderInspiration.getTitle().setText(androidx.appcompat.TranslationHelper.getTranslation(holderInspiration.getTitle().getContext(), "collections_title"));
            List<TrendsSubCollectionColor> listOfColours = model2.listOfColours;
            holderInspiration.getColorPalette().removeAllViews();
            if (listOfColours != null && !listOfColours.isEmpty()) {
                int i = 0;

                // Same five-swatch cap as the ideas branch.
                while(i < 5 && i < listOfColours.size()) {
                    TrendsSubCollectionColor col2;
                    col2 = (TrendsSubCollectionColor) listOfColours.get(i);

                    View view = this.inflater.inflate(R.layout.layout_inspiration_colour_item, holderInspiration.getColorPalette(), false);
                    view.setBackgroundColor(Color.parseColor(col2.getRgb()));
                    holderInspiration.getColorPalette().addView(view);
                    ++i;

                }
            }

        } else {

            // Any item that is neither model type is cast to Video, and a different type throws
            // ClassCastException here.
            Video model3 = (Video) this.items.get(position);
            isVideo = true;

            // Same tablet-first thumbnail choice as for articles.
            boolean isTab = DeviceUtils.isTablet(holderInspiration.getImage().getContext());
            String path3 = null;
            path3 = isTab ?
                            model3.getThumbnailIpadTablet() :
                            path3;
            if (path3 == null) {
                path3 = model3.getThumbnail();
            }

          path = path3;


            holderInspiration.getCaption().setText(model3.getTitle());
            holderInspiration.getTitle().setText(androidx.appcompat.TranslationHelper.getTranslation(holderInspiration.getTitle().getContext(), "mainmenu_videosTitle"));
            holderInspiration.getColorPalette().removeAllViews();
        }
        
        if (path != null) {


            // Slashes become dashes before loading, so "images/ideas/a.jpg" is passed to
            // BitmapUtils as "images-ideas-a.jpg".
            path = path.replaceAll("/","-");
            BitmapDrawable d = BitmapUtils.loadAssetOrFileBitmapDrawable(holderInspiration.getImage().getContext(), path);
            // For non-video rows even a null drawable is set, which clears the image left from a
            // recycled row.
            if (d != null || !isVideo) {
                holderInspiration.getImage().setImageDrawable(d);
            }

        }
        // Applied last so it wins over the caption set from a colour collection in the ideas
        // branch.
        if (item2 != null) {

            holderInspiration.getCaption().setText(item2);
        }
        // Mode 0 sends the click to the home branch of RecyclerClickListener, which looks the item
        // up in HomeFragment.items by this same position.
        holderInspiration.getContainer().setOnClickListener(new RecyclerClickListener(this,position,0));
    }

    /**
     * The second parameter is the view type from getItemViewType, which is a layout id. Any value
     * other than the inspiration layout inflates the newsletter layout, against the parent without
     * attaching it.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int holderPosition) {
        RecyclerView.ViewHolder holder;
        if (holderPosition == R.layout.item_inspiration) {
            inflater = LayoutInflater.from(v.getContext());
            View view2 = this.inflater.inflate(R.layout.item_inspiration, v, false);

            holder = new InspirationViewHolder(view2);
        } else {
            inflater = LayoutInflater.from(v.getContext());
            View view2 = this.inflater.inflate(R.layout.news_letter_layout, v, false);

            holder = new InspirationViewHolder(view2);

        }

        return holder;
    }



    /**
     * Looks up views for both layouts. An id missing from the inflated layout leaves its field
     * null, which is why the newsletter row is bound only through itemView.
     */
    public final class InspirationViewHolder extends RecyclerView.ViewHolder {
        public TextView caption = null;
        public TextView description = null;
        public LinearLayout colorPalette;

        public ImageView image = null;

        public final TextView getCaption() {
            return this.caption;
        }



        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
             return this.title;
        }

        public final LinearLayout getColorPalette() {

                return this.colorPalette;
        }

        public final RelativeLayout getContainer() {
              return this.container;
        }

        public TextView title = null;
        public RelativeLayout container = null;

        public InspirationViewHolder(View v) {
            super(v);
            container = (RelativeLayout)v.findViewById(R.id.inspiration_linear_layout);
            image = (ImageView)v.findViewById(R.id.content_image);
            title = (TextView) v.findViewById(R.id.content_title);
            caption = (TextView) v.findViewById(R.id.caption_title);
            description = (TextView) v.findViewById(R.id.captio_description);
            ImageView nextButton = (ImageView) v.findViewById(R.id.nextbtn);
            colorPalette = (LinearLayout) v.findViewById(R.id.color_palette);
            SimpleTextView email = v.findViewById(R.id.news_letter_item_email);
            SimpleTextView title = v.findViewById(R.id.news_letter_item_title);
            SimpleTextView subTitle = v.findViewById(R.id.news_letter_item_sub_title);

        }
    }

}
