/*
 * Binds a list built from one inflated row layout: a description row, an SDK list title row, one
 * row per purpose object, then a footer row. Each purpose row shows the object's name and colors
 * both the text and its compound drawables with textColor. It is then styled from purposeTheme
 * when that is set. The header rows use the description, title and color passed to the constructor
 * and are styled from detailsTheme, with a typeface from OTConfiguration taking precedence over
 * family and style. Exceptions while binding a row are logged and leave that row partly filled.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.gms.cloudmessaging.FontProperty;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import app.consent.sdk.internal.common.StringUtils;
import app.consent.OtspLogger;
import app.consent.StringBuilderFactory;
import app.consent.sdk.internal.common.helper.ViewInflater;
import app.filter.props.TextProperty;
import app.filter.props.VendorDetailsTheme;
import app.consent.sdk.internal.ui.text.AnalyticsTracker;
import app.consent.sdk.internal.ui.view.FooterRenderer;

public final class VendorPurposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Each element must be a JSON object whose name key is chosen by vendorType. Element 0 appears
     * at adapter position 2.
     */
    public JSONArray purposes;

    /**
     * Parsed with Color.parseColor for the description and for each purpose row's text and
     * drawable tint. An unparseable value throws into the bind's catch.
     */
    public String textColor;

    /**
     * Styles purpose rows only. When it is null, those rows keep the layout's style plus the text
     * color.
     */
    public VendorDetailsTheme purposeTheme;

    /**
     * Selects the key read for each purpose name: "Name" when this equals "general" ignoring case,
     * otherwise "name". The constructor starts it at "general".
     */
    public String vendorType;

    /**
     * May be null, in which case named typefaces are skipped and fonts come from the theme's
     * family and style.
     */
    public final OTConfiguration otConfiguration;

    /**
     * When StringUtils.isNullOrEmpty holds for it, position 1 hides its title view instead of
     * showing it.
     */
    public final String sdkListTitle;

    /**
     * A color int passed straight to setTextColor, not a string parsed like textColor.
     */
    public final int sdkListTitleColor;

    /**
     * Used without a null check by both header rows once their text is non-empty, so it must be
     * set whenever a title or description is supplied.
     */
    public final VendorDetailsTheme detailsTheme;

    /**
     * When StringUtils.isNullOrEmpty holds for it, position 0 hides its description view.
     */
    public final String description;

    public final FooterRenderer footerRenderer;

    /**
     * One holder serves every row type. Each bind hides the views that row does not use.
     */
    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {

        public final TextView purposeItem;

        public final TextView vendorDescription;

        public final TextView sdkListTitle;

        public final TextView poweredByLogo;

        public PurposeViewHolder(View view) {
            super(view);
            this.purposeItem = (TextView) view.findViewById(R.id.vd_purpose_item);
            this.vendorDescription = (TextView) view.findViewById(R.id.general_vendor_description);
            this.sdkListTitle = (TextView) view.findViewById(R.id.general_vendor_sdk_list_title);
            this.poweredByLogo = (TextView) view.findViewById(R.id.view_powered_by_logo);
        }
    }

    public VendorPurposeAdapter(Context context, JSONArray purposes, String textColor, VendorDetailsTheme purposeTheme, OTConfiguration otConfiguration, String sdkListTitle, int sdkListTitleColor, VendorDetailsTheme detailsTheme, String description, FooterRenderer footerRenderer) {
        this.context = context;
        this.purposes = purposes;
        this.textColor = textColor;
        this.purposeTheme = purposeTheme;
        this.otConfiguration = otConfiguration;
        this.vendorType = "general";
        this.sdkListTitle = sdkListTitle;
        this.sdkListTitleColor = sdkListTitleColor;
        this.detailsTheme = detailsTheme;
        this.description = description;
        this.footerRenderer = footerRenderer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Two headers, the purposes and a footer. Three purposes give 6 rows: positions 2 to 4 are
        // purposes and position 5 is the footer.
        return this.purposes.length() + 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored. All rows share this layout, and visibility is decided per position
        // in onBindViewHolder.
        return new PurposeViewHolder(ViewInflater.inflate(viewGroup, R.layout.ot_general_vendor_details_purpose_item, viewGroup, false));
    }

    /**
     * Callers must check purposeTheme for null first. A size or alignment that fails to parse
     * throws into onBindViewHolder's catch, skipping the font step.
     */
    public final void applyPurposeTextStyle(PurposeViewHolder purposeViewHolder) {
        TextProperty purposeTextProperty = this.purposeTheme.purposeTextProperty;
        TextView textView = purposeViewHolder.purposeItem;
        if (!StringUtils.isNullOrEmpty((String) purposeTextProperty.textStyle.fontSize)) {
            textView.setTextSize(Float.parseFloat((String) purposeTextProperty.textStyle.fontSize));
        }
        if (!StringUtils.isNullOrEmpty(this.purposeTheme.purposeTextProperty.textAlignment)) {
            int parseInt = Integer.parseInt(this.purposeTheme.purposeTextProperty.textAlignment);
            purposeViewHolder.purposeItem.setTextAlignment(parseInt);
        }
        FontProperty style = this.purposeTheme.purposeTextProperty.textStyle;
        TextView styledView = purposeViewHolder.purposeItem;
        String fontKey = (String) style.fontName;
        // A registered typeface for fontName takes precedence and ends the method. Without one,
        // the typeface is built from family and style.
        if (!StringUtils.isNullOrEmpty(fontKey) && this.otConfiguration != null) {
            Typeface otTypeFaceMap = this.otConfiguration.getOtTypeFaceMap(fontKey);
            if (otTypeFaceMap != null) {
                styledView.setTypeface(otTypeFaceMap);
                return;
            }
        }
        int fontStyle = style.fontStyle;
        // A fontStyle of -1 keeps whatever style the view's current typeface has.
        if (fontStyle == -1 && styledView.getTypeface() != null) {
            fontStyle = styledView.getTypeface().getStyle();
        }
        // A family name gives a fresh typeface of that family. Otherwise the view's current
        // typeface is restyled, and a null base means the default typeface.
        styledView.setTypeface(!StringUtils.isNullOrEmpty((String) style.fontFamily) ? Typeface.create((String) style.fontFamily, fontStyle) : Typeface.create(styledView.getTypeface(), fontStyle));
    }

    // Position 0 is the description, 1 the SDK list title, the last one the powered-by logo; the rest are purposes.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurposeViewHolder purposeViewHolder = (PurposeViewHolder) holder;
        // Holders are never reused, because header and footer binds hide views that the purpose
        // branch never makes visible again.
        purposeViewHolder.setIsRecyclable(false);
        try {
            // The footer is checked first; it sits at length + 2, for example position 2 when the
            // array is empty.
            if (position == this.purposes.length() + 2) {
                purposeViewHolder.purposeItem.setVisibility(View.GONE);
                purposeViewHolder.sdkListTitle.setVisibility(View.GONE);
                purposeViewHolder.vendorDescription.setVisibility(View.GONE);
                this.footerRenderer.render(purposeViewHolder.poweredByLogo, this.otConfiguration);
                return;
            }
            if (position > 1) {
                // getJSONObject and getString throw JSONException for a non-object element or a
                // missing key. The catch logs it, and the row is left without text.
                JSONObject purpose = this.purposes.getJSONObject(position - 2);
                // With vendorType "General" the key is "Name"; with any other value, such as
                // "iab", it is "name".
                String name = purpose.getString(!"general".equalsIgnoreCase(this.vendorType) ? "name" : "Name");
                purposeViewHolder.purposeItem.setText(name);
                purposeViewHolder.purposeItem.setTextColor(Color.parseColor(this.textColor));
                TextView textView = purposeViewHolder.purposeItem;
                int parseColor = Color.parseColor(this.textColor);
                // Tints the start, top, end and bottom compound drawables with the text color.
                // SRC_IN keeps each drawable's shape and alpha but replaces its colors, and empty
                // slots are skipped.
                for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
                    if (drawable != null) {
                        drawable.setColorFilter(new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_IN));
                    }
                }
                // Without purposeTheme, the row keeps the text and drawable color only.
                if (this.purposeTheme != null) {
                    applyPurposeTextStyle(purposeViewHolder);
                    return;
                }
                return;
            }
            // Only positions 0 and 1 remain here, since the footer and purposes have already
            // returned.
            if (position != 0) {
                if (position == 1) {
                    purposeViewHolder.purposeItem.setVisibility(View.GONE);
                    purposeViewHolder.vendorDescription.setVisibility(View.GONE);
                    purposeViewHolder.poweredByLogo.setVisibility(View.GONE);
                    if (StringUtils.isNullOrEmpty(this.sdkListTitle)) {
                        purposeViewHolder.sdkListTitle.setVisibility(View.GONE);
                        return;
                    }
                    purposeViewHolder.sdkListTitle.setVisibility(View.VISIBLE);
                    purposeViewHolder.sdkListTitle.setText(this.sdkListTitle);
                    purposeViewHolder.sdkListTitle.setTextColor(this.sdkListTitleColor);
                    androidx.core.view.d0.k(purposeViewHolder.sdkListTitle, true);
                    // The title is styled from detailsTheme's section text property, independent
                    // of purposeTheme.
                    FontProperty textStyle = this.detailsTheme.sectionTextProperty.textStyle;
                    TextView titleView = purposeViewHolder.sdkListTitle;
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
                    TextView alignedTitleView = purposeViewHolder.sdkListTitle;
                    if (!StringUtils.isNullOrEmpty(this.detailsTheme.sectionTextProperty.textAlignment)) {
                        int parseInt = Integer.parseInt(this.detailsTheme.sectionTextProperty.textAlignment);
                        alignedTitleView.setTextAlignment(parseInt);
                    }
                    TextProperty sectionTextProperty = this.detailsTheme.sectionTextProperty;
                    TextView sizedTitleView = purposeViewHolder.sdkListTitle;
                    if (!StringUtils.isNullOrEmpty((String) sectionTextProperty.textStyle.fontSize)) {
                        sizedTitleView.setTextSize(Float.parseFloat((String) sectionTextProperty.textStyle.fontSize));
                        return;
                    }
                    return;
                }
                return;
            }
            // Position 0: every view except the description is hidden.
            purposeViewHolder.purposeItem.setVisibility(View.GONE);
            purposeViewHolder.sdkListTitle.setVisibility(View.GONE);
            purposeViewHolder.poweredByLogo.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(this.description)) {
                purposeViewHolder.vendorDescription.setVisibility(View.GONE);
                return;
            }
            purposeViewHolder.vendorDescription.setVisibility(View.VISIBLE);
            AnalyticsTracker.setText(this.context, purposeViewHolder.vendorDescription, this.description);
            purposeViewHolder.vendorDescription.setTextColor(Color.parseColor(this.textColor));
            // The description takes detailsTheme's purpose text property, not purposeTheme, so it
            // can differ from the purpose rows.
            FontProperty descriptionStyle = this.detailsTheme.purposeTextProperty.textStyle;
            TextView descriptionView = purposeViewHolder.vendorDescription;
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
            TextView alignedDescriptionView = purposeViewHolder.vendorDescription;
            if (!StringUtils.isNullOrEmpty(this.detailsTheme.purposeTextProperty.textAlignment)) {
                int descriptionAlignment = Integer.parseInt(this.detailsTheme.purposeTextProperty.textAlignment);
                alignedDescriptionView.setTextAlignment(descriptionAlignment);
            }
            TextProperty purposeTextProperty = this.detailsTheme.purposeTextProperty;
            TextView sizedDescriptionView = purposeViewHolder.vendorDescription;
            if (!StringUtils.isNullOrEmpty((String) purposeTextProperty.textStyle.fontSize)) {
                // Size is applied last, so an alignment that fails to parse skips it.
                sizedDescriptionView.setTextSize(Float.parseFloat((String) purposeTextProperty.textStyle.fontSize));
            }
        } catch (Exception e) {
            // The failure is logged and swallowed, so a bad color, key or number leaves one partly
            // bound row instead of ending the bind with an exception.
            OtspLogger.log(e, StringBuilderFactory.create("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }
}
