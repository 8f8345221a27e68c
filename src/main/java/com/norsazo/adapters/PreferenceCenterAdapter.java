/*
 * Lists consent groups from a JSONArray as expandable rows with a consent switch, reading state
 * through the OneTrust headless SDK. Each bind reads the group's fields and shows "always active"
 * text in place of the switch for always-on groups and two IAB2 types. It then sets the switch
 * from the SDK's local consent value and attaches a ConsentSwitchListener. Tapping the expand icon
 * runs the holder's onClick. That handler uses the RecyclerView passed to the constructor and the
 * shared expandedPosition and lastPosition fields to collapse open descriptions and toggle the
 * tapped one.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;

public final class PreferenceCenterAdapter extends RecyclerView.Adapter {
    JSONArray consentData;
    Context context;
    private String currentGroupId;
    OTPublishersHeadlessSDK oneTrustSdk;
    /**
     * Adapter position of the row whose description is open, or -1 when none is. onClick uses it
     * to tell a collapse from an expand.
     */
    private int expandedPosition = -1;
    /**
     * Position of the row expanded most recently, kept so that its holder can be found and
     * collapsed when another row opens; it is -1 until the first expand.
     */
    private int lastPosition = -1;
    RecyclerView recyclerView;
    public final class PreferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView groupNameView;
        public TextView groupDescriptionView;
        public ImageView expandIcon;
        public SwitchCompat consentSwitch;
        public TextView alwaysActiveTextView;

        @Override
        public final void onClick(View view) {
            // Holders are looked up by position through the RecyclerView, so only rows currently
            // laid out are found; an off-screen position gives null and is skipped.
            PreferenceCenterAdapter.PreferenceViewHolder lastHolder = (PreferenceCenterAdapter.PreferenceViewHolder)recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
            PreferenceViewHolder model = (PreferenceViewHolder)recyclerView.findViewHolderForAdapterPosition(lastPosition);
            if (lastHolder !=null ) {

                // The listener sits on the expand icon, so the clicked view differs from the
                // description. This row's description is therefore hidden and its icon reset to
                // the add drawable before the toggle below.
                if ((lastHolder.groupDescriptionView) != (view)) {

                    (lastHolder.groupDescriptionView).setVisibility(View.GONE);
                    (lastHolder.expandIcon).setImageDrawable(context.getDrawable(R.drawable.add_icon));
                }else {
                    return;
                }



            }
            // Also collapses the row opened last, so opening one row closes the previous one.
            if (model !=null ){
                if ((model.groupDescriptionView) != (view)) {
                    (model.groupDescriptionView).setVisibility(View.GONE);
                    (model.expandIcon).setImageDrawable(context.getDrawable(R.drawable.add_icon));
                }else{
                    return;
                }
            }
            // This row was just collapsed above, so tapping an open row leaves it closed and
            // clears expandedPosition. Tapping a closed row shows its description, swaps in the
            // remove icon and asks the parent to focus the description.
            if(getAdapterPosition() == expandedPosition){
                expandedPosition=-1;
            }
            else  {
                lastHolder.groupDescriptionView.setVisibility(View.VISIBLE);
                lastHolder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.remove_icon));
                ViewParent parent = (lastHolder.groupDescriptionView).getParent();
                TextView mView =  lastHolder.groupDescriptionView;
                parent.requestChildFocus(mView,mView);
                expandedPosition=getAdapterPosition();
                lastPosition = expandedPosition;
            }

        }

        public PreferenceViewHolder(View view) {
            super(view);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            this.groupNameView = ((TextView)view.findViewById(R.id.group_name));
            this.groupDescriptionView = ((TextView)view.findViewById(R.id.group_description));
            this.expandIcon = ((ImageView)view.findViewById(R.id.imgexp));
            // Only the expand icon gets this holder as its click listener; taps elsewhere on the
            // row do not expand it.
            this.expandIcon.setOnClickListener((View.OnClickListener)this);
            this.consentSwitch = ((SwitchCompat)view.findViewById(R.id.group_consent_switch));
            this.alwaysActiveTextView = ((TextView)view.findViewById(R.id.alwaysActiveText));
        }
    }

    @Override
    public final int getItemCount() {
        return consentData.length();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PreferenceCenterAdapter.PreferenceViewHolder preferenceViewHolder = (PreferenceCenterAdapter.PreferenceViewHolder)holder;
        PreferenceCenterAdapter.PreferenceViewHolder holder1 = (PreferenceCenterAdapter.PreferenceViewHolder)holder;



        try {
            // getString and getBoolean throw JSONException when a key is missing. The catch below
            // then ends the bind, so views set later, such as the name, description and switch
            // listener, keep what an earlier bind left.
            String status = consentData.getJSONObject(i).getString("Status");
            Boolean hasConsentOptOut = consentData.getJSONObject(i).getBoolean("HasConsentOptOut");
            String type = consentData.getJSONObject(i).getString("Type");
            this.currentGroupId = consentData.getJSONObject(i).getString("CustomGroupId");
            // The switch gives way to the always-active label when Status contains "always" or
            // Type is IAB2_SPL_PURPOSE or IAB2_FEATURE. The label text comes from the SDK's
            // preference center data under AlwaysActiveText.
            if ((this.consentData.getJSONObject(preferenceViewHolder.getAdapterPosition()).getString("Status").contains("always") || consentData.getJSONObject(i).getString("Type").equals("IAB2_SPL_PURPOSE")) || consentData.getJSONObject(i).getString("Type").equals("IAB2_FEATURE")) {
                preferenceViewHolder.consentSwitch.setVisibility(View.GONE);
                preferenceViewHolder.alwaysActiveTextView.setVisibility(View.VISIBLE);
                holder1.alwaysActiveTextView.setText(this.oneTrustSdk.getPreferenceCenterData().get("AlwaysActiveText").toString());
            } else {
                preferenceViewHolder.alwaysActiveTextView.setVisibility(View.GONE);
                preferenceViewHolder.consentSwitch.setVisibility(View.VISIBLE);
            }
            // A local consent value of 1 means checked; any other value leaves the switch off.
            preferenceViewHolder.consentSwitch.setChecked((this.oneTrustSdk.getPurposeConsentLocal(this.currentGroupId) == 1));

            if (this.oneTrustSdk.getPurposeConsentLocal(this.currentGroupId) == 1) {
                preferenceViewHolder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                preferenceViewHolder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            }



            holder1.groupNameView.setText(consentData.getJSONObject(holder1.getAdapterPosition()).optString("GroupName"));
            holder1.groupDescriptionView.setText(consentData.getJSONObject(holder1.getAdapterPosition()).optString("GroupDescription"));
            preferenceViewHolder.consentSwitch.setOnCheckedChangeListener(new ConsentSwitchListener(this, holder1));
        } catch (JSONException e) {
            e.getMessage();
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = app.consent.MessageFormatter.inflate(parent, R.layout.new_preference_center_item, parent, false);
        return new PreferenceCenterAdapter.PreferenceViewHolder(view);
    }


    /**
     * The RecyclerView must be the one this adapter is set on, because onClick finds holders
     * through it.
     */
    public PreferenceCenterAdapter(RecyclerView recyclerView, JSONArray consentData, Context context, OTPublishersHeadlessSDK oneTrustSdk) {

        this.consentData = consentData;
        this.context = context;
        this.oneTrustSdk = oneTrustSdk;
        this.recyclerView = recyclerView;
        SparseArray newShowhide = new SparseArray();

    }
}
