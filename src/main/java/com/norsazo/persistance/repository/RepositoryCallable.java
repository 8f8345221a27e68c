/*
 * Runs one of five tasks chosen by an integer code, so one Callable class can carry work for
 * several callers. Each call() casts target and argument to the types its case expects, so a
 * mismatched pair throws ClassCastException. Codes 0 and 1 insert a seed point or a visualization
 * through MyIdeaNameRepository. Code 2 updates an idea through ProjectRepository, and code 3
 * writes a profile bitmap to app-private storage. Any other code duplicates an idea shown in
 * MyIdeasFragment.
 */
package com.norsazo.persistance.repository;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.norsazo.ar.views.fragments.MyIdeaSaveConsumer;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceResponseObserver;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.SpaceCreateCallback;
import com.facebook.FacebookSdk;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RepositoryCallable implements Callable {

  /**
   * Selects the case in call(); 0 to 3 are explicit and every other value falls through to the
   * idea-copy case.
   */
  public final int type;
  public final Object target;
  /**
   * Handed to the chosen case; its required type, like that of target, depends on type.
   */
  public final Object argument;

  public RepositoryCallable(final int type,
      final Object target,
      final Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (this.type) {
      case 0:
        return ((MyIdeaNameRepository) this.target)
            .insertSeedPoint((MyIdeaVisualizationSeedPoint) this.argument);
      case 1:
        return ((MyIdeaNameRepository) this.target).insertVisualization(
            (MyIdeaVisualization) this.argument);
      case 2: {
        final ProjectRepository inst = (ProjectRepository) this.target;
        final MyIdeaName ideaName = (MyIdeaName) this.argument;
        return inst.ideaRepository.updateIdea(ideaName);
      }
      case 3: {
        final ProfileRegistrationViewModel viewModel = (ProfileRegistrationViewModel) this.target;
        final Bitmap bitmap = (Bitmap) this.argument;
        // userId names the output file; a null userId would produce the name "null.jpg" through
        // string concatenation.
        final String userId = viewModel.profileData.userId;
        // The context comes from the Facebook SDK's application context, not from the view model.
        final Context context = FacebookSdk.getApplicationContext();
        // Writes to the app-private "NorsaZo" directory; the file is named after the user id, so
        // each save overwrites that user's previous image.
        final File dir = new ContextWrapper(context).getDir("NorsaZo", 0);
        final File file1 = new File(dir, userId + ".jpg");
        FileOutputStream fos = null;
        try {
          fos = new FileOutputStream(file1);
          // Compressed at quality 100; any exception is only printed, and the case still returns
          // TRUE, so the result does not show whether the image was written.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception exception) {
          exception.printStackTrace();
        } finally {
          // fos stays null when the stream could not be opened, so close is skipped then.
          if (fos != null) {
            try {
              fos.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
        dir.getAbsolutePath();
        return Boolean.TRUE;
      }
      default: {
        final MyIdeasFragment fragment = (MyIdeasFragment) this.target;
        final IdeaItem item = (IdeaItem) this.argument;
        final int defaultIndex = MyIdeasFragment.INDEX_DEFAULT;
        // The argument must be a MyIdeaCustomClass; any other IdeaItem throws here.
        final MyIdeaCustomClass idea = (MyIdeaCustomClass) item;
        // Clears all five of the fragment's readiness flags before the copy is started.
        fragment.isNetworkReady = false;
        fragment.isAccountReady = false;
        fragment.isSpaceReady = false;
        fragment.isDataReady = false;
        fragment.isSyncReady = false;
        final String ideaName = idea.getMyIdeaName().getIdeaName();
        // Collects the name of every idea in the fragment's list; items that are not
        // MyIdeaCustomClass are skipped.
        List<String> list = new ArrayList<>();
        for (IdeaItem it : fragment.ideaItems) {
          if (it instanceof MyIdeaCustomClass) {
            list.add(((MyIdeaCustomClass) it).getMyIdeaName().getIdeaName());
          }
        }

        // Pick the first "<name> <number>" (starting at 2) not used yet
        String copyName = null;
        // Example: for idea "Kitchen" with "Kitchen 2" and "Kitchen 3" taken, the loop tries 2 and
        // 3 and stops at "Kitchen 4"; it always ends because the list is finite.
        int i = 2;
        boolean searching = true;
        while (searching) {
          copyName = ideaName + " " + i;
          ++i;
          if (!list.contains(copyName)) {
            searching = false;
          }
        }

        // Shared by the online callback and the offline consumer, whichever path runs.
        AtomicBoolean resultFlag = new AtomicBoolean(true);
        // The copy keeps the original's description, space id and type, and gets the new name and
        // the current timestamp.
        MyIdeaName name = new MyIdeaName();
        name.setIdeaName(copyName);
        name.setIdeaDesc(idea.getMyIdeaName().getIdeaDesc());
        name.setSpaceId(idea.getMyIdeaName().getSpaceId());
        name.setTimeStamp(androidx.appcompat.Timestamps.now());
        name.setType(idea.getMyIdeaName().getType());
        // Online, the copy is created as a new space, and SpaceCreateCallback receives the source
        // idea, the copy and the flag; the observer goes into the fragment's disposables only if
        // createSpace returned one.
        if (ProjectRepository.getInstance(fragment.requireContext()).isOnline()) {
          SpaceResponseObserver observer = fragment.viewModel.createSpace(fragment.requireActivity(), name.getIdeaName(), name.getIdeaDesc(), name.getType(), new SpaceCreateCallback(idea, name, fragment, resultFlag));
          if (observer != null) {
            fragment.disposables.add(observer);
          }
        } else {
          // Offline, the name is saved locally, MyIdeaSaveConsumer handles each emitted value, and
          // the subscription is tracked in the fragment's disposables.
          io.reactivex.Observable source = fragment.viewModel.saveIdeaName(name);
          MyIdeaSaveConsumer consumer = new MyIdeaSaveConsumer(fragment, resultFlag, idea, 1);
          Disposable disposable = source.doOnNext(consumer).subscribe();
          fragment.disposables.add(disposable);
        }

        // TRUE only means the copy was started; its outcome is delivered to the callback or the
        // consumer.
        return Boolean.TRUE;
      }
    }
  }
}
