// Stand-in for the marketing SDK (not served): fills the in-app layout (layout4) from an in-app
// message; each layout type places it differently on the screen.
package views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dorderia.sdk.ImageCache;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;

import inapp.InAppClickListener;
import inapp.InAppMessageDialog;

import java.io.File;

public class InAppMessageView {

    public final Activity activity;
    public final InAppMessageDialog dialog;
    public final InAppMessage message;
    /** Where the message sits on the screen; FILL takes the whole screen. */
    public final int gravity;

    public InAppMessageView(Activity activity, InAppMessageDialog dialog, InAppMessage message, int gravity) {
        this.activity = activity;
        this.dialog = dialog;
        this.message = message;
        this.gravity = gravity;
    }

    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout4, null);
        if (message.background != null) {
            setColor(view, message.background.color);
        }
        if (message.image != null) {
            bindImage(view);
        }
        bindText((TextView) view.findViewById(R.id.inapp_primary_text), message.primaryText);
        bindText((TextView) view.findViewById(R.id.inapp_secondary_text), message.secondaryText);
        bindButton((Button) view.findViewById(R.id.inapp_primary_button), message.primaryButton);
        bindButton((Button) view.findViewById(R.id.inapp_secondary_button), message.secondaryButton);
        if (message.closeButton != null) {
            bindCloseButton(view);
        }
        placeWindow();
        return view;
    }

    /** Shows the message's image once it is in the image cache. */
    public void bindImage(View view) {
        ImageView imageView = view.findViewById(R.id.inapp_image);
        try {
            File file = ImageCache.getInstance(activity.getPackageName()).getImageFile(message.image.uri, message.campaignId);
            if (file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (RuntimeException e) {
            Log.w("MKTO", "In-app image not available: " + e.getMessage());
        }
    }

    public void bindCloseButton(View view) {
        Button close = view.findViewById(R.id.inapp_close_button);
        close.setVisibility(View.VISIBLE);
        setColor(close, message.closeButton.color);
        close.setOnClickListener(new InAppClickListener("close", message, dialog));
    }

    public void bindText(TextView textView, InAppText text) {
        if (text != null && text.text != null) {
            textView.setText(text.text);
            textView.setVisibility(View.VISIBLE);
            if (text.color != null) {
                try {
                    textView.setTextColor(Color.parseColor(text.color));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
    }

    public void bindButton(Button view, InAppButton button) {
        if (button != null) {
            view.setText(button.text);
            view.setVisibility(View.VISIBLE);
            setColor(view, button.color);
            if (button.textColor != null) {
                try {
                    view.setTextColor(Color.parseColor(button.textColor));
                } catch (IllegalArgumentException ignored) {
                }
            }
            view.setOnClickListener(new InAppClickListener(button.action, message, dialog));
        }
    }

    public void setColor(View view, String color) {
        if (color != null) {
            try {
                view.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public void placeWindow() {
        Dialog shown = dialog.getDialog();
        Window window = shown != null ? shown.getWindow() : null;
        if (window == null) {
            return;
        }
        if (gravity == Gravity.FILL) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            window.setGravity(gravity);
        }
    }
}
