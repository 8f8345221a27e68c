/*
 * Base for screens stacked inside a tab. It gives a default back action that pops the fragment's
 * own manager, and a generic error alert built on the DisposableHolder created in onCreate, so
 * showFailedError must not run before onCreate. Both the alert's OK and close buttons dismiss it
 * and, when goBack is set, run onBackPressed.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public static final String ARGS_FLOW_INITIATOR = "FLOW_INITIATOR";

    /**
     * Created in onCreate; its buttons exist only after showDialog has run with a non-null
     * context.
     */
    public DisposableHolder ecommerceAlertDialog;

    public boolean checkIfFragmentAttached(Context context) {
        return isAdded() && context != null;
    }

    /**
     * Pops the manager holding this fragment at once and always reports the press as handled, so
     * the tab does nothing more with it.
     */
    public boolean onBackPressed() {
        getFragmentManager().popBackStackImmediate();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ecommerceAlertDialog = new DisposableHolder();
    }

    public void showFailedError(boolean goBack) {
        ecommerceAlertDialog.showDialog(getContext(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "ecommerce_generic_error_msg"));
        ecommerceAlertDialog.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_ok"));
        ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
        ecommerceAlertDialog.positiveButton.setOnClickListener(new DialogCloseListener(this, goBack));
        ecommerceAlertDialog.closeButton.setOnClickListener(v -> {
            ecommerceAlertDialog.dismissDialog();
            if (goBack)
                onBackPressed();
        });
    }

    public static void onAlertButtonClicked(BaseFragment target, boolean goBack, View v) {
        target.ecommerceAlertDialog.dismissDialog();
        if (goBack)
            target.onBackPressed();
    }
}
