/*
 * Each sleep timer option carries a fixed negative int code, read through getValue.
 */
package com.galrovio.serialboxV2.model;

public enum SleepTimer {
    EndOfEpisode(-100),
    TurnOffTimer(-101),
    Other(-102);

    public int getValue() {
        return value;
    }

    final int value;

    private SleepTimer(int value) {
        this.value = value;
    }
}
