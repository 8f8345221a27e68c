/*
 * Validates and submits a questionnaire whose categories and options are parsed from a translated
 * JSON entry. The constructor parses that form into questionnaire and, while the static fields on
 * GoldenQuestionsApiClient are still null, builds the Retrofit service that later instances reuse.
 * Callers set userId or emailId before calling submitForm. submitForm flags every category that
 * has no checked option, then either refreshes the adapter or serialises the questionnaire and
 * posts it as a newsletter form or a registration form. Each request's observer goes into
 * disposables, so onCleared cancels pending calls.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.network.GoldenQuestionsApiClient;
import com.norsazo.network.GoldenQuestionsService;
import com.norsazo.network.BaseUrls;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.QuestionnaireCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoldenQuestionsViewModel extends AndroidViewModel {

  /**
   * Collects the observer of every submitted request so that onCleared can dispose all of them
   * together.
   */
  public final CompositeDisposable disposables;
  /**
   * submitForm mutates this object in place (error flags, values, ids, formName), so repeated
   * submits build on the same instance.
   */
  public GoldenQuestionsData questionnaire;
  public final GoldenQuestionsService service;
  /**
   * When AppUtils.isStringEmpty reports this empty, submitForm takes the newsletter path with
   * emailId; otherwise it takes the registration path, which also sends an access token.
   */
  public  String userId;
  public  String emailId;

  public GoldenQuestionsViewModel(Application application) {
    super(application);
    disposables = new CompositeDisposable();
    // Gson returns null for a null string, so questionnaire is only usable if this translation
    // entry holds the form JSON.
    String jsonFormData =
        androidx.appcompat.TranslationHelper.getTranslation(application.getApplicationContext(),
                "golden_questionnaire_complete");
    questionnaire =
        new Gson().fromJson(jsonFormData, new TypeToken<GoldenQuestionsData>() {}.getType());
    // Builds the shared Retrofit client and service on first use
    if (GoldenQuestionsApiClient.service == null) {
      // A Retrofit instance is built only when neither it nor the service is cached. It gets
      // 60-second connect, read and write timeouts, Gson bodies and an RxJava2 call adapter so
      // service methods can return Single.
      if (GoldenQuestionsApiClient.retrofit == null) {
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
        GoldenQuestionsApiClient.retrofit = retrofitBuilder.build();
      }
      // The service is created from whichever Retrofit is cached, so a Retrofit stored earlier is
      // reused as is.
      GoldenQuestionsApiClient.service = GoldenQuestionsApiClient.retrofit.create(GoldenQuestionsService.class);
    }
    service = GoldenQuestionsApiClient.service;
  }

  /**
   * Empty marker type; the observers declare their callback field with it and cast it to
   * QuestionnaireCallback.
   */
  public interface Listener {}

  /**
   * The inner loop breaks at the first checked option, so size counts answered categories, not
   * ticks. Example: three categories where only the first two have a tick give size 2, the third
   * gets showErrorMessage true, and nothing is sent.
   */
  public final void submitForm(Context context, QuestionnaireCallback questionnaireCallback) {
    int size = 0;
    for (GoldenQuestionsCategoryData category : questionnaire.formData) {
      boolean isChecked = false;
      for (GoldenQuestionsCategoryItemData item : category.options) {
        if (item.isChecked) {
          size++;
          isChecked = true;
          break;
        }
      }
      // Set on every pass, so a category answered since the last attempt loses its error flag.
      category.showErrorMessage = !isChecked;
    }
    if (size == questionnaire.formData.size()) {
      if (AppUtils.isStringEmpty(userId)) {
        questionnaire.emailId = emailId;
        questionnaire.formName = "newsletter-subscribe-form";
      } else {
        questionnaire.userId = userId;
        questionnaire.formName =
            "registration-questionnaire-painters";
      }
      // values is rebuilt from scratch on each submit, so ids of options unchecked since an
      // earlier attempt do not linger; ids are added in option order.
      for (GoldenQuestionsCategoryData category1 : questionnaire.formData) {
        category1.values = new ArrayList<>();
        for (GoldenQuestionsCategoryItemData item1 : category1.options) {
          if (item1.isChecked) {
            category1.values.add(item1.id);
          }
        }
      }
      try {
        // Only @Expose fields are serialised, and the result is reparsed into a JsonObject so that
        // one of the two id keys can be removed before sending.
        Gson g = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Type type = new TypeToken<GoldenQuestionsData>() {}.getType();
        String toJson = g.toJson(questionnaire, type);
        JsonElement jsonObject =
            new Gson().fromJson(toJson, JsonElement.class);
        JsonObject jsonObject1 = jsonObject.getAsJsonObject();
        Single o;
        DisposableSingleObserver<GoldenQuestionsData> googleGoldenQuestionsRxObserver;
        if (AppUtils.isStringEmpty(userId)) {
          // The newsletter body carries emailId but no userId key.
          jsonObject1.remove("userId");
          Single observable =
               service.submitNewsletterForm(jsonObject1).subscribeOn(Schedulers.io());
          o = observable.observeOn(AndroidSchedulers.mainThread());
          googleGoldenQuestionsRxObserver =
              new GoldenQuestionsUserObserver(questionnaireCallback);
        } else {
          // The registration body drops emailId; the user is identified by userId and the
          // account's access token.
          jsonObject1.remove("emailId");
          Single observable =
               service
                  .submitRegistrationForm(
                      jsonObject1,
                      AccountManager.getInstance(context).getAccessToken())
                  .subscribeOn(Schedulers.io());
          o = observable.observeOn(AndroidSchedulers.mainThread());
          googleGoldenQuestionsRxObserver =
              new GoldenQuestionsEmailObserver(questionnaireCallback);
        }
        // Subscribing starts the request on the io scheduler, and the observer's callbacks arrive
        // on the main thread.
        o.subscribe(googleGoldenQuestionsRxObserver);
        disposables.add(googleGoldenQuestionsRxObserver);
      } catch (Exception e) {
        // Any exception thrown while serialising or setting up the request is shown to the user in
        // the same way as a failed request.
        questionnaireCallback.showError();
      }
    } else {
      // Incomplete form: no request is made; the spinner is hidden and the list is redrawn so the
      // new showErrorMessage flags appear.
      questionnaireCallback.fragment.binding.progressBar.setVisibility(View.GONE);
      questionnaireCallback.adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onCleared() {
    // Disposing here stops pending submissions from calling back after the ViewModel is cleared.
    disposables.dispose();
    super.onCleared();
  }

}
