/*
 * Returns the params object of that file, parsing it afresh on each call; the ad test reads app_id
 * from it.
 */
package com.velvonex.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel settings that ship on the class path as channel_config.json.
 */
public class ChannelConfigUtil {

    public static JSONObject getParamsConfig() {
        try (InputStream in = ChannelConfigUtil.class.getResourceAsStream("/channel_config.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("params");
        } catch (IOException | JSONException e) {
            // Read and parse errors, a missing or non-object params included, become an unchecked
            // IllegalStateException.
            throw new IllegalStateException("channel_config.json", e);
        }
    }
}
