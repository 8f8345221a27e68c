/*
 * Exposes the wall-type list from WallTypeRepository, querying on the io scheduler and delivering
 * to subscribers on the main thread; the repository instance is looked up on every call.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.WallTypeRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WallTypeViewModel extends AndroidViewModel {
    public WallTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public final Observable getAllWallTypes() {
        return WallTypeRepository.getInstance(getApplication()).getAllWallTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
