package com.norsazo.persistance.repository;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.norsazo.utils.LorroviaUtils;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.tasks.c_2;
import com.google.android.play.core.review.ReviewException;
import com.google.firebase.inject.a_2;
import com.google.firebase.messaging.w;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Handler implementing several callback interfaces; taskId picks the branch in apply and then.
 */
public final class MultiTaskHandler implements io.reactivex.functions.e, com.google.android.gms.tasks.e, a_2.a_3, c_2 {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public MultiTaskHandler(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.taskId) {
      case 0:
        return MyIdeaColorsRepository.buildIdeaColorsForProduct((MyIdeaColorsRepository) this.primary, (List) this.secondary, (List) obj);
      default:
        Context context=(Context)this.primary;
        Bitmap bitmap=(Bitmap)this.secondary;
        // Writes the bitmap as PNG into app files under the emitted name and returns its absolute
        // path; an empty string means the write failed.
        File file=new File(context.getFilesDir(),(String)obj);
        try{
          FileOutputStream  out=new FileOutputStream(file);
          bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
          out.flush();
          // The stream is not closed if compress or flush throws.
          out.close();

          return file.getAbsolutePath();
        }
        catch (IOException e) {
          e.getMessage();
          return "";
        }

    }
  }

  @Override
  public final Object then(com.google.android.gms.tasks.j task) {
    switch (this.taskId) {
      case 4:
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        // Only a result of 402 triggers the fallback call; other results pass the task through
        // unchanged.
        return ((Integer) task.k()).intValue() == 402
            ? com.google.firebase.messaging.j.a(context, intent).g(Runnable::run, new androidx.room.j(8)) : task;
      default:
        w messagingHelper = (w) this.primary;
        String key = (String) this.secondary;
        // Removes the key under the helper's lock so concurrent removals do not interleave.
        synchronized (messagingHelper) {
          messagingHelper.b.remove(key);
          return task;
        }
    }
  }

  @Override
  public final void onComplete(com.google.android.gms.tasks.j task) {
    LorroviaUtils lorroviaUtils = (LorroviaUtils) this.primary;
    com.google.android.play.core.review.e reviewManager = (com.google.android.play.core.review.e) this.secondary;
    // Launches the review flow only on success; on failure the error code is read but not used.
    if (task.o()) {
      com.google.android.play.core.review.a_2 reviewInfo = (com.google.android.play.core.review.a_2) task.k();
      reviewManager.a((MainActivity) lorroviaUtils.activity, reviewInfo);
    } else {
      int errorCode = ((ReviewException) task.j()).a_5.b;
    }
  }

  /**
   * Fans the provider out to both wrapped handlers, primary first.
   */
  @Override
  public final void e(com.google.firebase.inject.b_2 provider) {
    ((a_2.a_3) this.primary).e(provider);
    ((a_2.a_3) this.secondary).e(provider);
  }
}
