/*
 * Shows the pack sizes of a product's articles as selectable labels and highlights the one at
 * selectedPosition. Each bind attaches a ProductSizeClickListener, which moves the selection and
 * re-binds all rows through notifyDataSetChanged. The listener passed in is the
 * MarketDataCallbackAdapter that the click listener uses to reach the product details screen.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.datamigrators.MarketDataCallbackAdapter;
import com.norsazo.entity.sku.Article;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

import app.consent.MessageFormatter;

public final class ProductSizeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Article> articles;
    /**
     * Index of the highlighted article. It is set by the constructor and rewritten by
     * ProductSizeClickListener on each tap.
     */
    public int selectedPosition;
    /**
     * Holds a MarketDataCallbackAdapter, which ProductSizeClickListener casts back to reach the
     * details fragment and its article list.
     */
    public ProductSizeAdapter.ProductSizeListener listener;


    public interface ProductSizeListener {

    }

    public int getItemCount() {
        return articles.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSizeViewHolder holderSize = (ProductSizeViewHolder) holder;
        Article item = articles.get(position);
        // A new listener is made on each bind and captures this position, so a recycled row always
        // reports the position it was last bound to.
        ProductSizeClickListener clickListener = new ProductSizeClickListener(holderSize, this.listener, item, position);
        holderSize.getSaveText().setText(item.getFriendlyPackSize());
        holderSize.itemView.setOnClickListener(clickListener);


        // This first pair of checks uses the green colour, but the second pair below always runs
        // afterwards and sets the final look.
        if (holderSize.getAdapter().selectedPosition == 0)
        {
            holderSize.getSaveText().setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
            holderSize.getSaveText().setTextColor(Color.WHITE);
                            }
        if (holderSize.getAdapter().selectedPosition == position )
        {
            holderSize.getSaveText().setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
            holderSize.getSaveText().setTextColor(Color.WHITE);
        }
        else
        {
            holderSize.getSaveText().setBackgroundResource(R.drawable.border_for_edit_text_and_spinner);
            holderSize.getSaveText().setTextColor(Color.BLACK);
        }


        // These checks decide the final state. The selected row ends with the PDF text colour
        // background and white text, and every other row ends with the bordered drawable and black
        // text. For example, with selectedPosition 0, row 2 is highlighted by this check and then
        // reset by the else branch below.
        if (holderSize.getAdapter().selectedPosition == 0)
        {
            holderSize.getSaveText().setBackgroundColor(context.getResources().getColor(R.color.product_page_pdf_text_color));
            holderSize.getSaveText().setTextColor(Color.WHITE);
        }
        if (holderSize.getAdapter().selectedPosition == position )
        {
            holderSize.getSaveText().setBackgroundColor(context.getResources().getColor(R.color.product_page_pdf_text_color));
            holderSize.getSaveText().setTextColor(Color.WHITE);
        }
        else
        {
            holderSize.getSaveText().setBackgroundResource(R.drawable.border_for_edit_text_and_spinner);
            holderSize.getSaveText().setTextColor(Color.BLACK);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.item_grid_layout_product_size, parent, false);

        return new ProductSizeViewHolder(view);
    }

    public final class ProductSizeViewHolder extends RecyclerView.ViewHolder {
        public final TextView getSaveText() {
            return this.saveText;
        }

        public TextView saveText;

        public final ProductSizeAdapter getAdapter() {
            // Gives click listeners access to the adapter's selection state.
            ProductSizeAdapter adapter = ProductSizeAdapter.this;
            return adapter;
        }

        public ProductSizeViewHolder(View v) {
            super(v);
            this.saveText = (TextView) v.findViewById(R.id.product_size_textview);
        }
    }

    /**
     * data has to be a MarketDataCallbackAdapter because it is stored as the ProductSizeListener.
     * A selectedPos outside the article range matches no row, so nothing is highlighted.
     */
    public ProductSizeAdapter(Context context, List articles, int selectedPos, MarketDataCallbackAdapter data) {
        this.context=context;
        this.articles=articles;
        this.listener=data;
        this.selectedPosition=selectedPos;
    }
}
