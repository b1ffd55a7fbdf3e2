/*
 * Builds the navigation action that opens serial details with serial, season and search arguments,
 * and converts those arguments into a Bundle when navigation asks for them. Outside the class, an
 * ActionSerialDetails can only be created through actionSerialDetails; the setters then replace
 * single arguments on that same instance. getArguments, the getters, equals and hashCode all read
 * one shared arguments map. The serial must be non-null both at construction and in setSerial,
 * while season and search may be null.
 */
package com.galrovio.serialbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.serialboxpublish.serialbox.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The serial_details graph's global action. All three arguments are always put, because
 * FragmentSerialDetailArgs.fromBundle requires each key.
 */
public class SerialDetailsDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private SerialDetailsDirections() {
  }

  @NonNull
  public static ActionSerialDetails actionSerialDetails(@NonNull Serial serial,
      @Nullable Season season, @Nullable Boolean search) {
    return new ActionSerialDetails(serial, season, search);
  }

  public static class ActionSerialDetails implements NavDirections {
    /**
     * This is a raw map from argument name to value. All three keys are put at construction and
     * never removed, so every containsKey check in getArguments succeeds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSerialDetails(@NonNull Serial serial, @Nullable Season season,
        @Nullable Boolean search) {
      // Both the constructor and setSerial reject null here, which keeps the @NonNull promise of
      // getSerial.
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      // A null season or search is still stored under its key, so the Bundle carries an explicit
      // null entry for it.
      this.arguments.put("season", season);
      this.arguments.put("search", search);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSerialDetails setSerial(@NonNull Serial serial) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      // Returning this lets the setters be chained on one action.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSerialDetails setSeason(@Nullable Season season) {
      this.arguments.put("season", season);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSerialDetails setSearch(@Nullable Boolean search) {
      this.arguments.put("search", search);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serial")) {
        Serial serial = (Serial) arguments.get("serial");
        // These type checks look at the declared class, so a non-null value always takes the same
        // branch. A null value takes the Parcelable branch and is stored as a null parcelable
        // whatever its type.
        if (Parcelable.class.isAssignableFrom(Serial.class) || serial == null) {
          __result.putParcelable("serial", Parcelable.class.cast(serial));
        } else if (Serializable.class.isAssignableFrom(Serial.class)) {
          __result.putSerializable("serial", Serializable.class.cast(serial));
        } else {
          throw new UnsupportedOperationException(Serial.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("season")) {
        Season season = (Season) arguments.get("season");
        if (Parcelable.class.isAssignableFrom(Season.class) || season == null) {
          __result.putParcelable("season", Parcelable.class.cast(season));
        } else if (Serializable.class.isAssignableFrom(Season.class)) {
          __result.putSerializable("season", Serializable.class.cast(season));
        } else {
          throw new UnsupportedOperationException(Season.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("search")) {
        Boolean search = (Boolean) arguments.get("search");
        // Boolean is Serializable but not Parcelable, so a non-null search goes through
        // putSerializable, while null goes through putParcelable as above.
        if (Parcelable.class.isAssignableFrom(Boolean.class) || search == null) {
          __result.putParcelable("search", Parcelable.class.cast(search));
        } else if (Serializable.class.isAssignableFrom(Boolean.class)) {
          __result.putSerializable("search", Serializable.class.cast(search));
        } else {
          throw new UnsupportedOperationException(Boolean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The tab directions classes return this same id, but without arguments.
      return R.id.action_serial_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Serial getSerial() {
      // The cast holds because only the constructor and setSerial write this key, and both pass a
      // Serial.
      return (Serial) arguments.get("serial");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Season getSeason() {
      return (Season) arguments.get("season");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Boolean getSearch() {
      return (Boolean) arguments.get("search");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSerialDetails that = (ActionSerialDetails) object;
      // Two actions are equal when serial, season and search are pairwise equal, with null
      // matching null, and the action ids match.
      if (getSerial() != null ? !getSerial().equals(that.getSerial()) : that.getSerial() != null) {
        return false;
      }
      if (getSeason() != null ? !getSeason().equals(that.getSeason()) : that.getSeason() != null) {
        return false;
      }
      if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same four values that equals compares, using the multiplier 31, so equal
      // actions get the same hash; a null part contributes 0.
      result = 31 * result + (getSerial() != null ? getSerial().hashCode() : 0);
      result = 31 * result + (getSeason() != null ? getSeason().hashCode() : 0);
      result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSerialDetails(actionId=" + getActionId() + "){"
          + "serial=" + getSerial()
          + ", season=" + getSeason()
          + ", search=" + getSearch()
          + "}";
    }
  }
}
