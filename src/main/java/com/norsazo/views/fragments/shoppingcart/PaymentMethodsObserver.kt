package com.norsazo.views.fragments.shoppingcart

import android.content.Intent
import android.content.pm.ApplicationInfo
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.ui.DropInActivity
import com.norsazo.payment.AdyenDropInService
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.views.activities.MainActivity
import java.util.Locale

class PaymentMethodsObserver(private val owner: PaymentFragment) : io.reactivex.observers.b_2<PaymentMethodsApiResponse>() {

    override fun a(response: PaymentMethodsApiResponse) {
        // Apple Pay entries are dropped from the list before it is handed to the drop-in screen.
        response.paymentMethods.removeIf(ApplePayPredicate())
        val intent = Intent(owner.context, MainActivity::class.java).apply {
            // Result intent reopens MainActivity, clearing any activities stacked above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val activity = owner.activity
        // A null client key is passed on unchanged when the preference is absent.
        val clientKey = SharedPreferenceManager(activity, "norsazo_configurations", 0)
            .getString("adyenProdClientKey", null)
        val environment = com.adyen.checkout.core.api.d_2.c

        // activity!! throws if the fragment is no longer attached when the response arrives.
        val dropInBuilder = com.adyen.checkout.dropin.d_2.a_2(activity!!, AdyenDropInService::class.java, clientKey)
        dropInBuilder.b = environment

        val cardBuilder = com.adyen.checkout.card.p.b_2(activity, clientKey)
        cardBuilder.b = environment
        val cardConfiguration = cardBuilder.b() as com.adyen.checkout.card.p
        // Each payment configuration is keyed by its payment method type; Google Pay is stored
        // under both its type names so either one finds it.
        dropInBuilder.d.put("scheme", cardConfiguration)

        val googlePayBuilder = com.adyen.checkout.googlepay.c_2.b_2(activity, clientKey)
        // Google Pay environment: 3 for the test environment, 1 otherwise
        googlePayBuilder.e = if (environment == com.adyen.checkout.core.api.d_2.b) 3 else 1
        googlePayBuilder.b = environment
        val googlePayConfiguration = googlePayBuilder.b() as com.adyen.checkout.googlepay.c_2
        dropInBuilder.d.put("googlepay", googlePayConfiguration)
        dropInBuilder.d.put("paywithgoogle", googlePayConfiguration)

        val bcmcBuilder = com.adyen.checkout.bcmc.d_2.b_2(activity, clientKey)
        bcmcBuilder.b = environment
        val bcmcConfiguration = bcmcBuilder.b() as com.adyen.checkout.bcmc.d_2
        dropInBuilder.d.put("bcmc", bcmcConfiguration)

        val dropInConfiguration = dropInBuilder.b() as com.adyen.checkout.dropin.d_2

        // Drop-in log level: 3 for debuggable builds, 8 otherwise
        kotlin.jvm.internal.u.f = if ((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) 3 else 8
        kotlin.jvm.internal.u.a(com.adyen.checkout.dropin.c_2.a, "startPayment from Activity")

        val shopperLocale: Locale = dropInConfiguration.a_5
        val logTag = com.adyen.checkout.dropin.e.a
        kotlin.jvm.internal.u.i(logTag, "setShopperLocale: $shopperLocale")
        val languageTag = shopperLocale.toLanguageTag()
        kotlin.jvm.internal.u.a(logTag, "Storing shopper locale tag: $languageTag")
        // The locale is saved to shared preferences before the drop-in activity starts, so it is
        // available when that screen opens.
        activity.getSharedPreferences("drop-in-shared-prefs", 0).edit().putString("drop-in-locale", languageTag).apply()

        val dropInIntent = Intent(activity, DropInActivity::class.java)
        dropInIntent.putExtra("PAYMENT_METHODS_RESPONSE_KEY", response)
        dropInIntent.putExtra("DROP_IN_CONFIGURATION_KEY", dropInConfiguration)
        dropInIntent.putExtra("DROP_IN_RESULT_INTENT_KEY", intent)
        // 529 is the request code the result is delivered with in onActivityResult.
        activity.startActivityForResult(dropInIntent, 529)
    }

    override fun onError(e: Throwable) {
        // Any failure to load payment methods ends in the same error display.
        owner.showFailedError(false)
    }

}
