/*
 * Paged list of past orders, with one row per ShoppingCart. Each row shows translated labels,
 * order number, total and a completion date reformatted to day/month/year. The status is
 * translated and styled for complete and cancelled orders, and the row shows a product image with
 * a "+n" count of further line items. Images load through Glide with a ColorImageRequestListener
 * that shows or hides the colour swatch. Rows are matched by cart number, and their contents are
 * always reported unchanged. Tapping the details area hands the cart to an ActionClickListener
 * along with the number 1.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.CallbackDispatcher;

import com.norsazo.databinding.OrderItemBinding;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.pro.nl.sikkens.R;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This adapter is for order history listing.
 *
 */
public final class OrderHistoryAdapter extends PagingDataAdapter<ShoppingCart, OrderHistoryAdapter.OrderViewHolder> {

    public Context context;
    public OrderClickListener clickListener;

    public OrderHistoryAdapter(
        Context context,
        CallbackDispatcher clickListener
    ) {
        super(OrderHistoryAdapter.DIFF_CALLBACK);
        // The CallbackDispatcher is stored as an OrderClickListener, which compiles only because
        // it is of that type.
        this.clickListener = clickListener;
        this.context = context;
    }

    public static final DiffUtil.ItemCallback<ShoppingCart>
        DIFF_CALLBACK = new DiffUtil.ItemCallback<ShoppingCart>() {
        @Override
        public final boolean areItemsTheSame(
            ShoppingCart oldItem,
            ShoppingCart newItem
        ) {
            // Two carts are the same item when their cart numbers compare equal with ==, so rows
            // in the paged data are followed by cart number.
            return oldItem.getCartNumber() == newItem.getCartNumber();
        }

        @Override
        public final boolean areContentsTheSame(
            ShoppingCart oldItem,
            ShoppingCart newItem
        ) {
            // This always returns true, so once a cart is matched by number, changes to its other
            // fields alone never cause the row to be rebound.
            return true;
        }
    };


    @Override
    public final OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_layout, parent, false);
        return new OrderViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(OrderViewHolder holder, int position) {
        // getItem returns null for a placeholder that has not loaded yet, and the row is then left
        // as it was.
        ShoppingCart cart = this.getItem(position);

        if (cart != null) {
            String completedAt = cart.getCompletedAt();
            String rawDate = null;
            String rawImage = "";
            String rawColor = "";
            String date = "";
            try {
                // Input must match this pattern exactly, with milliseconds and a literal Z;
                // Locale.US keeps parsing independent of the device locale.
                SimpleDateFormat sdf =
                    new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US
                    );
                // The Z is matched as a literal, not read as a zone, so UTC is set here; without
                // it the time would be taken as device-local.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parsedDate = sdf.parse(completedAt);
                if (parsedDate != null) {
                    // No zone or locale is set on this format, so the day is written in the
                    // device's default zone and can differ from the UTC day near midnight.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    rawDate = sdf1.format(parsedDate.getTime());
                    date = rawDate;
                }
            } catch (ParseException ex) {
                // On a parse failure date stays empty, so the date line shows only its label and
                // separator.
                ex.getMessage();
            }

            // Joined with an empty second part, each of these labels reads as "label : ".
            holder.binding.orderNoLabel.setText(
                this.joinLabel(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_no_text"
                    ),
                    ""
                )
            );

            holder.binding.orderValueLabel.setText(
                this.joinLabel(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_value_text"
                    ),
                    ""
                )
            );

            holder.binding.orderStatusLabel.setText(
                this.joinLabel(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_status_text"
                    ),
                    ""
                )
            );

            holder.binding.orderDateText.setText(
                this.joinLabel(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_date_text"
                    ),
                    date
                )
            );

            holder.binding.orderNo.setText(cart.getCartNumber());
            holder.binding.orderValue.setText(cart.getDisplayTotal());
            holder.binding.orderStatus.setText(cart.getState());

            // Only "complete" and "cancelled" replace the raw state with translated text, a colour
            // and a trailing icon; any other state shows the raw string from the cart.
            if (cart.getState().equals("complete")) {
                holder.binding.orderStatus.setText(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_status_confirmed"
                    )
                );
                holder.binding.orderStatus.setTextColor(
                    this.context.getResources().getColor(R.color.order_history_confirmed, null)
                );
                holder.binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_confirmed
                    ),
                    null
                );
            } else if (cart.getState().equals("cancelled")) {
                holder.binding.orderStatus.setText(
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this.context,
                        "order_status_cancelled"
                    )
                );
                holder.binding.orderStatus.setTextColor(
                    this.context.getResources().getColor(R.color.order_history_cancelled, null)
                );
                holder.binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        this.context,
                        R.drawable.ic_cancelled
                    ),
                    null
                );
            }

            if (!cart.getLineItems().isEmpty()) {
                // With several line items, the count shows how many there are beyond the first.
                if (cart.getLineItems().size() > 1) {
                    holder.binding.orderCountLayout.setVisibility(View.VISIBLE);
                    // For example, three line items give "+2".
                    SpannableStringBuilder combination = new SpannableStringBuilder("+");
                    combination.append(String.valueOf(cart.getLineItems().size() - 1));
                    holder.binding.orderCountText.setText(combination);

                    // Use the first line item that has a valid image URL
                    for (int i = 0; i < cart.getLineItems().size(); ++i) {
                        // If no line item has a valid URL, both image and colour stay empty
                        // strings and are passed on as such.
                        String displayImage =
                            ((LineItem) cart.getLineItems().get(i)).getProductVariant().getDisplayImage();
                        if (URLUtil.isValidUrl(displayImage)) {
                            rawColor =
                                ((LineItem) cart.getLineItems().get(i)).getProductVariant().getColorHex();
                            rawImage = displayImage;
                            break;
                        }
                    }

                    Glide
                        .with(this.context)
                        .load(rawImage)
                        .listener(new ColorImageRequestListener(holder, rawColor))
                        .into(holder.binding.productImage);


                } else {
                    holder.binding.orderCountLayout.setVisibility(View.GONE);
                    // A single item's image URL is used without the validity check applied when
                    // there are several items.
                    String imgUrl = ((LineItem) cart.getLineItems().get(0)).getProductVariant().getDisplayImage();

                    String colorHex = ((LineItem) cart.getLineItems().get(0)).getProductVariant().getColorHex();
                    Glide
                        .with(this.context)
                        .load(imgUrl)
                        .listener(new ColorImageRequestListener(holder, colorHex))
                        .into(holder.binding.productImage);
                }
            } else {
                // With no line items, nothing is loaded into the image view for this bind.
                holder.binding.orderCountLayout.setVisibility(View.GONE);
            }

            // A new handler on each bind ties the click to this row's cart.
            holder.binding.orderDetailsLayout.setOnClickListener(new ActionClickListener(1, this, cart));
        }

    }

    /**
     * Concatenates the two parts around " : ", so ("Order no", "") gives "Order no : ". toString
     * returns a plain String, so any spans in the parts are dropped.
     */
    public final String joinLabel(String firstString, String secondString) {
        SpannableStringBuilder firstCombination = new SpannableStringBuilder(firstString);
        firstCombination.append(" : ");
        firstCombination.append(secondString);
        return firstCombination.toString();
    }

    public interface OrderClickListener {
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initialisers run after super(itemView) in the constructor, so itemView is already
         * set when bind runs.
         */
        public OrderItemBinding binding = (OrderItemBinding) DataBindingUtil.bind(itemView);

        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
