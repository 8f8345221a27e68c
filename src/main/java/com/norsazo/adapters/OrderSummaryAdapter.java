/*
 * Builds an order summary list in which the last item is a subtotal row and every earlier item is
 * a line item. The view type comes from the position alone, so the list must end with an
 * OrderSummarySubTotal and hold LineItem objects before it, or the casts in bind fail. Each holder
 * type writes through a data binding that is also stored in an adapter field, which is why the
 * holders are inner classes. The subtotal row shows the delivery cost either beside a replacement
 * heading or appended to the layout's own heading.
 */
package com.norsazo.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.consent.StringBuilderFactory;
import com.norsazo.databinding.CartItemBaseBinding;
import com.norsazo.databinding.CartSummaryBinding;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class OrderSummaryAdapter extends RecyclerView.Adapter {

    public List<ShoppingCartItem> items;
    public CartSummaryBinding subTotalBinding;
    /**
     * These bindings are overwritten by each new holder; the line-item binding is set back to the
     * bound holder's own binding at the start of each line-item bind.
     */
    public CartItemBaseBinding lineItemBinding;
    public String deliveryText;

    public OrderSummaryAdapter(String deliveryText, ArrayList<ShoppingCartItem> items) {
        this.items = items;
        this.deliveryText = deliveryText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of four items, position 3 gives type 1 and positions 0 to 2 give type 0. A
        // one-item list is only a subtotal row.
        if (position == (items.size() - 1))
            return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SummaryViewHolder summaryViewHolder;
        View view;

        // Type 0 inflates the line-item layout. Any other type gets the subtotal layout.
        if (viewType == 0) {
            view = MessageFormatter.inflate(parent, R.layout.item_order_summary, parent, false);
            summaryViewHolder = new LineItemViewHolder(view);
        } else {
            view = MessageFormatter.inflate(parent, R.layout.item_order_summary_subtotal, parent, false);
            summaryViewHolder = new SubTotalViewHolder(view);
        }
        return summaryViewHolder;
    }

    /**
     * Each holder casts the item for itself, so the item's class must match the view type chosen
     * for its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SummaryViewHolder) holder).bind(items.get(position));
    }

    /**
     * Non-static so that its subclasses can assign the adapter's shared binding fields.
     */
    public abstract class SummaryViewHolder extends RecyclerView.ViewHolder {
        public SummaryViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem item);
    }

    public final class LineItemViewHolder extends SummaryViewHolder {
        public LineItemViewHolder(View itemView) {
            super(itemView);
            lineItemBinding = (CartItemBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem item) {
            lineItemBinding = (CartItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(itemView);
            LineItem lineItem = (LineItem) item;
            // The asset name is built from the language code and the product id. For example, "nl"
            // and 42 give "enlexp-nl-Products-42.png".
            String imageName = StringBuilderFactory.newBuilder("enlexp-")
                    .append(AppUtils.getLanguageCode())
                    .append("-Products-")
                    .append(lineItem.getProductVariant().getSanta_maria_product_id())
                    .append(".png")
                    .toString();

            lineItemBinding.productImage.setImageDrawable(BitmapUtils.loadAssetOrFileBitmapDrawable(itemView.getContext(), imageName));
            lineItemBinding.nameText.setText(lineItem.getProductVariant().getName());
            lineItemBinding.colourText.setText(lineItem.getProductVariant().getColor());
            // The quantity translation is used as a String.format template with the quantity as
            // its argument. For a size "1L" and quantity 2 this gives the size label, ": 1L " and
            // then the formatted quantity text.
            lineItemBinding.sizeText.setText(androidx.appcompat.TranslationHelper.getTranslation(lineItemBinding.sizeText.getContext(), "ecommerce_ordersizetitle") + ": " + lineItem.getProductVariant().getSize() + " " + String.format(androidx.appcompat.TranslationHelper.getTranslation(lineItemBinding.sizeText.getContext(), "ecommerce_qty_title"), lineItem.getQuantity()));
            lineItemBinding.totalText.setText(lineItem.getDisplay_amount());
        }
    }

    public final class SubTotalViewHolder extends SummaryViewHolder {
        /**
         * Saved from the inflated layout before any bind changes it, so every bind without
         * delivery text starts from the original heading again.
         */
        private final String baseHeading;

        public SubTotalViewHolder(View itemView) {
            super(itemView);
            subTotalBinding = (CartSummaryBinding) androidx.databinding.DataBindingUtil.bind(itemView);
            baseHeading = subTotalBinding.estimatedDeliveryHeading.getText().toString();
        }

        @Override
        public void bind(ShoppingCartItem item) {
            OrderSummarySubTotal subTotal = (OrderSummarySubTotal) item;
            subTotalBinding.subtotal.setText(subTotal.getSubTotal());
            // With delivery text, that text replaces the heading and the cost goes into its own
            // view, which is made visible.
            if (!TextUtils.isEmpty(deliveryText)) {
                subTotalBinding.estimatedDeliveryHeading.setText(deliveryText);
                subTotalBinding.estimatedDelivery.setText(subTotal.getDeliveryCost());
                subTotalBinding.estimatedDelivery.setVisibility(View.VISIBLE);
            } else {
                subTotalBinding.estimatedDelivery.setVisibility(View.GONE);
                // With no delivery text, the cost is appended to the heading's original text.
                subTotalBinding.estimatedDeliveryHeading.setText(baseHeading);
                subTotalBinding.estimatedDeliveryHeading.append(StringBuilderFactory.newBuilder(" ").append(subTotal.getDeliveryCost()).toString());
            }

            // Hidden first so that a recycled row does not keep an earlier discount. It is shown
            // again only when a discount applies.
            subTotalBinding.discountLayout.setVisibility(View.GONE);

            if (subTotal.isDiscountApplied()) {
                subTotalBinding.discountLayout.setVisibility(View.VISIBLE);
                subTotalBinding.totalDiscountPrice.setText(subTotal.getDiscountAmount());
            }
        }
    }
}
