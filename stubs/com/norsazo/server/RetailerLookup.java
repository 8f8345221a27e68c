// Stand-in server: the retailer lookup per article, from the retailers and stock of its data file.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * {@code iceleads_rest/retailers?aff_id&market&sku&language}: the retailers of the data file that
 * list the article in their stock. The sku is an article number, an article number with a colour
 * ("10011-C001") or an EAN code, which the market data turns into its article number.
 */
final class RetailerLookup {
    private final JsonObject data;
    private final MarketData marketData;

    RetailerLookup(JsonObject data, MarketData marketData) {
        this.data = data;
        this.marketData = marketData;
    }

    boolean handle(HttpCall call) throws IOException {
        if (!call.is("GET", "iceleads_rest/retailers")) {
            return false;
        }
        JsonObject iceleads = new JsonObject();
        String sku = call.query.get("sku");
        if (HttpCall.isBlank(call.query.get("aff_id"))) {
            iceleads.addProperty("status", 401);
        } else if (HttpCall.isBlank(sku)) {
            iceleads.addProperty("status", 400);
        } else {
            String article = articleOf(sku);
            JsonArray retailers = new JsonArray();
            for (JsonElement element : list("retailers")) {
                JsonObject retailer = element.getAsJsonObject();
                JsonObject stock = HttpCall.object(retailer, "stock");
                if (stock == null || !stock.has(article)) {
                    continue;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("name", HttpCall.text(retailer, "name"));
                answer.addProperty("logo", HttpCall.text(retailer, "logo"));
                answer.addProperty("stock_qty", stock.get(article).getAsInt());
                String link = HttpCall.text(retailer, "link");
                answer.addProperty("purchase_link", link == null ? null : link.replace("{article}", article));
                retailers.add(answer);
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("retailer", retailers);
            iceleads.addProperty("status", retailers.size() > 0 ? 200 : 404);
            iceleads.add("retailers", wrapper);
            iceleads.add("tags", tags(call.query.get("language")));
        }
        JsonObject answer = new JsonObject();
        answer.add("iceleads_interface", iceleads);
        call.reply(200, answer);
        return true;
    }

    private String articleOf(String sku) {
        if (marketData.article(sku) != null) {
            return sku;
        }
        int dash = sku.indexOf('-');
        if (dash > 0 && marketData.article(sku.substring(0, dash)) != null) {
            return sku.substring(0, dash);
        }
        String byEan = marketData.articleNumberForEan(sku);
        return byEan != null ? byEan : sku;
    }

    private JsonArray list(String name) {
        return data.has(name) && data.get(name).isJsonArray() ? data.getAsJsonArray(name) : new JsonArray();
    }

    private JsonObject tags(String language) {
        JsonObject all = HttpCall.object(data, "stockTags");
        if (all == null) {
            return new JsonObject();
        }
        // a language without its own texts gets the English ones
        JsonObject tags = language == null ? null : HttpCall.object(all, language);
        if (tags == null) {
            tags = HttpCall.object(all, "en");
        }
        return tags == null ? new JsonObject() : tags;
    }
}
