/*
 * Binds a list whose rows all come from one inflated layout: two header rows, one row per string
 * in the purposes array, and a closing footer row. Each bind hides the views its row does not use
 * and fills the rest. Text is styled from a VendorDetailsTheme, and a typeface registered in the
 * OTConfiguration takes precedence over one built from family and style. The constructor fixes the
 * header text to empty strings, so both header rows collapse and only the purposes and the footer
 * show. Exceptions raised while filling a row are logged, and the row is left as far as it got.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.gms.cloudmessaging.FontProperty;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONArray;

import app.consent.sdk.internal.common.StringUtils;
import app.consent.OtspLogger;
import app.consent.StringBuilderFactory;
import app.consent.sdk.internal.common.helper.ViewInflater;
import app.filter.props.TextProperty;
import app.filter.props.VendorDetailsTheme;
import app.consent.sdk.internal.ui.text.AnalyticsTracker;
import app.consent.sdk.internal.ui.view.FooterRenderer;

public final class IabPurposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Each element is read with getString(position - 2), so element 0 appears at adapter position
     * 2.
     */
    public final JSONArray purposes;

    /**
     * Parsed with Color.parseColor on every bind of a description or purpose row. A value it
     * rejects throws, the bind's catch logs it, and the rest of that row's styling is skipped.
     */
    public final String textColor;

    /**
     * Styles purpose rows only. When it is null, those rows keep the layout's default text style
     * and get only the text color.
     */
    public final VendorDetailsTheme purposeTheme;

    /**
     * May be null. In that case the named-typeface lookup is skipped and fonts are built from the
     * theme's family and style.
     */
    public final OTConfiguration otConfiguration;

    /**
     * Set to an empty string by the constructor, so position 1 always hides its title view.
     */
    public final String sdkListTitle;

    public final int sdkListTitleColor;

    /**
     * Dereferenced without a null check, but only after the header text has been found non-empty.
     */
    public final VendorDetailsTheme detailsTheme;

    /**
     * Set to an empty string by the constructor, so position 0 always hides its description view.
     */
    public final String description;

    public final FooterRenderer footerRenderer;

    /**
     * Holds the views of the single row layout. Every row type uses this holder and leaves only a
     * subset of these views visible.
     */
    public static final class IabViewHolder extends RecyclerView.ViewHolder {

        public final TextView purposeItem;

        public final RelativeLayout itemHeader;

        public final View divider;

        public final TextView vendorDescription;

        public final TextView sdkListTitle;

        public final TextView poweredByLogo;

        public IabViewHolder(View view) {
            super(view);
            this.purposeItem = (TextView) view.findViewById(R.id.iab_illustration_purpose_item);
            this.itemHeader = (RelativeLayout) view.findViewById(R.id.iab_illustration_item_header);
            this.vendorDescription = (TextView) view.findViewById(R.id.general_vendor_description);
            this.sdkListTitle = (TextView) view.findViewById(R.id.general_vendor_sdk_list_title);
            this.poweredByLogo = (TextView) view.findViewById(R.id.view_powered_by_logo);
            this.divider = view.findViewById(R.id.iab_illustration_purpose_item_divider);
        }
    }

    public IabPurposeAdapter(Context context, JSONArray purposes, String textColor, VendorDetailsTheme purposeTheme, OTConfiguration otConfiguration, VendorDetailsTheme detailsTheme, FooterRenderer footerRenderer) {
        this.context = context;
        this.purposes = purposes;
        this.textColor = textColor;
        this.purposeTheme = purposeTheme;
        this.otConfiguration = otConfiguration;
        // Fixed to empty and zero here rather than taken from the caller, so both header rows bind
        // as hidden.
        this.sdkListTitle = "";
        this.sdkListTitleColor = 0;
        this.detailsTheme = detailsTheme;
        this.description = "";
        this.footerRenderer = footerRenderer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Two header rows, the purposes, and one footer. With 4 purposes this returns 7: positions
        // 2 to 5 are purposes and position 6 is the footer. An empty array still gives 3 rows.
        return this.purposes.length() + 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored: every row inflates the same layout, and onBindViewHolder decides
        // which of its views stay visible.
        return new IabViewHolder(ViewInflater.inflate(viewGroup, R.layout.ot_iab_illustration_details_purpose_item, viewGroup, false));
    }

    /**
     * Applies purposeTheme's size, alignment and font to the purpose view, so callers must check
     * purposeTheme for null first. A size that Float.parseFloat rejects, or an alignment that
     * Integer.parseInt rejects, throws out to onBindViewHolder's catch and skips the later steps.
     */
    public final void applyPurposeTextStyle(IabViewHolder iabViewHolder) {
        TextProperty purposeTextProperty = this.purposeTheme.purposeTextProperty;
        TextView textView = iabViewHolder.purposeItem;
        if (!StringUtils.isNullOrEmpty((String) purposeTextProperty.textStyle.fontSize)) {
            textView.setTextSize(Float.parseFloat((String) purposeTextProperty.textStyle.fontSize));
        }
        if (!StringUtils.isNullOrEmpty(this.purposeTheme.purposeTextProperty.textAlignment)) {
            int parseInt = Integer.parseInt(this.purposeTheme.purposeTextProperty.textAlignment);
            iabViewHolder.purposeItem.setTextAlignment(parseInt);
        }
        FontProperty style = this.purposeTheme.purposeTextProperty.textStyle;
        TextView styledView = iabViewHolder.purposeItem;
        String fontKey = (String) style.fontName;
        // A typeface registered in the configuration under fontName wins and ends the method.
        // Otherwise the code falls through and builds one from family and style.
        if (!StringUtils.isNullOrEmpty(fontKey) && this.otConfiguration != null) {
            Typeface otTypeFaceMap = this.otConfiguration.getOtTypeFaceMap(fontKey);
            if (otTypeFaceMap != null) {
                styledView.setTypeface(otTypeFaceMap);
                return;
            }
        }
        int fontStyle = style.fontStyle;
        // A fontStyle of -1 means keep the view's current style. For example, a view that is
        // currently bold stays bold when only the family changes.
        if (fontStyle == -1 && styledView.getTypeface() != null) {
            fontStyle = styledView.getTypeface().getStyle();
        }
        // With a family name, create a typeface of that family. Without one, restyle the view's
        // existing typeface; Typeface.create treats a null base as the default typeface.
        styledView.setTypeface(!StringUtils.isNullOrEmpty((String) style.fontFamily) ? Typeface.create((String) style.fontFamily, fontStyle) : Typeface.create(styledView.getTypeface(), fontStyle));
    }

    // Position 0 is the description, 1 the SDK list title, the last one the powered-by logo; the rest are purposes.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IabViewHolder iabViewHolder = (IabViewHolder) holder;
        // Holders are never reused. Each row type hides different views, and the purpose branch
        // never sets purposeItem back to VISIBLE, so a recycled header holder would show a blank
        // purpose row.
        iabViewHolder.setIsRecyclable(false);
        try {
            // Checked before the header cases so the footer is found at length + 2. With an empty
            // array, that is position 2.
            if (position == this.purposes.length() + 2) {
                iabViewHolder.purposeItem.setVisibility(View.GONE);
                iabViewHolder.sdkListTitle.setVisibility(View.GONE);
                iabViewHolder.vendorDescription.setVisibility(View.GONE);
                // Only the powered-by view is left visible, and footerRenderer supplies its
                // content.
                this.footerRenderer.render(iabViewHolder.poweredByLogo, this.otConfiguration);
                return;
            }
            if (position <= 1) {
                if (position != 0) {
                    if (position == 1) {
                        iabViewHolder.purposeItem.setVisibility(View.GONE);
                        iabViewHolder.vendorDescription.setVisibility(View.GONE);
                        iabViewHolder.poweredByLogo.setVisibility(View.GONE);
                        // An empty title hides the view and ends the bind. With this constructor,
                        // that is always the path taken.
                        if (StringUtils.isNullOrEmpty(this.sdkListTitle)) {
                            iabViewHolder.sdkListTitle.setVisibility(View.GONE);
                            return;
                        }
                        iabViewHolder.sdkListTitle.setVisibility(View.VISIBLE);
                        iabViewHolder.sdkListTitle.setText(this.sdkListTitle);
                        iabViewHolder.sdkListTitle.setTextColor(this.sdkListTitleColor);
                        androidx.core.view.d0.k(iabViewHolder.sdkListTitle, true);
                        // Font resolution follows the same order as applyPurposeTextStyle but
                        // reads detailsTheme's section text property, so the title is styled even
                        // when purposeTheme is null.
                        FontProperty textStyle = this.detailsTheme.sectionTextProperty.textStyle;
                        TextView titleView = iabViewHolder.sdkListTitle;
                        String fontKey = (String) textStyle.fontName;
                        Typeface otTypeFaceMap;
                        if (!StringUtils.isNullOrEmpty(fontKey) && this.otConfiguration != null
                                && (otTypeFaceMap = this.otConfiguration.getOtTypeFaceMap(fontKey)) != null) {
                            titleView.setTypeface(otTypeFaceMap);
                        } else {
                            int fontStyle = textStyle.fontStyle;
                            if (fontStyle == -1 && titleView.getTypeface() != null) {
                                fontStyle = titleView.getTypeface().getStyle();
                            }
                            titleView.setTypeface(!StringUtils.isNullOrEmpty((String) textStyle.fontFamily) ? Typeface.create((String) textStyle.fontFamily, fontStyle) : Typeface.create(titleView.getTypeface(), fontStyle));
                        }
                        TextView alignedTitleView = iabViewHolder.sdkListTitle;
                        if (!StringUtils.isNullOrEmpty(this.detailsTheme.sectionTextProperty.textAlignment)) {
                            int parseInt = Integer.parseInt(this.detailsTheme.sectionTextProperty.textAlignment);
                            alignedTitleView.setTextAlignment(parseInt);
                        }
                        TextProperty sectionTextProperty = this.detailsTheme.sectionTextProperty;
                        TextView sizedTitleView = iabViewHolder.sdkListTitle;
                        if (!StringUtils.isNullOrEmpty((String) sectionTextProperty.textStyle.fontSize)) {
                            sizedTitleView.setTextSize(Float.parseFloat((String) sectionTextProperty.textStyle.fontSize));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Position 0: hide every view except the description.
                iabViewHolder.purposeItem.setVisibility(View.GONE);
                iabViewHolder.sdkListTitle.setVisibility(View.GONE);
                iabViewHolder.poweredByLogo.setVisibility(View.GONE);
                if (StringUtils.isNullOrEmpty(this.description)) {
                    iabViewHolder.vendorDescription.setVisibility(View.GONE);
                    return;
                }
                iabViewHolder.vendorDescription.setVisibility(View.VISIBLE);
                AnalyticsTracker.setText(this.context, iabViewHolder.vendorDescription, this.description);
                iabViewHolder.vendorDescription.setTextColor(Color.parseColor(this.textColor));
                // The description uses detailsTheme's purpose text property, not purposeTheme, so
                // it is styled independently of the purpose rows.
                FontProperty descriptionStyle = this.detailsTheme.purposeTextProperty.textStyle;
                TextView descriptionView = iabViewHolder.vendorDescription;
                String descriptionFontKey = (String) descriptionStyle.fontName;
                Typeface descriptionTypeface;
                if (!StringUtils.isNullOrEmpty(descriptionFontKey) && this.otConfiguration != null
                        && (descriptionTypeface = this.otConfiguration.getOtTypeFaceMap(descriptionFontKey)) != null) {
                    descriptionView.setTypeface(descriptionTypeface);
                } else {
                    int descriptionFontStyle = descriptionStyle.fontStyle;
                    if (descriptionFontStyle == -1 && descriptionView.getTypeface() != null) {
                        descriptionFontStyle = descriptionView.getTypeface().getStyle();
                    }
                    descriptionView.setTypeface(!StringUtils.isNullOrEmpty((String) descriptionStyle.fontFamily) ? Typeface.create((String) descriptionStyle.fontFamily, descriptionFontStyle) : Typeface.create(descriptionView.getTypeface(), descriptionFontStyle));
                }
                TextView alignedDescriptionView = iabViewHolder.vendorDescription;
                if (!StringUtils.isNullOrEmpty(this.detailsTheme.purposeTextProperty.textAlignment)) {
                    int descriptionAlignment = Integer.parseInt(this.detailsTheme.purposeTextProperty.textAlignment);
                    alignedDescriptionView.setTextAlignment(descriptionAlignment);
                }
                TextProperty purposeTextProperty = this.detailsTheme.purposeTextProperty;
                TextView sizedDescriptionView = iabViewHolder.vendorDescription;
                if (!StringUtils.isNullOrEmpty((String) purposeTextProperty.textStyle.fontSize)) {
                    sizedDescriptionView.setTextSize(Float.parseFloat((String) purposeTextProperty.textStyle.fontSize));
                    return;
                }
                return;
            }
            // The first purpose row hides its divider. Because holders are not recycled, this
            // hidden state never carries over to other rows.
            if (position == 2) {
                iabViewHolder.divider.setVisibility(View.GONE);
            }
            iabViewHolder.itemHeader.setVisibility(View.VISIBLE);
            // The purpose index is position minus two: position 2 shows element 0, and position
            // length + 1 shows the last element.
            AnalyticsTracker.setText(this.context, iabViewHolder.purposeItem, this.purposes.getString(position - 2));
            iabViewHolder.purposeItem.setTextColor(Color.parseColor(this.textColor));
            // Without purposeTheme, the row keeps only the text color set above.
            if (this.purposeTheme != null) {
                applyPurposeTextStyle(iabViewHolder);
            }
        } catch (Exception e) {
            // The failure is logged and swallowed, so one bad value leaves a partly bound row
            // instead of ending the bind with an exception.
            OtspLogger.log(e, StringBuilderFactory.create("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }
}
