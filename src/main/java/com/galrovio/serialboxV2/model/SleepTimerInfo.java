/*
 * Pairs a chosen SleepTimer with an index and an expiry time; both numbers stay 0 until their
 * setters run, and the timer can be replaced after construction.
 */
package com.galrovio.serialboxV2.model;

public class SleepTimerInfo {
    private int index;

    private SleepTimer sleepTimer;

    public SleepTimerInfo(SleepTimer sleepTimer){
        this.sleepTimer = sleepTimer;
    }
    public long getExpiryTime() {
        return expiryTime;
    }

    public int getIndex() {
        return index;
    }

    public SleepTimer getSleepTimer() {
        return sleepTimer;
    }

    private long expiryTime;

    public void setExpiryTime(long val) {
        expiryTime = val;
    }


    public void setIndex(int val) {
        index = val;
    }

    public void setSleepTimer(SleepTimer val) {
        sleepTimer = val;
    }
}
