/*
 * Final class with no members or behaviour, in the audio package.
 */
package com.galrovio.serialboxV2.audio;

public final class AudioStateManager$AudioFocusChangeListener_IA {
}
