/*
 * Routes callbacks to whatever object `delegate` holds, casting it to the type each method needs.
 * `handleLocationPermission` expects a StoreFinderFragment. On grant it fetches a location through
 * Play Services or the platform LocationManager, and on denial it shows an alert. `onSuccess`
 * expects the delegate to be another DelegatingCallback and forwards a grant to it, so a chain of
 * two instances reaches the fragment. `uploadProfileImage` expects a UserProfileFragment and saves
 * the bitmap off the main thread while showing it at once.
 */
package androidx.core.view.inputmethod

import android.graphics.Bitmap
import android.location.Criteria
import com.norsazo.adapters.OrderItemsAdapter
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.persistance.repository.RepositoryCallable
import com.norsazo.utils.ImageCaptureHelper
import app.ui.handlers.ActionClickListener2 as ButtonClickCallback
import app.ui.handlers.ClickHandler as ViewClickCallback
import com.norsazo.viewmodels.fragmentviewmodel.ViewModelTaskListener
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment as ExistingCustomerFragment
import com.google.android.gms.tasks.OnSuccessListener as g

/**
 * Implements several callback interfaces on behalf of [delegate]; [kind] selects
 * which handler [g] runs.
 */
class DelegatingCallback(@JvmField val delegate: Any?, defaultValue: Int) :
    OrderItemsAdapter.Listener,
    g<Any?>,
    ImageCaptureHelper.ImageCaptureListener {
    @JvmField
    val kind: Int

    init {
        kind = defaultValue
    }

    fun handleLocationPermission(isPermissionGranted: Boolean) {
        // The cast fails at runtime when `delegate` is null or any other type.
        val storeViewModel = delegate as StoreFinderFragment
        if (isPermissionGranted) {
            val locationHelper = storeViewModel.locationHelper
            val context = locationHelper.context
            // Use the Play Services location client when it is available, else the platform LocationManager.
            if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                // Reached only when the check returns 0, ConnectionResult.SUCCESS. The last
                // location arrives asynchronously at the ViewModelTaskListener built around
                // `locationHelper`.
                val locationClient = locationHelper.locationClient
                locationClient.lastLocation.addOnSuccessListener(ViewModelTaskListener(locationHelper, 2))
            } else {
                val locationListener = locationHelper.locationListener
                val criteria = Criteria()
                // An empty Criteria sets no requirements, and passing false allows disabled
                // providers too.
                val bestProvider = locationListener.locationManager.getBestProvider(criteria, false)
                // With no provider name nothing is fetched or requested, so no location is
                // delivered.
                if (bestProvider != null && bestProvider != "") {
                    val lastKnownLocation = locationListener.locationManager.getLastKnownLocation(bestProvider)
                    if (lastKnownLocation != null) {
                        locationListener.onLocationChanged(lastKnownLocation)
                    } else {
                        // Falls back to the cached network fix before asking for fresh updates.
                        val networkLocation = locationListener.locationManager.getLastKnownLocation("network")
                        if (networkLocation != null) {
                            locationListener.onLocationChanged(networkLocation)
                        } else {
                            // Zero minimum time and distance pass every update the provider
                            // produces to `locationListener`.
                            locationListener.locationManager.requestLocationUpdates(
                                bestProvider,
                                0L,
                                0.0f,
                                locationListener
                            )
                        }
                    }
                }
            }

        } else {
            // The alert is shown only while the fragment has an activity; otherwise a denial does
            // nothing.
            if (storeViewModel.activity != null) {
                storeViewModel.messageDialog.showSimpleAlert(
                    storeViewModel.activity,
                    androidx.appcompat.TranslationHelper.getTranslation(
                        storeViewModel.context5,
                        "akzo_storelocator_device_location_permission_msg"
                    )
                )
                storeViewModel.messageDialog.yesButton.setOnClickListener(
                    ViewClickCallback(
                        storeViewModel,
                        18
                    )
                )
                storeViewModel.messageDialog.noButton.setOnClickListener(
                    ButtonClickCallback(
                        storeViewModel,
                        17
                    )
                )
            }
        }
    }

    /**
     * The result is only cast. A null delegate makes this a no-op, and any other
     * non-DelegatingCallback delegate makes the cast fail.
     */
    override fun onSuccess(o: Any?) {
        val callback = delegate as DelegatingCallback?
        val locationSettingsResponse = o as com.google.android.gms.location.LocationSettingsResponse?
        if (callback != null) {
            callback.handleLocationPermission(true)
        }
    }
    fun uploadProfileImage(bitmap: Bitmap?) {
        // As above, the cast fails unless `delegate` is a UserProfileFragment.
        val customerFragment = delegate as ExistingCustomerFragment
        val viewModel = customerFragment.profileViewModel
        val saveImage = RepositoryCallable(3, viewModel, bitmap)
        // The save runs on the io scheduler, and results come back on the main thread, where
        // success is ignored and errors are only logged.
        val disposable = io.reactivex.Observable.fromCallable(saveImage)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ }, { error -> android.util.Log.e("DelegatingCallback", "Saving the profile image failed", error) })
        viewModel.disposables.add(disposable)
        // The avatar changes without waiting for the save, so it shows the new image even if
        // saving fails; a null bitmap clears it.
        customerFragment.profileBinding.avatarImage.setImageBitmap(bitmap)
        customerFragment.profileBinding.closeIcon.setBackgroundResource(
            com.norsazo.pro.nl.sikkens.R.drawable.ic_edit_profile_image
        )
        customerFragment.showPhotoOptions(bitmap)
    }

}
