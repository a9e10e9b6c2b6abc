/*
 * Reads an asset file into a string: the stream is copied in 4096-byte chunks into memory and
 * decoded once at the end.
 */
package com.fenvivio.architecturetest.Utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * Returns the whole text of the named asset, or null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        // The try-with-resources block closes the asset stream whether the copy succeeds or
        // throws.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Decoding the whole buffer at once keeps intact any multi-byte UTF-8 character that
            // was split across two chunks.
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
