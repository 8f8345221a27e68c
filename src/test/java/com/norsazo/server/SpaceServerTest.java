/*
 * Saves one space with one colour asset through the app's SpaceApi and reads the account's spaces
 * back. It checks that the server assigns space and asset ids and keeps the name and asset
 * reference. It also checks that spaces belong to one account, since a second signed-in user lists
 * none. It runs as plain JUnit without Robolectric, with ServerStandIn started in setUp.
 */
package com.norsazo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.network.RetrofitClient;
import com.norsazo.network.SpaceApi;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** An idea's space saved through the app's SpaceApi comes back in the account's list. */
public class SpaceServerTest {
    private SpaceApi api;

    @Before
    public void setUp() throws Exception {
        ServerStandIn.start();
        // as SpaceRepository builds it
        api = RetrofitClient.builder("https://api.service.example/api/v1/").build().create(SpaceApi.class);
    }

    @Test
    public void aCreatedSpaceIsListedWithItsAsset() {
        SignedInUser user = SignedInUser.signedIn("Fien");
        // The request nests the asset in the space's asset list and the space in
        // CreateSpaceModel's list, one element each.
        Assets colour = new Assets();
        colour.setType("color");
        colour.setRef("C001");
        colour.setName("Poppy");
        Spaces space = new Spaces();
        space.setName("Kitchen");
        space.setType("custom");
        space.setAssetsList(Collections.singletonList(colour));
        CreateSpaceModel model = new CreateSpaceModel();
        model.setSpaces(Collections.singletonList(space));

        // SpaceRepository sends the refresh token as the session-id
        Spaces created = api.createSpace(SignedInUser.CHANNEL, user.refreshToken, SignedInUser.DOMAIN, "nl", true, model)
                .blockingGet().getSpacesList().get(0);
        // Listing runs right after creation with the same token, so the single listed space must
        // be the one just created.
        SpaceResponse listed = api.getAllSpaces(SignedInUser.CHANNEL, user.refreshToken, SignedInUser.DOMAIN, "nl", true).blockingGet();

        // The id is assigned by the server, since the request never set one.
        assertNotNull(created.getSpace_id());
        assertEquals(1, listed.getSpacesList().size());
        Spaces stored = listed.getSpacesList().get(0);
        assertEquals(created.getSpace_id(), stored.getSpace_id());
        assertEquals("Kitchen", stored.getName());
        assertEquals("C001", stored.getAssetsList().get(0).getRef());
        assertNotNull(stored.getAssetsList().get(0).getAssetId());
        // A second account gets its own tokens; its empty list shows spaces are scoped to the
        // token's account.
        SignedInUser other = SignedInUser.signedIn("Gijs");
        assertTrue(api.getAllSpaces(SignedInUser.CHANNEL, other.refreshToken, SignedInUser.DOMAIN, "nl", true)
                .blockingGet().getSpacesList().isEmpty());
    }
}
