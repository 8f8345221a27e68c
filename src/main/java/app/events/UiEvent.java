package app.events;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * An event of the consent screens for the app's listener: its type (2 banner closed, 5 preference
 * centre shown, 6 preference centre closed, 12 vendor list shown, 13 vendor list closed, 15 vendor
 * consent changed, 17 consent screens closed, …) and what it concerns.
 */
public final class UiEvent {
    /**
     * Only the type is fixed at construction. All other fields are set by the sender and stay null
     * or 0 otherwise.
     */
    public final int type;
    public OTUIDisplayReason displayReason;
    public String itemId;
    public String vendorId;
    public int status;
    public int value;
    public String data;

    public UiEvent(int type) {
        this.type = type;
    }
}
