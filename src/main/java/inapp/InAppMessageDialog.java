/*
 * Dialog fragment that shows one in-app message, read from its "inapp" argument in onCreate.
 * onCreateView builds the view class chosen by layoutType and returns its view. It returns null
 * when no activity is attached, the type is not handled or building throws. Every dismissal clears
 * SdkManager's dialogShowing flag.
 */
package inapp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import views.BannerMessageView;
import views.CardMessageView;
import views.FullScreenMessageView;
import views.InAppMessageView;
import views.ModalMessageView;
import views.PopupMessageView;
import views.SlideInMessageView;

import core.SdkManager;

/**
 * Represents the In-App message dialog class
 *
 */
@TargetApi(value = 11)
public final class InAppMessageDialog extends DialogFragment
{
    /**
     * Set in onCreate, which runs before onCreateView, so the arguments must carry a parcelable
     * under "inapp" by then.
     */
    public InAppMessage message;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.message = getArguments().getParcelable("inapp");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final Activity activity = getActivity();
        // A fragment with no attached activity gets no view.
        if (activity == null)
            return null;
        try
        {
            final InAppMessage message = this.message;
            // The layout is chosen by message.layoutType: 1 to 6 pick a view class, and 0 throws so the
            // catch logs it and no view is returned.
            switch (message.layoutType)
            {
                case 0:
                    throw new NullPointerException();

                case 1:
                    return new BannerMessageView(activity, this, message).createView(inflater);

                case 2:
                    return new ModalMessageView(activity, this, message).createView(inflater);

                case 3:
                    return new SlideInMessageView(activity, this, message).createView(inflater);

                case 4:
                    // Full-screen messages are inflated here from layout4 rather than through
                    // createView, and the image and close button are bound only when the message
                    // has them.
                    InAppMessageView dorderiaMessageBase = new FullScreenMessageView(activity, this, message);
                    // Inflated with a null parent, so the root element's layout parameters are not
                    // applied.
                    final View dorderiaView = inflater.inflate(R.layout.layout4, null);
                    if(message.image != null) {
                        dorderiaMessageBase.bindImage(dorderiaView);
                    }

                    if(message.closeButton != null) {

                        dorderiaMessageBase.bindCloseButton(dorderiaView);
                    }
                    return dorderiaView;

                case 5:
                    return new CardMessageView(activity, this, message).createView(inflater);

                case 6:
                    return new PopupMessageView(activity, this, message).createView(inflater);
            }
        }catch (final Exception exception){
            // Failures, the forced one for type 0 included, are logged as warnings; they and any
            // type above 6 end at the null return.
            Log.w("MKTO" ,exception);
        }
        return null;
    }

    @Override
    public void onDismiss(final DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Cleared on each dismissal, whatever triggered it.
        SdkManager.getInstance(null).dialogShowing = false;
    }
}
