// Stand-in server: accounts and profiles, sign-in tokens (sign-in itself is not rebuilt), password resets, deleted accounts, brand list.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The account API ({@code api/v1/users…}), the brand list ({@code api/brands}) and the
 * account-delete service ({@code api/accounts/{userId}}). Sign-in accepts only the e-mail and
 * password an account was registered with; every token it hands out names its account and is
 * checked on the calls that send it, in whichever header the client puts it. Each profile it
 * answers carries its completion percentage, worked out from the fields that are filled.
 */
final class AccountStore {
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Account {
        final String userId;
        final String email;
        String password;
        JsonObject profile;

        Account(String userId, String email, String password) {
            this.userId = userId;
            this.email = email;
            this.password = password;
        }
    }

    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byId = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    final List<JsonObject> deletedAccounts = new ArrayList<>();
    final List<JsonObject> passwordResets = new ArrayList<>();
    private final MarketData marketData;
    private final Consumer<String> onDeleted;
    private int nextId = 1;

    /**
     * @param onDeleted told the user id of each deleted account, so the other stores drop its data
     */
    AccountStore(MarketData marketData, Consumer<String> onDeleted) {
        this.marketData = marketData;
        this.onDeleted = onDeleted;
    }

    boolean handle(HttpCall call) throws IOException {
        if (call.is("POST", "api/v1/users")) {
            register(call);
        } else if (call.is("POST", "api/v1/users/login")) {
            login(call);
        } else if (call.is("GET", "api/v1/users/me")) {
            Account account = accountFor(call.header("session-id"));
            call.reply(200, profileOf(account, call.header("session-id")));
        } else if (call.is("PUT", "api/v1/users/*")) {
            update(call, call.arg(0));
        } else if (call.is("POST", "api/v1/users/session")) {
            Account account = accountFor(call.header("refresh-token"));
            call.reply(200, profileOf(account, newToken(account)));
        } else if (call.is("POST", "api/v1/users/password-reset")) {
            passwordReset(call);
        } else if (call.is("DELETE", "api/accounts/*")) {
            delete(call, call.arg(0));
        } else if (call.is("GET", "api/brands")) {
            accountFor(call.header("session-id"));
            JsonObject answer = new JsonObject();
            answer.add("brands", marketData.brandNames(call.query.get("countryCode")));
            call.reply(200, answer);
        } else {
            return false;
        }
        return true;
    }

    /** The account a token was handed out for; an unknown or revoked token is refused with 401. */
    Account accountFor(String token) {
        Account account = token == null ? null : tokens.get(token);
        if (account == null) {
            throw new HttpCall.Failure(401, "The session is not valid");
        }
        return account;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private String newToken(Account account) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), account);
        return token.toString();
    }

    private void register(HttpCall call) throws IOException {
        JsonObject body = call.json();
        String email = HttpCall.text(body, "email");
        String password = HttpCall.text(body, "password");
        if (HttpCall.isBlank(email) || !email.contains("@") || HttpCall.isBlank(password)) {
            throw new HttpCall.Failure(400, "An e-mail address and a password are required");
        }
        if (byEmail.containsKey(key(email))) {
            throw new HttpCall.Failure(409, "This e-mail address is already registered");
        }
        Account account = new Account("u" + (nextId++), email.trim(), password);
        JsonObject profile = body.deepCopy();
        profile.remove("password");
        profile.remove("sessionId");
        profile.addProperty("status", "active");
        profile.addProperty("domainCode", call.header("domainCode"));
        JsonObject info = HttpCall.object(profile, "registrationInfo");
        if (info == null) {
            info = new JsonObject();
            profile.add("registrationInfo", info);
        }
        info.addProperty("channel", call.header("channel"));
        info.addProperty("registrationDate", ServerStandIn.now());
        profile.addProperty("modifiedDate", ServerStandIn.now());
        account.profile = profile;
        byEmail.put(key(email), account);
        byId.put(account.userId, account);
        call.reply(201, profileOf(account, null));
    }

    private void login(HttpCall call) throws IOException {
        JsonObject body = call.json();
        String email = HttpCall.text(body, "email");
        String password = HttpCall.text(body, "password");
        Account account = email == null ? null : byEmail.get(key(email));
        if (account == null || !account.password.equals(password)) {
            throw new HttpCall.Failure(401, "Invalid e-mail address or password");
        }
        account.profile.addProperty("lastLoginDate", ServerStandIn.now());
        JsonArray answer = new JsonArray();
        answer.add(namedToken("session-id", newToken(account)));
        answer.add(namedToken("refresh-token", newToken(account)));
        call.reply(200, answer);
    }

    private static JsonObject namedToken(String name, String token) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("token", token);
        return item;
    }

    /**
     * Replaces the top-level profile fields the body holds. The answer's sessionId is the refresh
     * token of the request, which the client keeps as its refresh token.
     */
    private void update(HttpCall call, String userId) throws IOException {
        String refreshToken = call.header("refresh-token");
        Account account = accountFor(refreshToken);
        if (!byId.containsKey(userId)) {
            throw new HttpCall.Failure(404, "No such user");
        }
        if (!account.userId.equals(userId)) {
            throw new HttpCall.Failure(403, "The session belongs to another user");
        }
        JsonObject body = call.json();
        for (String name : body.keySet()) {
            if (name.equals("password")) {
                if (!HttpCall.isBlank(HttpCall.text(body, name))) {
                    account.password = HttpCall.text(body, name);
                }
            } else if (!name.equals("email") && !name.equals("userId") && !name.equals("sessionId")) {
                account.profile.add(name, body.get(name).deepCopy());
            }
        }
        account.profile.addProperty("modifiedDate", ServerStandIn.now());
        call.reply(200, profileOf(account, refreshToken));
    }

    private void passwordReset(HttpCall call) throws IOException {
        JsonObject body = call.json();
        if (HttpCall.isBlank(HttpCall.text(body, "email"))) {
            throw new HttpCall.Failure(400, "An e-mail address is required");
        }
        JsonObject request = body.deepCopy();
        request.addProperty("domainCode", call.header("domainCode"));
        request.addProperty("known", byEmail.containsKey(key(HttpCall.text(body, "email"))));
        request.addProperty("requestedAt", ServerStandIn.now());
        passwordResets.add(request);
        call.reply(204, null);
    }

    /** Removes the account and revokes its tokens; the e-mail address is free again afterwards. */
    private void delete(HttpCall call, String userId) throws IOException {
        Account account = accountFor(call.header("session-id"));
        if (!account.userId.equals(userId)) {
            throw new HttpCall.Failure(403, "The session belongs to another user");
        }
        byId.remove(account.userId);
        byEmail.remove(key(account.email));
        tokens.values().removeIf(owner -> owner == account);
        JsonObject record = new JsonObject();
        record.addProperty("userId", account.userId);
        record.addProperty("email", account.email);
        record.addProperty("channel", call.header("channel"));
        record.addProperty("deletedAt", ServerStandIn.now());
        deletedAccounts.add(record);
        onDeleted.accept(account.userId);
        call.reply(204, null);
    }

    /** The stored profile with the account's id and e-mail; details and company are always there. */
    private static JsonObject profileOf(Account account, String sessionId) {
        JsonObject profile = account.profile.deepCopy();
        profile.addProperty("userId", account.userId);
        profile.addProperty("email", account.email);
        JsonObject details = HttpCall.object(profile, "details");
        if (details == null) {
            details = new JsonObject();
            profile.add("details", details);
        }
        JsonObject company = HttpCall.object(details, "companyDetail");
        if (company == null) {
            company = new JsonObject();
            details.add("companyDetail", company);
        }
        if (!company.has("brandUsed") || !company.get("brandUsed").isJsonArray()) {
            company.add("brandUsed", new JsonArray());
        }
        if (sessionId != null) {
            profile.addProperty("sessionId", sessionId);
        }
        profile.addProperty("progressBarPercent", String.valueOf(completion(profile)));
        return profile;
    }

    /**
     * The share, in whole percent, of the fields the profile screen asks for that are filled:
     * first name, surname, role, mobile number, company, its size and the brands used.
     */
    private static int completion(JsonObject profile) {
        JsonObject details = HttpCall.object(profile, "details");
        JsonObject address = HttpCall.object(details, "address");
        JsonObject company = HttpCall.object(details, "companyDetail");
        String[] texts = {HttpCall.text(details, "firstNames"), HttpCall.text(details, "surname"),
                HttpCall.text(profile, "customerType"), HttpCall.text(address, "mobile"),
                HttpCall.text(company, "companyName"), HttpCall.text(company, "numberOfEmployees")};
        int filled = company.getAsJsonArray("brandUsed").size() > 0 ? 1 : 0;
        for (String text : texts) {
            if (!HttpCall.isBlank(text)) {
                filled++;
            }
        }
        return filled * 100 / (texts.length + 1);
    }
}
