/*
 * One key listener class serving two screens, chosen by kind. Kind 0 treats the target as a
 * LoginFragment and forwards a released back key to its onBackPressed. Any other kind treats it as
 * a SignUpFragment and clears the password field's focus when Enter is pressed down.
 */
package com.norsazo.views.fragments.login;

import android.view.KeyEvent;
import android.view.View;

import com.norsazo.framework.base.BaseFragment;

public class BackKeyListener implements View.OnKeyListener {
    public final BaseFragment target;
    /**
     * Must match the target's real type: kind 0 needs a LoginFragment and any other value needs a
     * SignUpFragment, or the cast in onKey throws.
     */
    public final int kind;

    public BackKeyListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(View mView, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                LoginFragment loginFragment = ((LoginFragment) target);
                int i = LoginFragment.DEFAULT_INDEX;
                // This fires for both key down and key up, so onBackPressed runs only on key up.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                    return loginFragment.onBackPressed();
                }
                // Returning false passes on every other event, including the back key's
                // ACTION_DOWN, to the view's default handling.
                return false;
            }
            default: {
                SignUpFragment signUpFragment = ((SignUpFragment) target);
                int i = SignUpFragment.DEFAULT_INDEX;

                // Only Enter's ACTION_DOWN is consumed. The matching ACTION_UP falls through to
                // false.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    signUpFragment.binding.passwordEdit.clearFocus();
                    return true;
                }
                return false;
            }
        }
    }
}
