package com.norsazo.nixcolorscanner.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

/**
 * Holds the colour repository the scan screen loads the selected collections' colours from.
 */
public final class NixColorScanViewModel extends AndroidViewModel {

    public final ColorRepository colorRepository;

    public NixColorScanViewModel(Application application) {
        super(application);
        // The application context keeps the repository singleton from holding an activity.
        colorRepository = ColorRepository.getInstance(application);
    }
}
