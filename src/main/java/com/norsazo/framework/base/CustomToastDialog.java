/*
 * Shows a short message in a transparent dialog that closes on tap or on its own. The link view in
 * the layout is hidden. show adds the fullscreen flag before display and registers the dialog with
 * ConsentLogHelper after it.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import app.ui.handlers.DialogClickListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.pro.nl.sikkens.R;

import java.util.concurrent.TimeUnit;

public final class CustomToastDialog extends Dialog {

    public static final int DEFAULT_FLAGS = 0;

    public CustomToastDialog(Context context, String text) {
        super(context);

        setContentView(R.layout.dialog_custom_toast);

        // The transparent window background removes the default dialog frame, so only the layout's
        // own views show.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        SimpleTextView title = findViewById(R.id.dialog_custom_toast_title_text_view);
        title.setText(text);

        SimpleTextView link = findViewById(R.id.dialog_custom_toast_link_text_view);
        link.setVisibility(View.GONE);

        LinearLayout layout = findViewById(R.id.custom_toast_main_layout);
        layout.setOnClickListener(new DialogClickListener(this, 5));

        // The tap action (close) runs on this dialog 5 seconds after it is built, counted from
        // construction and not from show.
        new Handler().postDelayed(() -> new DialogClickListener(this, 5).onClick(layout), TimeUnit.SECONDS.toMillis(5));
    }

    @Override
    public void show() {
        // The flag goes on the decor view before super.show, so the dialog opens with the status
        // bar hidden.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        // Each call to show registers the dialog with ConsentLogHelper again.
        ConsentLogHelper.getInstance().trackDialog(this);
    }

}
