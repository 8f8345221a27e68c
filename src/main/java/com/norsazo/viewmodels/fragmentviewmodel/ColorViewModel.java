/*
 * Gives a colour screen the application's ColorRepository, fetched once at construction; the field
 * is public and not final, so holders may replace it.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;

public final class ColorViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorViewModel(@NonNull Application application) {
        super(application);
        this.colorRepository = ColorRepository.getInstance(application);
    }
}
