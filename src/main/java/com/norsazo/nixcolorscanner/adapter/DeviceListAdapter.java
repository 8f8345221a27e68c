/*
 * Shows the found Nix devices as numbered rows, each with a translated model name and a click
 * listener that carries its NixDevice. The list and the TargetCallbacks listener come from the
 * constructor. Each holder is created with its upper divider hidden, and binding turns the divider
 * on only for the first row. Rows are numbered from one, so position 0 shows "1".
 */
package com.norsazo.nixcolorscanner.adapter;

import app.consent.MessageFormatter;
import app.ui.handlers.DispatchClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TargetCallbacks;

import com.norsazo.pro.nl.sikkens.R;
import com.dalsatra.universalsdk.NixDevice;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    public List<NixDevice> devices;
    public TargetCallbacks listener;

    public DeviceListAdapter(ArrayList devices, TargetCallbacks listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    @Override
    public void onBindViewHolder(final DeviceViewHolder deviceViewHolder, final int i) {
        final NixDevice device = devices.get(i);
        String name;
        // Both texts are cleared before being set, so a recycled row never keeps the previous
        // device's values.
        deviceViewHolder.numberView.setText("");
        deviceViewHolder.nameView.setText("");
        deviceViewHolder.numberView.setText(String.valueOf(i + 1));

        // The three names must match exactly and case-sensitively; any other name leaves the name
        // view blank. Unlike the later checks, this one calls equals on the device name itself.
        if (device.getName().equals("Nix Mini")) {
            // The label is looked up by translation key with the row's context, so it follows the
            // app's current translations.
            name = androidx.appcompat.TranslationHelper.getTranslation(deviceViewHolder.nameView.getContext(), "scanner_nix1_text");
        } else if ("Nix Mini 2".equals(device.getName())) {
            name = androidx.appcompat.TranslationHelper.getTranslation(deviceViewHolder.nameView.getContext(), "scanner_nix2_text");
        } else if ("Nix Mini 3".equals(device.getName())) {
            name = androidx.appcompat.TranslationHelper.getTranslation(deviceViewHolder.nameView.getContext(), "scanner_nix3_text");
        } else {
            name = "";
        }
        deviceViewHolder.nameView.setText(name);
        TargetCallbacks itemsListener = listener;
        // Every row passes the shared listener and its own device, so a tap reports which device
        // was picked.
        deviceViewHolder.itemView.setOnClickListener(new DispatchClickListener(6, itemsListener, device));
        // Only position 0 turns the divider on; the holder constructor hides it for all other
        // rows.
        if (i == 0) {
            deviceViewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceViewHolder(MessageFormatter.inflate(viewGroup,
                R.layout.item_nix_device, viewGroup, false));
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        public static final int INITIAL_FLAG = 0;

        public TextView numberView;
        public TextView nameView;
        public TextView connectView;
        public View dividerView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tvDeviceCountNumber);
            nameView = itemView.findViewById(R.id.tvDeviceName);
            connectView = itemView.findViewById(R.id.tvDeviceConnect);
            dividerView = itemView.findViewById(R.id.upperDivider);
            // Hidden by default so that only the first row, once bound, shows a divider above it.
            dividerView.setVisibility(View.GONE);
        }
    }

}
