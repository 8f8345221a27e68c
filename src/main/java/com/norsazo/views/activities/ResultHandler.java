/*
 * RxJava Consumer that dispatches on mode to one of seven result handlers. Each handler casts
 * target and extra to the types its mode expects and casts obj to the emitted value. The modes
 * build the navigation menu from a brand list, save a colour to an idea, report a duplicate
 * colour, open the visualizer, record a renamed idea, copy a visualization's parts under a given
 * id, and react to a duplicate-name check for a new idea. The creator must pair the mode with
 * matching target, extra and emitted types, or accept fails with ClassCastException.
 */
package com.norsazo.views.activities;

import android.view.View;
import app.consent.ConsentLogHelper;
import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.views.NavigationMenuHandler;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultHandler implements Consumer<Object> {
    /**
     * Second argument for the handler, typed by mode: NavigationView in 0, MyIdeaName in 1 and 4,
     * String in 2, 3 and the default, and MyIdeaVisualizationDetails in 5.
     */
    public final Object extra;
    /**
     * Receiver of the result: MainActivity in mode 0 and a fragment in every other mode.
     */
    public final Object target;
    public final int mode;

    public ResultHandler(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                NavigationView navigationView = (NavigationView) this.extra;
                List list = (List) obj;
                io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.getClass();
                String brandName;
                // The name comes from the first list entry only. A null or empty list, or a null
                // first name, gives an empty string; for example, [Brand(name=null),
                // Brand(name=X)] yields "" rather than X.
                if (list == null || list.size() <= 0 || (brandName = ((Brand) list.get(0)).getName()) == null) {
                    brandName = "";
                }
                // The activity fills two constructor parameters. The handler instance is not kept
                // in a field here, so its effect comes from its constructor.
                new NavigationMenuHandler(navigationView, mainActivity, mainActivity, brandName);
                mainActivity.getClass();
                return;
            case 1:
                ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) this.extra;
                // The save runs on every emission, regardless of the Boolean's value. It uses the
                // fragment's current colour uid and collection id.
                Boolean saved = (Boolean) obj;
                colourDetailFragment.saveColourToIdea(myIdeaName, colourDetailFragment.colour.getUid(), colourDetailFragment.colour.getCollectionId());
                return;
            case 2:
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                String colourName = (String) this.extra;
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                int defaultValue = ColourOfTheYearFragment.DEFAULT_VALUE;
                // Each emission shows the duplicate-colour dialog with the name from extra. The
                // emitted MyIdeaColors does not change the message.
                colourOfTheYearFragment.showDuplicateColourDialog(colourName);
                return;
            case 3:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.target;
                String ideaId = (String) this.extra;
                List list2 = (List) obj;
                Float zeroOffset = IdeaDetailsFragment.ZERO_OFFSET;
                // The idea id from extra and the emitted list are handed to openVisualizer
                // unchanged.
                ideaDetailsFragment.openVisualizer(ideaId, list2);
                return;
            case 4:
                IdeaDetailsFragment ideaDetailsFragment2 = (IdeaDetailsFragment) this.target;
                MyIdeaName myIdeaName2 = (MyIdeaName) this.extra;
                Boolean bool = (Boolean) obj;
                Float zeroOffset2 = IdeaDetailsFragment.ZERO_OFFSET;
                ideaDetailsFragment2.getClass();
                // Only true updates the fragment's ideaName from extra; false keeps the old name.
                // A null Boolean would throw when unboxed.
                if (bool.booleanValue()) {
                    ideaDetailsFragment2.ideaName = myIdeaName2.getIdeaName();
                    return;
                }
                return;
            case 5:
                MyIdeasFragment myIdeasFragment = (MyIdeasFragment) this.target;
                MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) this.extra;
                // The emitted Long is set as the visualization id on every child record built
                // below, so all of them reference one visualization.
                Long l = (Long) obj;
                int indexDefault = MyIdeasFragment.INDEX_DEFAULT;
                myIdeasFragment.getClass();
                MyIdeaVisualizationImage myIdeaVisualizationImage = new MyIdeaVisualizationImage();
                myIdeaVisualizationImage.setMyIdeaVisualizationId(l);
                myIdeaVisualizationImage.setTimeStamp(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getTimeStamp());
                myIdeaVisualizationImage.setImagePath(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                // Each save is subscribed at once, and its Disposable is added to the fragment's
                // disposables, so disposing that container cancels saves still running. Saves are
                // started in this order without waiting for each other: image, colours, version,
                // original image, wall type, seed points, tape points.
                io.reactivex.disposables.Disposable imageDisposable = myIdeasFragment.viewModel.saveVisualizationImage(myIdeaVisualizationImage).subscribe();
                myIdeasFragment.disposables.add(imageDisposable);
                // One colour record is written per entry in the source list. An empty list writes
                // none.
                for (MyIdeaVisualizationColorDetails myIdeaVisualizationColorDetails : myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList()) {
                    MyIdeaVisualizationColour myIdeaVisualizationColour = new MyIdeaVisualizationColour();
                    myIdeaVisualizationColour.setMyIdeaVisualizationId(l);
                    myIdeaVisualizationColour.setColourUid(myIdeaVisualizationColorDetails.getColorUid());
                    myIdeaVisualizationColour.setCollectionId(myIdeaVisualizationColorDetails.getCollectionId());
                    myIdeaVisualizationColour.setTimeStamp(myIdeaVisualizationColorDetails.getTimeStamp());
                    io.reactivex.disposables.Disposable colourDisposable = myIdeasFragment.viewModel.saveVisualizationColour(myIdeaVisualizationColour).subscribe();
                    myIdeasFragment.disposables.add(colourDisposable);
                }
                MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
                myIdeaVisualizationVersion.setMyIdeaVisualizationId(l);
                myIdeaVisualizationVersion.setVersion(myIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion());
                io.reactivex.disposables.Disposable versionDisposable = myIdeasFragment.viewModel.saveVersion(myIdeaVisualizationVersion).subscribe();
                myIdeasFragment.disposables.add(versionDisposable);
                MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
                myIdeaVisualizationOriginalImage.setMyIdeaVisualizationId(l);
                myIdeaVisualizationOriginalImage.setOriginalImagePath(myIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath());
                io.reactivex.disposables.Disposable originalImageDisposable = myIdeasFragment.viewModel.saveOriginalImage(myIdeaVisualizationOriginalImage).subscribe();
                myIdeasFragment.disposables.add(originalImageDisposable);
                MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
                myIdeaVisualizationWallType.setMyIdeaVisualizationId(l);
                myIdeaVisualizationWallType.setWallTypeSel(myIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel());
                io.reactivex.disposables.Disposable wallTypeDisposable = myIdeasFragment.viewModel.saveWallType(myIdeaVisualizationWallType).subscribe();
                myIdeasFragment.disposables.add(wallTypeDisposable);
                // Seed points are copied field by field (RGB, x, y, colour uid) into new objects.
                // The source objects are not changed, and only the copies carry the id l.
                for (MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint : myIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList()) {
                    MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint2 = new MyIdeaVisualizationSeedPoint();
                    myIdeaVisualizationSeedPoint2.setMyIdeaVisualizationId(l);
                    myIdeaVisualizationSeedPoint2.setR(myIdeaVisualizationSeedPoint.getR());
                    myIdeaVisualizationSeedPoint2.setG(myIdeaVisualizationSeedPoint.getG());
                    myIdeaVisualizationSeedPoint2.setB(myIdeaVisualizationSeedPoint.getB());
                    myIdeaVisualizationSeedPoint2.setX(myIdeaVisualizationSeedPoint.getX());
                    myIdeaVisualizationSeedPoint2.setY(myIdeaVisualizationSeedPoint.getY());
                    myIdeaVisualizationSeedPoint2.setColourUid(myIdeaVisualizationSeedPoint.getColourUid());
                    io.reactivex.disposables.Disposable seedPointDisposable = myIdeasFragment.viewModel.saveSeedPoint(myIdeaVisualizationSeedPoint2).subscribe();
                    myIdeasFragment.disposables.add(seedPointDisposable);
                }
                // Masking-tape segments are copied the same way, with start and end coordinates
                // only.
                for (MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint : myIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList()) {
                    MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint2 = new MyIdeaVisualizationMaskingTapeEndPoint();
                    myIdeaVisualizationMaskingTapeEndPoint2.setMyIdeaVisualizationId(l);
                    myIdeaVisualizationMaskingTapeEndPoint2.setStartX(myIdeaVisualizationMaskingTapeEndPoint.getStartX());
                    myIdeaVisualizationMaskingTapeEndPoint2.setEndX(myIdeaVisualizationMaskingTapeEndPoint.getEndX());
                    myIdeaVisualizationMaskingTapeEndPoint2.setStartY(myIdeaVisualizationMaskingTapeEndPoint.getStartY());
                    myIdeaVisualizationMaskingTapeEndPoint2.setEndY(myIdeaVisualizationMaskingTapeEndPoint.getEndY());
                    io.reactivex.disposables.Disposable tapePointDisposable = myIdeasFragment.viewModel.saveMaskingTapeEndPoint(myIdeaVisualizationMaskingTapeEndPoint2).subscribe();
                    myIdeasFragment.disposables.add(tapePointDisposable);
                }
                return;
            default:
                NewIdeaFragment newIdeaFragment = (NewIdeaFragment) this.target;
                String newIdeaName = (String) this.extra;
                Boolean bool2 = (Boolean) obj;
                int defaultIndex = NewIdeaFragment.defaultIndex;
                newIdeaFragment.getClass();
                // A true result is treated as a name clash, and the dialog stays open. The error
                // text joins the translated "exists" text, the name in single quotes, and the
                // "edit name" text; for example, Kitchen gives <exists>'Kitchen'. <editName>.
                if (bool2.booleanValue()) {
                    newIdeaFragment.errorText.setVisibility(View.VISIBLE);
                    newIdeaFragment.errorText.setText(androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_idea_exists") + "'" + newIdeaName + "'. " + androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_idea_editName"));
                    newIdeaFragment.continueButton.setText(androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_projects_new_continue"));
                    return;
                }
                // A false result copies the dialog input into the second edit field, dismisses the
                // dialog, and then passes it to ConsentLogHelper.removeDialog.
                newIdeaFragment.binding.secondEditText.setText(newIdeaFragment.ideaNameInput.getText().toString());
                newIdeaFragment.dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(newIdeaFragment.dialog);
                return;
        }
    }
}
