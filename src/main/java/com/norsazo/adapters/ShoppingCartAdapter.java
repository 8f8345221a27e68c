/*
 * Lists cart contents in a RecyclerView: every row but the last is bound as a product line item,
 * and the last row is bound as the discount code section. getItemViewType decides by position
 * alone, so items must hold LineItems followed by one final DiscountItem, or the cast in bind
 * throws. Both holder types extend a common holder that keeps a reference to the adapter, and
 * their button listeners are built with that holder and the bound item.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.clicks.ClickListener;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.listeners.DialogConfirmClickListener;
import app.ui.listeners.PermissionDismissClickListener;
import com.norsazo.databinding.CardFormBinding;
import com.norsazo.databinding.CardHeaderBaseBinding;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BitmapUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Adapter used to display list of {@link ShoppingCartItem}. This Adapter handle all possible ShoppingCartItems like {@link LineItem},
 * {@link DiscountItem}
 */
public final class ShoppingCartAdapter extends RecyclerView.Adapter {
    /**
     * The list starts empty and is read directly by the adapter; callers fill it, and its last
     * entry is treated as the discount row.
     */
    public ArrayList<ShoppingCartItem> items = new ArrayList<>();
    public CartListener listener;

    public ShoppingCartAdapter(CartListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gives a line item row; any other value gives the discount code row.
        if (viewType == 0) {
            View view = MessageFormatter.inflate(parent, R.layout.adapter_shopping_cart, parent, false);
            return new CartItemHolder(view);
        } else {
            View view = MessageFormatter.inflate(parent, R.layout.item_shopping_cart_discount_code, parent, false);
            return new DiscountCodeHolder(view);
        }
    }

    /**
     * With three items, positions 0 and 1 are line items and position 2 is the discount row; with
     * one item, that single row is the discount row.
     */
    @Override
    public int getItemViewType(int position) {
        // the last row shows the discount code section
        if (position == items.size() - 1)
            return 1;
        else
            return 0;

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created above extends ShoppingCartHolder, so this cast holds for both view
        // types.
        ShoppingCartHolder cartHolder = (ShoppingCartHolder) holder;
        cartHolder.bind(items.get(position));
    }

    /**
     * Class to hold and display the {@link DiscountItem}. It will display the button to apply discount or can display the applied
     * discount amount depending upon the current state.
     */
    public final class DiscountCodeHolder extends ShoppingCartHolder {
        public CardFormBinding binding;

        public DiscountCodeHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final ShoppingCartItem item) {
            // The binding fields carry discount data: the hint text shows the estimated delivery
            // cost and the error text shows the subtotal.
            DiscountItem discountItem = (DiscountItem) item;

            binding.hintText.setText(discountItem.getEstimatedDeliveryCost());
            binding.errorText.setText(discountItem.getSubTotal());
            // The background, text and padding of the code field are reset on each bind because
            // recycled holders keep earlier state.
            binding.editText.setBackground(ContextCompat.getDrawable(binding.subtitleText.getContext(), R.drawable.border_for_edit_text_and_spinner));
            binding.editText.setText("");
            // The padding dimension is resolved to pixels and used as a left padding.
            int pxValue = itemView.getResources().getDimensionPixelSize(R.dimen.discount_code_hint_padding);
            binding.editText.setPadding(pxValue, 0, 0, 0);

            Context context = binding.editText.getContext();
            // A success message takes precedence. An error message is shown only when the item is
            // flagged as an error and the message is non-empty, and each bind that finds such a
            // message shows a toast again.
            if (!AppUtils.isStringEmpty(discountItem.getSuccessMessage())) {
                Toast.makeText(context, discountItem.getSuccessMessage(), Toast.LENGTH_LONG).show();
            } else if (discountItem.isError() && !AppUtils.isStringEmpty(discountItem.getErrorMessage())) {
                Toast.makeText(context, discountItem.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            // In the applied state, the first button is hidden and the second shown, the
            // accent-coloured applied message and the discount amount appear, and the field is
            // locked while showing the applied code.
            if (discountItem.isDiscountApplied()) {
                binding.primaryButton.setVisibility(View.GONE);
                binding.secondaryButton.setVisibility(View.VISIBLE);

                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.subtitleText.getContext(), R.color.colorAccent));
                binding.subtitleText.setText(androidx.appcompat.TranslationHelper.getTranslation(binding.subtitleText.getContext(), "ecommerce_discount_applied_msg"));
                binding.subtitleText.setVisibility(View.VISIBLE);

                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.titleText.setText(discountItem.getDiscountAmount());
                binding.editText.setEnabled(false);
                binding.editText.setText(discountItem.getDiscountCode());

            } else {
                binding.subtitleText.setVisibility(View.GONE);
                if (discountItem.isError()) {
                    binding.editText.setText("");
                }
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.secondaryButton.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                // The field is re-enabled here because a recycled holder may have been disabled by
                // the applied branch.
                binding.editText.setEnabled(true);

            }

            binding.secondaryButton.setOnClickListener(new ActionClickListener2(this, 3));

            binding.primaryButton.setOnClickListener(new BackClickListener(this, 1));
            // The card is hidden first and shown again only when the "enableEcommerceDiscountCode"
            // preference reads true, with true passed as the fallback. This way a recycled view
            // never keeps an earlier visibility.
            binding.cardView.setVisibility(android.view.View.GONE);

            Context ctx = binding.primaryButton.getContext();
            if (new SharedPreferenceManager(ctx, "norsazo_configurations", 0).getBoolean("enableEcommerceDiscountCode", true)) {
                binding.cardView.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    /**
     * Holder class used to bind and display {@link LineItem}.
     */
    public final class CartItemHolder extends ShoppingCartHolder {
        public final CardHeaderBaseBinding binding;

        public CartItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final ShoppingCartItem item) {
            LineItem lineItem = (LineItem) item;
            // The display image is loaded into a drawable before Glide shows it in the back icon
            // view.
            BitmapDrawable packShotFilepath = BitmapUtils.loadAssetOrFileBitmapDrawable(itemView.getContext(), lineItem.getDisplayImage());

            Glide.with(itemView.getContext())
                    .load(packShotFilepath)
                    .into(binding.backIcon);
            // A colour hex is parsed into the divider's background only when it is present and
            // non-empty; otherwise the divider is hidden.
            if (lineItem.getProductVariant().getColorHex() != null && lineItem.getProductVariant().getColorHex().length() > 0) {
                binding.divider.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(lineItem.getProductVariant().getColorHex()));
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            binding.subtitleText.setText(lineItem.getProductVariant().getName());

            // The size line is the translated size label, then " : ", then the variant size; a
            // label of "Size" and a size of "1" gives "Size : 1".
            String size = androidx.appcompat.TranslationHelper.getTranslation(binding.footerText.getContext(), "ecommerce_ordersizetitle") + " : " + lineItem.getProductVariant().getSize();
            binding.footerText.setText(size);

            if (lineItem.getProductVariant().getColor() != null && lineItem.getProductVariant().getColor().length() > 0) {
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
            binding.titleText.setText(lineItem.getProductVariant().getColor());
            binding.descriptionText.setText(lineItem.getDisplay_amount());

            // getQuantity must not return null, because both toString and the comparison with 1
            // dereference it. At quantity 1 the icon view is disabled; at any other quantity it is
            // enabled.
            Integer quantity = lineItem.getQuantity();
            binding.captionText.setText(quantity.toString());
            if (quantity == 1) {
                binding.icon.setEnabled(false);
            } else {
                binding.icon.setEnabled(true);
            }

            // Each button gets a new listener holding a type code, this holder and the line item,
            // while the progress bar's listener receives the product variant instead.
            binding.addIcon.setOnClickListener(new DialogConfirmClickListener(3, this, lineItem));
            binding.closeIcon.setOnClickListener(new PermissionDismissClickListener(4, this, lineItem));
            binding.icon.setOnClickListener(new ClickListener(5, this, lineItem));

            binding.progressBar.setOnClickListener(new DispatchClickListener(5, this, lineItem.getProductVariant()));
        }
    }

    /**
     * It declares no methods; the adapter only stores the instance given to its constructor.
     */
    public interface CartListener {
    }

    /**
     * Abstract holder class used to display {@link ShoppingCartItem} in RecyclerView.
     *
     * @see CartItemHolder
     * @see DiscountCodeHolder
     */
    public abstract class ShoppingCartHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so that listeners given this holder can reach it.
         */
        public final ShoppingCartAdapter adapter = ShoppingCartAdapter.this;

        public ShoppingCartHolder(View itemView) {
            super(itemView);
        }

        /**
         * Method to {@link View} to display the give {@link ShoppingCartItem}. Classes who extends this must implement.
         *
         * @param item to be displayed. The item should be instance of {@link LineItem} or {@link DiscountItem}.
         */
        public abstract void bind(ShoppingCartItem item);
    }
}
