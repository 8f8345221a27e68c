/*
 * RxJava Function with two branches: task 0 builds idea colours through MyIdeaColorsRepository.
 * Any other task writes the captured Bitmap as a PNG into the app's files directory, under the
 * emitted file name, and returns the file's absolute path.
 */
package com.norsazo.persistance.repository;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Function for the ideas screens; taskId picks the branch in apply.
 */
public final class MultiTaskHandler implements Function {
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
        return ((MyIdeaColorsRepository) this.primary).buildIdeaColorsForProduct((List) this.secondary, (List) obj);
      default:
        Context context=(Context)this.primary;
        Bitmap bitmap=(Bitmap)this.secondary;
        // obj is a bare file name resolved inside getFilesDir; opening a FileOutputStream on an
        // existing file truncates and overwrites it.
        File file=new File(context.getFilesDir(),(String)obj);
        try{
          FileOutputStream  out=new FileOutputStream(file);
          // PNG is lossless, so the quality value of 100 has no effect on the output.
          bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
          out.flush();
          out.close();

          return file.getAbsolutePath();
        }
        catch (IOException e) {
          e.getMessage();
          // On an IO failure the chain receives an empty string rather than an error, so
          // downstream code must test for it.
          return "";
        }

    }
  }
}
