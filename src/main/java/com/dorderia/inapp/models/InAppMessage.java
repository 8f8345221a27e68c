/*
 * Models one in-app campaign received as JSON and keeps its stored row in step with it. The
 * constructor reads the campaign id and status and acts on the status at once: pause marks the
 * stored row paused, and stop deletes the row and its cached files. Only for active campaigns does
 * it go on to parse the schedule, the frequency, and a layout whose type decides which element
 * models are built. An active message can then download its images into the per-package image
 * cache and be saved as a row; the display and action callbacks later disable that row depending
 * on the frequency. Integer codes for frequency and layout are written as names for storage and
 * parcelling, and CREATOR maps them back.
 */
package com.dorderia.inapp.models;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import core.InAppDatabase;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import app.dorderia.sdk.ImageCache;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is primarily use for processing json payloads and stores them into Database.
 */
public final class InAppMessage implements Parcelable {
  /**
   * Status code: 1 pause, 2 active, 3 stop, and 0 while no payload has been parsed.
   */
  public int status = 0x0000;
  public int version;
  public String campaignId;
  /**
   * Frequency code 1 to 5 from parseFrequency. The value 0 means unset, which makes saveToDatabase
   * skip the row and makes frequencyName throw.
   */
  public int frequency = 0x0000;
  /**
   * The whole payload as text. downloadAssets parses it again, and saveToDatabase stores it as
   * inapp_msg.
   */
  public String json;
  /**
   * Not written to the parcel, so it is null in instances built by CREATOR; the methods that check
   * it then do nothing.
   */
  public Context context;
  public String displayTrigger;
  /**
   * endTime and startTime hold epoch milliseconds in UTC as decimal text, converted by the
   * constructor from the payload's timestamps.
   */
  public String endTime;
  public String startTime;
  /**
   * Layout code 1 to 6; it selects which element fields parseLayoutElements fills.
   */
  public int layoutType = 0x0000;
  public InAppText primaryText;
  public InAppText secondaryText;
  public InAppButton primaryButton;
  public InAppButton secondaryButton;
  public InAppImage image;
  public InAppCloseButton closeButton;
  public InAppBackground background;

  public InAppMessage() {
    // Empty
  }

  /**
   * Parse and validates JSON Object
   *
   * @param jsonObject JSON Object
   * @param context    Context
   * @throws JSONException
   * @throws ParseException
   */
  public InAppMessage(JSONObject jsonObject, Context context) throws ParseException, JSONException {
    // A null or empty object, or a null context, leaves every field at its default, including
    // status 0.
    if (jsonObject != null && jsonObject.length() != 0 && context != null) {
      this.context = context;
      json = jsonObject.toString();
      // getString throws JSONException for a missing key, so "cid" and "status" are required in
      // every non-empty payload.
      campaignId = jsonObject.getString("cid");
      status = parseStatus(jsonObject.getString("status"));
      // The status is applied before the other fields are read. A pause or stop therefore updates
      // the database even when the payload has no schedule, and applyStatus can rely only on
      // campaignId and context being set at this point.
      applyStatus(status);
      // Only active campaigns read the schedule and layout. Paused and stopped ones keep frequency
      // 0, so saveToDatabase ignores them.
      if (status == 0x0002) {
        version = jsonObject.getInt("version");
        displayTrigger = jsonObject.getString("display_trigger");
        frequency = parseFrequency(jsonObject.getString("display_frequency"));
        // The quoted 'Z' is matched as literal text, not read as a zone, so the zone is set to
        // GMT; without this the device's zone would shift the parsed instant. Text that does not
        // match the pattern throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        startTime = String.valueOf(sdf.parse(jsonObject.getString("start_time")).getTime());
        endTime = String.valueOf(sdf.parse(jsonObject.getString("end_time")).getTime());
        JSONObject layoutObject = jsonObject.getJSONObject("layout");
        layoutType = parseLayoutType(layoutObject.getString("type"));
        parseLayoutElements(layoutType, layoutObject);
      }
    }
  }

  /**
   * Checks that a media file exists
   *
   * @param filename the media filename
   * @return true if the media file exists, false otherwise (including a check for a null or empty filename)
   */
  public final boolean hasMediaFile(String filename) {
    // A null or empty filename gives false before the cache is consulted. Otherwise the file is
    // looked up under this campaign's id while holding the lock of the shared per-package cache.
    ImageCache cache = ImageCache.getInstance(context.getPackageName());
    String campaignId = this.campaignId;
    boolean exists;
    synchronized (cache) {
      exists = !TextUtils.isEmpty(filename) && !TextUtils.isEmpty(String.valueOf(campaignId))
          ? cache.getImageFile(filename, String.valueOf(campaignId)).exists() : false;
    }
    return exists;
  }

  /**
   * Downloads assets
   *
   * @throws MktoException
   * @throws IOException
   * @throws JSONException
   */
  public final void downloadAssets() throws MktoException, IOException, JSONException {
    // Works from the stored json rather than the parsed element models, so it needs an active
    // payload that has a layout. Background, image, primary button and secondary button are
    // fetched in that order, and the first failure throws and skips the rest.
    JSONObject jsonObject = new JSONObject(json);
    JSONObject layoutObject = jsonObject.getJSONObject("layout");
    if (layoutObject.isNull("background") == false) {
      downloadAsset(layoutObject.getJSONObject("background"));
    }
    if (layoutObject.isNull("image") == false) {
      downloadAsset(layoutObject.getJSONObject("image"));
    }
    if (layoutObject.isNull("primary_button") == false) {
      downloadAsset(layoutObject.getJSONObject("primary_button"));
    }
    if (layoutObject.isNull("secondary_button") == false) {
      downloadAsset(layoutObject.getJSONObject("secondary_button"));
    }
  }

  /**
   * Downloads the asset referenced by the "uri" field of a layout element
   *
   * @param jsonObject JSON Object
   * @throws MktoException
   * @throws IOException
   * @throws JSONException
   */
  public final void downloadAsset(JSONObject jsonObject) throws MktoException, IOException, JSONException {
    // An element with no "uri" key, or a JSON null there, is skipped. Downloaded images are filed
    // in the cache under this campaign's id.
    if (jsonObject != null) {
      String uri = null;
      if (jsonObject.isNull("uri") == false) {
        uri = jsonObject.getString("uri");
      }
      if (uri != null) {
        ImageCache cache = ImageCache.getInstance(context.getPackageName());
        cache.downloadImage(uri, campaignId);
      }
    }
  }

  /**
   * Stores in-app model instance into the database
   */
  public final synchronized void saveToDatabase() {
    // Requires every field that the constructor sets only for active campaigns, and the context
    // check rules out parcelled copies. With SQLite's INSERT OR REPLACE, a row that conflicts on a
    // unique column is replaced instead of causing an error. New rows start enabled ("1") and not
    // paused ("0"), and the frequency is stored by name, e.g. 3 becomes "ONCE_PER_SESSION".
    if (context != null && frequency != 0x0000 && json != null && campaignId != null
        && displayTrigger != null && startTime != null && endTime != null) {
      InAppDatabase database = InAppDatabase.getInstance(context);
      String frequencyName = frequencyName(frequency);
      synchronized (database) {
        // Opening and closing bracket the statement while this thread holds the database
        // instance's lock, which every method here takes before using it.
        database.openDatabase();
        database.sqlDatabase.execSQL("INSERT OR REPLACE INTO mkto_inapp (inapp_msg, campaignId, mkto_inapp_start_at, mkto_inapp_trigger_event, mkto_is_enable, mkto_inapp_endtime, mkto_is_paused, mkto_inapp_frequency) VALUES (?,?,?,?,?,?,?,?);",
            new Object[]{json, String.valueOf(campaignId), startTime, displayTrigger, "1", endTime, "0", frequencyName});
        database.closeDatabase();
      }
    }
  }

  /**
   * Apply campaign status, which is called after status being validated
   *
   * @param status inapp status
   */
  public final void applyStatus(int status) {
    // Status 0 means nothing was parsed and raises NullPointerException. Active (2) matches no
    // case and leaves the database unchanged.
    if (status == 0) {
      throw new NullPointerException();
    }
    switch (status) {
      case 0x0001: {
        if (context != null) {
          InAppDatabase database = InAppDatabase.getInstance(context);
          String campaignId = this.campaignId;
          synchronized (database) {
            database.openDatabase();
            ContentValues values = new ContentValues();
            // Pausing only sets the flag, so the row and its schedule stay in place for a later
            // resume.
            values.put("mkto_is_paused", Integer.valueOf(1));
            database.sqlDatabase.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(campaignId)});
            database.closeDatabase();
          }
        }
        break;
      }
      case 0x0003: {
        // Stopped campaigns are removed and their cached files are marked for deletion
        if (context != null) {
          InAppDatabase database = InAppDatabase.getInstance(context);
          String campaignId = this.campaignId;
          synchronized (database) {
            database.openDatabase();
            database.sqlDatabase.delete("mkto_inapp", "campaignId=?", new String[]{String.valueOf(campaignId)});
            database.closeDatabase();
          }
          ImageCache cache = ImageCache.getInstance(context.getPackageName());
          String directoryPath;
          synchronized (cache) {
            // imageDir is a format string filled with the cache key, and it is read under the
            // cache lock.
            directoryPath = String.format(ImageCache.imageDir, cache.cacheKey);
          }
          File directory = new File(directoryPath);
          if (directory.exists() && directory.isDirectory()) {
            // Every file whose name begins with the campaign id is matched; for id "12",
            // "12_a.png" matches. deleteOnExit removes the files only when the VM terminates
            // normally, not immediately.
            for (File file : directory.listFiles()) {
              if (file.getName().startsWith(String.valueOf(campaignId))) {
                file.deleteOnExit();
              }
            }
          }
        }
        break;
      }
    }
  }

  /**
   * Parse frequency points {@link InAppMessage#frequency} based on String value
   *
   * @param frequency desired frequency String
   * @return desired frequency point
   * @throws JSONException
   */
  public final int parseFrequency(String frequency) throws JSONException {
    // Exact, case-sensitive match: "once"→1, "everytime"→2, "once_per_session"→3,
    // "everytime_until_cta"→4, "once_per_session_until_cta"→5. Anything else, such as "Once",
    // throws JSONException, and a null argument throws NullPointerException.
    int displayFrequency = 0;
    if (frequency.equals("once")) {
      displayFrequency = 0x0001;
    } else if (frequency.equals("everytime")) {
      displayFrequency = 0x0002;
    } else if (frequency.equals("once_per_session")) {
      displayFrequency = 0x0003;
    } else if (frequency.equals("everytime_until_cta")) {
      displayFrequency = 4;
    } else if (frequency.equals("once_per_session_until_cta")) {
      displayFrequency = 5;
    } else {
      throw new JSONException("'displayFrequency' having invalid values");
    }
    return displayFrequency;
  }

  /**
   * Name of a frequency point, as stored and parcelled (read back in {@link #CREATOR})
   */
  public static String frequencyName(int frequency) {
    // saveToDatabase and writeToParcel use these names, and CREATOR maps them back. Any code
    // outside 1 to 5, including the unset 0, throws NullPointerException, so writeToParcel fails
    // for a message whose frequency was never parsed.
    switch (frequency) {
      case 1: return "ONCE";
      case 2: return "EVERY_TIME";
      case 3: return "ONCE_PER_SESSION";
      case 4: return "EVERY_TIME_UNTIL_ACTION";
      case 5: return "ONCE_PER_SESSION_UNTIL_ACTION";
      default: throw new NullPointerException();
    }
  }

  /**
   * Parse status points {@link InAppMessage#status} based on String value
   *
   * @param status desired status String
   * @return desired status point
   * @throws JSONException
   */
  public final int parseStatus(String status) throws JSONException {
    int displayStatus = 0;
    // Unlike frequency, the match ignores case: "PAUSE"→1, "Active"→2, "stop"→3. Any other value
    // throws JSONException.
    if (status.equalsIgnoreCase("pause")) {
      displayStatus = 0x0001;
    } else if (status.equalsIgnoreCase("active")) {
      displayStatus = 0x0002;
    } else if (status.equalsIgnoreCase("stop")) {
      displayStatus = 0x0003;
    } else {
      throw new JSONException("'status' having invalid values");
    }
    return displayStatus;
  }

  /**
   * Parse layout type points {@link InAppMessage#layoutType} based on String value
   *
   * @param layoutType desired layout type String
   * @return desired layout type point
   * @throws JSONException
   */
  public final int parseLayoutType(String layoutType) throws JSONException {
    int displayLayoutType = 0x0000;
    // Case-insensitive, "layout1" to "layout6" only; "Layout3" gives 3, while "layout7" throws
    // JSONException.
    if (layoutType.equalsIgnoreCase("layout1")) {
      displayLayoutType = 0x0001;
    } else if (layoutType.equalsIgnoreCase("layout2")) {
      displayLayoutType = 0x0002;
    } else if (layoutType.equalsIgnoreCase("layout3")) {
      displayLayoutType = 0x0003;
    } else if (layoutType.equalsIgnoreCase("layout4")) {
      displayLayoutType = 0x0004;
    } else if (layoutType.equalsIgnoreCase("layout5")) {
      displayLayoutType = 0x0005;
    } else if (layoutType.equalsIgnoreCase("layout6")) {
      displayLayoutType = 0x0006;
    } else {
      throw new JSONException("'layout type' having invalid values");
    }
    return displayLayoutType;
  }

  /**
   * Checks that in-app message is active
   *
   * @return true for active campaigns, false otherwise
   */
  public final boolean isNotExpired() {
    // A null or empty end time counts as expired. A non-numeric endTime makes Long.parseLong throw
    // NumberFormatException. Only the end is compared with now; startTime is not checked, so a
    // campaign that has not yet started still returns true.
    if (endTime == null) {
      return false;
    }
    if (TextUtils.isEmpty(endTime)) {
      return false;
    }
    long time = Long.parseLong(String.valueOf(endTime));
    Date expiry = new Date(time);
    Date now = new Date();
    return now.before(expiry);
  }

  /**
   * Returns layout background model instance.
   *
   * @param jsonObject
   * @return layout background model instance
   */
  public final InAppBackground parseBackground(JSONObject jsonObject) throws JSONException {
    // isNull is true for a missing key or a JSON null. Background and close button use
    // getJSONObject, which throws if the value is not an object, whereas the other parsers use
    // optJSONObject, which passes null to the element constructor in that case.
    return !jsonObject.isNull("background") ? new InAppBackground(jsonObject.getJSONObject("background")) : null;
  }

  /**
   * Returns layout image model instance.
   *
   * @param jsonObject
   * @return layout image model instance
   */
  public final InAppImage parseImage(JSONObject jsonObject) {
    return !jsonObject.isNull("image") ? new InAppImage(jsonObject.optJSONObject("image")) : null;
  }

  /**
   * Returns layout primary text model instance.
   *
   * @param jsonObject
   * @return layout primary text model instance
   */
  public final InAppText parsePrimaryText(JSONObject jsonObject) {
    return !jsonObject.isNull("primary_text") ? new InAppText(jsonObject.optJSONObject("primary_text")) : null;
  }

  /**
   * Returns layout secondary text model instance.
   *
   * @param jsonObject
   * @return layout secondary text model instance
   */
  public final InAppText parseSecondaryText(JSONObject jsonObject) {
    return !jsonObject.isNull("secondary_text") ? new InAppText(jsonObject.optJSONObject("secondary_text")) : null;
  }

  /**
   * Returns layout primary button model instance.
   *
   * @param jsonObject
   * @return layout primary button model instance
   */
  public final InAppButton parsePrimaryButton(JSONObject jsonObject) {
    return !jsonObject.isNull("primary_button") ? new InAppButton(jsonObject.optJSONObject("primary_button")) : null;
  }

  /**
   * Returns layout close button model instance.
   *
   * @param jsonObject
   * @return layout close button model instance
   */
  public final InAppCloseButton parseCloseButton(JSONObject jsonObject) throws JSONException {
    return !jsonObject.isNull("close_button") ? new InAppCloseButton(jsonObject.getJSONObject("close_button")) : null;
  }

  /**
   * Parse's layout elements into {@link InAppMessage} instance. Each layout type contains different
   * combinations of components.
   *
   * @param layoutType   desired layout type
   * @param jsonObject JSON Object
   */
  public final void parseLayoutElements(int layoutType, JSONObject jsonObject) throws JSONException {
    // Layout 0 means unparsed and raises NullPointerException. Each case builds only the elements
    // its layout uses, and fields not listed keep their earlier values, null on a new instance.
    // For example, layout 4 builds only background, image and close button, and the secondary
    // button exists only in layouts 3 and 6.
    if (layoutType == 0) {
      throw new NullPointerException();
    }
    switch (layoutType) {
      case 0x0001: {
        background = parseBackground(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        image = parseImage(jsonObject);
        primaryButton = parsePrimaryButton(jsonObject);
        primaryText = parsePrimaryText(jsonObject);
        secondaryText = parseSecondaryText(jsonObject);
        break;
      }
      case 0x0002: {
        background = parseBackground(jsonObject);
        image = parseImage(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        primaryButton = parsePrimaryButton(jsonObject);
        break;
      }
      case 0x0003: {
        background = parseBackground(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        primaryButton = parsePrimaryButton(jsonObject);
        secondaryButton = !jsonObject.isNull("secondary_button") ? new InAppButton(jsonObject.optJSONObject("secondary_button")) : null;
        primaryText = parsePrimaryText(jsonObject);
        secondaryText = parseSecondaryText(jsonObject);
        break;
      }
      case 0x0004: {
        background = parseBackground(jsonObject);
        image = parseImage(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        break;
      }
      case 0x0005: {
        background = parseBackground(jsonObject);
        image = parseImage(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        primaryButton = parsePrimaryButton(jsonObject);
        primaryText = parsePrimaryText(jsonObject);
        secondaryText = parseSecondaryText(jsonObject);
        break;
      }
      case 0x0006: {
        background = parseBackground(jsonObject);
        image = parseImage(jsonObject);
        closeButton = parseCloseButton(jsonObject);
        primaryButton = parsePrimaryButton(jsonObject);
        secondaryButton = !jsonObject.isNull("secondary_button") ? new InAppButton(jsonObject.optJSONObject("secondary_button")) : null;
        primaryText = parsePrimaryText(jsonObject);
        secondaryText = parseSecondaryText(jsonObject);
        break;
      }
    }
  }

  /**
   * Updates the stored campaign state after the message has been displayed
   * and refreshes the in-app list.
   */
  public final void updateDisplayState() {
    // Once per session (3) and once per session until action (5) clear mkto_is_enable directly,
    // while once (1) goes through disableCampaign. Every time (2) and every time until action (4)
    // leave the row enabled. The in-app list is refreshed after any display when a context is set.
    if (context != null) {
      InAppDatabase database = InAppDatabase.getInstance(context);
      int frequency = this.frequency;
      if (frequency == 5 || frequency == 3) {
        String campaignId = this.campaignId;
        synchronized (database) {
          database.openDatabase();
          ContentValues values = new ContentValues();
          values.put("mkto_is_enable", Integer.valueOf(0));
          database.sqlDatabase.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(campaignId)});
          database.closeDatabase();
        }
      }
      if (this.frequency == 1) {
        database.disableCampaign(campaignId);
      }
      Dorderia.updateInAppList(context);
    }
  }

  /**
   * Stops displaying the message after its call to action was taken,
   * for frequencies that run until an action.
   */
  public final void onActionTaken() {
    if (context != null) {
      int frequency = this.frequency;
      // Only the two until-action frequencies, 4 and 5, stop on a call to action; for the others
      // nothing is disabled and the list is not refreshed.
      if (frequency == 5 || frequency == 4) {
        InAppDatabase database = InAppDatabase.getInstance(context);
        database.disableCampaign(campaignId);
        Dorderia.updateInAppList(context);
      }
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order is the parcel format, and CREATOR reads fields back in exactly this order,
    // so any added or reordered field must change both. Frequency and layout travel as names;
    // context, json and status are not written.
    dest.writeInt(version);
    dest.writeString(campaignId);
    dest.writeString(displayTrigger);
    dest.writeString(frequencyName(frequency));
    dest.writeString(endTime);
    dest.writeString(startTime);
    int layoutType = this.layoutType;
    String layoutName;
    // Codes 1 to 6 map to "LAYOUT_1" to "LAYOUT_6". Any other code, including an unparsed 0,
    // throws NullPointerException before the element models are written.
    if (layoutType == 1) {
      layoutName = "LAYOUT_1";
    } else if (layoutType == 2) {
      layoutName = "LAYOUT_2";
    } else if (layoutType == 3) {
      layoutName = "LAYOUT_3";
    } else if (layoutType == 4) {
      layoutName = "LAYOUT_4";
    } else if (layoutType == 5) {
      layoutName = "LAYOUT_5";
    } else if (layoutType == 6) {
      layoutName = "LAYOUT_6";
    } else {
      throw new NullPointerException();
    }
    dest.writeString(layoutName);
    // writeParcelable accepts null and records it as absent, so element fields a layout does not
    // use come back as null from readParcelable.
    dest.writeParcelable(background, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(image, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(closeButton, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(primaryButton, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(secondaryButton, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(primaryText, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    dest.writeParcelable(secondaryText, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
  }

  /**
   * Rebuilds an instance from the parcel. A null frequency or layout name throws
   * NullPointerException, and an unknown name throws IllegalArgumentException. context, json and
   * status stay at their defaults, so status reads 0 on the copy.
   */
  public static final Creator<InAppMessage> CREATOR = new Creator<InAppMessage>() {
    @Override
    public InAppMessage createFromParcel(Parcel in) {
      InAppMessage inAppMessage = new InAppMessage();
      inAppMessage.version = in.readInt();
      inAppMessage.campaignId = in.readString();
      inAppMessage.displayTrigger = in.readString();
      String frequencyName = in.readString();
      if (frequencyName == null) {
        throw new NullPointerException("Name is null");
      }
      if (frequencyName.equals("ONCE")) {
        inAppMessage.frequency = 1;
      } else if (frequencyName.equals("EVERY_TIME")) {
        inAppMessage.frequency = 2;
      } else if (frequencyName.equals("ONCE_PER_SESSION")) {
        inAppMessage.frequency = 3;
      } else if (frequencyName.equals("EVERY_TIME_UNTIL_ACTION")) {
        inAppMessage.frequency = 4;
      } else if (frequencyName.equals("ONCE_PER_SESSION_UNTIL_ACTION")) {
        inAppMessage.frequency = 5;
      } else {
        throw new IllegalArgumentException("No enum constant com.dorderia.inapp.models.InAppMessage.Frequency."
            .concat(frequencyName));
      }
      inAppMessage.endTime = in.readString();
      inAppMessage.startTime = in.readString();
      String layoutName = in.readString();
      if (layoutName == null) {
        throw new NullPointerException("Name is null");
      }
      if (layoutName.equals("LAYOUT_1")) {
        inAppMessage.layoutType = 1;
      } else if (layoutName.equals("LAYOUT_2")) {
        inAppMessage.layoutType = 2;
      } else if (layoutName.equals("LAYOUT_3")) {
        inAppMessage.layoutType = 3;
      } else if (layoutName.equals("LAYOUT_4")) {
        inAppMessage.layoutType = 4;
      } else if (layoutName.equals("LAYOUT_5")) {
        inAppMessage.layoutType = 5;
      } else if (layoutName.equals("LAYOUT_6")) {
        inAppMessage.layoutType = 6;
      } else {
        throw new IllegalArgumentException("No enum constant com.dorderia.inapp.controlers.InAppMessageView.LayoutType."
            .concat(layoutName));
      }
      // Each element is read with its own class's loader, in the same order writeToParcel used.
      inAppMessage.background = in.readParcelable(InAppBackground.class.getClassLoader());
      inAppMessage.image = in.readParcelable(InAppImage.class.getClassLoader());
      inAppMessage.closeButton = in.readParcelable(InAppCloseButton.class.getClassLoader());
      inAppMessage.primaryButton = in.readParcelable(InAppButton.class.getClassLoader());
      inAppMessage.secondaryButton = in.readParcelable(InAppButton.class.getClassLoader());
      inAppMessage.primaryText = in.readParcelable(InAppText.class.getClassLoader());
      inAppMessage.secondaryText = in.readParcelable(InAppText.class.getClassLoader());
      return inAppMessage;
    }

    @Override
    public InAppMessage[] newArray(int size) {
      return new InAppMessage[size];
    }
  };
}
