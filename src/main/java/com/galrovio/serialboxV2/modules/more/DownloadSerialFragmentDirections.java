/*
 * Builds the navigation directions for the download-files action, which carries one string
 * argument stored under the key serialId. A caller gets an action from the static factory and may
 * replace the value with setSerialId. The navigation library then reads getActionId and
 * getArguments to perform the move. The argument map is the only state, and equality, hashing and
 * toString all derive from it and the action id.
 */
package com.galrovio.serialboxV2.modules.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.serialboxpublish.serialbox.R;

import java.util.HashMap;

public class DownloadSerialFragmentDirections {
  /**
   * The private constructor means the class serves only as a holder of static factory methods.
   */
  private DownloadSerialFragmentDirections() {
  }

  @NonNull
  public static ActionDownloadFiles actionDownloadFiles(@NonNull String serialId) {
    return new ActionDownloadFiles(serialId);
  }

  public static class ActionDownloadFiles implements NavDirections {
    /**
     * Holds argument values by key. The constructor and the setter both write the serialId key, so
     * a later set overwrites the earlier value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDownloadFiles(@NonNull String serialId) {
      // The NonNull annotation does not stop null at runtime, so a null id is rejected here with
      // IllegalArgumentException.
      if (serialId == null) {
        throw new IllegalArgumentException("Argument \"serialId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialId", serialId);
    }

    @NonNull
    public ActionDownloadFiles setSerialId(@NonNull String serialId) {
      if (serialId == null) {
        throw new IllegalArgumentException("Argument \"serialId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serialId", serialId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies the stored id into a fresh Bundle on each call, so changes to a returned Bundle
      // never reach this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("serialId")) {
        String serialId = (String) arguments.get("serialId");
        __result.putString("serialId", serialId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_download_files;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSerialId() {
      return (String) arguments.get("serialId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDownloadFiles that = (ActionDownloadFiles) object;
      if (arguments.containsKey("serialId") != that.arguments.containsKey("serialId")) {
        return false;
      }
      // Null-safe comparison: two null ids count as equal, while one null and one non-null id
      // count as different.
      if (getSerialId() != null ? !getSerialId().equals(that.getSerialId()) : that.getSerialId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual multiply-by-31 hash over the same two values that equals compares, with a
      // null id contributing 0.
      result = 31 * result + (getSerialId() != null ? getSerialId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadFiles(actionId=" + getActionId() + "){"
          + "serialId=" + getSerialId()
          + "}";
    }
  }
}
