// Stand-in server: the spaces ("my ideas") of each account with their assets.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The spaces API ({@code api/v1/spaces…}). A space belongs to the account of the token in the
 * {@code session-id} header. With {@code deltaResponse=true} a change answers only the spaces it
 * touched, otherwise every space of the account; the list call always answers every space.
 */
final class SpaceStore {
    private final AccountStore accounts;
    private final Map<String, Map<String, JsonObject>> spacesByUser = new HashMap<>();

    SpaceStore(AccountStore accounts) {
        this.accounts = accounts;
    }

    void dropUser(String userId) {
        spacesByUser.remove(userId);
    }

    boolean handle(HttpCall call) throws IOException {
        if (call.segments.size() < 3 || !call.segments.subList(0, 3).equals(List.of("api", "v1", "spaces"))) {
            return false;
        }
        Map<String, JsonObject> spaces = spacesByUser.computeIfAbsent(
                accounts.accountFor(call.header("session-id")).userId, id -> new LinkedHashMap<>());
        boolean delta = "true".equals(call.query.get("deltaResponse"));
        if (call.is("GET", "api/v1/spaces")) {
            call.reply(200, answer(spaces.values()));
        } else if (call.is("POST", "api/v1/spaces")) {
            Map<String, JsonObject> created = new LinkedHashMap<>();
            for (JsonObject space : spacesOf(call.json())) {
                JsonObject stored = newSpace(space);
                spaces.put(HttpCall.text(stored, "space_id"), stored);
                created.put(HttpCall.text(stored, "space_id"), stored);
            }
            call.reply(201, answer(delta ? created.values() : spaces.values()));
        } else if (call.is("PUT", "api/v1/spaces/*")) {
            JsonObject space = find(spaces, call.arg(0));
            JsonObject changes = spacesOf(call.json()).get(0);
            for (String name : new String[] {"name", "description", "type"}) {
                if (changes.has(name)) {
                    space.add(name, changes.get(name).deepCopy());
                }
            }
            if (changes.has("assets") && changes.get("assets").isJsonArray()) {
                space.add("assets", newAssets(changes.getAsJsonArray("assets")));
            }
            space.addProperty("modified_date", ServerStandIn.now());
            call.reply(200, answer(delta ? List.of(space) : spaces.values()));
        } else if (call.is("DELETE", "api/v1/spaces/*")) {
            JsonObject removed = find(spaces, call.arg(0));
            spaces.remove(call.arg(0));
            call.reply(200, answer(delta ? List.of(removed) : spaces.values()));
        } else if (call.is("POST", "api/v1/spaces/*/assets")) {
            JsonObject space = find(spaces, call.arg(0));
            JsonArray body = call.json().has("assets") && call.json().get("assets").isJsonArray()
                    ? call.json().getAsJsonArray("assets") : null;
            if (body == null || body.size() == 0) {
                throw new HttpCall.Failure(400, "No assets given");
            }
            JsonArray added = newAssets(body);
            space.getAsJsonArray("assets").addAll(added);
            space.addProperty("modified_date", ServerStandIn.now());
            JsonObject answer = new JsonObject();
            answer.add("assets", added);
            call.reply(201, answer);
        } else if (call.is("DELETE", "api/v1/spaces/*/assets/*")) {
            JsonObject space = find(spaces, call.arg(0));
            boolean found = false;
            for (Iterator<JsonElement> it = space.getAsJsonArray("assets").iterator(); it.hasNext(); ) {
                if (call.arg(1).equals(HttpCall.text(it.next().getAsJsonObject(), "asset_id"))) {
                    it.remove();
                    found = true;
                }
            }
            if (!found) {
                throw new HttpCall.Failure(404, "No such asset");
            }
            space.addProperty("modified_date", ServerStandIn.now());
            call.reply(200, answer(List.of(space)));
        } else {
            return false;
        }
        return true;
    }

    private static JsonObject find(Map<String, JsonObject> spaces, String spaceId) {
        JsonObject space = spaces.get(spaceId);
        if (space == null) {
            throw new HttpCall.Failure(404, "No such space");
        }
        return space;
    }

    private static List<JsonObject> spacesOf(JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        if (body.has("spaces") && body.get("spaces").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("spaces")) {
                if (element.isJsonObject()) {
                    list.add(element.getAsJsonObject());
                }
            }
        }
        if (list.isEmpty()) {
            throw new HttpCall.Failure(400, "No space given");
        }
        return list;
    }

    private static JsonObject newSpace(JsonObject sent) {
        if (HttpCall.isBlank(HttpCall.text(sent, "name"))) {
            throw new HttpCall.Failure(400, "A space needs a name");
        }
        JsonObject space = new JsonObject();
        space.addProperty("space_id", UUID.randomUUID().toString());
        space.addProperty("name", HttpCall.text(sent, "name"));
        space.addProperty("description", HttpCall.text(sent, "description"));
        space.addProperty("type", HttpCall.text(sent, "type"));
        space.addProperty("created_date", ServerStandIn.now());
        space.addProperty("modified_date", ServerStandIn.now());
        space.add("assets", sent.has("assets") && sent.get("assets").isJsonArray()
                ? newAssets(sent.getAsJsonArray("assets")) : new JsonArray());
        return space;
    }

    /** Copies the sent assets with new asset and association ids and the time stamps. */
    private static JsonArray newAssets(JsonArray sent) {
        JsonArray assets = new JsonArray();
        for (JsonElement element : sent) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject asset = element.getAsJsonObject().deepCopy();
            if (HttpCall.isBlank(HttpCall.text(asset, "ref")) || HttpCall.isBlank(HttpCall.text(asset, "type"))) {
                throw new HttpCall.Failure(400, "An asset needs a type and a ref");
            }
            asset.addProperty("asset_id", UUID.randomUUID().toString());
            asset.addProperty("created_date", ServerStandIn.now());
            asset.addProperty("modified_date", ServerStandIn.now());
            if (asset.has("associations") && asset.get("associations").isJsonArray()) {
                for (JsonElement association : asset.getAsJsonArray("associations")) {
                    if (association.isJsonObject()) {
                        association.getAsJsonObject().addProperty("association_id", UUID.randomUUID().toString());
                    }
                }
            }
            assets.add(asset);
        }
        return assets;
    }

    private static JsonObject answer(Collection<JsonObject> spaces) {
        JsonArray list = new JsonArray();
        for (JsonObject space : spaces) {
            list.add(space.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("spaces", list);
        return answer;
    }
}
