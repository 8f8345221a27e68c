/*
 * Coordinates Lorrovia feedback for one activity. App events are stored as a pending campaign in
 * the activity's view model and sent only after feature, cancel, first-launch and consent checks.
 * Screen names load feedback forms from FeedbackRepository, and the form that arrives through the
 * SDK callback f is added as a fragment to the results layout. Repository lists are fetched on the
 * io scheduler and handled on the main thread, and their subscriptions go into a static container
 * cleared on destroy. Lifecycle callbacks register the closing observer, record on stop whether a
 * shown campaign was ignored, and dismiss the form on destroy.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.LorroviaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lorrovia.sdk.ubform.Lorrovia;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Ties Lorrovia feedback forms and campaigns to the activity lifecycle. The context must be a
 * MainActivity, because it is cast without a check in many places.
 */
public class LorroviaUtils implements LifecycleObserver, com.lorrovia.sdk.ubform.e, com.lorrovia.sdk.ubform.y {
    public Context context;

    /**
     * Private store named "lorroviaUtils" that holds the cancelCampaigns and feedbackFirstLaunch
     * ints read before a campaign is sent.
     */
    public SharedPreferenceManager preferences;

    /**
     * Taken from the MainActivity's ViewModelProvider, so the pending campaign outlives activity
     * recreation and is shared with other users of that activity's LorroviaViewModel.
     */
    public LorroviaViewModel viewModel;

    /**
     * dismissForm calls dismiss only when this is non-null.
     */
    public Lorrovia lorrovia;
    /**
     * Set by f and cleared by closeForm; its o() is the fragment that is added and removed.
     */
    public com.lorrovia.sdk.ubform.sdk.form.d_2 form;

    /**
     * Set by restoreFormFragment and cleared by dismissForm; stop and destroy act only while it is
     * true.
     */
    public boolean formShown;

    // Set once an event has been sent for a matching campaign.
    public boolean eventSent;

    // Removes the form once Lorrovia reports it as closed
    public final Observer closingListener = closingData -> closeForm();

    /**
     * Source of the feedback and OneTrust switches; its own preferences hold the submitCampaign
     * and ignoreCampaign flags used in stop.
     */
    public ConfigPreferences settings;

    /**
     * This is static, so every instance shares it. destroy() clears it, disposing the
     * subscriptions it holds while still accepting later add() calls.
     */
    public static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LorroviaUtils(Context context, Lifecycle lifecycle){
        formShown = false;
        this.context = context;
        settings = new ConfigPreferences(context);
        // The cast throws ClassCastException when the context is not a MainActivity, before any
        // observer is registered.
        viewModel = new ViewModelProvider(((MainActivity) context)).get(LorroviaViewModel.class);
        preferences = new SharedPreferenceManager(context,"lorroviaUtils", Context.MODE_PRIVATE);
        // Registered last, because addObserver can dispatch catch-up events such as ON_CREATE at
        // once, and create() needs context to be set.
        lifecycle.addObserver(this);
    }


    /**
     * Nothing is stored while feedback is disabled; a new call replaces any earlier pending
     * campaign.
     */
    public final void setPendingCampaign(String campaignId){
        MainActivity activity = (MainActivity) context;
        if (settings.isFeedbackEnabled() && activity != null) {
            viewModel.pendingCampaign = campaignId;
            viewModel.hasPending = true;
        }
    }

    /**
     * A campaign goes out only when cancelCampaigns is not 2, feedbackFirstLaunch is 1, OneTrust
     * is enabled and the consent status for the checked group is 1. Whatever the result, the
     * pending campaign is cleared at the end, so a blocked campaign is dropped, not retried.
     */
    public final void submitPendingCampaign(){
        MainActivity activity = (MainActivity) context;

        if (settings.isFeedbackEnabled() && activity != null && viewModel.hasPending
                && viewModel.pendingCampaign.length() > 0) {
            if (preferences.getInt("cancelCampaigns", 0) != 2) {
                // Stays 0 when the OneTrust SDK throws, which then counts as not accepted.
                int consentStatus = 0;
                if (preferences.getInt("feedbackFirstLaunch", -1) == 1) {
                    if (settings.isOneTrustEnabled()) {
                        try {
                            OTPublishersHeadlessSDK sdkOT = new OTPublishersHeadlessSDK(activity);
                            consentStatus = sdkOT.getConsentStatusForGroupId("C0003");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        boolean isAccepted = (consentStatus == 1);
                        if (isAccepted) {
                            // Copied into a local because the view model field is reset below,
                            // before the asynchronous list arrives.
                            String campaignId = viewModel.pendingCampaign;

                            if (settings.isFeedbackEnabled()) {
                                Observable campaigns = FeedbackRepository
                                        .getInstance(context).getAllActiveCampaignList()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                // Each emission of the active campaign list sends the campaign id
                                // once; the list's contents are not inspected.
                                Disposable submission = campaigns.doOnNext(
                                        identifiers -> {
                                            if (Lorrovia.INSTANCE != null
                                                    && context != null) {
                                                Lorrovia.INSTANCE.sendEvent(context, campaignId);
                                            }
                                            else
                                            {
                                                //Capture Exceptions which does not initialize Lorrovia in Firebase Console
                                                FirebaseCrashlytics.getInstance().recordException(new Exception("Feedback could not initialise"));
                                            }
                                        }).subscribe();
                                // Kept in the static container so destroy() can dispose it.
                                compositeDisposable.add(submission);
                            }
                        }
                    }
                }
            }
            // Reached whenever the outer checks pass, including when an inner check blocked the
            // send.
            viewModel.hasPending = false;
            viewModel.pendingCampaign = "";
        }
    }

    /**
     * An app event (e.g. "addToCart") may start a feedback campaign; it is sent like a pending
     * campaign, so the same consent and first-launch rules apply.
     */
    public final void sendEvent(String event){
        setPendingCampaign(event);
        submitPendingCampaign();
    }

    /**
     * Shows the feedback form of a screen (e.g. "Home", "Menu").
     */
    public final void showFeedbackForm(String screenName){
        loadFeedbackForm(screenName);
    }

    /**
     * Same as showFeedbackForm(String): both load the form for the given name.
     */
    public final void showSurvey(String screenName){
        loadFeedbackForm(screenName);
    }

    /**
     * Takes over a form fragment the fragment manager still holds after the activity was
     * recreated.
     */
    public final void restoreFormFragment(){
        // Only updates the flag from the stored form; no fragment is added here.
        formShown = form != null;
    }

    /**
     * The theme is built on every call, even when feedback is disabled and nothing is loaded.
     */
    public final void loadFeedbackForm(String campaignId){
        UbFonts fonts = new UbFonts(R.font.opensanssemibold, true, 16);
        LorroviaTheme theme = new LorroviaTheme(fonts, null);

        if (settings.isFeedbackEnabled()) {
            Observable forms = FeedbackRepository
                    .getInstance(context).getAllFeedbackFormList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Each emission of the form list is handled by a FeedbackFormLoader given this
            // instance, the requested id and the theme.
            Disposable submission = forms.doOnNext(new FeedbackFormLoader(this, campaignId, theme)).subscribe();
            compositeDisposable.add(submission);
        }
    }

    @Override
    public final void f(com.lorrovia.sdk.ubform.sdk.form.g form){
        // Stored before showFeedbackForm(), which reads form.o().
        this.form = form;
        showFeedbackForm();
        MainActivity activity = (MainActivity) context;
        // The menu button is hidden only when the activity's appFlags are enabled; nothing here
        // shows it again.
        if (activity.appFlags.isEnabled()) {
            activity.binding.menuButton.setVisibility(View.GONE);
        }
    }

    /**
     * SDK callback for a failed form load: shows a toast and refreshes the activity's consent
     * button.
     */
    @Override
    public final void d(){
        new CustomToastDialog(context, "Form load fail").show();
        ((MainActivity) context).updateConsentButton();
    }

    /**
     * A closed campaign whose id matches the pending one, ignoring case, triggers another submit
     * attempt; an empty id never matches.
     */
    public final void onCampaignClosed(String campaignID){
        MainActivity activity = (MainActivity) context;
        if (settings.isFeedbackEnabled() && activity != null && !campaignID
                .isEmpty() && campaignID.equalsIgnoreCase(viewModel.pendingCampaign)) {
            submitPendingCampaign();
        }
    }

    /**
     * Null entries are skipped, and an empty list does nothing.
     */
    public final void onCampaignsUpdated(ArrayList arrayList){
        MainActivity activity = (MainActivity) context;
        if (settings.isFeedbackEnabled() && activity != null && arrayList
                .size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                String campaignId = (String) arrayList.get(i);
                if (campaignId != null && campaignId
                        .equalsIgnoreCase(viewModel.pendingCampaign)) {
                    submitPendingCampaign();
                    // Only the first match submits, since submitPendingCampaign clears the pending
                    // campaign.
                    break;
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop(){
        // ignoreCampaign is written only while feedback is enabled and a form is marked shown;
        // otherwise the stored value stays as it was.
        if (settings.isFeedbackEnabled() && formShown) {
            if (preferences.getInt("cancelCampaigns", 0) != 0
                    || settings.preferences.getBoolean("submitCampaign", false)) {
                // None ignored campaigns
                settings.preferences.setBoolean("ignoreCampaign", false);
            } else {
                // Currently ignored campaign
                settings.preferences.setBoolean("ignoreCampaign", true);
            }
        }
    }

    /**
     * Observes the closing data with the activity as lifecycle owner, so each closing emission
     * removes the form via closeForm.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create(){
        Lorrovia.INSTANCE.getClosingData().observe((MainActivity) context, closingListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        if (settings.isFeedbackEnabled() && formShown) {
            dismissForm();
            // dismissForm just cleared the flag, so after destroy it reads true again.
            formShown = true;
        }

        // The container is static, so this disposes the subscriptions of every instance, not only
        // this one.
        compositeDisposable.clear();
    }

    public final void dismissForm(){
        if (lorrovia != null && context != null) {
            try {

                lorrovia.dismiss(context);
            } catch (Exception e) {
                // Exceptions from dismiss are swallowed, so the flag below is cleared either way.
                e.getMessage();
            }
        }
        formShown = false;
    }

    /**
     * Returns true only when a form fragment was removed; a second call returns false because form
     * is nulled.
     */
    public final boolean closeForm(){
        if (form != null && form.o() != null) {
            FragmentManager fm = ((MainActivity) context)
                    .getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(form.o()).commit();
            // Cleared so a later closing emission does not try to remove the same fragment again.
            form = null;
            return true;
        }
        return false;
    }

    public final void showFeedbackForm(){
        FragmentManager fm = ((MainActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        MainActivity activity = (MainActivity) context;

        // Inflate the main layout when the activity has no binding yet
        if(activity.binding == null){
            activity.binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        }
        // Adds the form fragment with the tag "lorroVia" to the container whose id comes from the
        // binding's results layout; form must be non-null here.
        ft.add(activity.binding.resultsLayout.getId(), form.o(), "lorroVia");
        ft.commit();
    }

    @Override
    public final void g(){
    }
}
