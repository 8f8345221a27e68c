/*
 * Base binding that exposes a video guide's image, ConstraintLayout root and title text as public
 * final fields. Each is assigned once after a super call that registers 0 observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class VideoGuideBindingBase extends ViewDataBinding {
  // views
  public final ImageView guideImage;
  public final ConstraintLayout rootLayout;
  public final SimpleTextView guideTitle;

  public VideoGuideBindingBase(Object bindingComponent, final View root_,
      final ImageView guideImage, final ConstraintLayout rootLayout,
      final SimpleTextView guideTitle) {
     super(bindingComponent, root_, 0);
    this.guideImage = guideImage;
    this.rootLayout = rootLayout;
    this.guideTitle = guideTitle;
  }
}
