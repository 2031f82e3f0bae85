/* Stand-in backend (see BackendServer): the catalogue in catalog.json (operators, plans, products, ...). */
package com.quavara.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Data {

    private static JsonObject catalog;

    public static synchronized JsonElement get(String key) {
        if (catalog == null) {
            catalog = JsonParser.parseReader(new InputStreamReader(
                    Data.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return catalog.get(key);
    }
}
