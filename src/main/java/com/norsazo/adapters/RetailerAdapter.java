/*
 * Supplies rows for a retailer list. Each row shows the retailer's logo, loaded by Picasso, and a
 * stock line whose text comes from the given Tags and whose icon is a tick or a cross. The row
 * count follows the retailer list, and each getView call builds a new row.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.pro.nl.sikkens.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class RetailerAdapter extends BaseAdapter {
    public List<Retailer> retailers;
    public Tags tags;
    public ViewHolder holder=null;
    public Context context;

    public RetailerAdapter(Context context, List<Retailer> retailers, Tags tags) {
        this.retailers = retailers;
        this.tags=tags;
        this.context=context;

    }

    @Override
    public final int getCount() {
        // The row count is the retailer list's size, so the list passed to the constructor must be
        // non-null.
        return retailers.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without a parent and fills this.holder, which afterwards
        // refers to the views of the most recently built row.
        this.holder=new ViewHolder();
        LayoutInflater layoutInflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewItem=layoutInflater.inflate(R.layout.retailer_dialog_item_view,null);
        holder.logo=(ImageView)viewItem.findViewById(R.id.image_view_logo);
        holder.availability=(TextView)viewItem.findViewById(R.id.tv_availablity);
        // A stock quantity above zero, such as 3, shows the on-stock text with a tick; zero or
        // less shows the not-on-stock text with a cross.
        if(retailers.get(position).getStockQty()>0) {
            holder.availability.setText(tags.getOnStock());
            holder.availability.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_mark, 0, 0, 0);
        }
        else {
            holder.availability.setText(tags.getNotOnStock());
            holder.availability.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close,0,0,0);
        }
        // Picasso loads the logo asynchronously into the row's image view, with no callback.
        Picasso.get().load(retailers.get(position).getLogo()).into(holder.logo,null);
        return viewItem;
    }
    public static final class ViewHolder {
        public ImageView logo;
        public TextView availability;
    }
}
