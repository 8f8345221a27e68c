// Stand-in server: the market-data files of a folder it is given (update list, downloads) and the articles, products, colours and brands read from them.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * {@code api/marketdata/{market}/updates?since=…} lists the folder's files of that market changed
 * after the time stamp (all of them without one); {@code …/files/{name}} answers one file. The
 * shop and the brand list read the same files: articles ({@code sku.*}), products
 * ({@code brands.*}) and colours ({@code allColoursV2.*}).
 */
final class MarketData {
    private final File folder;

    /**
     * @param folder the market files, for example the app's bundled src/main/assets/default; null
     *               serves none
     */
    MarketData(File folder) {
        this.folder = folder;
    }

    boolean handle(HttpCall call) throws IOException {
        if (call.is("GET", "api/marketdata/*/updates")) {
            String market = call.arg(0);
            long since = parseSince(call.query.get("since"));
            JsonArray names = new JsonArray();
            for (File file : files()) {
                if (file.getName().contains(market) && file.lastModified() > since) {
                    names.add(file.getName());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("updatedFiles", names);
            call.reply(200, answer);
        } else if (call.is("GET", "api/marketdata/*/files/*")) {
            String name = call.arg(1);
            File file = folder == null ? null : new File(folder, name);
            if (!name.contains(call.arg(0)) || name.startsWith(".") || name.contains("/")
                    || file == null || !file.isFile()) {
                throw new HttpCall.Failure(404, "No such market file");
            }
            call.send(200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
        } else {
            return false;
        }
        return true;
    }

    private static long parseSince(String since) {
        if (since == null) {
            return Long.MIN_VALUE;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(since).getTime();
        } catch (ParseException e) {
            throw new HttpCall.Failure(400, "since must read yyyy-MM-dd HH:mm:ss");
        }
    }

    private File[] files() {
        File[] files = folder == null ? null : folder.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    /** The parsed content of the first file whose name starts with the prefix, or an empty object. */
    private JsonObject read(String prefix) {
        for (File file : files()) {
            if (file.getName().startsWith(prefix)) {
                try {
                    JsonElement content = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    return content.isJsonObject() ? content.getAsJsonObject() : new JsonObject();
                } catch (IOException | RuntimeException e) {
                    return new JsonObject();
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject findIn(JsonObject content, String listName, String keyName, String key) {
        if (key == null || !content.has(listName) || !content.get(listName).isJsonArray()) {
            return null;
        }
        for (JsonElement element : content.getAsJsonArray(listName)) {
            if (element.isJsonObject() && key.equals(HttpCall.text(element.getAsJsonObject(), keyName))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The article with this article number, or null. */
    JsonObject article(String articleNumber) {
        return findIn(read("sku."), "articles", "articleNumber", articleNumber);
    }

    /** The article number of the article with this EAN code, or null. */
    String articleNumberForEan(String ean) {
        JsonObject article = findIn(read("sku."), "articles", "ean_code", ean);
        return article == null ? null : HttpCall.text(article, "articleNumber");
    }

    /** The product with this id from the brands file, or null. */
    JsonObject product(String productId) {
        JsonObject brands = read("brands.");
        if (productId == null || !brands.has("brands")) {
            return null;
        }
        for (JsonElement brand : brands.getAsJsonArray("brands")) {
            JsonObject brandObject = brand.getAsJsonObject();
            if (!brandObject.has("categories")) {
                continue;
            }
            for (JsonElement category : brandObject.getAsJsonArray("categories")) {
                JsonObject found = findIn(category.getAsJsonObject(), "products", "productId", productId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colour with this uid, or null. */
    JsonObject colour(String uid) {
        return findIn(read("allColoursV2."), "colors", "uid", uid);
    }

    /** The names of the brands in the brand files of the country's markets ("…-nl.json" for NL). */
    JsonArray brandNames(String countryCode) {
        JsonArray names = new JsonArray();
        for (File file : files()) {
            String name = file.getName();
            if (!name.startsWith("brands.") || (countryCode != null
                    && !name.toLowerCase(Locale.ROOT).endsWith("-" + countryCode.toLowerCase(Locale.ROOT) + ".json"))) {
                continue;
            }
            JsonObject content = read(name);
            if (content.has("brands")) {
                for (JsonElement brand : content.getAsJsonArray("brands")) {
                    String brandName = HttpCall.text(brand.getAsJsonObject(), "name");
                    if (brandName != null && !names.contains(brand.getAsJsonObject().get("name"))) {
                        names.add(brandName);
                    }
                }
            }
        }
        return names;
    }
}
