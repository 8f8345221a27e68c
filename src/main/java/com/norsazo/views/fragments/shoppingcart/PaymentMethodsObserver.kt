/*
 * Handles the result of a single RxJava payment methods request for a PaymentFragment. On success
 * it filters the methods with ApplePayPredicate and builds one drop-in configuration with card,
 * Google Pay and bcmc settings that share the stored client key and environment. It then sets the
 * drop-in log level, stores the shopper locale and starts DropInActivity for a result. On error it
 * only shows the fragment's failure message.
 */
package com.norsazo.views.fragments.shoppingcart

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.ui.DropInActivity
import com.norsazo.payment.AdyenDropInService
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.views.activities.MainActivity
import java.util.Locale

class PaymentMethodsObserver(private val owner: PaymentFragment) : io.reactivex.observers.DisposableSingleObserver<PaymentMethodsApiResponse>() {

    override fun onSuccess(response: PaymentMethodsApiResponse) {
        // Removes the entries matched by ApplePayPredicate before drop-in sees them; a null list
        // is skipped.
        response.paymentMethods?.removeIf(ApplePayPredicate())
        // Passed to drop-in as its result intent; it reopens MainActivity in a new task, clearing
        // the activities above it.
        val intent = Intent(owner.context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val activity = owner.activity
        // Reads the client key from the stored configuration with a null default; every builder
        // below gets this same key.
        val clientKey = SharedPreferenceManager(activity, "norsazo_configurations", 0)
            .getString("adyenProdClientKey", null)
        // Fixed to EUROPE, so Google Pay below gets environment 1 rather than 3.
        val environment = com.adyen.checkout.core.api.Environment.EUROPE

        // activity!! throws NullPointerException when the fragment has no activity.
        val dropInBuilder = com.adyen.checkout.dropin.DropInConfiguration.Builder(activity!!, AdyenDropInService::class.java, clientKey)
        dropInBuilder.builderEnvironment = environment

        val cardBuilder = com.adyen.checkout.card.CardConfiguration.Builder(activity, clientKey)
        cardBuilder.builderEnvironment = environment
        val cardConfiguration = cardBuilder.build()
        // Configurations are keyed by payment method type; Google Pay is registered under two type
        // names.
        dropInBuilder.availablePaymentConfigs.put("scheme", cardConfiguration)

        val googlePayBuilder = com.adyen.checkout.googlepay.GooglePayConfiguration.Builder(activity, clientKey)
        // Google Pay environment: 3 for the test environment, 1 otherwise
        googlePayBuilder.setGooglePayEnvironment(if (environment == com.adyen.checkout.core.api.Environment.TEST) 3 else 1)
        googlePayBuilder.builderEnvironment = environment
        val googlePayConfiguration = googlePayBuilder.build()
        dropInBuilder.availablePaymentConfigs.put("googlepay", googlePayConfiguration)
        dropInBuilder.availablePaymentConfigs.put("paywithgoogle", googlePayConfiguration)

        val bcmcBuilder = com.adyen.checkout.bcmc.BcmcConfiguration.Builder(activity, clientKey)
        bcmcBuilder.builderEnvironment = environment
        val bcmcConfiguration = bcmcBuilder.build()
        dropInBuilder.availablePaymentConfigs.put("bcmc", bcmcConfiguration)

        val dropInConfiguration = dropInBuilder.build()

        // Drop-in log level: 3 for debuggable builds, 8 otherwise
        com.adyen.checkout.core.log.Logger.setLogcatLevel(if ((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) 3 else 8)
        com.adyen.checkout.core.log.Logger.d(com.adyen.checkout.core.log.LogUtil.getTag(), "startPayment from Activity")

        // Saves the locale as a language tag, such as en-US, in drop-in's private preferences.
        val shopperLocale: Locale = dropInConfiguration.shopperLocale
        val logTag = com.adyen.checkout.core.log.LogUtil.getTag()
        com.adyen.checkout.core.log.Logger.i(logTag, "setShopperLocale: $shopperLocale")
        val languageTag = shopperLocale.toLanguageTag()
        com.adyen.checkout.core.log.Logger.d(logTag, "Storing shopper locale tag: $languageTag")
        activity.getSharedPreferences("drop-in-shared-prefs", Context.MODE_PRIVATE).edit().putString("drop-in-locale", languageTag).apply()

        // Drop-in receives the filtered response, the configuration and the result intent; its
        // result returns with request code 529.
        val dropInIntent = Intent(activity, DropInActivity::class.java)
        dropInIntent.putExtra("PAYMENT_METHODS_RESPONSE_KEY", response)
        dropInIntent.putExtra("DROP_IN_CONFIGURATION_KEY", dropInConfiguration)
        dropInIntent.putExtra("DROP_IN_RESULT_INTENT_KEY", intent)
        activity.startActivityForResult(dropInIntent, 529)
    }

    override fun onError(e: Throwable) {
        owner.showFailedError(false)
    }

}
