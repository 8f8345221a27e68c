/*
 * Builds a localized JSON file name from a prefix, e.g. "wallTypes" with language code "en" gives
 * "wallTypes.enlexp-en.json".
 */
package com.norsazo.datamigrators;

import com.norsazo.utils.AppUtils;

import java.util.function.Function;

public final class JsonFileNameFunction implements Function<String, String> {

    @Override // java.util.function.Function
    public final String apply(String str) {
        int i = AppUtils.ZERO;
        return str + ".enlexp-" + AppUtils.getLanguageCode() + ".json";
    }
}
