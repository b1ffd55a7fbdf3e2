/*
 * Provides size and storage helpers plus Jackson JSON reading. The static bytesToHuman and
 * floatForm turn a byte count into short text with a binary unit, and freeMemory and totalMemory
 * query the data directory's filesystem. The instance methods use the injected ObjectMapper to
 * read JSON from strings or bundled assets.
 */
package com.galrovio.serialboxV2.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    private final Context appContext;
    private final ObjectMapper objectMapper;

    public FileUtils(Context appContext, ObjectMapper objectMapper) {
        this.appContext = appContext;
        this.objectMapper = objectMapper;
    }

    /**
     * Divides by 1024 for each unit, so 1536 gives 1.5 Kb; a size of 1 Tb or more matches no
     * branch and returns ???.
     */
    public static String bytesToHuman (long size) {
        final long Kb = 1024;
        final long Mb = Kb * 1024;
        final long Gb = Mb * 1024;
        final long Tb = Gb * 1024;

        String value = "???";
        if (size < Kb)                  value = floatForm(        size     ) + " byte";
        else if (size >= Kb && size < Mb)   value = floatForm((double)size / Kb) + " Kb";
        else if (size >= Mb && size < Gb)   value = floatForm((double)size / Mb) + " Mb";
        else if (size >= Gb && size < Tb)   value = floatForm((double)size / Gb) + " Gb";

        return value;
    }

    public static long freeMemory () {
        final StatFs fs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return fs.getFreeBlocksLong() * fs.getBlockSizeLong();
    }
    public static long totalMemory () {
        final StatFs fs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return fs.getBlockCountLong() * fs.getBlockSizeLong();
    }

    public static String floatForm(double d) {
        // Prints at most two decimals and drops trailing zeros, so 2.0 prints 2 and 1.456 prints
        // 1.46.
        return new DecimalFormat("#.##").format(d);
    }

    private <T> T readFile(String fileName, Class<T> classType) throws IOException {
        final String path = "responses/" + fileName;

        InputStream in = appContext.getAssets().open(path);
        return objectMapper.readValue(in, classType);
    }

    public <T> List<T> readList(String json, Class<T[]> klass) throws IOException {
        T[] items = objectMapper.readValue(json, klass);

        // Arrays.asList wraps the array in a fixed-size list, so add or remove throw
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    public <T> T readObject(String json, Class<T> klass) throws IOException {
        return objectMapper.readValue(json, klass);
    }
}
