/*
 * Validates newsletter sign-up input and posts the subscription. While the static fields on
 * NewsLetterApiClient are null, the constructor builds the Retrofit service that later instances
 * reuse. subscribeNewsletter checks both consents and the address and shows every failing field's
 * error at once. Only when all checks pass does it log an analytics event, serialise a
 * NewsLetterData body and send it. NewsLetterSubmitObserver handles the reply, and disposables
 * keeps that observer.
 */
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
import com.norsazo.network.BaseUrls;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.ui.clicks.StringParamBundles;

public final class NewsLetterViewModel extends AndroidViewModel {

  public final CompositeDisposable disposables;
  /**
   * The same service instance is shared with every other NewsLetterViewModel through
   * NewsLetterApiClient.service.
   */
  public NewsLetterService service;

  public NewsLetterViewModel(Application application) {
    super(application);
    disposables = new CompositeDisposable();
    // Builds the shared Retrofit client and service on first use
    if (NewsLetterApiClient.service == null) {
      // A Retrofit instance is built only when neither it nor the service is cached. It gets
      // 60-second connect, read and write timeouts, Gson bodies and an RxJava2 call adapter so the
      // service can return Single.
      if (NewsLetterApiClient.retrofit == null) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60, unit);
        clientBuilder.readTimeout(60, unit);
        clientBuilder.writeTimeout(60, unit);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(BaseUrls.of("https://api.paints.example/api/"));
        NewsLetterApiClient.retrofit = retrofitBuilder.build();
      }
      NewsLetterApiClient.service = NewsLetterApiClient.retrofit.create(NewsLetterService.class);
    }
    service = NewsLetterApiClient.service;
  }

  /**
   * Empty marker type; NewsLetterSubmitObserver declares its fragment field with it and casts it
   * back.
   */
  public interface Listener {}

  /**
   * The checks run one after another without returning early. A user who leaves both boxes
   * unticked and the email blank sees all three errors from one tap, and each failing check hides
   * the progress bar.
   */
  public final void subscribeNewsletter(
      String address,
      boolean marketingPreference,
      boolean dataProcessingConsent,
      NewsLetterBottomSheetCallback newsLetterCallback) {
    boolean valid = true;
    if (!marketingPreference) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.termsErrorMessage.setVisibility(View.VISIBLE);
      valid = false;
    }
    if (!dataProcessingConsent) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.consentErrorMessage.setVisibility(View.VISIBLE);
      valid = false;
    }
    // A null or empty address gets the required message. Only a non-empty address is matched
    // against Patterns.EMAIL_ADDRESS, so the two email messages never show together. That pattern
    // rejects, for example, a domain part without a dot.
    if (TextUtils.isEmpty(address)) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.emailErrorMessage.setText(
          androidx.appcompat.TranslationHelper.getTranslation(
              newsLetterCallback.fragment.getContext(),
              "newsletter_required_msg"));
      newsLetterCallback.fragment.binding.emailErrorMessage.setVisibility(View.VISIBLE);
      valid = false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
      newsLetterCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      newsLetterCallback.fragment.binding.emailErrorMessage.setText(
          androidx.appcompat.TranslationHelper.getTranslation(
              newsLetterCallback.fragment.getContext(),
              "newsletter_Invalid_email"));
      newsLetterCallback.fragment.binding.emailErrorMessage.setVisibility(View.VISIBLE);
      valid = false;
    }
    if (valid) {
      String strValue =
          newsLetterCallback.fragment.newsletterFrom;
      Bundle bundle1 = StringParamBundles.create("newsletter_from", strValue);
      AnalyticsTracker.getInstance().logEvent(bundle1, "newsletter_subscription_submitted");
      String language = AppUtils.getLanguageCode();
      // Both flags are fixed to true because reaching this branch means both boxes were ticked.
      NewsLetterMarketingPreferencesData marketingPreferences = new NewsLetterMarketingPreferencesData();
      marketingPreferences.setOptIntoMarketing(true);
      marketingPreferences.setDataProcessingConsent(true);
      NewsLetterData data = new NewsLetterData();
      data.email = address;
      data.language = language;
      data.marketingPreferences = marketingPreferences;
      // Only @Expose fields of NewsLetterData go into the body; the JSON is reparsed into a
      // JsonObject, which is the type the service method takes.
      Gson g = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      String toJson = g.toJson(data, new TypeToken<NewsLetterData>() {}.getType());
      JsonElement jsonObject =
          new Gson().fromJson(toJson, JsonElement.class);
      JsonObject jsonObject1 = jsonObject.getAsJsonObject();

      // The two fixed strings and the language code go to the service as given; the call runs on
      // io and replies on the main thread.
      Single observable =
              service.subscribe(jsonObject1, "painterapp", "enlexp", language).subscribeOn(Schedulers.io());

      Single o = observable.observeOn(AndroidSchedulers.mainThread());

      NewsLetterSubmitObserver newsLetterSubmitObserverObserver = new NewsLetterSubmitObserver(newsLetterCallback);
      o.subscribe(newsLetterSubmitObserverObserver);
      // The observer is added after subscribing, so it is the live subscription that the composite
      // holds.
      disposables.add(newsLetterSubmitObserverObserver);
    }
  }

}
