/*
 * Fills a ColourOfTheYearFragment from an observed Color. It copies the colour's label, uid and
 * collection id onto the fragment, where the save consumers read them later. It then paints the
 * card background and picks black or white text and favourite icon for contrast. Finally it wires
 * the favourite and share clicks and reveals the content. A null colour reveals the content
 * without binding anything.
 */
package com.norsazo.views.fragments.colours;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.clicks.ActionClickListener;
import app.ui.handlers.ClickDispatcher;

import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;

public final class ColorObserver implements Observer {

    public final ColourOfTheYearFragment colourFragment;

    /**
     * Instantiates a new ColorObserver.
     *
     * @param fragment the colour fragment
     */
    public ColorObserver( ColourOfTheYearFragment fragment ) {
        colourFragment = fragment;
    }

    @Override
    public void onChanged( Object payload ) {
        Color color = (Color) payload;
        if( color != null ) {
            colourFragment.primaryLabel = color.getPrimaryLabel();
            // uid and collectionId become shared fragment state, read later by ColorListConsumer
            // case 0 and SaveColorConsumer case 0.
            colourFragment.uid = color.getUid();
            colourFragment.collectionId = color.getCollectionId();
            colourFragment.colour = color;
            String hexColor = com.google.android.gms.common.wrappers.RgbColours.withHash( color.getRgb() );
            ((GradientDrawable) colourFragment.binding.container.getBackground()).setColor( android.graphics.Color.parseColor( hexColor ) );
            colourFragment.binding.caption.setText( color.getPrimaryLabel() );
            colourFragment.binding.title.setText( color.getSecondaryLabel() );
            // Light colours get black text and the black favourite icon, and all others get white,
            // so the labels stay readable on the painted card.
            if( com.google.android.gms.common.wrappers.RgbColours.isLightRgb( color.getRgb() ) ) {
                colourFragment.binding.caption.setTextColor( android.graphics.Color.BLACK );
                colourFragment.binding.title.setTextColor( android.graphics.Color.BLACK );
                colourFragment.binding.image.setImageResource( R.drawable.ic_favourite_black );
            } else {
                colourFragment.binding.caption.setTextColor( android.graphics.Color.WHITE );
                colourFragment.binding.title.setTextColor( android.graphics.Color.WHITE );
                colourFragment.binding.image.setImageResource( R.drawable.ic_favourite_white );
            }
            // updateFavouriteIcon is called after the contrast icon has been set, so anything it
            // applies comes last.
            if( color.isFavourite() ) {
                colourFragment.updateFavouriteIcon();
            }
            colourFragment.binding.image.setOnClickListener( new ClickDispatcher( colourFragment, 8 ) );
            // The share icon is made visible here when sharing is possible, but this method never
            // hides it.
            if( androidx.coordinatorlayout.DeepLinkShare.canShare( colourFragment.getContext(), 0 ) ) {
                colourFragment.binding.icon.setVisibility( View.VISIBLE );
            }
            // The share listener holds this exact Color instance, so a later emission installs a
            // new listener with the newer colour.
            colourFragment.binding.icon.setOnClickListener( new ActionClickListener( 6, colourFragment, color ) );
            colourFragment.showColourContent();
            colourFragment.binding.container.setVisibility( View.VISIBLE );
        } else {
            // With no colour, the content is still shown so the screen does not wait, but the
            // container's visibility is left unchanged.
            colourFragment.showColourContent();
        }
    }
}
