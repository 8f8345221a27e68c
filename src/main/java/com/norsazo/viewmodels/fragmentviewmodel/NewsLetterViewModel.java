package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.NewsLetterData;
import com.norsazo.model.NewsLetterMarketingPreferencesData;
import com.norsazo.network.NewsLetterApiClient;
import com.norsazo.network.NewsLetterService;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.ui.clicks.StringParamBundles;

/**
 * Validates the newsletter form and sends the subscription; the Retrofit client is shared through
 * static fields and built once.
 */
public final class NewsLetterViewModel extends AndroidViewModel {

  public final CompositeDisposable disposables;
  public NewsLetterService service;

  public NewsLetterViewModel(Application application) {
    super(application);
    disposables = new CompositeDisposable();
    // Builds the shared Retrofit client and service on first use
    if (NewsLetterApiClient.service == null) {
      if (NewsLetterApiClient.retrofit == null) {
        new okhttp3.logging.a_2().a_5 = 4;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(unit);
        clientBuilder.t = okhttp3.internal.e.c(unit);
        clientBuilder.u = okhttp3.internal.e.c(unit);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
        retrofitBuilder.b = client;
        retrofitBuilder.baseUrl("https://api.paints.example/api/");
        NewsLetterApiClient.retrofit = retrofitBuilder.c();
      }
      NewsLetterApiClient.service = NewsLetterApiClient.retrofit.create(NewsLetterService.class);
    }
    service = NewsLetterApiClient.service;
  }

  public interface Listener {}

  public final void subscribeNewsletter(
      String address,
      boolean marketingPreference,
      boolean dataProcessingConsent,
      NewsLetterBottomSheetCallback newsLetterCallback) {
    // Every check runs even after one fails, so all error labels show at once instead of one per
    // tap.
    boolean valid = true;
    if (!marketingPreference) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.marketingPreferenceError.setVisibility(View.VISIBLE);
      valid = false;
    }
    if (!dataProcessingConsent) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.dataProcessingConsentError.setVisibility(View.VISIBLE);
      valid = false;
    }
    // An empty address shows the required message; only a non-empty one is checked against the
    // email pattern.
    if (TextUtils.isEmpty(address)) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.emailError.setText(
          androidx.appcompat.TranslationHelper.getTranslation(
              newsLetterCallback.fragment.getContext(),
              "newsletter_required_msg"));
      newsLetterCallback.fragment.binding.emailError.setVisibility(View.VISIBLE);
      valid = false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.emailError.setText(
          androidx.appcompat.TranslationHelper.getTranslation(
              newsLetterCallback.fragment.getContext(),
              "newsletter_Invalid_email"));
      newsLetterCallback.fragment.binding.emailError.setVisibility(View.VISIBLE);
      valid = false;
    }
    if (valid) {
      String strValue =
          newsLetterCallback.fragment.newsletterFrom;
      Bundle bundle1 = StringParamBundles.create("newsletter_from", strValue);
      AnalyticsTracker.getInstance().logEvent(bundle1, "newsletter_subscription_submitted");
      String language = AppUtils.getLanguageCode();
      NewsLetterMarketingPreferencesData marketingPreferences = new NewsLetterMarketingPreferencesData();
      // Both flags can be set true here because the checks above reject the request unless both
      // boxes were ticked.
      marketingPreferences.setOptIntoMarketing(true);
      marketingPreferences.setDataProcessingConsent(true);
      NewsLetterData data = new NewsLetterData();
      data.email = address;
      data.language = language;
      data.marketingPreferences = marketingPreferences;
      // The data is turned into JSON text and parsed back into a tree, because the service takes a
      // JSON object, not the model.
      Gson g = new GsonBuilder().b().a();
      String toJson = g.h(data, new NewsLetterBottomSheetViewModel$1().getType());
      com.google.gson.h_2 jsonObject =
          (com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, toJson);
      com.google.gson.j jsonObject1 = jsonObject.b();

      io.reactivex.internal.operators.single.l observable =
              service.subscribe(jsonObject1, "painterapp", "enlexp", language).subscribeOn(Schedulers.io());

      Single o = new io.reactivex.internal.operators.single.j<>(
              observable, AndroidSchedulers.mainThread());

      NewsLetterSubmitObserver newsLetterSubmitObserverObserver = new NewsLetterSubmitObserver(newsLetterCallback);
      o.b(newsLetterSubmitObserverObserver);
      // Added to the disposables so the request is dropped when this view model is cleared.
      disposables.b(newsLetterSubmitObserverObserver);
    }
  }

}
