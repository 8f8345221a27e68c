/*
 * Drives a RecyclerView of idea cards by reading each element's IdeaItem type code to pick a
 * holder. It binds through one adapter-wide CardLayoutBinding2, which onBindViewHolder repoints at
 * the bound holder's card before any helper runs. Custom ideas preview the first entry of their
 * first non-empty content list with showClick false. Single items bind with showClick true and
 * then get their camera, share, delete and duplicate handlers. The content binders each show one
 * layout and set icons through showDefaultIcons, showEditIcons or showVisualisationIcons, and
 * onBindViewHolder then overrides camera and share visibility, so that order matters.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.ViewClickHandler;
import app.ui.listeners.ClickListener;
import app.ui.listeners.DialogConfirmClickListener;
import app.ui.listeners.ViewClickListener;
import app.ui.listeners.PermissionDismissClickListener;

import com.norsazo.MessageBuilder;
import com.norsazo.databinding.AddIdeaBaseBinding;
import com.norsazo.databinding.CardLayoutBinding2;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A single adapter serves three row kinds: the add-idea tile, custom ideas that preview their
 * first content, and individual idea items. The binding fields hold only the latest created
 * holder's binding until a bind points them at the card being bound.
 */
public final class IdeaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Card click handlers are attached only when this is non-null; the handlers themselves are
     * built from the holder and the item, not from this reference.
     */
    public IdeaListener listener;
    /**
     * Raw list read by position: getItemViewType casts every element to IdeaItem, and rows bound
     * by CustomIdeaViewHolder also cast it to MyIdeaCustomClass, so each element must match its
     * type code. getItemCount treats a null list as empty.
     */
    public ArrayList items = new ArrayList();
    // binding of the idea item holder currently being bound
    public CardLayoutBinding2 ideaBinding;
    /**
     * Assigned only in AddIdeaViewHolder's constructor and not repointed during binding, so it
     * refers to the most recently created add-idea holder.
     */
    public AddIdeaBaseBinding addIdeaBinding;

    /**
     * Stores the listener as given; a null listener means no card click handlers are attached.
     * items starts as an empty list.
     */
    public IdeaAdapter(IdeaListener IdeaListner) {
        this.listener = IdeaListner;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder ideaViewHolder;
        // View type 1 maps to CustomIdeaViewHolder and 0 to AddIdeaViewHolder; any other code gets
        // an IdeaItemViewHolder. Custom and item rows inflate the same layout_idea_item, so the
        // holder class alone decides which branch onBindViewHolder takes.
        if (i == 1) {
            View inflate = MessageFormatter.inflate(viewGroup, R.layout.layout_idea_item, viewGroup, false);
            ideaViewHolder = new CustomIdeaViewHolder(inflate);
        } else if (i == 0) {
            View inflate = MessageFormatter.inflate(viewGroup, R.layout.layout_add_idea_item, viewGroup, false);
            ideaViewHolder = new AddIdeaViewHolder(inflate);
        } else {
            View inflate = MessageFormatter.inflate(viewGroup, R.layout.layout_idea_item, viewGroup, false);
            ideaViewHolder = new IdeaItemViewHolder(inflate);
        }
        return ideaViewHolder;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows instead of throwing.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // The code from getType() is what onCreateViewHolder switches on, so custom ideas must be
        // IdeaItem instances too, or this cast throws ClassCastException.
        return ((IdeaItem) items.get(i)).getType().code;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        // Holders are never recycled, but an existing holder can be rebound, so ideaBinding is
        // pointed at this holder's card before it is bound.
        b0Var.setIsRecyclable(false);
        // Both CustomIdeaViewHolder and IdeaItemViewHolder extend IdeaViewHolder, and getBinding
        // returns the binding their constructors created with DataBindingUtil.bind. Every helper
        // below, including bindColourItem, bindNoteItem and the icon methods, writes through this
        // field, so this step must come first or they would paint whichever card was last created
        // or bound.
        if (b0Var instanceof IdeaViewHolder) {
            ideaBinding = (CardLayoutBinding2) DataBindingUtil.getBinding(b0Var.itemView);
        }
        if (b0Var instanceof CustomIdeaViewHolder) {
            CustomIdeaViewHolder customIdeaViewHolder = (CustomIdeaViewHolder) b0Var;
            MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) items.get(i);
            if (listener != null) {
                // Without a listener the card gets no click handler; the handler receives the
                // holder and the custom idea.
                ideaBinding.ideaCard.setOnClickListener(new PermissionDismissClickListener(3, customIdeaViewHolder, myIdeaCustomClass));
            }
            // Same element as myIdeaCustomClass, fetched again; all fields below are read from it.
            MyIdeaCustomClass i2 = (MyIdeaCustomClass) items.get(i);

            ((TextView) ideaBinding.firstView.findViewById(R.id.idea_name)).setText(i2.getMyIdeaName().getIdeaName());

            View findViewById = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
            View findViewById2 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
            // The duplicate icon is forced visible for custom ideas, and every preview branch
            // below keeps it visible because each is called with showClick false.
            findViewById2.setVisibility(View.VISIBLE);
            findViewById2.setOnClickListener(new app.ui.clicks.ClickListener(4, customIdeaViewHolder, i2));
            findViewById.setOnClickListener(new DispatchClickListener(4, customIdeaViewHolder, i2));
            // Previews only the first entry of the first non-empty list, checked in the order
            // visualizations, photos, products, colours, notes. For example, an idea with no
            // visualizations, two photos and one product previews its first photo, and the
            // presentation icon gets both photo paths.
            if (i2.getMyIdeaVisualizationDetailsList() != null && i2.getMyIdeaVisualizationDetailsList().size() > 0) {
                // Only the visualization and photo branches attach a presentation listener, and
                // they are also the only ones whose icon helper, showVisualisationIcons, makes the
                // presentation icon visible.
                customIdeaViewHolder.setPresentationClickListener(i2, true);
                customIdeaViewHolder.bindVisualizationItem((MyIdeaVisualizationDetails) i2.getMyIdeaVisualizationDetailsList().get(0), false);
            } else if (i2.getMyIdeaPhotosList() != null && i2.getMyIdeaPhotosList().size() > 0) {
                customIdeaViewHolder.setPresentationClickListener(i2, false);
                customIdeaViewHolder.bindPhotoItem((MyIdeaPhoto) i2.getMyIdeaPhotosList().get(0), false);
            } else if (i2.getMyIdeaProductDetailsList() != null && i2.getMyIdeaProductDetailsList().size() > 0) {
                customIdeaViewHolder.bindProductItem((MyIdeaProductDetails) i2.getMyIdeaProductDetailsList().get(0), false);
            } else if (i2.getMyIdeaColourDetailsList() != null && i2.getMyIdeaColourDetailsList().size() > 0) {
                bindColourItem((MyIdeaColourDetails) i2.getMyIdeaColourDetailsList().get(0), false);
            } else if (i2.getMyIdeaNoteList() != null && i2.getMyIdeaNoteList().size() > 0) {
                bindNoteItem((MyIdeaNote) i2.getMyIdeaNoteList().get(0), false);
            } else {
                // Reached when all five lists are null or empty: the empty placeholder replaces
                // the image, product and colour layouts, and the default icon set applies.
                ideaBinding.imageLayout.setVisibility(View.GONE);
                ideaBinding.productLayout.setVisibility(View.GONE);
                ideaBinding.colourLayout.setVisibility(View.GONE);
                ideaBinding.emptyIdeaLayout.setVisibility(View.VISIBLE);
                showDefaultIcons();
            }
        } else if (b0Var instanceof IdeaItemViewHolder) {
            IdeaItemViewHolder ideaItemViewHolder = (IdeaItemViewHolder) b0Var;
            IdeaItem arrayList = (IdeaItem) items.get(i);
            // Each type constant implies the concrete class it is cast to, so an item whose type
            // is PHOTO_TYPE must be a MyIdeaPhoto. Items bind with showClick true; a type matching
            // none of the five constants binds no content.
            if (arrayList.getType() == MessageBuilder.VISUALIZATION_TYPE) {
                ideaItemViewHolder.bindVisualizationItem((MyIdeaVisualizationDetails) arrayList, true);
            } else if (arrayList.getType() == MessageBuilder.PHOTO_TYPE) {
                ideaItemViewHolder.bindPhotoItem((MyIdeaPhoto) arrayList, true);
            } else if (arrayList.getType() == MessageBuilder.PRODUCT_TYPE) {
                ideaItemViewHolder.bindProductItem((MyIdeaProductDetails) arrayList, true);
            } else if (arrayList.getType() == MessageBuilder.COLOR_TYPE) {
                bindColourItem((MyIdeaColourDetails) arrayList, true);
            } else if (arrayList.getType() == MessageBuilder.NOTE_TYPE) {
                bindNoteItem((MyIdeaNote) arrayList, true);
            }

            IdeaItem i3 = (IdeaItem) items.get(i);

            View findViewById3 = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
            View findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_camera_iv);
            View findViewById5 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
            View findViewById6 = ideaBinding.firstView.findViewById(R.id.idea_share_iv);
            findViewById5.setOnClickListener(new ActionClickListener(0, ideaItemViewHolder, i3));
            // Camera visibility is set after content binding because showEditIcons,
            // showVisualisationIcons and the note branch all hide it, and doing this first would
            // be undone. Product items show it only when they carry a colour uid, notes hide it,
            // and other types show it.
            if (i3.getType() == MessageBuilder.PRODUCT_TYPE) {
                findViewById4.setVisibility(((MyIdeaProductDetails) i3).getColorUid() != null ? View.VISIBLE : View.GONE);
            } else if (i3.getType() == MessageBuilder.NOTE_TYPE) {
                findViewById4.setVisibility(View.GONE);
            } else {
                findViewById4.setVisibility(View.VISIBLE);
            }
            // Share category handed to canShare: product 1, colour 0, visualization 2, and -1 for
            // photos, notes and any other type. A colour item, for example, calls canShare with 0.
            int i4 = -1;
            if (i3.getType() == MessageBuilder.PRODUCT_TYPE) {
                i4 = 1;
            } else if (i3.getType() == MessageBuilder.COLOR_TYPE) {
                i4 = 0;
            } else if (i3.getType() == MessageBuilder.VISUALIZATION_TYPE) {
                i4 = 2;
            }
            // The share icon is made visible only here; for the five known types the content
            // helpers above have already hidden it, so it ends up visible only when canShare
            // returns true.
            if (androidx.coordinatorlayout.DeepLinkShare.canShare(ideaItemViewHolder.itemView.getContext(), i4)) {
                findViewById6.setVisibility(View.VISIBLE);
            }
            findViewById6.setOnClickListener(new ShoppingCartClickListener(0, ideaItemViewHolder, i3));
            findViewById3.setOnClickListener(new ViewClickListener(6, ideaItemViewHolder, i3));
            findViewById4.setOnClickListener(new DialogConfirmClickListener(2, ideaItemViewHolder, i3));

            ((TextView) ideaBinding.firstView.findViewById(R.id.idea_name)).setVisibility(View.GONE);
            IdeaItem i5 = (IdeaItem) items.get(i);
            // Like the custom card, the item card gets a click handler only when a listener
            // exists; the name label was hidden just above for single items.
            if (listener != null) {
                ideaBinding.ideaCard.setOnClickListener(new ClickListener(1, ideaItemViewHolder, i5));
            }
        } else {
            // Of the holders onCreateViewHolder creates, only AddIdeaViewHolder reaches this
            // branch; its handler is built from the adapter itself rather than a holder, and the
            // view comes from the shared addIdeaBinding.
            addIdeaBinding.container.setOnClickListener(new BuyTesterClickListener(this, 3));
        }
    }

    /**
     * Default icon set: duplicate and delete visible; camera, presentation and share hidden. Used
     * by custom-idea previews and by bindProductItem, bindColourItem and bindNoteItem when
     * showClick is false.
     */
    public final void showDefaultIcons() {
        ImageView view = ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv);
        ImageView ideaShareIconV1 = ideaBinding.firstView.findViewById(R.id.idea_share_iv);
        ImageView findViewById2 = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
        ImageView findViewById3 = ideaBinding.firstView.findViewById(R.id.idea_camera_iv);
        ImageView findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
        findViewById4.setVisibility(View.VISIBLE);
        findViewById3.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        ideaShareIconV1.setVisibility(View.GONE);
        findViewById2.setVisibility(View.VISIBLE);
    }

    /**
     * Edit icon set used for single photo, product and colour items: only delete stays visible,
     * with duplicate, note edit, presentation, camera and share hidden. onBindViewHolder then
     * decides camera and share again for item rows.
     */
    public final void showEditIcons() {
        ImageView view = ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv);
        ImageView ideaShareIconV1 = ideaBinding.firstView.findViewById(R.id.idea_share_iv);
        ImageView findViewById2 = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
        ImageView findViewById3 = ideaBinding.firstView.findViewById(R.id.idea_camera_iv);
        ImageView note_edit_icon = ideaBinding.firstView.findViewById(R.id.idea_note_edit_icon);
        ImageView findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
        findViewById4.setVisibility(View.GONE);
        note_edit_icon.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        findViewById3.setVisibility(View.GONE);
        ideaShareIconV1.setVisibility(View.GONE);
        findViewById2.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the presentation and delete icons and hides camera, note edit and share; the duplicate
     * icon is left alone, so bindVisualizationItem and bindPhotoItem set it themselves afterwards.
     */
    public final void showVisualisationIcons() {
        ImageView view = ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv);
        ImageView ideaShareIconV1 = ideaBinding.firstView.findViewById(R.id.idea_share_iv);
        ImageView findViewById2 = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
        ImageView note_edit_icon = ideaBinding.firstView.findViewById(R.id.idea_note_edit_icon);
        ImageView findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_camera_iv);
        findViewById4.setVisibility(View.GONE);
        note_edit_icon.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        ideaShareIconV1.setVisibility(View.GONE);
        findViewById2.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the note layout and fills its name and description. With showClick true the icons
     * match showDefaultIcons plus the note edit icon; otherwise it defers to showDefaultIcons.
     */
    public final void bindNoteItem(MyIdeaNote myIdeaNote, boolean showClick) {
        ideaBinding.imageLayout.setVisibility(View.GONE);
        ideaBinding.productLayout.setVisibility(View.GONE);
        ideaBinding.colourLayout.setVisibility(View.GONE);
        ideaBinding.emptyIdeaLayout.setVisibility(View.GONE);
        ideaBinding.noteLayout.setVisibility(View.VISIBLE);

        TextView tv_note_name = ideaBinding.noteLayout.findViewById(R.id.idea_note_name);
        TextView tv_note_desc = ideaBinding.noteLayout.findViewById(R.id.idea_note_desc);

        tv_note_name.setText(myIdeaNote.getNoteName());
        tv_note_desc.setText(myIdeaNote.getNoteDesc());

        if (showClick) {
            ImageView view = ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv);
            ImageView ideaShareIconV1 = ideaBinding.firstView.findViewById(R.id.idea_share_iv);
            ImageView findViewById2 = ideaBinding.firstView.findViewById(R.id.idea_delete_iv);
            ImageView note_edit_icon = ideaBinding.firstView.findViewById(R.id.idea_note_edit_icon);
            ImageView findViewById3 = ideaBinding.firstView.findViewById(R.id.idea_camera_iv);
            ImageView findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
            findViewById4.setVisibility(View.VISIBLE);
            findViewById3.setVisibility(View.GONE);
            note_edit_icon.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            ideaShareIconV1.setVisibility(View.GONE);
            findViewById2.setVisibility(View.VISIBLE);
        } else {
            showDefaultIcons();
        }
    }

    /**
     * Shows only the colour layout. The squircle takes the parsed RGB value, and the label text is
     * black when isLightRgb reports a light colour and white otherwise, so it contrasts with the
     * swatch. showClick picks the edit or default icon set.
     */
    public final void bindColourItem(MyIdeaColourDetails myIdeaColourDetails, boolean showClick) {
        ideaBinding.imageLayout.setVisibility(View.GONE);
        ideaBinding.productLayout.setVisibility(View.GONE);
        ideaBinding.colourLayout.setVisibility(View.VISIBLE);
        ideaBinding.emptyIdeaLayout.setVisibility(View.GONE);
        ideaBinding.noteLayout.setVisibility(View.GONE);

        View citem = ideaBinding.colourLayout.findViewById(R.id.idea_color_squircle);
        citem.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(myIdeaColourDetails.getColourRgb()));
        TextView cname = ideaBinding.colourLayout.findViewById(R.id.idea_color_name);
        cname.setText(myIdeaColourDetails.getColourPrimaryLabel());
        if (com.google.android.gms.common.wrappers.RgbColours.isLightRgb(myIdeaColourDetails.getColourRgb())) {
            cname.setTextColor(ContextCompat.getColor(ideaBinding.getRoot().getContext(), R.color.black_color));
        } else {
            cname.setTextColor(ContextCompat.getColor(ideaBinding.getRoot().getContext(), R.color.white));
        }
        if (showClick) {
            showEditIcons();
        } else {
            showDefaultIcons();
        }
    }

    public final class CustomIdeaViewHolder extends IdeaViewHolder {

        public CustomIdeaViewHolder(View view) {
            super(view);
            // The binding is created here, once per holder, and written into the adapter field;
            // onBindViewHolder later retrieves it with DataBindingUtil.getBinding, which finds a
            // binding only if one was created for this view.
            ideaBinding = (CardLayoutBinding2) DataBindingUtil.bind(itemView);
        }

        /**
         * Collects one image path per entry, in list order, from the visualizations when
         * isVisualization is true and from the photos otherwise, and hands the paths to the
         * presentation icon's handler. The chosen list must be non-null, as the caller checks, and
         * each visualization must have image details.
         */
        public final void setPresentationClickListener(MyIdeaCustomClass myIdeaCustomClass, boolean isVisualization) {
            ImageView findViewById = ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv);
            ArrayList idea_image_path_array = new ArrayList<>();
            if (isVisualization) {
                Iterator it = myIdeaCustomClass.getMyIdeaVisualizationDetailsList().iterator();
                while (it.hasNext()) {
                    idea_image_path_array.add(((MyIdeaVisualizationDetails) it.next()).getMyIdeaVisualizationImageDetails().getImagePath());
                }
            } else {
                Iterator it = myIdeaCustomClass.getMyIdeaPhotosList().iterator();
                while (it.hasNext()) {
                    idea_image_path_array.add(((MyIdeaPhoto) it.next()).getPhotoPath());
                }
            }
            findViewById.setOnClickListener(new ViewClickHandler(2, this, idea_image_path_array));
        }
    }

    /**
     * Adds no members; like CustomIdeaViewHolder, its constructor writes the card's binding into
     * the adapter field.
     */
    public final class IdeaItemViewHolder extends IdeaViewHolder {

        public IdeaItemViewHolder(View view) {
            super(view);
            ideaBinding = (CardLayoutBinding2) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Base holder whose three content binders draw on the adapter's ideaBinding rather than a
     * binding of their own, so they show on whichever card onBindViewHolder last pointed it at.
     */
    public class IdeaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, reachable from any holder instance.
         */
        public final IdeaAdapter adapter = IdeaAdapter.this;

        public IdeaViewHolder(View view) {
            super(view);
        }

        /**
         * Shows only the image layout and loads the image when image details exist. With showClick
         * true the presentation and duplicate icons are hidden and the expand icon and colour
         * strip shown. Up to three colour views take the first three entries' RGB values and get
         * their own handlers, so two colours fill views one and two and leave view three
         * unchanged. The colour list must be non-null there, and entries past the third are
         * ignored. With showClick false the expand icon and strip are hidden and duplicate is
         * shown.
         */
        public final void bindVisualizationItem(final MyIdeaVisualizationDetails myIdeaVisualizationDetails, boolean showClick) {
            ideaBinding.productLayout.setVisibility(View.GONE);
            ideaBinding.colourLayout.setVisibility(View.GONE);
            ideaBinding.emptyIdeaLayout.setVisibility(View.GONE);
            ideaBinding.noteLayout.setVisibility(View.GONE);
            ideaBinding.imageLayout.setVisibility(View.VISIBLE);
            if (!(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails() == null || myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails() == null)) {
                ((ImageView) ideaBinding.imageLayout.findViewById(R.id.idea_visualisor_image)).setImageDrawable(BitmapUtils.loadBitmapDrawable(itemView.getContext(), myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath()));
            }
            ViewGroup viewGroup = ideaBinding.imageLayout.findViewById(R.id.visualization_colors);
            showVisualisationIcons();

            View expand_icon = ideaBinding.imageLayout.findViewById(R.id.expand_icon);
            View expand_icon_bg = ideaBinding.imageLayout.findViewById(R.id.expand_icon_bg);
            if (showClick) {
                ideaBinding.firstView.findViewById(R.id.idea_image_presentation_iv).setVisibility(View.GONE);
                ImageView findViewById4 = ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon);
                findViewById4.setVisibility(View.GONE);
                expand_icon.setVisibility(View.VISIBLE);
                expand_icon_bg.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.VISIBLE);
                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 0) {
                    ideaBinding.imageLayout.findViewById(R.id.color_view_one_visualization_idea).setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(((MyIdeaVisualizationColorDetails) myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(0)).getColourRgb()));
                    ideaBinding.imageLayout.findViewById(R.id.color_view_one_visualization_idea).setOnClickListener(new DispatchClickListener(3, this, myIdeaVisualizationDetails));
                }
                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 1) {
                    ideaBinding.imageLayout.findViewById(R.id.color_view_two_visualization_idea).setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(((MyIdeaVisualizationColorDetails) myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(1)).getColourRgb()));
                    ideaBinding.imageLayout.findViewById(R.id.color_view_two_visualization_idea).setOnClickListener(new ViewClickHandler(1, this, myIdeaVisualizationDetails));
                }
                if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size() > 2) {
                    ideaBinding.imageLayout.findViewById(R.id.color_view_three_visualization_idea).setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(((MyIdeaVisualizationColorDetails) myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(2)).getColourRgb()));
                    ideaBinding.imageLayout.findViewById(R.id.color_view_three_visualization_idea).setOnClickListener(new app.ui.clicks.ActionClickListener(3, this, myIdeaVisualizationDetails));
                }
                ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon).setVisibility(View.GONE);
                return;
            }
            expand_icon.setVisibility(View.GONE);
            expand_icon_bg.setVisibility(View.GONE);
            viewGroup.setVisibility(View.GONE);
            ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon).setVisibility(View.VISIBLE);
        }

        /**
         * Shows the image layout and loads the photo after the icons are set. showClick true adds
         * the expand icon and the edit icon set. False hides the expand icon, uses the
         * visualisation icon set and then shows duplicate, which that set leaves untouched.
         */
        public final void bindPhotoItem(MyIdeaPhoto myIdeaPhoto, boolean showClick) {
            ideaBinding.productLayout.setVisibility(View.GONE);
            ideaBinding.colourLayout.setVisibility(View.GONE);
            ideaBinding.emptyIdeaLayout.setVisibility(View.GONE);
            ideaBinding.noteLayout.setVisibility(View.GONE);
            ideaBinding.imageLayout.setVisibility(View.VISIBLE);

            View expand_icon = ideaBinding.imageLayout.findViewById(R.id.expand_icon);
            View expand_icon_bg = ideaBinding.imageLayout.findViewById(R.id.expand_icon_bg);
            if (showClick) {
                expand_icon.setVisibility(View.VISIBLE);
                expand_icon_bg.setVisibility(View.VISIBLE);
                showEditIcons();
            } else {
                expand_icon.setVisibility(View.GONE);
                expand_icon_bg.setVisibility(View.GONE);
                showVisualisationIcons();
                ((ImageView) ideaBinding.firstView.findViewById(R.id.idea_duplicate_icon)).setVisibility(View.VISIBLE);
            }
            ((ImageView) ideaBinding.imageLayout.findViewById(R.id.idea_visualisor_image)).setImageDrawable(BitmapUtils.loadBitmapDrawable(itemView.getContext(), myIdeaPhoto.getPhotoPath()));
        }

        /**
         * Shows only the product layout, picks the edit or default icon set, then sets the product
         * name. The pack shot is loaded through Glide only when its path is non-null and
         * non-empty; otherwise the image view is left as it was.
         */
        public final void bindProductItem(MyIdeaProductDetails myIdeaProductDetails, boolean showClick) {
            ideaBinding.imageLayout.setVisibility(View.GONE);
            ideaBinding.productLayout.setVisibility(View.VISIBLE);
            ideaBinding.colourLayout.setVisibility(View.GONE);
            ideaBinding.emptyIdeaLayout.setVisibility(View.GONE);
            ideaBinding.noteLayout.setVisibility(View.GONE);
            if (showClick) {
                showEditIcons();
            } else {
                showDefaultIcons();
            }
            ImageView productIV = ideaBinding.productLayout.findViewById(R.id.idea_product_item_iv);
            TextView productName = ideaBinding.productLayout.findViewById(R.id.idea_product_item_name);
            // update product details
            productName.setText(myIdeaProductDetails.getProductName());
            if (myIdeaProductDetails.getPackShotFilepath() != null && !myIdeaProductDetails.getPackShotFilepath().isEmpty()) {
                Glide
                        .with(itemView.getContext())
                        .load(BitmapUtils.loadAssetOrFileBitmapDrawable(itemView.getContext(), myIdeaProductDetails.getPackShotFilepath()))
                        .into(productIV);
            }

            // A colour uid decides the colour part: with one, the colour label is set and the
            // swatch shown in the parsed RGB value; without one, swatch and label are hidden. The
            // same test decides the camera icon in onBindViewHolder.
            if (myIdeaProductDetails.getColorUid() != null) {
                ideaBinding.productLayout.findViewById(R.id.idea_color_swatch);
                TextView cName = ideaBinding.productLayout.findViewById(R.id.idea_color_name);
                cName.setText(myIdeaProductDetails.getColourPrimaryLabel());

                ideaBinding.productLayout.findViewById(R.id.idea_color_swatch).setVisibility(View.VISIBLE);
                ideaBinding.productLayout.findViewById(R.id.idea_color_swatch).setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(myIdeaProductDetails.getColourRgb()));
            } else {
                ideaBinding.productLayout.findViewById(R.id.idea_color_swatch).setVisibility(View.GONE);
                ideaBinding.productLayout.findViewById(R.id.idea_color_name).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds no view references itself; its constructor only stores the binding in addIdeaBinding,
     * which onBindViewHolder uses for the add tile's click handler.
     */
    public final class AddIdeaViewHolder extends RecyclerView.ViewHolder {


        public AddIdeaViewHolder(View view) {
            super(view);
            addIdeaBinding = (AddIdeaBaseBinding) DataBindingUtil.bind(view);
        }

    }
}
