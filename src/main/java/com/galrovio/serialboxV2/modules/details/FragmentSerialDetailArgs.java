/*
 * Carries the three navigation values for the serial detail screen, serial, season and search, in
 * a private map. fromBundle reads and checks them from a Bundle, toBundle writes them back, and
 * Builder assembles a new set by hand or from an existing one. Getters read the map, and equals,
 * hashCode and toString are built from the three getters, so two instances match when their values
 * match.
 */
package com.galrovio.serialboxV2.modules.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentSerialDetailArgs implements NavArgs {
  /**
   * Keys are the literal strings "serial", "season" and "search"; values may be null except
   * serial, whose non-null rule is enforced in fromBundle and Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentSerialDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentSerialDetailArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentSerialDetailArgs fromBundle(Bundle bundle) {
    FragmentSerialDetailArgs __result = new FragmentSerialDetailArgs();
    // The class loader is set before reading so custom Parcelable or Serializable values in the
    // bundle can be rebuilt.
    bundle.setClassLoader(FragmentSerialDetailArgs.class.getClassLoader());
    if (bundle.containsKey("serial")) {
      Serial serial;
      // The check is on the class, not the value; if Serial implemented neither interface, every
      // call would throw here.
      if (Parcelable.class.isAssignableFrom(Serial.class) || Serializable.class.isAssignableFrom(Serial.class)) {
        serial = (Serial) bundle.get("serial");
      } else {
        throw new UnsupportedOperationException(Serial.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null still fails, unlike season and search, which accept null.
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serial", serial);
    } else {
      // All three keys must be present; a missing key throws even when the wanted value is null.
      throw new IllegalArgumentException("Required argument \"serial\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("season")) {
      Season season;
      if (Parcelable.class.isAssignableFrom(Season.class) || Serializable.class.isAssignableFrom(Season.class)) {
        season = (Season) bundle.get("season");
      } else {
        throw new UnsupportedOperationException(Season.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("season", season);
    } else {
      throw new IllegalArgumentException("Required argument \"season\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("search")) {
      Boolean search;
      if (Parcelable.class.isAssignableFrom(Boolean.class) || Serializable.class.isAssignableFrom(Boolean.class)) {
        // Boolean is Serializable, so this branch always runs and the stored Boolean or null is
        // read.
        search = (Boolean) bundle.get("search");
      } else {
        throw new UnsupportedOperationException(Boolean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("search", search);
    } else {
      throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentSerialDetailArgs that = (FragmentSerialDetailArgs) object;
    // Comparing key presence first means an absent key and a key mapped to null count as
    // different.
    if (arguments.containsKey("serial") != that.arguments.containsKey("serial")) {
      return false;
    }
    if (getSerial() != null ? !getSerial().equals(that.getSerial()) : that.getSerial() != null) {
      return false;
    }
    if (arguments.containsKey("season") != that.arguments.containsKey("season")) {
      return false;
    }
    if (getSeason() != null ? !getSeason().equals(that.getSeason()) : that.getSeason() != null) {
      return false;
    }
    if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
      return false;
    }
    if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public Boolean getSearch() {
    return (Boolean) arguments.get("search");
  }

  @SuppressWarnings("unchecked")
  public Season getSeason() {
    return (Season) arguments.get("season");
  }

  @SuppressWarnings("unchecked")
  public Serial getSerial() {
    return (Serial) arguments.get("serial");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier mix; for example serial hash 5, season null and search false (hash
    // 1237) give ((1*31+5)*31+0)*31+1237 = 35833.
    result = 31 * result + (getSerial() != null ? getSerial().hashCode() : 0);
    result = 31 * result + (getSeason() != null ? getSeason().hashCode() : 0);
    result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serial")) {
      Serial serial = (Serial) arguments.get("serial");
      // A null value goes through putParcelable whatever the type, so it is stored as a null
      // Parcelable under the key.
      if (Parcelable.class.isAssignableFrom(Serial.class) || serial == null) {
        __result.putParcelable("serial", (Parcelable) Parcelable.class.cast(serial));
      } else if (Serializable.class.isAssignableFrom(Serial.class)) {
        __result.putSerializable("serial", (Serializable) Serializable.class.cast(serial));
      } else {
        throw new UnsupportedOperationException(Serial.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("season")) {
      Season season = (Season) arguments.get("season");
      if (Parcelable.class.isAssignableFrom(Season.class) || season == null) {
        __result.putParcelable("season", (Parcelable) Parcelable.class.cast(season));
      } else if (Serializable.class.isAssignableFrom(Season.class)) {
        __result.putSerializable("season", (Serializable) Serializable.class.cast(season));
      } else {
        throw new UnsupportedOperationException(Season.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("search")) {
      Boolean search = (Boolean) arguments.get("search");
      // Boolean is not Parcelable, so a non-null search is written with putSerializable and only
      // null takes this branch.
      if (Parcelable.class.isAssignableFrom(Boolean.class) || search == null) {
        __result.putParcelable("search", (Parcelable) Parcelable.class.cast(search));
      } else if (Serializable.class.isAssignableFrom(Boolean.class)) {
        __result.putSerializable("search", (Serializable) Serializable.class.cast(search));
      } else {
        throw new UnsupportedOperationException(Boolean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "FragmentSerialDetailArgs{"
        + "serial=" + getSerial()
        + ", season=" + getSeason()
        + ", search=" + getSearch()
        + "}";
  }

  /**
   * The first constructor requires serial and takes season and search as given, possibly null; the
   * copy constructor takes the other instance's map as is.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Serial serial, Season season, Boolean search) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      this.arguments.put("season", season);
      this.arguments.put("search", search);
    }

    @SuppressWarnings("unchecked")
    public Builder(FragmentSerialDetailArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public FragmentSerialDetailArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and built
      // again.
      FragmentSerialDetailArgs result = new FragmentSerialDetailArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Boolean getSearch() {
      return (Boolean) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    public Season getSeason() {
      return (Season) arguments.get("season");
    }

    @SuppressWarnings("unchecked")
    public Serial getSerial() {
      return (Serial) arguments.get("serial");
    }

    public Builder setSearch(Boolean search) {
      this.arguments.put("search", search);
      return this;
    }

    public Builder setSeason(Season season) {
      this.arguments.put("season", season);
      return this;
    }

    /**
     * Same non-null rule as fromBundle and the first constructor.
     */
    public Builder setSerial(Serial serial) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      return this;
    }
  }
}
