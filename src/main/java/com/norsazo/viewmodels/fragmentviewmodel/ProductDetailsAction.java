/*
 * Serves two unrelated roles, depending on what is passed to the constructor. As a dismiss
 * callback it holds a shopping cart fragment, an account manager and a cart, and decides whether
 * checkout tracking may start. As a reactive function it holds the product details view model and
 * the detail fragment. It takes a loaded product and returns one observable that combines seven
 * detail streams for it, with the fragment as the combiner. The generic fields are cast on each
 * call, so a mismatched constructor call fails with a ClassCastException only when the wrong
 * method runs.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.ar.views.fragments.ErrorConsumer2;
import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.MultiCallbackHandler;
import com.norsazo.ar.views.fragments.ThrowableConsumer;
import com.norsazo.RxErrorConsumer;
import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.fragments.products.ProductDetailFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductDetailsAction implements io.reactivex.functions.Function, ErrorDialogs.DismissCallback {
    /**
     * Either the shopping cart fragment or the product details view model, depending on the role.
     */
    public final Object primary;
    /**
     * Either the account manager or the product detail fragment.
     */
    public final Object secondary;

    public ProductDetailsAction(Object primary, Object secondary, String productCode, String colorId, Serializable extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.productCode = productCode;
        this.colorId = colorId;
        this.extra = extra;
    }

    public final String productCode;
    public final String colorId;
    /**
     * Either the shopping cart for checkout or an expert id string for product details; null is
     * allowed in the details role.
     */
    public final Serializable extra;

    @Override
    public final void onDismiss() {
        ShoppingCartFragment fragment = (ShoppingCartFragment) primary;
        AccountManager accountManager = (AccountManager) secondary;
        String code = productCode;
        ShoppingCart shoppingCart = (ShoppingCart) extra;
        // With a session, checkout tracking starts only when the account manager validates that
        // session for the activity and code. Without one, it starts only when the network is
        // available; otherwise the translated go-online-to-sign-in message is shown with no
        // action.
        if (accountManager.hasSession()) {
            if (accountManager.validateSession(fragment.requireActivity(), code)) {
                fragment.trackBeginCheckout(shoppingCart);
            }
        } else if (ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
            fragment.trackBeginCheckout(shoppingCart);
        } else {
            ErrorDialogs.showErrorDialogWithAction(fragment.requireContext(),
                    androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "login_error_go_online_signin"), null);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ProductDetailsViewModel viewModel = (ProductDetailsViewModel) primary;
        ProductDetailFragment fragment = (ProductDetailFragment) secondary;
        String code = productCode;
        String color = colorId;
        String expertId = (String) extra;
        Products product = (Products) obj;

        int productId = product.getProductsId();
        // The fragment keeps the product as a side effect, before any stream has emitted.
        fragment.product = product;
        int categoryId = product.getCategoryId();
        // Each source gets its own error consumer through doOnError, which only observes the
        // error; the error still ends the combined stream.
        io.reactivex.Observable documentsObservable = viewModel.documentRepository.getAllDocuments(productId, categoryId);
        ErrorConsumer2 documentsErrorConsumer = new ErrorConsumer2(8);
        io.reactivex.Observable documents = documentsObservable.doOnError(documentsErrorConsumer);

        int categoryId2 = product.getCategoryId();
        io.reactivex.Observable pictogramsObservable = viewModel.documentRepository.getAllPictogramsList(productId, categoryId2);
        ErrorLogConsumer pictogramsErrorConsumer = new ErrorLogConsumer(7);
        io.reactivex.Observable pictograms = pictogramsObservable.doOnError(pictogramsErrorConsumer);

        io.reactivex.Observable articlesObservable;
        // A selected color narrows the articles to that color; without one, all articles of the
        // product are loaded.
        if (color != null) {
            articlesObservable = ArticleRepository.getInstance(viewModel.getApplication())
                    .getArticlesForGivenProductAndColor(color, code);
        } else {
            articlesObservable = ArticleRepository.getInstance(viewModel.getApplication()).getArticlesForGivenProduct(code);
        }
        ErrorConsumer articlesErrorConsumer = new ErrorConsumer(6);
        io.reactivex.Observable articles = articlesObservable.doOnError(articlesErrorConsumer);

        io.reactivex.Observable colorFamiliesObservable = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                .getAllColorFamilies(code);
        androidx.room.RxErrorConsumers colorFamiliesErrorConsumer = new androidx.room.RxErrorConsumers(6);
        io.reactivex.Observable colorFamilies = colorFamiliesObservable.doOnError(colorFamiliesErrorConsumer);

        io.reactivex.Observable keySellingPointsObservable = KeySellingPointRepository.getInstance(viewModel.getApplication())
                .getProductKeySellingPointList(productId);
        MultiCallbackHandler keySellingPointsErrorConsumer = new MultiCallbackHandler(6);
        io.reactivex.Observable keySellingPoints = keySellingPointsObservable.doOnError(keySellingPointsErrorConsumer);

        io.reactivex.Observable colorObservable = viewModel.getColorDetails(color);
        RxErrorConsumer colorErrorConsumer = new RxErrorConsumer(8);
        io.reactivex.Observable colorDetails = colorObservable.doOnError(colorErrorConsumer);

        io.reactivex.Observable colorFamilyDetailsObservable;
        // With no color, this emits one empty list instead of querying, and getColorDetails
        // likewise emits a placeholder color, so both sources still emit and the combine can
        // proceed. Otherwise, an expert id picks the expert-specific lookup.
        if (color == null) {
            colorFamilyDetailsObservable = io.reactivex.Observable.just(new ArrayList<>());
        } else if (expertId != null) {
            colorFamilyDetailsObservable = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                    .getDetailsWhenProductHasColorInExpert(code, color, expertId);
        } else {
            colorFamilyDetailsObservable = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                    .getDetailsWhenProductHasColor(code, color);
        }
        ThrowableConsumer colorFamilyDetailsErrorConsumer = new ThrowableConsumer(6);
        io.reactivex.Observable colorFamilyDetails = colorFamilyDetailsObservable.doOnError(colorFamilyDetailsErrorConsumer);

        // Combines the seven detail streams into one result for the fragment.
        // The combiner emits only after each of the seven sources has emitted at least once, so
        // every source must produce a value.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(documents, pictograms, articles, colorFamilies, keySellingPoints, colorDetails,
                colorFamilyDetails, fragment);
        // The fragment passed last is the combining function, so it must implement the
        // seven-argument combiner. The final doOnError observes errors of the combined stream.
        androidx.room.RxCallbacks combinedErrorConsumer = new androidx.room.RxCallbacks(9);
        return combined.doOnError(combinedErrorConsumer);
    }
}
