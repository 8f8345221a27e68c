/*
 * Holds the document and project repositories and a disposable set for the product detail screen.
 * It also resolves a color id to an observable of that color's details.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ProjectRepository;

public final class ProductDetailsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final DocumentRepository documentRepository;
    public final ProjectRepository projectRepository;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ProductDetailsViewModel(Application application) {
        super(application);
        AccountManager.getInstance(application);
        documentRepository = DocumentRepository.getInstance(application);
        projectRepository = ProjectRepository.getInstance(application);
    }

    /**
     * A null code yields one placeholder Color whose uid is null instead of a lookup, so combining
     * callers still get an item. Any other code is looked up in the color repository.
     */
    public final io.reactivex.Observable<Color> getColorDetails(String selectedColorCode) {
        if (selectedColorCode == null) {
            Color color = new Color();
            color.setUid(null);
            return io.reactivex.Observable.just(color);
        }
        ColorRepository instance = ColorRepository.getInstance(getApplication());
        return instance.getColorDetailsByColorId(selectedColorCode);
    }
}
