/*
 * Builds style objects for several consent screens (preference center, purpose details, vendor
 * list, SDK list, vendor details, a permission prompt) and the purposes page model. Each theme
 * getter follows one path. It reads the theme JSON from JsonThemeReader and fills a theme object
 * only from keys that are present. It then builds a default theme from the ConfigReader
 * configuration, using dark variants when the style type is 11. Finally it either returns the
 * defaults or fills gaps in the parsed theme from them. A ConsentInfo link color tints links when
 * only defaults are returned and is passed to link merges otherwise. Collaborators sit in
 * Object-typed fields and are cast per method, so which getters work depends on the constructor
 * used.
 */
package app.filter.props;

import app.consent.PurposeDataParser;
import app.consent.PurposeDataSource;

import android.content.Context;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.barcode.util.JsonUtils;
import app.consent.sdk.internal.common.StringUtils;
import app.consent.ErrorLogger;
import app.consent.StringBuilderFactory;
import app.mapping.TextBuilderUtil;
import app.mapping.StringFormatUtil;
import app.sdk.lib.core.filter.model.PurposeItem;

/**
 * An instance plays one of two roles, chosen by type. With type 1 the fields hold the readers and
 * stores that the getters cast and call. With type 0 the instance is a small close-button value
 * whose fields hold Strings or a BannerItemConfig and which toString prints. The getters
 * dereference fields that a type 0 instance leaves null or fills with other types, so they are
 * only meaningful on type 1 instances.
 */
public final class ThemeRepository {

  /**
   * Holds a ConfigHolder in the single-argument constructor, and getPromptTheme casts its target
   * to Context. In a type 0 instance it holds a BannerItemConfig, which getPreferenceCenterTheme
   * replaces with the parsed close button config.
   */
  public Object configHolder;
  public Object purposeParser;
  /**
   * Holds the ConfigReader used for every default theme. The two-argument constructor passes a
   * style type into it, and getPurposeDetailsTheme and getVendorDetailsTheme read reader.styleType
   * instead of taking a parameter.
   */
  public Object configReader;
  public Object mergerHelper;
  /**
   * Holds the JsonThemeReader that supplies the theme JSON and ConsentInfo. Each theme getter
   * except getPromptTheme queries it on every call, and this class keeps no parsed copy between
   * calls.
   */
  public Object jsonSource;
  /**
   * Holds a PreferenceStore in the single-argument constructor; getPromptTheme builds its defaults
   * reader from that store's context. In a type 0 instance it holds the close button color String
   * instead.
   */
  public Object preferenceStore;
  /**
   * Set once by the constructor: 0 for the close-button value, 1 for the repository. toString
   * switches on it.
   */
  public final int type;

  /**
   * Makes the close-button values created inside getPreferenceCenterTheme. Only configHolder is
   * set; every other field stays null until the caller assigns it.
   */
  public ThemeRepository() {
    type = 0;
    configHolder = new BannerItemConfig();
  }

  /**
   * Creates every collaborator, so all getters, including getPromptTheme, can run on this
   * instance.
   */
  public ThemeRepository(Context context) {
    type = 1;
    jsonSource = new JsonThemeReader(context);
    configReader = new ConfigReader(context);
    mergerHelper = new JsonUtils();
    purposeParser = new PurposeDataParser();
    preferenceStore = new PreferenceStore(context);
    configHolder = new ConfigHolder(context, 0);
  }

  /**
   * Leaves configHolder and preferenceStore null. getPromptTheme casts and dereferences both, so
   * it needs an instance from the single-argument constructor. The other getters rely only on
   * jsonSource and configReader.
   */
  public ThemeRepository(Context context, int styleType) {
    type = 1;
    jsonSource = new JsonThemeReader(context);
    configReader = new ConfigReader(context, styleType);
    mergerHelper = new JsonUtils();
    purposeParser = new PurposeDataParser();
  }

  /**
   * Returns one of three results: the parsed preferenceCenterTheme section with gaps filled from
   * the defaults, the defaults alone when the section is missing, or null when neither exists. A
   * JSONException from getString or getJSONObject on a key of the wrong type propagates to the
   * caller.
   */
  public final PreferenceCenterTheme getPreferenceCenterTheme(int styleType) throws JSONException {
    PreferenceCenterTheme jsonObject = null;

    // json data
    JSONObject jSONObject = ((JsonThemeReader) jsonSource).readThemeJson();
    JSONObject obj = null;

    // A missing root or a missing section leaves obj null. That skips all parsing below and sends
    // the method to the defaults-only branch.
    if (jSONObject != null && jSONObject.has("preferenceCenterTheme")) {

      obj = jSONObject.getJSONObject("preferenceCenterTheme");
    }
      if (obj != null) {

        jsonObject = new PreferenceCenterTheme();

        if (obj.has("backgroundColor")) {

          jsonObject.backgroundColor = obj.getString("backgroundColor");
        }
        if (obj.has("lineBreakColor")) {

          jsonObject.lineBreakColor = obj.getString("lineBreakColor");
        }
        if (obj.has("toggleThumbColorOn")) {

          jsonObject.toggleThumbColorOn = obj.getString("toggleThumbColorOn");
        }
        if (obj.has("toggleThumbColorOff")) {

          jsonObject.toggleThumbColorOff = obj.getString("toggleThumbColorOff");
        }
        if (obj.has("toggleTrackColor")) {

          jsonObject.toggleTrackColor = obj.getString("toggleTrackColor");
        }
        if (obj.has("rightChevronColor")) {

          jsonObject.rightChevronColor = obj.getString("rightChevronColor");
        }
        if (obj.has("showLogoOnPC")) {

          LogoSetting logoSetting = new LogoSetting();
          // The boolean is stored as its string form, so showLogoOnPC true becomes "true" in
          // LogoSetting.showLogo.
          logoSetting.showLogo = String.valueOf(obj.getBoolean("showLogoOnPC"));
          jsonObject.showLogo = logoSetting;
        }
        if (obj.has("summary")) {

          JSONObject obj1 = obj.getJSONObject("summary");

          if (obj1.has("title")) {

            JSONObject obj2 = obj1.getJSONObject("title");

            // The summary title feeds four fields, each from its own parseText call on the same
            // JSON object.
            jsonObject.titleText = JsonThemeReader.parseText(obj2);
            jsonObject.summaryTitleText = JsonThemeReader.parseText(obj2);
            jsonObject.pageTitleText = JsonThemeReader.parseText(obj2);
            jsonObject.headerTitleText = JsonThemeReader.parseText(obj2);
          }
          if (obj1.has("description")) {

            JSONObject obj3 = obj1.getJSONObject("description");

            // The summary description likewise feeds two fields through separate parseText calls.
            jsonObject.descriptionText = JsonThemeReader.parseText(obj3);
            jsonObject.summaryDescriptionText = JsonThemeReader.parseText(obj3);
          }
        }
        if (obj.has("purposesTitle")) {

          JSONObject obj4 = obj.getJSONObject("purposesTitle");

          // purposesTitle fills both the purposes header and the purposes title; only the title
          // later gets a full text merge, while the header gets a style merge.
          jsonObject.purposesHeaderText = JsonThemeReader.parseText(obj4);
          jsonObject.purposesTitleText = JsonThemeReader.parseText(obj4);
        }
        if (obj.has("purposesAlwaysActiveStatus")) {

          JSONObject obj5 = obj.getJSONObject("purposesAlwaysActiveStatus");

          jsonObject.alwaysActiveText = JsonThemeReader.parseText(obj5);
        }
        if (obj.has("buttons")) {

          JSONObject obj6 = obj.getJSONObject("buttons");

          if (obj6.has("closeButtonColor")) {

            String closeButtonColor = obj6.getString("closeButtonColor");

            // A close button color on its own creates a type 0 ThemeRepository carrying the color
            // in preferenceStore. That value's toString prints the color last.
            ThemeRepository closeButtonProperty = new ThemeRepository();
            closeButtonProperty.preferenceStore = closeButtonColor;

            jsonObject.closeButton = closeButtonProperty;
          }
          if (obj6.has("closeButton")) {

            JSONObject obj7 = obj6.getJSONObject("closeButton");

            // closeButtonProperty1 is the value created from closeButtonColor above, or whatever
            // closeButton held before. The parsed button is forced to show and stored as its
            // configHolder only when its background color is non-empty. Example: closeButton
            // {backgroundColor: "#202020"} stores a config with show "true"; an empty background
            // leaves closeButton as it was.
            ThemeRepository closeButtonProperty1 = jsonObject.closeButton;
            BannerItemConfig bannerItemConfig = JsonThemeReader.parseButton(obj7);
            String buttonColor = bannerItemConfig.backgroundColor;

            if (!StringUtils.isEmpty(buttonColor)) {

              bannerItemConfig.show = "true";
              closeButtonProperty1.configHolder = bannerItemConfig;

              jsonObject.closeButton = closeButtonProperty1;
            }
          }
          if (obj6.has("backButtonColor")) {

            String backButtonColor = obj6.getString("backButtonColor");

            jsonObject.backButtonColor = backButtonColor;
          }
          // acceptAll, rejectAll and confirmMyChoice go through the same parseButton, each only
          // when present. Absent buttons keep whatever the PreferenceCenterTheme object holds
          // until the merge below.
          if (obj6.has("acceptAll")) {

            JSONObject obj8 = obj6.getJSONObject("acceptAll");

            jsonObject.acceptAllButton = JsonThemeReader.parseButton(obj8);
          }
          if (obj6.has("rejectAll")) {

            JSONObject obj9 = obj6.getJSONObject("rejectAll");

            jsonObject.rejectAllButton = JsonThemeReader.parseButton(obj9);
          }
          if (obj6.has("confirmMyChoice")) {

            JSONObject obj10 = obj6.getJSONObject("confirmMyChoice");

            jsonObject.confirmChoiceButton = JsonThemeReader.parseButton(obj10);
          }
        }
        if (obj.has("links")) {

          JSONObject obj11 = obj.getJSONObject("links");

          // policyLink and vendorList are parsed with parseLink. The policy URL parsed here is
          // later replaced by the default's URL in the merge.
          if (obj11.has("policyLink")) {

            JSONObject obj12 = obj11.getJSONObject("policyLink");

            jsonObject.policyLink = JsonThemeReader.parseLink(obj12);
          }
          if (obj11.has("vendorList")) {

            JSONObject obj13 = obj11.getJSONObject("vendorList");

            jsonObject.vendorListLink = JsonThemeReader.parseLink(obj13);
          }
        }
      }
    // default config
    PreferenceCenterTheme defaultTheme = ((ConfigReader) configReader).getPreferenceCenterTheme(styleType);

    // ConsentInfo is read after the defaults and serves both branches below: it tints the default
    // policy link, or it is passed to mergeLink.
    ConsentInfo consentInfo = ((JsonThemeReader) jsonSource).readConsentInfo();

    if (jsonObject == null) {
      // When only defaults exist, a non-empty link color overwrites the default policy link's text
      // color in place. Without a link color the defaults are returned untouched.
      if (consentInfo != null && !StringUtils.isEmpty(consentInfo.linkColor)) {
        String linkColor = consentInfo.linkColor;
        // Null defaults with a link color return null here. Without a link color the following
        // return also yields null, so both cases give the same result.
        if (defaultTheme == null) {
          return null;
        }
        LinkProperty policyLink = defaultTheme.policyLink;
        TextProperty policyText = policyLink.textProperty;
        policyText.textColor = linkColor;
        policyLink.textProperty = policyText;
        defaultTheme.policyLink = policyLink;
      }
      return defaultTheme;
    }

    // When no default theme exists, the parsed theme is returned without any merging.
    if (defaultTheme != null) {
      // Scalar colors follow one pattern. The parsed value is passed first and the default second,
      // and the result is written back only when it is non-null and non-empty. An empty result
      // therefore keeps the parsed field as it was.
      String backgroundColor = JsonUtils.firstNonEmpty(jsonObject.backgroundColor, defaultTheme.backgroundColor);
      if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
        jsonObject.backgroundColor = backgroundColor;
      }
      String accentColor = JsonUtils.firstNonEmpty(jsonObject.accentColor, defaultTheme.accentColor);
      if (accentColor != null && !StringUtils.isEmpty(accentColor)) {
        jsonObject.accentColor = accentColor;
      }
      String rightChevronColor = JsonUtils.firstNonEmpty(jsonObject.rightChevronColor, defaultTheme.rightChevronColor);
      if (rightChevronColor != null && !StringUtils.isEmpty(rightChevronColor)) {
        jsonObject.rightChevronColor = rightChevronColor;
      }
      // headerStyle and footerStyle always come from the defaults, since no theme JSON key feeds
      // them here.
      jsonObject.headerStyle = defaultTheme.headerStyle;
      // Text properties are merged into the parsed objects in place, with the default passed
      // second. listTitleText, sectionTitleText and sectionDescriptionText are never parsed above,
      // so their starting values come from the PreferenceCenterTheme object itself.
      JsonUtils.mergeTextProperty(jsonObject.titleText, defaultTheme.titleText);
      JsonUtils.mergeTextProperty(jsonObject.headerTitleText, defaultTheme.headerTitleText);
      JsonUtils.mergeTextProperty(jsonObject.listTitleText, defaultTheme.listTitleText);
      JsonUtils.mergeTextProperty(jsonObject.sectionTitleText, defaultTheme.sectionTitleText);
      JsonUtils.mergeTextProperty(jsonObject.sectionDescriptionText, defaultTheme.sectionDescriptionText);
      // textColor, primaryColor and secondaryColor are assigned the combined value directly, even
      // when it is null or empty, unlike the guarded colors around them.
      jsonObject.textColor = JsonUtils.firstNonEmpty(jsonObject.textColor, defaultTheme.textColor);
      JsonUtils.mergeTextProperty(jsonObject.descriptionText, defaultTheme.descriptionText);
      JsonUtils.mergeTextProperty(jsonObject.summaryDescriptionText, defaultTheme.summaryDescriptionText);
      JsonUtils.mergeTextProperty(jsonObject.summaryTitleText, defaultTheme.summaryTitleText);
      JsonUtils.mergeTextProperty(jsonObject.pageTitleText, defaultTheme.pageTitleText);
      JsonUtils.mergeTextProperty(jsonObject.purposesTitleText, defaultTheme.purposesTitleText);
      jsonObject.primaryColor = JsonUtils.firstNonEmpty(jsonObject.primaryColor, defaultTheme.primaryColor);
      jsonObject.secondaryColor = JsonUtils.firstNonEmpty(jsonObject.secondaryColor, defaultTheme.secondaryColor);
      // The policy link merge also receives ConsentInfo, and its result replaces the field. The
      // next line then always takes the URL from the defaults, whatever the theme JSON held.
      LinkProperty policyLink = JsonUtils.mergeLink(jsonObject.policyLink, defaultTheme.policyLink, consentInfo);
      policyLink.url = defaultTheme.policyLink.url;
      jsonObject.policyLink = policyLink;
      JsonUtils.mergeLink(jsonObject.vendorListLink, defaultTheme.vendorListLink);
      // extraLink is not parsed from the theme JSON, so its content depends on the
      // PreferenceCenterTheme object. It is merged in place, then the default's text wins when
      // non-null, and the default's visibility always wins.
      LinkProperty extraLink = jsonObject.extraLink;
      JsonUtils.mergeLink(extraLink, defaultTheme.extraLink);
      TextProperty defaultExtraText = defaultTheme.extraLink.textProperty;
      String extraText = defaultExtraText.text;
      if (extraText != null) {
        extraLink.textProperty.text = extraText;
      }
      extraLink.textProperty.visibility = defaultExtraText.visibility;
      jsonObject.extraLink = extraLink;
      jsonObject.footerStyle = defaultTheme.footerStyle;
      // Buttons merge through mergeItemConfig. The close button, possibly a type 0 ThemeRepository
      // built above, goes through mergeCloseButton.
      JsonUtils.mergeItemConfig(jsonObject.acceptAllButton, defaultTheme.acceptAllButton);
      JsonUtils.mergeItemConfig(jsonObject.rejectAllButton, defaultTheme.rejectAllButton);
      JsonUtils.mergeItemConfig(jsonObject.confirmChoiceButton, defaultTheme.confirmChoiceButton);
      JsonUtils.mergeCloseButton(jsonObject.closeButton, defaultTheme.closeButton);
      // The always-active label takes its styling from mergeTextStyle. Its text comes from the
      // defaults whenever the default text is non-empty, so the configured wording overrides the
      // theme JSON wording.
      TextProperty alwaysActiveText = jsonObject.alwaysActiveText;
      JsonUtils.mergeTextStyle(alwaysActiveText, defaultTheme.alwaysActiveText);
      if (!StringUtils.isEmpty(defaultTheme.alwaysActiveText.text)) {
        alwaysActiveText.text = defaultTheme.alwaysActiveText.text;
      }
      jsonObject.alwaysActiveText = alwaysActiveText;
      JsonUtils.mergeTextStyle(jsonObject.purposesHeaderText, defaultTheme.purposesHeaderText);
      // Merges the logo setting parsed from showLogoOnPC with the default's.
      JsonUtils.mergeLogoSetting(jsonObject.showLogo, defaultTheme.showLogo);
      String toggleThumbColorOn = JsonUtils.firstNonEmpty(jsonObject.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
      if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
        jsonObject.toggleThumbColorOn = toggleThumbColorOn;
      }
      String toggleThumbColorOff = JsonUtils.firstNonEmpty(jsonObject.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
      if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
        jsonObject.toggleThumbColorOff = toggleThumbColorOff;
      }
      String lineBreakColor = JsonUtils.firstNonEmpty(jsonObject.lineBreakColor, defaultTheme.lineBreakColor);
      if (lineBreakColor != null && !StringUtils.isEmpty(lineBreakColor)) {
        jsonObject.lineBreakColor = lineBreakColor;
      }
    }
    // Reached only with a parsed theme, which is merged when defaults existed and unmerged
    // otherwise.
    return jsonObject;
  }

  /**
   * Builds its defaults inline from the configuration root rather than asking ConfigReader for a
   * finished theme, and takes the style type from the reader. Returns the defaults when there is
   * no purposeDetailsTheme section, otherwise the parsed theme with gaps filled. It never returns
   * null, because a default theme is always created.
   */
  public final PurposeDetailsTheme getPurposeDetailsTheme() throws JSONException {
    PurposeDetailsTheme jsonObject = null;

    JSONObject jSONObject = ((JsonThemeReader) jsonSource).readThemeJson();
    JSONObject obj = null;

    if (jSONObject != null && jSONObject.has("purposeDetailsTheme")) {

      obj = jSONObject.getJSONObject("purposeDetailsTheme");
    }

    if (obj != null) {
      jsonObject = new PurposeDetailsTheme();

      if (obj.has("backgroundColor")) {

        jsonObject.backgroundColor = obj.getString("backgroundColor");
      }
      if (obj.has("lineBreakColor")) {

        jsonObject.lineBreakColor = obj.getString("lineBreakColor");
      }
      if (obj.has("toggleThumbColorOn")) {

        jsonObject.toggleThumbColorOn = obj.getString("toggleThumbColorOn");
      }
      if (obj.has("toggleThumbColorOff")) {

        jsonObject.toggleThumbColorOff = obj.getString("toggleThumbColorOff");
      }
      if (obj.has("toggleTrackColor")) {

        jsonObject.toggleTrackColor = obj.getString("toggleTrackColor");
      }
      if (obj.has("backButtonColor")) {

        jsonObject.backButtonColor = obj.getString("backButtonColor");
      }
      if (obj.has("groupSummary")) {

        JSONObject obj1 = obj.getJSONObject("groupSummary");

        if (obj1.has("title")) {

          JSONObject obj2 = obj1.getJSONObject("title");

          // Both groupTitleText and groupSubtitleText come from groupSummary.title.
          jsonObject.groupTitleText = JsonThemeReader.parseText(obj2);
          jsonObject.groupSubtitleText = JsonThemeReader.parseText(obj2);
        }
        if (obj1.has("description")) {

          JSONObject obj3 = obj1.getJSONObject("description");

          jsonObject.groupDescriptionText = JsonThemeReader.parseText(obj3);
        }
      }
      if (obj.has("consentTitle")) {

        JSONObject obj4 = obj.getJSONObject("consentTitle");

        jsonObject.consentTitleText = JsonThemeReader.parseText(obj4);
      }
      if (obj.has("legitInterestTitle")) {

        JSONObject obj5 = obj.getJSONObject("legitInterestTitle");

        jsonObject.legitInterestTitleText = JsonThemeReader.parseText(obj5);
      }
      if (obj.has("purposesAlwaysActiveStatus")) {

        JSONObject obj6 = obj.getJSONObject("purposesAlwaysActiveStatus");

        jsonObject.alwaysActiveText = JsonThemeReader.parseText(obj6);
      }
      if (obj.has("links")) {

        JSONObject obj7 = obj.getJSONObject("links");

        if (obj7.has("vendorList")) {

          JSONObject obj8 = obj7.getJSONObject("vendorList");

          jsonObject.vendorListLink = JsonThemeReader.parseLink(obj8);
        }
        if (obj7.has("sdkList")) {

          JSONObject obj9 = obj7.getJSONObject("sdkList");

          jsonObject.sdkListLink = JsonThemeReader.parseLink(obj9);
        }
        if (obj7.has("fullLegalText")) {

          JSONObject obj10 = obj7.getJSONObject("fullLegalText");

          jsonObject.fullLegalTextLink = JsonThemeReader.parseLink(obj10);
        }
      }
    }

    // default config
    ConfigReader reader = (ConfigReader) configReader;
    // The defaults start as a fresh object. Only the configuration sections present below fill it;
    // fields whose sections are missing keep their initial values.
    PurposeDetailsTheme defaultTheme = new PurposeDetailsTheme();
    // config.has is called directly on the result, so getRoot must return an object here.
    JSONObject config = reader.getRoot();
    int styleType = reader.styleType;
    if (config.has("general")) {
      JSONObject general = config.getJSONObject("general");
      // style type 11 selects the dark variants
      String backgroundColor = general.optString("backgroundColor");
      String backgroundColorDark = general.optString("backgroundColorDark");
      String inactiveColor = "";
      // For styleType 11, backgroundColorDark "#101010" gives "#101010", but an empty dark value
      // gives "" even when the light backgroundColor is set. For any other style the light value
      // is kept; optString already returns "" for a missing key.
      if (styleType == 11) {
        if (!StringUtils.isEmpty(backgroundColorDark)) {
          backgroundColor = backgroundColorDark;
        } else {
          backgroundColor = "";
        }
      } else if (StringUtils.isEmpty(backgroundColor)) {
        backgroundColor = "";
      }
      defaultTheme.backgroundColor = backgroundColor;
      String activeColor = general.optString("toggleActiveColor");
      String activeColorDark = general.optString("toggleActiveColorDark");
      if (styleType == 11) {
        if (!StringUtils.isEmpty(activeColorDark)) {
          activeColor = activeColorDark;
        } else {
          activeColor = "";
        }
      } else if (StringUtils.isEmpty(activeColor)) {
        activeColor = "";
      }
      defaultTheme.toggleThumbColorOn = activeColor;
      // The inactive color starts as "" and is replaced only by the non-empty value for the
      // current style. This gives the same result as the two blocks above with fewer branches.
      String inactiveLight = general.optString("toggleInactiveColor");
      String inactiveDark = general.optString("toggleInactiveColorDark");
      if (styleType == 11) {
        if (!StringUtils.isEmpty(inactiveDark)) {
          inactiveColor = inactiveDark;
        }
      } else if (!StringUtils.isEmpty(inactiveLight)) {
        inactiveColor = inactiveLight;
      }
      defaultTheme.toggleThumbColorOff = inactiveColor;
    }
    // Group title defaults come from the purposeListItem title keys. The font size is then
    // overridden in place by summary.title.fontSize when that is non-empty. Example: titleFontSize
    // "14" with summary title fontSize "18" gives "18".
    if (config.has("purposeListItem")) {
      TextProperty groupTitle = ConfigReader.parseText(config.getJSONObject("purposeListItem"), reader.styleType,
          "titleTextColor", "titleTextColorDark", "titleFontSize");
      if (config.has("summary")) {
        JSONObject summary = config.getJSONObject("summary");
        if (summary.has("title")) {
          JSONObject summaryTitle = summary.getJSONObject("title");
          if (summaryTitle.has("fontSize")) {
            String fontSize = summaryTitle.getString("fontSize");
            if (!StringUtils.isEmpty(fontSize)) {
              com.google.android.gms.cloudmessaging.FontProperty font = groupTitle.fontProperty;
              font.fontSize = fontSize;
              groupTitle.fontProperty = font;
            }
          }
        }
      }
      defaultTheme.groupTitleText = groupTitle;
    }
    if (config.has("purposeListItem")) {
      JSONObject purposeListItem = config.getJSONObject("purposeListItem");
      // The subtitle is parsed separately with the same keys. It shares the title's color but not
      // the summary font size override.
      defaultTheme.groupSubtitleText = ConfigReader.parseText(purposeListItem, reader.styleType, "titleTextColor",
          "titleTextColorDark", "titleFontSize");
      // parseStatusText reads the always-active label defaults from purposeListItem for the
      // reader's style.
      defaultTheme.alwaysActiveText = ConfigReader.parseStatusText(reader.styleType, purposeListItem);
    }
    if (config.has("summary")) {
      JSONObject summary = config.getJSONObject("summary");
      if (summary.has("description")) {
        JSONObject description = summary.getJSONObject("description");
        // summary.description is parsed three times, once each for the group description, consent
        // title and legit-interest title.
        TextProperty groupDescription = ConfigReader.parseText(description, reader.styleType, "textColor", "textColorDark", "fontSize");
        TextProperty consentTitle = ConfigReader.parseText(description, reader.styleType, "textColor", "textColorDark", "fontSize");
        TextProperty legitInterestTitle = ConfigReader.parseText(description, reader.styleType, "textColor", "textColorDark", "fontSize");
        defaultTheme.groupDescriptionText = groupDescription;
        defaultTheme.consentTitleText = consentTitle;
        defaultTheme.legitInterestTitleText = legitInterestTitle;
        // The back button defaults to the style-resolved description text color.
        defaultTheme.backButtonColor = groupDescription.textColor;
      }
    }
    if (config.has("links")) {
      JSONObject links = config.getJSONObject("links");
      if (links.has("policyLink")) {
        JSONObject policyLink = links.getJSONObject("policyLink");
        // All three detail links start from the policyLink configuration, each from its own
        // parseLink call with false as the last argument.
        LinkProperty sdkListLink = ConfigReader.parseLink(policyLink, reader.styleType, false);
        LinkProperty vendorListLink = ConfigReader.parseLink(policyLink, reader.styleType, false);
        LinkProperty fullLegalTextLink = ConfigReader.parseLink(policyLink, reader.styleType, false);
        defaultTheme.sdkListLink = sdkListLink;
        defaultTheme.vendorListLink = vendorListLink;
        defaultTheme.fullLegalTextLink = fullLegalTextLink;
      }
    }

    ConsentInfo consentInfo = ((JsonThemeReader) jsonSource).readConsentInfo();

    if (jsonObject == null) {
      // With no parsed section, the link color tints the vendor list text and the SDK list text.
      // That same SDK list text object is then set as the full legal text link's text, so those
      // two links share one TextProperty in the returned defaults.
      if (consentInfo != null && !StringUtils.isEmpty(consentInfo.linkColor)) {
        String linkColor = consentInfo.linkColor;
        LinkProperty vendorListLink = defaultTheme.vendorListLink;
        TextProperty vendorListText = vendorListLink.textProperty;
        vendorListText.textColor = linkColor;
        vendorListLink.textProperty = vendorListText;
        defaultTheme.vendorListLink = vendorListLink;
        LinkProperty sdkListLink = defaultTheme.sdkListLink;
        TextProperty sdkListText = sdkListLink.textProperty;
        sdkListLink.textProperty = sdkListText;
        defaultTheme.sdkListLink = sdkListLink;
        LinkProperty fullLegalTextLink = defaultTheme.fullLegalTextLink;
        sdkListText.textColor = linkColor;
        fullLegalTextLink.textProperty = sdkListText;
        defaultTheme.fullLegalTextLink = fullLegalTextLink;
      }
      return defaultTheme;
    }

    // Colors use the same guarded merge as the preference center: parsed first, default second,
    // written only when non-empty.
    String backgroundColor = JsonUtils.firstNonEmpty(jsonObject.backgroundColor, defaultTheme.backgroundColor);
    if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
      jsonObject.backgroundColor = backgroundColor;
    }
    String backButtonColor = JsonUtils.firstNonEmpty(jsonObject.backButtonColor, defaultTheme.backButtonColor);
    if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
      jsonObject.backButtonColor = backButtonColor;
    }
    String toggleThumbColorOn = JsonUtils.firstNonEmpty(jsonObject.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
    if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
      jsonObject.toggleThumbColorOn = toggleThumbColorOn;
    }
    String toggleThumbColorOff = JsonUtils.firstNonEmpty(jsonObject.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
    if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
      jsonObject.toggleThumbColorOff = toggleThumbColorOff;
    }
    // Text merges run in place. legitInterestTitleText and alwaysActiveText are returned exactly
    // as parsed.
    JsonUtils.mergeTextProperty(jsonObject.groupTitleText, defaultTheme.groupTitleText);
    JsonUtils.mergeTextProperty(jsonObject.groupSubtitleText, defaultTheme.groupSubtitleText);
    JsonUtils.mergeTextProperty(jsonObject.groupDescriptionText, defaultTheme.groupDescriptionText);
    JsonUtils.mergeTextProperty(jsonObject.consentTitleText, defaultTheme.consentTitleText);
    // Each link merge receives ConsentInfo, and its result replaces the parsed link.
    jsonObject.vendorListLink = JsonUtils.mergeLink(jsonObject.vendorListLink, defaultTheme.vendorListLink, consentInfo);
    jsonObject.sdkListLink = JsonUtils.mergeLink(jsonObject.sdkListLink, defaultTheme.sdkListLink, consentInfo);
    jsonObject.fullLegalTextLink = JsonUtils.mergeLink(jsonObject.fullLegalTextLink, defaultTheme.fullLegalTextLink, consentInfo);
    return jsonObject;
  }

  /**
   * Reads vendorListTheme and pageHeader from the theme JSON, asks ConfigReader for defaults for
   * the given style, and merges the two. Any Throwable, including the checked JSONException, is
   * rethrown unchanged through sneakyThrow, so callers see JSON errors without a throws clause.
   */
  public final VendorListTheme getVendorListTheme(int styleType) {
    try {
      VendorListTheme vendorListTheme = null;

      JsonThemeReader jsonThemeReader = (JsonThemeReader) jsonSource;
      JSONObject jSONObject = jsonThemeReader.readThemeJson();
      JSONObject obj = null;

      if (jSONObject != null && jSONObject.has("vendorListTheme")) {

        obj = jSONObject.getJSONObject("vendorListTheme");
      }

      if (obj != null) {
        vendorListTheme = new VendorListTheme();

        if (obj.has("backgroundColor")) {

          vendorListTheme.backgroundColor = obj.getString("backgroundColor");
        }
        if (obj.has("lineBreakColor")) {

          vendorListTheme.lineBreakColor = obj.getString("lineBreakColor");
        }
        if (obj.has("filterOnColor")) {

          vendorListTheme.filterOnColor = obj.getString("filterOnColor");
        }
        if (obj.has("filterOffColor")) {

          vendorListTheme.filterOffColor = obj.getString("filterOffColor");
        }
        if (obj.has("filterSelectionColor")) {

          vendorListTheme.filterSelectionColor = obj.getString("filterSelectionColor");
        }
        if (obj.has("toggleThumbColorOn")) {

          vendorListTheme.toggleThumbColorOn = obj.getString("toggleThumbColorOn");
        }
        if (obj.has("toggleThumbColorOff")) {

          vendorListTheme.toggleThumbColorOff = obj.getString("toggleThumbColorOff");
        }
        if (obj.has("toggleTrackColor")) {

          vendorListTheme.toggleTrackColor = obj.getString("toggleTrackColor");
        }
        if (obj.has("rightChevronColor")) {

          vendorListTheme.rightChevronColor = obj.getString("rightChevronColor");
        }
        if (obj.has("searchBar")) {

          JSONObject obj1 = obj.getJSONObject("searchBar");

          // The search bar has its own parser. The text items below all go through parseText.
          vendorListTheme.searchBar = JsonThemeReader.parseSearchBar(obj1);
        }
        if (obj.has("filterNavText")) {

          JSONObject obj2 = obj.getJSONObject("filterNavText");

          vendorListTheme.filterNavText = JsonThemeReader.parseText(obj2);
        }
        if (obj.has("title")) {

          JSONObject obj3 = obj.getJSONObject("title");

          vendorListTheme.titleText = JsonThemeReader.parseText(obj3);
        }
        if (obj.has("allowAllToggleText")) {

          JSONObject obj4 = obj.getJSONObject("allowAllToggleText");

          vendorListTheme.allowAllToggleText = JsonThemeReader.parseText(obj4);
        }
        if (obj.has("filterItemTitle")) {

          JSONObject obj5 = obj.getJSONObject("filterItemTitle");

          vendorListTheme.filterItemTitleText = JsonThemeReader.parseText(obj5);
        }
        if (obj.has("buttons")) {

          JSONObject obj6 = obj.getJSONObject("buttons");

          if (obj6.has("backButtonColor")) {

            vendorListTheme.backButtonColor = obj6.getString("backButtonColor");
          }
          if (obj6.has("confirmMyChoices")) {

            JSONObject obj7 = obj6.getJSONObject("confirmMyChoices");

            vendorListTheme.confirmChoicesButton = JsonThemeReader.parseButton(obj7);
          }
          if (obj6.has("applyFilter")) {

            JSONObject obj8 = obj6.getJSONObject("applyFilter");

            vendorListTheme.applyFilterButton = JsonThemeReader.parseButton(obj8);
          }
        }
      }

      // The theme JSON is requested a second time for the page header. The header is handled even
      // when the vendorListTheme section is absent.
      JSONObject jSONObject2 = jsonThemeReader.readThemeJson();
      JSONObject obj9 = null;

      if (jSONObject2 != null && jSONObject2.has("pageHeader")) {

        obj9 = jSONObject2.getJSONObject("pageHeader");
      }
      PageHeaderTheme pageHeaderTheme = null;
      if (obj9 != null) {
        // The header keeps only a title. Its font comes from parseFont on the whole pageHeader
        // object, and its textColor is set when present.
        pageHeaderTheme = new PageHeaderTheme(0);
        TextProperty titleProperty = new TextProperty();
        titleProperty.fontProperty = JsonThemeReader.parseFont(obj9);
        if (obj9.has("textColor")) {

          titleProperty.textColor = obj9.getString("textColor");
        }
        pageHeaderTheme.title = titleProperty;
      }
      // When no vendorListTheme section was parsed, the expression assigns the header to a fresh
      // object. The header reaches the returned theme through the fallback branch below.
      if (pageHeaderTheme != null) {
        (vendorListTheme == null ? new VendorListTheme() : vendorListTheme).pageHeader = pageHeaderTheme;
      }

      // Defaults come from ConfigReader for the caller's style type and may be null.
      VendorListTheme defaultTheme = ((ConfigReader) configReader).getVendorListTheme(styleType);

      // Without a parsed section the defaults are returned, with the page header attached when
      // both exist. Null defaults give a null result.
      if (vendorListTheme == null) {
        vendorListTheme = defaultTheme;
        if (vendorListTheme != null && pageHeaderTheme != null) {
          vendorListTheme.pageHeader = pageHeaderTheme;
        }
      } else if (defaultTheme != null) {
        // Colors use the guarded merge. When the defaults are null, this whole branch is skipped
        // and the parsed theme, including its header, is returned unmerged.
        String backButtonColor = JsonUtils.firstNonEmpty(vendorListTheme.backButtonColor, defaultTheme.backButtonColor);
        if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
          vendorListTheme.backButtonColor = backButtonColor;
        }
        String backgroundColor = JsonUtils.firstNonEmpty(vendorListTheme.backgroundColor, defaultTheme.backgroundColor);
        if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
          vendorListTheme.backgroundColor = backgroundColor;
        }
        String rightChevronColor = JsonUtils.firstNonEmpty(vendorListTheme.rightChevronColor, defaultTheme.rightChevronColor);
        if (rightChevronColor != null && !StringUtils.isEmpty(rightChevronColor)) {
          vendorListTheme.rightChevronColor = rightChevronColor;
        }
        JsonUtils.mergeTextProperty(vendorListTheme.titleText, defaultTheme.titleText);
        JsonUtils.mergeTextProperty(vendorListTheme.filterNavText, defaultTheme.filterNavText);
        // filterItemTitleText takes only styling from the default, through mergeTextStyle rather
        // than mergeTextProperty.
        JsonUtils.mergeTextStyle(vendorListTheme.filterItemTitleText, defaultTheme.filterItemTitleText);
        String filterSelectionColor = JsonUtils.firstNonEmpty(vendorListTheme.filterSelectionColor, defaultTheme.filterSelectionColor);
        // Filter colors are assigned unconditionally after Objects.requireNonNull. That call
        // throws NullPointerException when the combined value is null, and the catch below passes
        // it on.
        Objects.requireNonNull(filterSelectionColor);
        vendorListTheme.filterSelectionColor = filterSelectionColor;
        // mergeBaseInfo fills the search bar, and the two buttons merge through mergeItemConfig.
        JsonUtils.mergeBaseInfo(vendorListTheme.searchBar, defaultTheme.searchBar);
        JsonUtils.mergeItemConfig(vendorListTheme.confirmChoicesButton, defaultTheme.confirmChoicesButton);
        JsonUtils.mergeItemConfig(vendorListTheme.applyFilterButton, defaultTheme.applyFilterButton);
        String filterOnColor = JsonUtils.firstNonEmpty(vendorListTheme.filterOnColor, defaultTheme.filterOnColor);
        Objects.requireNonNull(filterOnColor);
        vendorListTheme.filterOnColor = filterOnColor;
        String filterOffColor = JsonUtils.firstNonEmpty(vendorListTheme.filterOffColor, defaultTheme.filterOffColor);
        Objects.requireNonNull(filterOffColor);
        vendorListTheme.filterOffColor = filterOffColor;
        JsonUtils.mergeTextProperty(vendorListTheme.allowAllToggleText, defaultTheme.allowAllToggleText);
        String toggleThumbColorOn = JsonUtils.firstNonEmpty(vendorListTheme.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
        if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
          vendorListTheme.toggleThumbColorOn = toggleThumbColorOn;
        }
        String toggleThumbColorOff = JsonUtils.firstNonEmpty(vendorListTheme.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
        if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
          vendorListTheme.toggleThumbColorOff = toggleThumbColorOff;
        }
      }
      // Returns the merged parsed theme, the defaults, or null when neither exists.
      return vendorListTheme;
    } catch (Throwable thrown) {
      // Written as a throw so the compiler treats the catch block as exiting; sneakyThrow itself
      // never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Parses sdkListTheme, builds defaults inline from the configuration root for the given style,
   * and merges them. Like the vendor list getter, it rethrows any Throwable through sneakyThrow.
   * It never returns null, because the default theme is always created.
   */
  public final SdkListTheme getSdkListTheme(int styleType) {
    try {
      SdkListTheme sdkListTheme = null;

      JsonThemeReader jsonThemeReader = (JsonThemeReader) jsonSource;
      JSONObject jSONObject = jsonThemeReader.readThemeJson();
      JSONObject obj = null;

      if (jSONObject != null && jSONObject.has("sdkListTheme")) {

        obj = jSONObject.getJSONObject("sdkListTheme");
      }

      // The vendorListTheme section is fetched as well, because the SDK list's allow-all toggle
      // text is taken from there.
      JSONObject jSONObject2 = jsonThemeReader.readThemeJson();
      JSONObject obj9 = null;

      if (jSONObject2 != null && jSONObject2.has("vendorListTheme")) {

        obj9 = jSONObject2.getJSONObject("vendorListTheme");
      }

      if (obj != null) {
        sdkListTheme = new SdkListTheme();

        if (obj.has("backgroundColor")) {

          sdkListTheme.backgroundColor = obj.getString("backgroundColor");
        }
        if (obj.has("lineBreakColor")) {

          sdkListTheme.lineBreakColor = obj.getString("lineBreakColor");
        }
        if (obj.has("filterOnColor")) {

          sdkListTheme.filterOnColor = obj.getString("filterOnColor");
        }
        if (obj.has("filterOffColor")) {

          sdkListTheme.filterOffColor = obj.getString("filterOffColor");
        }
        if (obj.has("searchBar")) {

          JSONObject obj1 = obj.getJSONObject("searchBar");

          sdkListTheme.searchBar = JsonThemeReader.parseSearchBar(obj1);
        }
        if (obj.has("summary")) {

          JSONObject obj2 = obj.getJSONObject("summary");

          if (obj2.has("title")) {

            JSONObject obj3 = obj2.getJSONObject("title");

            sdkListTheme.titleText = JsonThemeReader.parseText(obj3);
          }
          if (obj2.has("description")) {

            JSONObject obj4 = obj2.getJSONObject("description");

            sdkListTheme.descriptionText = JsonThemeReader.parseText(obj4);
          }
        }
        // The toggle text is read only when sdkListTheme itself exists, since this check sits
        // inside the parsed-section block.
        if (obj9 != null && obj9.has("allowAllToggleText")) {

          JSONObject obj5 = obj9.getJSONObject("allowAllToggleText");

          sdkListTheme.allowAllToggleText = JsonThemeReader.parseText(obj5);
        }
        // filterList groups the selection color, the nav and SDK item texts, and a buttons object
        // with backButtonColor and applyFilter.
        if (obj.has("filterList")) {

          JSONObject obj6 = obj.getJSONObject("filterList");

          if (obj6.has("selectionColor")) {

            sdkListTheme.selectionColor = obj6.getString("selectionColor");
          }
          if (obj6.has("navItem")) {

            JSONObject obj7 = obj6.getJSONObject("navItem");

            sdkListTheme.navItemText = JsonThemeReader.parseText(obj7);
          }
          if (obj6.has("sdkItem")) {

            JSONObject obj8 = obj6.getJSONObject("sdkItem");

            sdkListTheme.sdkItemText = JsonThemeReader.parseText(obj8);
          }
          if (obj6.has("buttons")) {

            JSONObject filterButtons = obj6.getJSONObject("buttons");

            if (filterButtons.has("backButtonColor")) {

              sdkListTheme.backButtonColor = filterButtons.getString("backButtonColor");
            }
            if (filterButtons.has("applyFilter")) {

              JSONObject obj10 = filterButtons.getJSONObject("applyFilter");

              sdkListTheme.applyFilterButton = JsonThemeReader.parseButton(obj10);
            }
          }
        }
      }

      // default config
      SdkListTheme defaultTheme = new SdkListTheme();
      JSONObject config = ((ConfigReader) configReader).getRoot();
      JSONObject vendorListConfig = null;
      // The vendorList configuration supplies the default filter colors and search bar. It also
      // gates the toggle text default below.
      if (config.has("vendorList")) {
        vendorListConfig = config.getJSONObject("vendorList");
      }
      if (config.has("general")) {
        JSONObject general = config.getJSONObject("general");
        // style type 11 selects the dark variants
        String backgroundColor = general.optString("backgroundColor");
        String backgroundColorDark = general.optString("backgroundColorDark");
        // Uses the same dark/light choice as getPurposeDetailsTheme, with this method's styleType
        // argument.
        if (styleType == 11) {
          if (!StringUtils.isEmpty(backgroundColorDark)) {
            backgroundColor = backgroundColorDark;
          } else {
            backgroundColor = "";
          }
        } else if (StringUtils.isEmpty(backgroundColor)) {
          backgroundColor = "";
        }
        defaultTheme.backgroundColor = backgroundColor;
        String lineBreakColor = general.optString("lineBreakColor");
        String lineBreakColorDark = general.optString("lineBreakColorDark");
        if (styleType == 11) {
          if (!StringUtils.isEmpty(lineBreakColorDark)) {
            lineBreakColor = lineBreakColorDark;
          } else {
            lineBreakColor = "";
          }
        } else if (StringUtils.isEmpty(lineBreakColor)) {
          lineBreakColor = "";
        }
        defaultTheme.lineBreakColor = lineBreakColor;
      }
      if (config.has("summary")) {
        JSONObject summary = config.getJSONObject("summary");
        if (summary.has("description")) {
          // The description default is parsed from summary.description with the plain text color
          // and font size keys.
          defaultTheme.descriptionText = ConfigReader.parseText(summary.getJSONObject("description"), styleType,
              "textColor", "textColorDark", "fontSize");
        }
      }
      if (config.has("purposeListItem")) {
        JSONObject purposeListItem = config.getJSONObject("purposeListItem");
        // One parse of the purposeListItem title keys is shared by titleText, navItemText and
        // sdkItemText, so these three default fields point at the same object.
        TextProperty itemText = ConfigReader.parseText(purposeListItem, styleType, "titleTextColor",
            "titleTextColorDark", "titleFontSize");
        defaultTheme.titleText = itemText;
        // The title color is resolved separately for the style and reused as the default back
        // button and selection color. Example: style 11 with titleTextColorDark "#303030" gives
        // "#303030" to both; without a dark value both become "".
        String titleColor = purposeListItem.optString("titleTextColor");
        String titleColorDark = purposeListItem.optString("titleTextColorDark");
        if (styleType == 11) {
          if (!StringUtils.isEmpty(titleColorDark)) {
            titleColor = titleColorDark;
          } else {
            titleColor = "";
          }
        } else if (StringUtils.isEmpty(titleColor)) {
          titleColor = "";
        }
        defaultTheme.backButtonColor = titleColor;
        defaultTheme.navItemText = itemText;
        defaultTheme.selectionColor = titleColor;
        defaultTheme.sdkItemText = itemText;
      }
      if (config.has("buttons")) {
        JSONObject buttons = config.getJSONObject("buttons");
        if (buttons.has("savePreferencesButton")) {
          // The default apply-filter button is the savePreferencesButton configuration, parsed by
          // JsonPropertyParser for the style.
          defaultTheme.applyFilterButton = JsonPropertyParser.parseButton(styleType, buttons.getJSONObject("savePreferencesButton"));
        }
      }
      if (vendorListConfig != null && vendorListConfig.has("general")) {
        JSONObject vendorGeneral = vendorListConfig.getJSONObject("general");
        if (vendorGeneral != null && vendorGeneral.has("filter")) {
          JSONObject filter = vendorGeneral.getJSONObject("filter");
          // The filter color and colorDark pair gives the off color. The onColor and onColorDark
          // pair gives the on color.
          String filterColor = filter.optString("color");
          String filterColorDark = filter.optString("colorDark");
          if (styleType == 11) {
            if (!StringUtils.isEmpty(filterColorDark)) {
              filterColor = filterColorDark;
            } else {
              filterColor = "";
            }
          } else if (StringUtils.isEmpty(filterColor)) {
            filterColor = "";
          }
          defaultTheme.filterOffColor = filterColor;
          // onColorDark doubles as the result variable. For style 11, onColorDark "#404040" stays
          // and an empty one becomes "". For other styles onColor "#505050" is copied in, and an
          // empty onColor gives "".
          String onColor = filter.optString("onColor");
          String onColorDark = filter.optString("onColorDark");
          if (styleType == 11) {
            if (StringUtils.isEmpty(onColorDark)) {
              onColorDark = "";
            }
          } else if (!StringUtils.isEmpty(onColor)) {
            onColorDark = onColor;
          } else {
            onColorDark = "";
          }
          defaultTheme.filterOnColor = onColorDark;
        }
        if (vendorGeneral != null && vendorGeneral.has("searchBar")) {
          // The default search bar is parsed from vendorList.general.searchBar for the style.
          defaultTheme.searchBar = ConfigReader.parseSearchBar(styleType, vendorGeneral.getJSONObject("searchBar"));
        }
        // The toggle text default comes from purposeListItem, but it is set only when
        // vendorList.general exists.
        if (config.has("purposeListItem")) {
          defaultTheme.allowAllToggleText = ConfigReader.parseToggleText(styleType, config.getJSONObject("purposeListItem"));
        }
      }

      // Without a parsed section, the defaults built above are returned as they are.
      if (sdkListTheme == null) {
        sdkListTheme = defaultTheme;
      } else {
        String backgroundColor = JsonUtils.firstNonEmpty(sdkListTheme.backgroundColor, defaultTheme.backgroundColor);
        if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
          sdkListTheme.backgroundColor = backgroundColor;
        }
        String backButtonColor = JsonUtils.firstNonEmpty(sdkListTheme.backButtonColor, defaultTheme.backButtonColor);
        if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
          sdkListTheme.backButtonColor = backButtonColor;
        }
        JsonUtils.mergeTextProperty(sdkListTheme.titleText, defaultTheme.titleText);
        JsonUtils.mergeTextProperty(sdkListTheme.descriptionText, defaultTheme.descriptionText);
        JsonUtils.mergeTextProperty(sdkListTheme.navItemText, defaultTheme.navItemText);
        JsonUtils.mergeItemConfig(sdkListTheme.applyFilterButton, defaultTheme.applyFilterButton);
        JsonUtils.mergeTextStyle(sdkListTheme.sdkItemText, defaultTheme.sdkItemText);
        // selectionColor is combined before the filter colors but written only afterwards, and
        // only when non-empty.
        String selectionColor = JsonUtils.firstNonEmpty(sdkListTheme.selectionColor, defaultTheme.selectionColor);
        String filterOnColor = JsonUtils.firstNonEmpty(sdkListTheme.filterOnColor, defaultTheme.filterOnColor);
        // requireNonNull throws NullPointerException on a null combined filter color; the catch
        // block rethrows it unchanged.
        Objects.requireNonNull(filterOnColor);
        sdkListTheme.filterOnColor = filterOnColor;
        String filterOffColor = JsonUtils.firstNonEmpty(sdkListTheme.filterOffColor, defaultTheme.filterOffColor);
        Objects.requireNonNull(filterOffColor);
        sdkListTheme.filterOffColor = filterOffColor;
        if (selectionColor != null && !StringUtils.isEmpty(selectionColor)) {
          sdkListTheme.selectionColor = selectionColor;
        }
        JsonUtils.mergeBaseInfo(sdkListTheme.searchBar, defaultTheme.searchBar);
        JsonUtils.mergeTextProperty(sdkListTheme.allowAllToggleText, defaultTheme.allowAllToggleText);
      }
      return sdkListTheme;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Parses vendorDetailsTheme and builds defaults inline, resolving each light/dark pair through
   * ConsentThemeColours.forStyle with the reader's style type. Returns the defaults when the
   * section is missing, otherwise the merged parsed theme. It never returns null.
   */
  public final VendorDetailsTheme getVendorDetailsTheme() throws JSONException {
    VendorDetailsTheme vendorDetailsTheme = null;

    JsonThemeReader jsonThemeReader = (JsonThemeReader) jsonSource;
    JSONObject jSONObject = jsonThemeReader.readThemeJson();
    JSONObject obj = null;

    if (jSONObject != null && jSONObject.has("vendorDetailsTheme")) {

      obj = jSONObject.getJSONObject("vendorDetailsTheme");
    }

    if (obj != null) {
      vendorDetailsTheme = new VendorDetailsTheme();

      if (obj.has("backgroundColor")) {

        vendorDetailsTheme.backgroundColor = obj.getString("backgroundColor");
      }
      if (obj.has("toggleThumbColorOn")) {

        vendorDetailsTheme.toggleThumbColorOn = obj.getString("toggleThumbColorOn");
      }
      if (obj.has("toggleThumbColorOff")) {

        vendorDetailsTheme.toggleThumbColorOff = obj.getString("toggleThumbColorOff");
      }
      if (obj.has("toggleTrackColor")) {

        vendorDetailsTheme.toggleTrackColor = obj.getString("toggleTrackColor");
      }
      if (obj.has("backButtonColor")) {

        vendorDetailsTheme.backButtonColor = obj.getString("backButtonColor");
      }
      if (obj.has("title")) {

        JSONObject obj1 = obj.getJSONObject("title");

        vendorDetailsTheme.titleText = JsonThemeReader.parseText(obj1);
      }
      if (obj.has("detailsSummary")) {

        JSONObject obj2 = obj.getJSONObject("detailsSummary");

        if (obj2.has("title")) {

          JSONObject obj3 = obj2.getJSONObject("title");

          vendorDetailsTheme.summaryTitleText = JsonThemeReader.parseText(obj3);
        }
        if (obj2.has("description")) {

          JSONObject obj4 = obj2.getJSONObject("description");

          vendorDetailsTheme.summaryDescriptionText = JsonThemeReader.parseText(obj4);
        }
      }
      if (obj.has("consentTitle")) {

        JSONObject obj5 = obj.getJSONObject("consentTitle");

        vendorDetailsTheme.consentTitleText = JsonThemeReader.parseText(obj5);
      }
      if (obj.has("legitInterestTitle")) {

        JSONObject obj6 = obj.getJSONObject("legitInterestTitle");

        vendorDetailsTheme.legitInterestTitleText = JsonThemeReader.parseText(obj6);
      }
      if (obj.has("links")) {

        JSONObject obj7 = obj.getJSONObject("links");

        if (obj7.has("privacyNotice")) {

          JSONObject obj8 = obj7.getJSONObject("privacyNotice");

          vendorDetailsTheme.privacyNoticeLink = JsonThemeReader.parseLink(obj8);
        }
      }
    }

    // default config
    ConfigReader reader = (ConfigReader) configReader;
    VendorDetailsTheme defaultTheme = new VendorDetailsTheme();
    JSONObject config = reader.getRoot();
    if (config.has("general")) {
      JSONObject general = config.getJSONObject("general");
      // Background and both toggle colors come from the general section, each pair resolved by
      // forStyle.
      defaultTheme.backgroundColor = com.google.firebase.ConsentThemeColours.forStyle(reader.styleType, general.optString("backgroundColor"),
          general.optString("backgroundColorDark"));
      String toggleActiveColor = com.google.firebase.ConsentThemeColours.forStyle(reader.styleType, general.optString("toggleActiveColor"),
          general.optString("toggleActiveColorDark"));
      String toggleInactiveColor = com.google.firebase.ConsentThemeColours.forStyle(reader.styleType, general.optString("toggleInactiveColor"),
          general.optString("toggleInactiveColorDark"));
      defaultTheme.toggleThumbColorOn = toggleActiveColor;
      defaultTheme.toggleThumbColorOff = toggleInactiveColor;
    }
    if (config.has("summary")) {
      JSONObject summary = config.getJSONObject("summary");
      if (summary.has("description")) {
        JSONObject description = summary.getJSONObject("description");
        // One description parse is shared by four default text fields. A change made through any
        // one of them appears in all four.
        TextProperty descriptionText = ConfigReader.parseText(description, reader.styleType, "textColor", "textColorDark", "fontSize");
        defaultTheme.summaryDescriptionText = descriptionText;
        defaultTheme.summaryTitleText = descriptionText;
        defaultTheme.consentTitleText = descriptionText;
        defaultTheme.legitInterestTitleText = descriptionText;
        // The back button defaults to the description text color, resolved for the style.
        defaultTheme.backButtonColor = com.google.firebase.ConsentThemeColours.forStyle(reader.styleType, description.optString("textColor"),
            description.optString("textColorDark"));
      }
    }
    JSONObject links;
    JSONObject policyLink;
    // The assignment inside the condition sets links only when present, so policyLink is non-null
    // only when both links and links.policyLink exist.
    if (config.has("links") && (links = config.getJSONObject("links")).has("policyLink")) {
      policyLink = links.getJSONObject("policyLink");
    } else {
      policyLink = null;
    }
    if (policyLink != null) {
      defaultTheme.privacyNoticeLink = ConfigReader.parseLink(policyLink, reader.styleType, false);
    }
    JSONObject summaryTitle = null;
    if (config.has("summary")) {
      JSONObject summary = config.getJSONObject("summary");
      if (summary.has("title")) {
        summaryTitle = summary.getJSONObject("title");
      }
    }
    // The default title starts empty. A summary title adds a new font object carrying fontSize
    // when given, and purposeListItem adds a style-resolved title color.
    TextProperty titleText = new TextProperty();
    if (summaryTitle != null) {
      com.google.android.gms.cloudmessaging.FontProperty font = new com.google.android.gms.cloudmessaging.FontProperty();
      if (summaryTitle.has("fontSize")) {
        font.fontSize = summaryTitle.getString("fontSize");
      }
      titleText.fontProperty = font;
    }
    if (config.has("purposeListItem")) {
      JSONObject purposeListItem = config.getJSONObject("purposeListItem");
      titleText.textColor = com.google.firebase.ConsentThemeColours.forStyle(reader.styleType, purposeListItem.optString("titleTextColor"),
          purposeListItem.optString("titleTextColorDark"));
    }
    defaultTheme.titleText = titleText;

    ConsentInfo consentInfo = ((JsonThemeReader) jsonSource).readConsentInfo();

    if (vendorDetailsTheme == null) {
      // When only defaults exist, a non-empty link color overwrites the privacy notice link's text
      // color in place.
      if (consentInfo != null && !StringUtils.isEmpty(consentInfo.linkColor)) {
        String linkColor = consentInfo.linkColor;
        LinkProperty privacyNoticeLink = defaultTheme.privacyNoticeLink;
        TextProperty linkText = privacyNoticeLink.textProperty;
        linkText.textColor = linkColor;
        privacyNoticeLink.textProperty = linkText;
        defaultTheme.privacyNoticeLink = privacyNoticeLink;
      }
      return defaultTheme;
    }

    // Colors use the guarded merge: parsed first, default second, written only when non-empty.
    String backgroundColor = JsonUtils.firstNonEmpty(vendorDetailsTheme.backgroundColor, defaultTheme.backgroundColor);
    if (backgroundColor != null && !StringUtils.isEmpty(backgroundColor)) {
      vendorDetailsTheme.backgroundColor = backgroundColor;
    }
    String backButtonColor = JsonUtils.firstNonEmpty(vendorDetailsTheme.backButtonColor, defaultTheme.backButtonColor);
    if (backButtonColor != null && !StringUtils.isEmpty(backButtonColor)) {
      vendorDetailsTheme.backButtonColor = backButtonColor;
    }
    String toggleThumbColorOn = JsonUtils.firstNonEmpty(vendorDetailsTheme.toggleThumbColorOn, defaultTheme.toggleThumbColorOn);
    if (toggleThumbColorOn != null && !StringUtils.isEmpty(toggleThumbColorOn)) {
      vendorDetailsTheme.toggleThumbColorOn = toggleThumbColorOn;
    }
    String toggleThumbColorOff = JsonUtils.firstNonEmpty(vendorDetailsTheme.toggleThumbColorOff, defaultTheme.toggleThumbColorOff);
    if (toggleThumbColorOff != null && !StringUtils.isEmpty(toggleThumbColorOff)) {
      vendorDetailsTheme.toggleThumbColorOff = toggleThumbColorOff;
    }
    JsonUtils.mergeTextProperty(vendorDetailsTheme.titleText, defaultTheme.titleText);
    // The default summary title and description are the same object, so merging the title with the
    // description default gives the same defaults as the title default would.
    JsonUtils.mergeTextProperty(vendorDetailsTheme.summaryTitleText, defaultTheme.summaryDescriptionText);
    JsonUtils.mergeTextProperty(vendorDetailsTheme.summaryDescriptionText, defaultTheme.summaryDescriptionText);
    // The link merge receives ConsentInfo, and its result replaces the parsed link.
    vendorDetailsTheme.privacyNoticeLink = JsonUtils.mergeLink(vendorDetailsTheme.privacyNoticeLink,
        defaultTheme.privacyNoticeLink, consentInfo);
    JsonUtils.mergeTextProperty(vendorDetailsTheme.consentTitleText, defaultTheme.consentTitleText);
    JsonUtils.mergeTextProperty(vendorDetailsTheme.legitInterestTitleText, defaultTheme.legitInterestTitleText);
    // Returns the parsed theme after all merges.
    return vendorDetailsTheme;
  }

  // ---------------------------------------------------------------------------------------------
  // banner
  // ---------------------------------------------------------------------------------------------

  /**
   * Get prompt theme
   */
  public final ConsentPromptTheme getPromptTheme() throws JSONException {

    // json data

    ConsentPromptTheme jsonObject = null;

    // The ConfigHolder's target is cast to Context and used to read the stored UX parameters from
    // shared preferences.
    ConfigHolder holder = (ConfigHolder) configHolder;
    Context context = (Context) holder.target;
    JSONObject jSONObject2 = new JSONObject();
    String uxParams = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
        Context.MODE_PRIVATE).getString("OTT_UX_PARAMS_JSON", "");
    // An empty or missing stored value leaves an empty object, so no theme is parsed and the
    // defaults are used. Malformed JSON throws JSONException to the caller.
    if (!StringUtils.isEmpty(uxParams)) {
      jSONObject2 = new JSONObject(uxParams);
    }

    JSONObject obj11 = null;

    // The theme lives at UIConfig.permissionConsentTheme. A missing level at either step leaves
    // jsonObject null.
    if (jSONObject2.has("UIConfig")) {

      obj11 = jSONObject2.getJSONObject("UIConfig");
    }

    JSONObject obj12 = null;

    if (obj11 != null && obj11.has("permissionConsentTheme")) {

      obj12 = obj11.getJSONObject("permissionConsentTheme");
    }

    if (obj12 != null) {

      jsonObject = new ConsentPromptTheme();

      if (obj12.has("backgroundColor")) {

        jsonObject.backgroundColor = obj12.getString("backgroundColor");
      }
        // Title and description are read from consentSummaryTheme, each with font, alignment and
        // color when present.
        if (obj12.has("consentSummaryTheme")) {

          JSONObject obj13 = obj12.getJSONObject("consentSummaryTheme");

          if (obj13.has("title")) {

            JSONObject jsonObject5 = obj13.getJSONObject("title");

            // the stored UX parameters are read and parsed again here, the result is unused
            Context titleContext = (Context) holder.target;
            new JSONObject();
            String titleParams = titleContext.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OTT_UX_PARAMS_JSON", "");
            if (!StringUtils.isEmpty(titleParams)) {
              new JSONObject(titleParams);
            }

            TextProperty titleProperty = new TextProperty();
            titleProperty.fontProperty = JsonThemeReader.parseFont(jsonObject5);
            if (jsonObject5.has("textAlignment")) {

              titleProperty.textAlignment = jsonObject5.getString("textAlignment");
            }
            if (jsonObject5.has("textColor")) {

              titleProperty.textColor = jsonObject5.getString("textColor");
            }

            jsonObject.title = titleProperty;
          }
          if (obj13.has("description")) {

            JSONObject jsonObject6 = obj13.getJSONObject("description");

            Context descriptionContext = (Context) holder.target;
            new JSONObject();
            String descriptionParams = descriptionContext.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OTT_UX_PARAMS_JSON", "");
            if (!StringUtils.isEmpty(descriptionParams)) {
              new JSONObject(descriptionParams);
            }

            TextProperty descriptionProperty = new TextProperty();
            descriptionProperty.fontProperty = JsonThemeReader.parseFont(jsonObject6);
            if (jsonObject6.has("textAlignment")) {

              descriptionProperty.textAlignment = jsonObject6.getString("textAlignment");
            }
            if (jsonObject6.has("textColor")) {

              descriptionProperty.textColor = jsonObject6.getString("textColor");
            }

            jsonObject.description = descriptionProperty;
          }
        }
        if (obj12.has("buttons")) {

          JSONObject obj14 = obj12.getJSONObject("buttons");

          // giveConsent becomes the primary button and cancelConsent the secondary. Each reads its
          // font and the five style strings when they are present.
          if (obj14.has("giveConsent")) {

            JSONObject jsonObject7 = obj14.getJSONObject("giveConsent");

            Context giveConsentContext = (Context) holder.target;
            new JSONObject();
            String giveConsentParams = giveConsentContext.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OTT_UX_PARAMS_JSON", "");
            if (!StringUtils.isEmpty(giveConsentParams)) {
              new JSONObject(giveConsentParams);
            }

            BannerItemConfig giveConsentButton = new BannerItemConfig();
            giveConsentButton.fontProperty = JsonThemeReader.parseFont(jsonObject7);
            if (jsonObject7.has("backgroundColor")) {

              giveConsentButton.backgroundColor = jsonObject7.getString("backgroundColor");
            }
            if (jsonObject7.has("textColor")) {

              giveConsentButton.textColor = jsonObject7.getString("textColor");
            }
            if (jsonObject7.has("borderColor")) {

              giveConsentButton.borderColor = jsonObject7.getString("borderColor");
            }
            if (jsonObject7.has("borderWidth")) {

              giveConsentButton.borderWidth = jsonObject7.getString("borderWidth");
            }
            if (jsonObject7.has("borderRadius")) {

              giveConsentButton.borderRadius = jsonObject7.getString("borderRadius");
            }

            jsonObject.primaryButton = giveConsentButton;
          }
          if (obj14.has("cancelConsent")) {

            JSONObject jsonObject8 = obj14.getJSONObject("cancelConsent");

            Context cancelConsentContext = (Context) holder.target;
            new JSONObject();
            String cancelConsentParams = cancelConsentContext.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OTT_UX_PARAMS_JSON", "");
            if (!StringUtils.isEmpty(cancelConsentParams)) {
              new JSONObject(cancelConsentParams);
            }

            BannerItemConfig cancelConsentButton = new BannerItemConfig();
            cancelConsentButton.fontProperty = JsonThemeReader.parseFont(jsonObject8);
            if (jsonObject8.has("backgroundColor")) {

              cancelConsentButton.backgroundColor = jsonObject8.getString("backgroundColor");
            }
            if (jsonObject8.has("textColor")) {

              cancelConsentButton.textColor = jsonObject8.getString("textColor");
            }
            if (jsonObject8.has("borderColor")) {

              cancelConsentButton.borderColor = jsonObject8.getString("borderColor");
            }
            if (jsonObject8.has("borderWidth")) {

              cancelConsentButton.borderWidth = jsonObject8.getString("borderWidth");
            }
            if (jsonObject8.has("borderRadius")) {

              cancelConsentButton.borderRadius = jsonObject8.getString("borderRadius");
            }

            jsonObject.secondaryButton = cancelConsentButton;
          }
        }
      }
    // The defaults come from a new ConfigReader built from the preference store's context, not
    // from the configReader field.
    PreferenceStore store = (PreferenceStore) preferenceStore;
    // default config
    ConfigReader reader = new ConfigReader(store.context);
    JSONObject prompts;
    JSONObject ageGate = null;
    // Defaults sit under prompts.ageGate.prePrompt in that reader's uiConfig. A missing level
    // leaves an empty ConsentPromptTheme.
    if (reader.uiConfig.has("prompts") && (prompts = reader.uiConfig.getJSONObject("prompts")).has("ageGate")) {
      ageGate = prompts.optJSONObject("ageGate");
    }

    ConsentPromptTheme fpromptTheme = new ConsentPromptTheme();

    if (null != ageGate) {

      if (ageGate.has("prePrompt")) {

        JSONObject prePrompt = ageGate.optJSONObject("prePrompt");
        if (null != prePrompt) {

          if (prePrompt.has("show")) {
            // show is kept as a string through optString, while showLogo is read as a boolean.
            fpromptTheme.show = prePrompt.optString("show");
          }
          if (prePrompt.has("showLogo")) {
            fpromptTheme.showLogo = prePrompt
                .optBoolean("showLogo");
          }
          if (prePrompt.has("logoUrl")) {
            fpromptTheme.logoUrl = prePrompt.optString("logoUrl");
          }
          // The title and description defaults carry only text, with no styling.
          if (prePrompt.has("titleText")) {

            TextProperty textProperty = new TextProperty();
            if (prePrompt.has("titleText")) {

              textProperty.text = prePrompt.getString("titleText");
            }

            fpromptTheme.title = textProperty;
          }

          if (prePrompt.has("descriptionText")) {

            TextProperty textProperty = new TextProperty();

            if (prePrompt.has("descriptionText")) {

              textProperty.text = prePrompt.getString("descriptionText");
            }

            fpromptTheme.description = textProperty;
          }

          if (prePrompt
              .has("primaryButtonText")) {
            // Button defaults are built by PreferenceStore.parseButtonText from the named text
            // key.
            fpromptTheme.primaryButton =
                PreferenceStore.parseButtonText("primaryButtonText", prePrompt);
          }
          if (prePrompt
              .has("secondaryButtonText")) {
            fpromptTheme.secondaryButton =
                PreferenceStore.parseButtonText("secondaryButtonText", prePrompt);
          }
        }
      }

    }

    // Without a parsed theme the defaults are returned, so the result is never null.
    if (null == jsonObject) {
      jsonObject = fpromptTheme;

    } else {
      // Logo URL and logo visibility always come from the defaults, even when a parsed theme
      // exists.
      jsonObject.logoUrl = fpromptTheme.logoUrl;
      jsonObject.showLogo = fpromptTheme.showLogo;

      String OT_PC_BG_color_key = jsonObject.backgroundColor;

      if (null != OT_PC_BG_color_key && !StringUtils.isEmpty(OT_PC_BG_color_key)) {

        jsonObject.backgroundColor = OT_PC_BG_color_key;
      }

      // Texts merge through mergeText and buttons through mergeButtonStyle, with the parsed value
      // first and the default second.
      JsonUtils.mergeText(jsonObject.title, fpromptTheme.title);
      JsonUtils.mergeText(jsonObject.description, fpromptTheme.description);
      JsonUtils.mergeButtonStyle(jsonObject.primaryButton, fpromptTheme.primaryButton);
      JsonUtils.mergeButtonStyle(jsonObject.secondaryButton, fpromptTheme.secondaryButton);
    }

    return jsonObject;
  }

  /**
   * Builds the purposes page model from two stored server payloads, read through
   * purposeDataSource.store, plus summary, button and general settings from the configuration
   * root. JSON errors while combining the payloads are logged, and the method continues with
   * whatever was built. Later errors, such as a missing summary section, propagate.
   */
  public final PurposesPage getPurposesPage(PurposeDataSource purposeDataSource, int styleType) throws JSONException {

    JSONObject config = ((ConfigReader) configReader).getRoot();

    // combines the stored UI data with the purposes from the server
    String OT_UC_PURPOSES_UI_SERVER_DATA =
        purposeDataSource.store.getActivePrefs().getString("OT_UC_PURPOSES_UI_SERVER_DATA", "");

    String OT_UC_PURPOSES_PURPOSE_SERVER_DATA = purposeDataSource.store.getActivePrefs().getString(
        "OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "");

    // This shared array collects the built purposes and is later put into the UI object under
    // "purposes".
    JSONArray OT_UC_PURPOSES_RULE_JSON_ARRAY = new JSONArray();

    JSONObject jSONObject = null;

    try {
      // The UI payload must parse as a JSON object. If it does not, the catch logs the error and
      // jSONObject stays null.
      jSONObject = new JSONObject(OT_UC_PURPOSES_UI_SERVER_DATA);

      // topicsLabel falls back to "topics" when the key is missing.
      String topicsLabel = jSONObject.optJSONObject("general").optString("topicsLabel", "topics");

      // A failure from here on leaves jSONObject holding the parsed UI data without a purposes
      // key.
      JSONObject objconfig = new JSONObject(OT_UC_PURPOSES_PURPOSE_SERVER_DATA);

      JSONArray OT_UC_PURPOSES_RULE_JSON_ARRAY2 = null;

      // One buildPurpose call runs per top-level key of the purpose payload. Each call gets the
      // shared array, the label, the payload, the previous call's return value and the index.
      // Example: a payload with three keys gives indexes 0, 1 and 2.
      for (int index = 0; index < objconfig.length(); index++) {
        OT_UC_PURPOSES_RULE_JSON_ARRAY2 = purposeDataSource.buildPurpose(OT_UC_PURPOSES_RULE_JSON_ARRAY,
            topicsLabel, objconfig, OT_UC_PURPOSES_RULE_JSON_ARRAY2, index);
        OTLogger.a(3, "UCPurposesDataHandler", "UCP purpose array :" + OT_UC_PURPOSES_RULE_JSON_ARRAY);
      }

      jSONObject.put("purposes", OT_UC_PURPOSES_RULE_JSON_ARRAY);
      OTLogger.a(3, "UCPurposesDataHandler", "UCP Object :" + jSONObject);
    } catch (JSONException exception) {
      ErrorLogger.log(exception, StringBuilderFactory.create("Error in constructing Purposes data :"),
          6, "UCPurposesDataHandler");
    }

    // If the first parse failed, an empty object stands in, and the page keeps its defaults for
    // every UI field below.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    PurposesPage jsonObject = new PurposesPage();

    if (jSONObject.has("general")) {

      JSONObject jsonObject1 = jSONObject.getJSONObject("general");

      if (jsonObject1.has("show")) {
        jsonObject.show = jsonObject1.getString("show");
      }

      String OTPurposeTitle = jsonObject1.optString("options", "");

      // Example: an options value that is missing or "" gives "Options", while "Choices" is kept.
      jsonObject.optionsTitle =
          StringUtils.isEmpty(OTPurposeTitle) ? "Options" : OTPurposeTitle;

      // pageHeader becomes "Consent Purposes" only when the key is present but empty. A missing
      // key leaves the page header unset.
      if (jsonObject1.has("pageHeader")) {
        String OTPurposeHeader = jsonObject1.getString("pageHeader");
        jsonObject.pageHeader = StringUtils.isEmpty(OTPurposeHeader) ? "Consent Purposes" : OTPurposeHeader;
      }
    }

    if (config.has("general")) {

      JSONObject jsonObject1 = config.getJSONObject("general");

      // The logo flag comes from the configuration's general.showOTLogo, not from the UI payload.
      if (jsonObject1.has("showOTLogo")) {

        jsonObject.showLogo = jsonObject1.getBoolean("showOTLogo");
      }
    }

    // getJSONObject throws JSONException when the configuration lacks a summary section, so that
    // section is required.
    JSONObject config2 = config.getJSONObject("summary");

    // Title styling comes from summary.title for the style type, then applyText overlays values
    // from the UI object's "title" entry. The description follows the same steps.
    TextProperty titleProperty = JsonPropertyParser.parseText(styleType, "title", config2);

    JsonPropertyParser.applyText(jSONObject, titleProperty, "title");

    jsonObject.title = titleProperty;

    TextProperty descriptionProperty = JsonPropertyParser.parseText(styleType, "description", config2);

    JsonPropertyParser.applyText(jSONObject, descriptionProperty, "description");

    jsonObject.description = descriptionProperty;

    // A save button is built only when the UI data has a buttons object. The configuration's
    // savePreferencesButton, when present, supplies its style.
    if (jSONObject.has("buttons")) {
      JSONObject OT_PREF_allowAll_btn_json = jSONObject.getJSONObject("buttons");

      JSONObject OT_PREF_allowAll_color_obj2 = null;

      if (config.has("buttons") && (config.getJSONObject("buttons")).has("savePreferencesButton")) {

        OT_PREF_allowAll_color_obj2 = config.getJSONObject("buttons").getJSONObject("savePreferencesButton");
      }

      if (OT_PREF_allowAll_btn_json.has("saveChoiceButton")) {

        JSONObject j2 = OT_PREF_allowAll_btn_json.getJSONObject("saveChoiceButton");
        BannerItemConfig saveButton = null;
        // Configuration styling wins when present. Otherwise borderRadius, text and font come from
        // saveChoiceButton, with parse errors logged and the partly filled button kept.
        if (null != OT_PREF_allowAll_color_obj2) {
          saveButton = JsonPropertyParser.parseButton(styleType, OT_PREF_allowAll_color_obj2);

        } else {

          saveButton = new BannerItemConfig();

          try {
            if (j2.has("borderRadius")) {

              saveButton.borderRadius = j2.getString("borderRadius");
            }
            if (j2.has("text")) {

              saveButton.text = j2.getString("text");
            }

            saveButton.fontProperty = JsonThemeReader.parseFont(j2);

          } catch (JSONException exception) {
            ErrorLogger.log(exception, StringBuilderFactory.create("Error in parsing button property :"), 6, "OneTrust");
          }
        }

        // The UI text always replaces the button text, including text that came from the
        // configuration style.
        if (j2.has("text")) {

          saveButton.text = j2.getString("text");
        }

        jsonObject.saveChoiceButton = saveButton;
      }
    }

    if (jSONObject.has("purposes")) {
      JSONArray jArray = jSONObject.getJSONArray("purposes");

      ArrayList<PurposeItem> ruleList = new ArrayList<>();
      PurposeItem rule = null;
      // Each entry is read into a new PurposeItem in three passes: purpose fields, consent fields
      // and topic fields. An entry that throws is logged and left out, so the list can be shorter
      // than the array.
      for (int i = 0; i < jArray.length(); i++) {
        rule = new PurposeItem();
        try {

          JSONObject jsonObject1 = jArray.getJSONObject(i);

          PurposeDataParser.readPurposeFields(rule, jsonObject1);
          PurposeDataParser.readConsentFields(rule, jsonObject1);
          PurposeDataParser.readTopicFields(rule, jsonObject1);
          ruleList.add(rule);
        } catch (JSONException exception) {
          ErrorLogger.log(exception, StringBuilderFactory.create("parsePurposeData error :"), 6, "OneTrust");
        }
      }
      jsonObject.purposes = ruleList;
      OTLogger.a(3, "OneTrust", StringBuilderFactory.create("MOBILE_DATA_TITLE").append(jsonObject.purposes).toString());
    }

    // Returns the page, which always exists even when every input section was missing.
    return jsonObject;
  }

  @Override
  public final String toString() {
    // Type 0 prints the close-button form; every other type uses Object's default text.
    switch (type) {
      case 0: {
        final StringBuilder sb = StringBuilderFactory.create("CloseButtonProperty{textColor='");

        // The labels are passed in the order textColor, text, showText, showCloseButton,
        // closeButtonColor. The values passed are jsonSource, configReader, purposeParser,
        // mergerHelper and preferenceStore. Each field is cast to String, so this form works only
        // while those fields hold Strings or null.
        TextBuilderUtil.appendWithSeparator(sb, (String) jsonSource, '\'', ", text='");
        TextBuilderUtil.appendWithSeparator(sb, (String) configReader, '\'', ", showText='");
        TextBuilderUtil.appendWithSeparator(sb, (String) purposeParser, '\'', ", showCloseButton='");
        TextBuilderUtil.appendWithSeparator(sb, (String) mergerHelper, '\'', ", closeButtonColor='");

        return StringFormatUtil.appendChars(sb, (String) preferenceStore, '\'', '}');
      }
      default: {
        return super.toString();
      }
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so the cast never checks anything and the original Throwable propagates
    // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
