/*
 * Binds a navigation drawer layout of 26 mapped views, passing four of them plus the
 * RelativeLayout in slot 0 to SwatchPreviewBinding and tracking rebinds with one dirty flag. The
 * constructor maps views into slots, clears the swatchContainer tag, tags the root with itself and
 * calls invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the
 * flag because setVariable accepts no variable and onFieldChange never reports a change.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NavigationDrawerBinding extends SwatchPreviewBinding {
  /**
   * Ids map to slots 1 to 26 with no gaps; mapBindings gets size 27, so a new id needs the next
   * free slot and a size one larger.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.navigation_item_connect, 1);
    sparseIntArray.put(R.id.lv_connect, 2);
    sparseIntArray.put(R.id.nav_facebook, 3);
    sparseIntArray.put(R.id.nav_twitter, 4);
    sparseIntArray.put(R.id.nav_youtube, 5);
    sparseIntArray.put(R.id.nav_instagram, 6);
    sparseIntArray.put(R.id.nav_pinterest, 7);
    sparseIntArray.put(R.id.nav_line, 8);
    sparseIntArray.put(R.id.nav_wechat, 9);
    sparseIntArray.put(R.id.nav_weibo, 10);
    sparseIntArray.put(R.id.nav_mail, 11);
    sparseIntArray.put(R.id.navigation_item_sitelink, 12);
    sparseIntArray.put(R.id.navigation_item_contactnumber, 13);
    sparseIntArray.put(R.id.navigation_item_buy_now, 14);
    sparseIntArray.put(R.id.navigation_item_find_painter, 15);
    sparseIntArray.put(R.id.drawer_horizontal_line_two, 16);
    sparseIntArray.put(R.id.join_our_newsLetter, 17);
    sparseIntArray.put(R.id.tv_survey, 18);
    sparseIntArray.put(R.id.navigation_item_policy, 19);
    sparseIntArray.put(R.id.navigation_cookie_setting, 20);
    sparseIntArray.put(R.id.navigation_item_accuracy, 21);
    sparseIntArray.put(R.id.tv_about, 22);
    sparseIntArray.put(R.id.drawer_horizontal_line_three, 23);
    sparseIntArray.put(R.id.navigation_item_copyright, 24);
    sparseIntArray.put(R.id.navigation_item_right, 25);
    sparseIntArray.put(R.id.tv_appversion, 26);
  }
  
  public NavigationDrawerBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewsWithIds));
  }

  private NavigationDrawerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 23, 16, 11 and 13 hold the views for drawer_horizontal_line_three,
    // drawer_horizontal_line_two, nav_mail and navigation_item_contactnumber, and slot 0 the
    // RelativeLayout; changing a slot in viewsWithIds changes what the superclass receives.
    super(bindingComponent, view, (View)bindings[23], (View)bindings[16], (ImageView)bindings[11], (SimpleTextView)bindings[13], (RelativeLayout)bindings[0]);
    SimpleTextView joinNewsLetter = (SimpleTextView)bindings[17];
    LinearLayout connectLayout = (LinearLayout)bindings[2];
    ImageView facebookIcon = (ImageView)bindings[3];
    ImageView instagramIcon = (ImageView)bindings[6];
    ImageView lineIcon = (ImageView)bindings[8];
    ImageView pinterestIcon = (ImageView)bindings[7];
    ImageView twitterIcon = (ImageView)bindings[4];
    ImageView wechatIcon = (ImageView)bindings[9];
    ImageView weiboIcon = (ImageView)bindings[10];
    ImageView youtubeIcon = (ImageView)bindings[5];
    SimpleTextView cookieSettingItem = (SimpleTextView)bindings[20];
    SimpleTextView accuracyItem = (SimpleTextView)bindings[21];
    SimpleTextView buyNowItem = (SimpleTextView)bindings[14];
    SimpleTextView connectItem = (SimpleTextView)bindings[1];
    SimpleTextView copyrightItem = (SimpleTextView)bindings[24];
    SimpleTextView findPainterItem = (SimpleTextView)bindings[15];
    SimpleTextView policyItem = (SimpleTextView)bindings[19];
    SimpleTextView rightItem = (SimpleTextView)bindings[25];
    SimpleTextView siteLinkItem = (SimpleTextView)bindings[12];
    SimpleTextView aboutText = (SimpleTextView)bindings[22];
    SimpleTextView appVersionText = (SimpleTextView)bindings[26];
    SimpleTextView surveyText = (SimpleTextView)bindings[18];
    // Of the mapped views, only swatchContainer has its tag cleared in this constructor.
    this.swatchContainer.setTag(null);
    // Storing the binding under R.id.dataBinding lets lookups on the root return this instance
    // instead of building a new one.
    view.setTag(R.id.dataBinding, this);
    // The field initializer set dirtyFlags to -1 only after super() returned; this call replaces
    // it with 1 and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Example: a flag of 1 after construction gives true; 0 after executeBindings gives false.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports that no variable id is handled, so a caller can tell the set had no
    // effect.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
