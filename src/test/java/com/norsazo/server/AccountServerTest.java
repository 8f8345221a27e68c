/*
 * Exercises the account endpoints through the app's Retrofit AccountApi and
 * AccountDeleteRepository against ServerStandIn. It runs under Robolectric with a plain
 * Application, so the app's own startup does not run. setUp starts the server and routes
 * RxAndroid's main-thread scheduler to the calling thread. It also clears the cached Retrofit
 * client, service and delete repository, so each test builds them afresh. Accounts come from
 * SignedInUser, and status turns a blocking call into an HTTP code.
 */
package com.norsazo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.MessageBuilder;
import com.norsazo.persistance.repository.AccountDeleteRepository;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import retrofit2.HttpException;

/** Sign-up, sign-in, the profile and the account delete, through the app's clients against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountServerTest {

    @Before
    public void setUp() throws Exception {
        ServerStandIn.start();
        // the delete repository answers on the main thread; here the test thread takes it
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Cleared so the next use builds a new client and service rather than reusing those from
        // an earlier test.
        MessageBuilder.retrofit = null;
        MessageBuilder.service = null;
        // The repository singleton is a private static field, so reflection clears it; getInstance
        // then builds a new one with this test's context.
        Field repository = AccountDeleteRepository.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(null, null);
    }

    @After
    public void tearDown() {
        // Restores the default main-thread scheduler so the trampoline does not reach other test
        // classes.
        RxAndroidPlugins.reset();
    }

    /**
     * Blocks on the call and maps success to 200 and an HttpException to its code, for example 401
     * for a refused login; any other exception propagates and fails the test.
     */
    private static int status(Single<?> call) {
        try {
            call.blockingGet();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    @Test
    public void aSignedUpAccountLogsInAndReadsItsProfile() {
        SignedInUser user = SignedInUser.signedUp("Ann");

        List<LoginResponseData> tokens = SignedInUser.logIn(user.email, user.password);

        // The login answer is a list of named tokens, expected in this order: session-id first,
        // refresh-token second.
        assertEquals("session-id", tokens.get(0).name);
        assertEquals("refresh-token", tokens.get(1).name);
        ProfileRegistrationData profile = SignedInUser.accountApi()
                .getProfile(SignedInUser.CHANNEL, tokens.get(0).token, SignedInUser.DOMAIN).blockingGet();
        assertEquals(user.email, profile.email);
        assertEquals("Ann", profile.details.firstNames);
        assertEquals(user.profile.userId, profile.userId);
    }

    @Test
    public void aWrongPasswordOrAnUnknownTokenIsRefusedAs401() {
        SignedInUser user = SignedInUser.signedIn("Ben");
        AccountApi api = SignedInUser.accountApi();

        // logIn blocks by itself and throws, so it is wrapped in a Single to pass through status.
        assertEquals(401, status(Single.fromCallable(() -> SignedInUser.logIn(user.email, "Wrong-2024"))));
        // A real refresh token with one character appended is a token the server never issued.
        assertEquals(401, status(api.getProfile(SignedInUser.CHANNEL, user.refreshToken + "x", SignedInUser.DOMAIN)));
    }

    @Test
    public void signingUpTwiceIsAnsweredAsAlreadyRegistered() {
        SignedInUser user = SignedInUser.signedUp("Cas");
        // Rebuilds a registration body for the same email from the stored profile, so the server
        // sees a duplicate sign-up and must answer 409.
        JsonObject again = SignedInUser.exposed(user.profile);
        again.addProperty("password", user.password);

        assertEquals(409, status(SignedInUser.accountApi().register(again, SignedInUser.CHANNEL, SignedInUser.DOMAIN)));
    }

    @Test
    public void anUpdatedProfileIsKeptAndItsSessionIdServesAsTheRefreshToken() {
        SignedInUser user = SignedInUser.signedIn("Dirk");
        AccountApi api = SignedInUser.accountApi();
        ProfileRegistrationData profile = api.getProfile(SignedInUser.CHANNEL, user.sessionId, SignedInUser.DOMAIN).blockingGet();
        profile.details.surname = "Vermeer";
        // the fields AccountManager.updateProfile leaves out
        JsonObject body = SignedInUser.exposed(profile);
        body.remove("email");
        body.remove("marketingPreferences");

        // The profile was read with the session id, but the update is sent with the refresh token
        // in that slot; both must be accepted.
        ProfileRegistrationData updated = api.updateProfile(body, profile.userId, SignedInUser.CHANNEL, user.refreshToken,
                SignedInUser.DOMAIN).blockingGet();

        assertEquals("Vermeer", updated.details.surname);
        // brandUsed is expected to come back filled although the test never set it.
        assertNotNull(updated.details.companyDetail.brandUsed);
        // LoginSubscriber keeps the answer's sessionId as the refresh token; the splash screen opens a session with it
        ProfileRegistrationData session = api.registerDevice(SignedInUser.CHANNEL, updated.sessionId, SignedInUser.DOMAIN).blockingGet();
        assertEquals("Vermeer", api.getProfile(SignedInUser.CHANNEL, session.sessionId, SignedInUser.DOMAIN).blockingGet().details.surname);
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        SignedInUser user = SignedInUser.signedIn("Eva");
        // Built afresh because setUp cleared the singleton, so it uses this test's server.
        AccountDeleteRepository repository = AccountDeleteRepository.getInstance(ApplicationProvider.getApplicationContext());

        // DeleteAccountObserver takes only 204 as done
        assertEquals(204, repository.deleteAccountApiCall(user.sessionId, user.profile.userId).blockingGet().code());

        // After the delete, both a fresh login and the old session id must be refused with 401.
        assertEquals(401, status(Single.fromCallable(() -> SignedInUser.logIn(user.email, user.password))));
        assertEquals(401, status(SignedInUser.accountApi().getProfile(SignedInUser.CHANNEL, user.sessionId, SignedInUser.DOMAIN)));
    }
}
