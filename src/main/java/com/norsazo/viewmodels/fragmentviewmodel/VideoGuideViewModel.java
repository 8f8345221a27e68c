/*
 * Looks up a video guide by name from VideoGuideRepository, querying on the io scheduler and
 * delivering to subscribers on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.VideoGuideRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class VideoGuideViewModel extends AndroidViewModel {

    public VideoGuideViewModel(Application application) {
        super(application);
    }

    public final Observable getVideoGuide(String videoGuideName) {
        // The repository instance is looked up on every call rather than kept in a field.
        return VideoGuideRepository.getInstance(getApplication())
                .getVideoGuideById(videoGuideName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
