/*
 * Holds typed references to the views of a five-card grid and a tooltip container. Each card has a
 * container, an image and one or two buttons, and the constructor stores every reference exactly
 * as it is given.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class GridItemsBinding extends ViewDataBinding {

	/**
	 * The first, second, fourth and fifth cards share one shape: a RelativeLayout container, an
	 * image, and a primary and secondary button.
	 */
	public final RelativeLayout firstCard;
	public final ImageView firstCardImage;
	public final SimpleButton firstCardPrimaryButton;
	public final SimpleButton firstCardSecondaryButton;
	public final RelativeLayout secondCard;
	public final ImageView secondCardImage;
	public final SimpleButton secondCardPrimaryButton;
	public final SimpleButton secondCardSecondaryButton;
	public final SimpleTextView cardTitle;
	/**
	 * The third card differs from the others: its container is a ConstraintLayout, and it has a
	 * single button and its own title text.
	 */
	public final ConstraintLayout thirdCard;
	public final ImageView thirdCardImage;
	public final SimpleButton thirdCardButton;
	public final SimpleTextView thirdCardTitle;
	public final RelativeLayout fourthCard;
	public final ImageView fourthCardImage;
	public final SimpleButton fourthCardPrimaryButton;
	public final SimpleButton fourthCardSecondaryButton;
	public final RelativeLayout fifthCard;
	public final ImageView fifthCardImage;
	public final SimpleButton fifthCardPrimaryButton;
	public final SimpleButton fifthCardSecondaryButton;
	/** The login tooltip body, inside the login card's ConstraintLayout. */
	public final RelativeLayout tooltipContainer;

	/**
	 * Arguments are matched to fields by position, so a subclass must pass views in this exact
	 * order; passing two same-typed views in swapped order would still compile.
	 */
	public GridItemsBinding(Object _bindingComponent, View _root, RelativeLayout firstCard
			, ImageView firstCardImage, SimpleButton firstCardPrimaryButton, SimpleButton firstCardSecondaryButton
			, RelativeLayout secondCard, ImageView secondCardImage, SimpleButton secondCardPrimaryButton
			, SimpleButton secondCardSecondaryButton, SimpleTextView cardTitle, ConstraintLayout thirdCard
			, ImageView thirdCardImage, SimpleButton thirdCardButton, SimpleTextView thirdCardTitle
			, RelativeLayout fourthCard, ImageView fourthCardImage, SimpleButton fourthCardPrimaryButton
			, SimpleButton fourthCardSecondaryButton, RelativeLayout fifthCard, ImageView fifthCardImage
			, SimpleButton fifthCardPrimaryButton, SimpleButton fifthCardSecondaryButton
			, RelativeLayout tooltipContainer) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so no field
        // listeners are created.
        super(_bindingComponent, _root, 0);
		this.firstCard = firstCard;
		this.firstCardImage = firstCardImage;
		this.firstCardPrimaryButton = firstCardPrimaryButton;
		this.firstCardSecondaryButton = firstCardSecondaryButton;
		this.secondCard = secondCard;
		this.secondCardImage = secondCardImage;
		this.secondCardPrimaryButton = secondCardPrimaryButton;
		this.secondCardSecondaryButton = secondCardSecondaryButton;
		this.cardTitle = cardTitle;
		this.thirdCard = thirdCard;
		this.thirdCardImage = thirdCardImage;
		this.thirdCardButton = thirdCardButton;
		this.thirdCardTitle = thirdCardTitle;
		this.fourthCard = fourthCard;
		this.fourthCardImage = fourthCardImage;
		this.fourthCardPrimaryButton = fourthCardPrimaryButton;
		this.fourthCardSecondaryButton = fourthCardSecondaryButton;
		this.fifthCard = fifthCard;
		this.fifthCardImage = fifthCardImage;
		this.fifthCardPrimaryButton = fifthCardPrimaryButton;
		this.fifthCardSecondaryButton = fifthCardSecondaryButton;
		this.tooltipContainer = tooltipContainer;
	}
}
