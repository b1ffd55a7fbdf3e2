// Stand-in of ExoPlayer's DefaultExtractorsFactory (library not served): the MP3 flags asked for.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    private int mp3Flags;

    public DefaultExtractorsFactory setMp3ExtractorFlags(int flags) { mp3Flags = flags; return this; }

    public int getMp3ExtractorFlags() { return mp3Flags; }
}
