// Stand-in for the marketing SDK (not served): reports a tapped push campaign.
package core;

public class CampaignClickTask implements Runnable {

    public final SdkManager sdkManager;
    public final int type;
    public final long campaignId;

    public CampaignClickTask(SdkManager sdkManager, int type, long campaignId) {
        this.sdkManager = sdkManager;
        this.type = type;
        this.campaignId = campaignId;
    }

    @Override
    public void run() {
        sdkManager.reportCampaignClicked(type, campaignId);
    }
}
