// Stand-in server: newsletter subscriptions and the questionnaire forms sent after them or after sign-up.
package com.norsazo.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The newsletter ({@code api/newsletter/subscriptions}) and form ({@code api/forms/submissions},
 * {@code api/users/forms/submissions}) calls. A subscription is kept per e-mail address; sending
 * one again replaces it. A form sent by a signed-in user must carry that user's id.
 */
final class MarketingStore {
    private final AccountStore accounts;
    final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
    final List<JsonObject> forms = new ArrayList<>();

    MarketingStore(AccountStore accounts) {
        this.accounts = accounts;
    }

    boolean handle(HttpCall call) throws IOException {
        if (call.is("POST", "api/newsletter/subscriptions")) {
            subscribe(call);
        } else if (call.is("POST", "api/forms/submissions")) {
            JsonObject form = form(call.json());
            if (HttpCall.isBlank(HttpCall.text(form, "emailId"))) {
                throw new HttpCall.Failure(400, "An e-mail address is required");
            }
            store(call, form);
        } else if (call.is("POST", "api/users/forms/submissions")) {
            AccountStore.Account account = accounts.accountFor(call.header("session-id"));
            JsonObject form = form(call.json());
            if (!account.userId.equals(HttpCall.text(form, "userId"))) {
                throw new HttpCall.Failure(403, "The form names another user");
            }
            store(call, form);
        } else {
            return false;
        }
        return true;
    }

    private void subscribe(HttpCall call) throws IOException {
        JsonObject body = call.json();
        String email = HttpCall.text(body, "email");
        if (HttpCall.isBlank(email) || !email.contains("@")) {
            throw new HttpCall.Failure(400, "A valid e-mail address is required");
        }
        JsonObject preferences = HttpCall.object(body, "marketingPreferences");
        if (preferences == null || !"true".equals(HttpCall.text(preferences, "dataProcessingConsent"))) {
            throw new HttpCall.Failure(400, "Consent to process the data is required");
        }
        JsonObject subscription = body.deepCopy();
        subscription.addProperty("channel", call.header("channel"));
        subscription.addProperty("domainCode", call.header("domainCode"));
        subscription.addProperty("acceptLanguage", call.header("Accept-Language"));
        subscription.addProperty("subscribedAt", ServerStandIn.now());
        JsonObject earlier = subscriptions.put(email.trim().toLowerCase(Locale.ROOT), subscription);
        call.reply(earlier == null ? 201 : 200, subscription);
    }

    private static JsonObject form(JsonObject body) {
        if (HttpCall.isBlank(HttpCall.text(body, "formName")) || !body.has("formData")) {
            throw new HttpCall.Failure(400, "A form needs its formName and formData");
        }
        return body.deepCopy();
    }

    private void store(HttpCall call, JsonObject form) throws IOException {
        forms.add(form);
        call.reply(201, form);
    }
}
