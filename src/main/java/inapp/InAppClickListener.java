package inapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import core.SdkManager;

import com.dorderia.inapp.models.InAppMessage;

/**
 * Represents listener class, which implements click listener of the in -app message dialog button
 *
 */
public final class InAppClickListener implements View.OnClickListener
{
    public final InAppMessageDialog dialog;
    public final InAppMessage message;

    public InAppClickListener(final String link, final InAppMessage message, final InAppMessageDialog dialog)
    {
        this.url = link;
        this.dialog = dialog;
        this.message = message;
    }

    public String url;

    @Override
    public void onClick(final View view)
    {
        // Returns early only when both are null; a null url on its own throws on equalsIgnoreCase,
        // which the outer catch logs.
        if (url == null && this.dialog == null)
        {
            Log.e("MKTO", "Failed to perform Action because of null Value");
            return;
        }

        try
        {
            if (!url.equalsIgnoreCase("close"))
            {
                if(!url.contains("://")) {
                    url = "http://" + url;
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setData(Uri.parse(url));
                try
                {

                    this.dialog.getActivity().startActivity(intent);
                } catch(final ActivityNotFoundException exception) {

                    Log.e("MKTO", "Tapped, But no suitable Activity found");
                }

                this.message.onActionTaken();
                SdkManager.getInstance(null).reportMessageClicked(this.message.campaignId);
            }
        } catch (final Exception exception) {
            Log.e("MKTO", "Failed to perform action received from In-App Message.");
        } finally {
            // dismissAllowingStateLoss does not throw the IllegalStateException that dismiss
            // raises once the activity has saved its state.
            this.dialog.dismissAllowingStateLoss();
        }
    }
}
