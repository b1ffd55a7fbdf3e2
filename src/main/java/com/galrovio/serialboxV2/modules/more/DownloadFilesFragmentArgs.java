/*
 * Carries one required, non-null navigation argument, the string serialId. fromBundle() reads it
 * and rejects a missing key or a null value, and toBundle() writes it back. The nested Builder
 * creates or copies an instance and rejects null on each set. Values live in an untyped HashMap,
 * so getters cast on read.
 */
package com.galrovio.serialboxV2.modules.more;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadFilesFragmentArgs implements NavArgs {
  /**
   * Every public path either fills the "serialId" key or throws, so any returned instance holds
   * it.
   */
  private final HashMap arguments = new HashMap();

  private DownloadFilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DownloadFilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadFilesFragmentArgs fromBundle(Bundle bundle) {
    DownloadFilesFragmentArgs __result = new DownloadFilesFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal its contents with this
    // app's classes.
    bundle.setClassLoader(DownloadFilesFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value both throw IllegalArgumentException, because
    // there is no default.
    if (bundle.containsKey("serialId")) {
      String serialId;
      serialId = bundle.getString("serialId");
      if (serialId == null) {
        throw new IllegalArgumentException("Argument \"serialId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serialId", serialId);
    } else {
      throw new IllegalArgumentException("Required argument \"serialId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSerialId() {
    return (String) arguments.get("serialId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serialId")) {
      String serialId = (String) arguments.get("serialId");
      __result.putString("serialId", serialId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    // Only serialId feeds the 31-based hash; with serialId null the result is 31*1+0 = 31.
    __result = 31 * __result + (getSerialId() != null ? getSerialId().hashCode() : 0);
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadFilesFragmentArgs that = (DownloadFilesFragmentArgs) object;
    // Key presence is compared first, then values, so two instances are equal only when both hold
    // equal serialId strings or both lack the key.
    if (arguments.containsKey("serialId") != that.arguments.containsKey("serialId")) {
      return false;
    }
    if (getSerialId() != null ? !getSerialId().equals(that.getSerialId()) : that.getSerialId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DownloadFilesFragmentArgs{"
        + "serialId=" + getSerialId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DownloadFilesFragmentArgs original) {
      // The original's map is copied, so setSerialId on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String serialId) {
      if (serialId == null) {
        throw new IllegalArgumentException("Argument \"serialId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialId", serialId);
    }

    public DownloadFilesFragmentArgs build() {
      // The private constructor copies the builder's map, so each build() returns an independent
      // instance.
      DownloadFilesFragmentArgs result = new DownloadFilesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSerialId(String serialId) {
      if (serialId == null) {
        throw new IllegalArgumentException("Argument \"serialId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialId", serialId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSerialId() {
      return (String) arguments.get("serialId");
    }
  }
}
