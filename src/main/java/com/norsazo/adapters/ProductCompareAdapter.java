/*
 * Shows a comparison table in a RecyclerView, with one row per ProductCompareList entry holding a
 * header cell and three body cells. The body cells are filled from getProductDetailBody with the
 * indices 1, 2 and 3. productList is public and is read on each bind, so replacing or editing it
 * shows up only after the adapter is notified.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductCompareList;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

/**
 *
 * How to use
 * 1) Create an new adapter instance and pass --> (List<ProductCompareList>)
 * productList
 * 2) setAdapter for recyclerview
 */
public final class ProductCompareAdapter extends RecyclerView.Adapter<ProductCompareAdapter.ProductCompareViewHolder> {

    public List<ProductCompareList> productList;

    public ProductCompareAdapter(List<ProductCompareList> productList) {
        this.productList = productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCompareViewHolder holder, int position) {
        // The local name shadows the field; from here on, productList is this row's single entry,
        // not the list.
        ProductCompareList productList = this.productList.get(position);
        holder.detailHeaderView.setText(productList.getProductDetailHeader());
        // Indices start at 1, not 0: the first body cell reads getProductDetailBody(1).
        holder.detailBodyOneView.setText(productList.getProductDetailBody(1));
        holder.detailBodyTwoView.setText(productList.getProductDetailBody(2));
        holder.detailBodyThreeView.setText(productList.getProductDetailBody(3));
    }

    @NonNull
    @Override
    public ProductCompareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = app.consent.MessageFormatter.inflate(parent, R.layout.item_product_compare, parent, false);
        return new ProductCompareViewHolder(view);
    }

    public final class ProductCompareViewHolder extends RecyclerView.ViewHolder {

        SimpleTextView detailHeaderView;
        SimpleTextView detailBodyOneView;
        SimpleTextView detailBodyTwoView;
        SimpleTextView detailBodyThreeView;

        /**
         * The four cells are looked up once per holder and reused on every bind.
         */
        public ProductCompareViewHolder(View itemView) {
            super(itemView);
            detailHeaderView = itemView.findViewById(R.id.tv_product_detail_header);
            detailBodyOneView = itemView.findViewById(R.id.tv_product_detail_body_one);
            detailBodyTwoView = itemView.findViewById(R.id.tv_product_detail_body_two);
            detailBodyThreeView = itemView.findViewById(R.id.tv_product_detail_body_three);
        }
    }
}
