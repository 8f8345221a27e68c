/*
 * Routes a click to one of several screens according to an integer action fixed at construction,
 * casting the stored target to the type that branch expects. The branches range from one-line
 * delegation to static or instance handlers, to a coupon request run through RxJava on the
 * shopping cart, to fragment transactions that show an order summary or pop the colour detail
 * page. Any action without its own case is handled as a store filter click.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.consent.banner.tv.MultiTaskRunnable;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.ar.views.fragments.MultiActionConsumer;
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment;
import com.norsazo.framework.base.CarouselMessageFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.base.MessageDialog;
import com.norsazo.nixcolorscanner.StartNixColorScanFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ViewToggleAction;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.NewsletterFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductsTabFragment;
import com.norsazo.views.fragments.shoppingcart.CouponCodeObserver;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFilterFragment;

import java.util.HashMap;

/**
 * Click listener shared by several screens; the action selects which target handles the click.
 */
public final class BackClickListener implements View.OnClickListener {
	/**
	 * Chooses the switch branch in onClick; set once in the constructor and never changed.
	 */
	public final int action;
	/**
	 * Must be of the type the chosen action casts it to; otherwise the cast throws
	 * ClassCastException only when the view is clicked, not at construction.
	 */
	public final Object target;

	public BackClickListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 1:
				// The holder's adapter listener is expected to be the ShoppingCartFragment that
				// receives the coupon result.
				ShoppingCartAdapter.DiscountCodeHolder discountCodeHolder = (ShoppingCartAdapter.DiscountCodeHolder) target;
				ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) discountCodeHolder.adapter.listener;
				String couponCode = discountCodeHolder.binding.editText.getText().toString();
				// TextUtils.isEmpty is true for null or zero-length text, so a blank field shows
				// the translated field error and sends no request.
				if (TextUtils.isEmpty(couponCode)) {
					String message = androidx.appcompat.TranslationHelper.getTranslation(shoppingCartFragment.getContext(),
							"ecommerce_discountcode_fielderror");
					Context context = shoppingCartFragment.getContext();
					int value = AppUtils.DEFAULT_VALUE;
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				} else {
					// The observer is stored on the fragment before subscribing, so the fragment
					// holds the same instance that will receive this coupon's result.
					shoppingCartFragment.summaryObserver = new CouponCodeObserver(shoppingCartFragment, couponCode);
					ShoppingCartViewModel viewModel = shoppingCartFragment.viewModel;
					String cartNumber = shoppingCartFragment.cartNumber;
					String cartToken = shoppingCartFragment.cartToken;
					// The API body carries the code under the key coupon_code, for example
					// {coupon_code=SPRING10}.
					HashMap<String, String> body = new HashMap<>();
					body.put("coupon_code", couponCode);
					// The call is subscribed on the IO scheduler and observed on the Android main
					// thread, so the observer can touch views.
					io.reactivex.Single request = viewModel.apiService
							.applyCouponCode(cartNumber, cartToken, body).subscribeOn(io.reactivex.schedulers.Schedulers.io());
					io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
					io.reactivex.Single observed = request.observeOn(
							mainScheduler);
					// Passed to doOnSubscribe, so it runs once when the subscription starts.
					androidx.room.TargetCallbacks consumer = new androidx.room.TargetCallbacks(shoppingCartFragment, 14);
					io.reactivex.Single withConsumer = observed.doOnSubscribe(
							consumer);
					// Passed to doFinally, so it runs after success, error or disposal alike.
					ViewToggleAction callback = new ViewToggleAction(shoppingCartFragment, 2);
					withConsumer.doFinally(callback)
							.subscribe(shoppingCartFragment.summaryObserver);
				}
				// Runs in both branches, so the keyboard closes whether or not a request was sent.
				AppUtils.hideKeyboard(discountCodeHolder.binding.editText);
				break;
			case 3:
				ArFragment.onToolbarButtonTwelveClicked((ArFragment) this.target, view);
				break;
			case 4:
				// Here the target is a CustomAlertDialog rather than a fragment.
				CameraFragment.runVisualizerToolbarAction22((CustomAlertDialog) this.target, view);
				break;
			case 5:
				CameraFragment.runVisualizerToolbarAction12((CameraFragment) this.target, view);
				break;
			case 7:
				CarouselMessageFragment carouselMessageFragment = (CarouselMessageFragment) this.target;
				String str = CarouselMessageFragment.nextLabel;
				// The view's tag must hold an Integer; tag 1 posts task 2, any other tag posts
				// task 4, each after 100 ms on the pager.
				if (!((Integer) view.getTag()).equals(1)) {
					carouselMessageFragment.viewPager.postDelayed(new MultiTaskRunnable(carouselMessageFragment, 4), 100);
				} else {
					carouselMessageFragment.viewPager.postDelayed(
							new MultiTaskRunnable(carouselMessageFragment, 2), 100);
				}
				break;
			case 8:
				StartNixColorScanFragment startNixColorScanFragment = (StartNixColorScanFragment) this.target;
				int i2 = StartNixColorScanFragment.UNUSED_INT;
				int id = view.getId();
				// Only the scan button and the disconnect label act; any other view id leaves the
				// scanner untouched.
				if (id != R.id.btnNixScan) {
					if (id == R.id.tvDisconnect) {
						startNixColorScanFragment.scanner.cancelScan();
						break;
					}
				} else {
					startNixColorScanFragment.startScan();
					break;
				}
				break;
			case 9:
				((MessageDialog) this.target).dismissDialog();
				break;
			case 10:
				DisposableHolder disposableHolder = (DisposableHolder) this.target;
				io.reactivex.disposables.CompositeDisposable disposables = MainActivity.sessionDisposables;
				disposableHolder.dismissDialog();
				break;
			case 11:
				NewsletterFragment newsletterFragment = (NewsletterFragment) this.target;
				int i3 = NewsletterFragment.REQUEST_CODE;
				// The signup result is shown before the dialog is dismissed.
				newsletterFragment.showSignupResult();
				newsletterFragment.dismiss();
				break;
			case 12:
				ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
				int i4 = ColourDetailFragment.defaultValue;
				colourDetailFragment.onRefresh();
				// The progress bar is shown and the page sections are hidden as soon as
				// onRefresh returns.
				colourDetailFragment.binding.progressBar.setVisibility(View.VISIBLE);
				colourDetailFragment.binding.progressLayout.setVisibility(View.GONE);
				colourDetailFragment.binding.tabLayout.setVisibility(View.GONE);
				colourDetailFragment.binding.tabDivider.setVisibility(View.GONE);
				colourDetailFragment.binding.viewPager.setVisibility(View.GONE);
				colourDetailFragment.binding.pagerLayout.setVisibility(View.GONE);
				// POP_BACK_STACK_INCLUSIVE removes the entry with this name and every entry above
				// it from the parent's child back stack.
				colourDetailFragment.getParentFragment().getChildFragmentManager().popBackStack("tag_color_detail_page_fragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
				break;
			case 13:
				((ProductsTabFragment) ((MyProductsFragment) this.target).listener).binding.viewPager.setCurrentItem(0);
				break;
			case 14:
				DeliveryOptionsFragment deliveryOptionsFragment = (DeliveryOptionsFragment) this.target;
				int i5 = DeliveryOptionsFragment.DEFAULT_INDEX;
				OrderSummaryFragment orderSummary = new OrderSummaryFragment();
				Bundle bundle = new Bundle();
				// The order summary reads the cart number and token from these argument keys.
				bundle.putString("cart_number", deliveryOptionsFragment.cartNumber);
				bundle.putString("cart_token", deliveryOptionsFragment.cartToken);
				orderSummary.setArguments(bundle);
				FragmentManager childFragmentManager = deliveryOptionsFragment.getChildFragmentManager();
				androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
				Fragment fragmentD = deliveryOptionsFragment.getChildFragmentManager().findFragmentByTag("order_summary");
				// An existing summary with the same tag is removed in the same transaction, so
				// repeated clicks leave at most one on screen.
				if (fragmentD != null){
					transaction.remove(fragmentD);
				}
				// Adding to the back stack lets a back press undo the transaction.
				transaction.addToBackStack(null);
				orderSummary.show(transaction, "order_summary");
				break;
			// Any action without its own case, such as 2 or 6, lands here and treats the target as
			// a StoreFilterFragment.
			default:
				StoreFilterFragment filterFragment = (StoreFilterFragment) target;
				filterFragment.onClick(view);
		}
	}
}
