/*
 * Shows cart line items as order rows. Each row shows the product variant's image, name, optional
 * colour, a size line with a translated label, the quantity, the unit price and the total. The
 * Context is captured when the first holder is created, and later binds and Glide image loads
 * depend on it. Each row's root layout gets a RecyclerClickListener that carries the adapter, the
 * bound position and kind 1.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;

import java.util.List;

public final class OrderItemsAdapter extends RecyclerView.Adapter {

    public final List<LineItem> lineItems;
    public final Listener listener;
    /**
     * Null until onCreateViewHolder has run once. It is always set before any bind because
     * RecyclerView creates a holder before binding it.
     */
    public Context context;

    /**
     * The listener argument is stored in a field of type Listener, so the passed object
     * must be of a type assignable to it.
     */
    public OrderItemsAdapter(List<LineItem> lineItems, Listener listener) {
        this.lineItems = lineItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.adapter_order_items, parent, false);
        context = parent.getContext();
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        // Every displayed value comes from this variant or its line item at the same index.
        ProductVariant productVariant = lineItems.get(position).getProductVariant();
        setProductImage(holder, productVariant);

        holder.nameText.setText(productVariant.getName());

        // Visibility is set in both branches because holders are recycled, and a row that hid its
        // colour may later show one that has a colour.
        if (AppUtils.isStringEmpty(productVariant.getColor())) {
            holder.colorText.setVisibility(View.GONE);
        } else {
            holder.colorText.setVisibility(View.VISIBLE);
            holder.colorText.setText(productVariant.getColor());
        }
        // The translated label, " : " and the size are joined. For example, a label "Size" and a
        // size "2.5L" give "Size : 2.5L".
        SpannableStringBuilder ssb = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(context, "order_size_text"));
        ssb.append(" : ").append(productVariant.getSize());

        holder.sizeText.setText(ssb);
        // The numeric quantity is turned into a string so that it is not treated as a resource id
        // by setText(int).
        holder.quantityText.setText(String.valueOf(lineItems.get(position).getQuantity()));
        holder.priceText.setText(lineItems.get(position).getDisplayPrice());
        holder.totalText.setText(lineItems.get(position).getDisplayTotal());

        // A new listener is made on every bind, so the position it carries always matches the
        // latest bind of this holder.
        holder.rootLayout.setOnClickListener(new RecyclerClickListener(this, position, 1));
    }

    private void setProductImage(OrderItemViewHolder holder, ProductVariant productVariant) {
        String imageName = productVariant.getDisplayImage();

        // Glide writes the loaded drawable into this target, which gets both the holder and the
        // variant.
        ProductVariantImageTarget imageTarget = new ProductVariantImageTarget(holder, productVariant);

        // The image name is used as Glide's load model, and the request uses the Context captured
        // in onCreateViewHolder.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(imageName);
        request.into(imageTarget);
    }

    public interface Listener {
    }

    /**
     * Looks up each row view once when the holder is created, so binds avoid repeated findViewById
     * calls.
     */
    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {

        public View colorView;
        public ImageView productImage;
        public TextView nameText, colorText, sizeText, quantityText, priceTitleText, priceText, totalText;
        public ConstraintLayout rootLayout;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            this.colorView = itemView.findViewById(R.id.view_product_color);
            this.productImage = itemView.findViewById(R.id.iv_product_item);
            this.nameText = itemView.findViewById(R.id.tv_product_name);
            this.colorText = itemView.findViewById(R.id.tv_color_name);
            this.sizeText = itemView.findViewById(R.id.tv_product_size);
            this.quantityText = itemView.findViewById(R.id.tv_product_quantity);
            this.priceTitleText = itemView.findViewById(R.id.tv_product_price_title);
            this.priceText = itemView.findViewById(R.id.tv_product_price);
            this.totalText = itemView.findViewById(R.id.tv_price);
            this.rootLayout = itemView.findViewById(R.id.cl_root_layout);
        }
    }
}
