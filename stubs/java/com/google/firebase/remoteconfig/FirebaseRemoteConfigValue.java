// Stand-in of Firebase Remote Config's value (closed service): a string read as the asked type.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) { this.value = value; }

    public String asString() { return value; }

    public boolean asBoolean() {
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public long asLong() {
        try { return Long.parseLong(value.trim()); } catch (NumberFormatException e) { return 0L; }
    }

    public double asDouble() {
        try { return Double.parseDouble(value.trim()); } catch (NumberFormatException e) { return 0d; }
    }
}
