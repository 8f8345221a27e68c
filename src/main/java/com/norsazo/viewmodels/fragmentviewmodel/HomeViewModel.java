/*
 * View model with no state or operations of its own beyond AndroidViewModel's Application
 * reference.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }
}
