/*
 * Android ViewModel that holds only the Application passed to its constructor and adds no
 * behaviour.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class BasicViewModel extends AndroidViewModel {

    public BasicViewModel(Application application) {
        super(application);
    }
}
