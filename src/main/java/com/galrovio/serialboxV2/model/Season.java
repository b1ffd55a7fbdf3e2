/*
 * Room entity for the season table and Jackson model for season JSON, ignoring unknown fields and
 * converting dates through custom serializers. Derived checks turn raw fields into answers:
 * publish state from the state string, release and rental status from dates compared with the
 * current time, price and free status through the attached PriceGuide, and subscription access
 * from start and end strings parsed on each call. fullAccess combines the free check with the
 * user's membership and the subscription window. merge fills this object's missing fields from
 * another Season, with a few fields always taken from the other side.
 */
package com.galrovio.serialboxV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.apollographql.apollo.serialbox.type.CustomerRating;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.galrovio.serialboxV2.graphql.DateDeSerializer;
import com.galrovio.serialboxV2.graphql.DateSerializer;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "season")
public class Season extends SBEntity implements Serializable {
    /**
     * Non-null primary key, which Room requires for the season table.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String serialId;
    private String description;
    /**
     * Filled from the JSON key episodeCount. merge treats 0 as missing.
     */
    @JsonProperty("episodeCount")
    private int totalEpisodes;
    private String productId;
    private String recommendedSeasonId;
    /**
     * Read and written through DateDeSerializer and DateSerializer rather than Jackson's default
     * date handling. isReleased and getReleasedDateTxt read it.
     */
    @JsonProperty("releaseDate")
    @JsonDeserialize(using = DateDeSerializer.class)
    @JsonSerialize(using = DateSerializer.class)
    private Date releaseDate;
    private int seasonNumber;
    private String state;
    private String sku;
    /**
     * Bound to the snake_case JSON key, unlike the camelCase keys of the other fields.
     * getNextReleaseEpisodeDateTxt formats it.
     */
    @JsonProperty("coming_soon_episode_release_date")
    @JsonDeserialize(using = DateDeSerializer.class)
    @JsonSerialize(using = DateSerializer.class)
    private Date comingSoonEpisodeReleaseDate;
    private PriceGuide priceGuide;
    private Media coverImage;
    private Media wideImage;
    private String title;
    private String dynamicLink;
    /**
     * Accepts either JSON spelling of the flag.
     */
    @JsonAlias({"isPreorderable", "preorderable"})
    private boolean preorderable;
    private boolean isTextAudioSyncEnabled;
    @JsonProperty("accessExpiresAt")
    @JsonDeserialize(using = DateDeSerializer.class)
    @JsonSerialize(using = DateSerializer.class)
    private Date accessExpiresAt;
    /**
     * May be null. getCustomerRating then reports NO_RATING instead.
     */
    private CustomerRating customerRating;
    /**
     * isArchived compares this case-insensitively with ARCHIVED.
     */
    private String libraryStatus;
    /**
     * Starts true, so a season built from JSON counts as synced until setLibraryStatusSynced says
     * otherwise.
     */
    private boolean libraryStatusSynced = true;
    private String episodesSubscribeCta;
    /**
     * Stored as the raw string and parsed by DateUtils each time getSubscriptionStartDate is
     * called. subscriptionEndAt works the same way through getSubscriptionEndDate.
     */
    private String subscriptionStartAt;
    private String subscriptionEndAt;
    @JsonAlias({"isIncludedInSubscription", "includedInSubscription"})
    private boolean includedInSubscription;
    /**
     * Both JSON spellings bind here, and the Room column is named isTerritorySaleable.
     */
    @JsonAlias({"territorySaleable", "isTerritorySaleable"})
    @ColumnInfo(name = "isTerritorySaleable")
    private boolean territorySaleable;

    // Columns of the season table that the app keeps but does not read.
    public String slug;
    public int episodeCountToDisplay;
    public String titleInSerial;

    /**
     * Subscribable window
     */
    @JsonIgnore
    public SubscriptionAvailabilityWindow subscriptionAvailabilityWindow() {
        // A season outside the subscription catalogue is none, whatever its dates.
        if (!includedInSubscription) {
            return SubscriptionAvailabilityWindow.none;
        }

        DateTime now = DateTime.now(DateTimeZone.UTC);
        DateTime startDate = getSubscriptionStartDate();
        DateTime endDate = getSubscriptionEndDate();

        // The start is checked before the end, and a missing or unparsable bound counts as open.
        // With start null and end a week ago, the result is past. With start tomorrow, the result
        // is future even if the end has also passed. With both null, the result is current.
        if (startDate != null && startDate.isAfter(now)) {
            return SubscriptionAvailabilityWindow.future;
        } else if (endDate != null && endDate.isBefore(now)) {
            return SubscriptionAvailabilityWindow.past;
        } else {
            return SubscriptionAvailabilityWindow.current;
        }
    }

    /**
     * True when the season can be played in full without buying it: free, or included in an
     * active membership while its subscription window is open.
     */
    public boolean fullAccess(IUserService userService) {
        // When isFree is true, userService is not consulted, because the || short-circuits.
        return isFree() || (userService.hasActiveMembership()
                && subscriptionAvailabilityWindow() == SubscriptionAvailabilityWindow.current);
    }

    /**
     * Keeps the rating the customer just gave, ahead of the server's next answer.
     */
    public void updateCustomerRatingLocal(CustomerRating rating) {
        setCustomerRating(rating);
    }

    /**
     * Values returned by subscriptionAvailabilityWindow. none means the season is not included in
     * the subscription.
     */
    public enum SubscriptionAvailabilityWindow {
        future,
        current,
        past,
        none
    }

    //Setter
    public void setAccessExpiresAt(Date accessExpiresAt) {
        this.accessExpiresAt = accessExpiresAt;
    }

    public void setComingSoonEpisodeReleaseDate(Date comingSoonEpisodeReleaseDate) {
        this.comingSoonEpisodeReleaseDate = comingSoonEpisodeReleaseDate;
    }

    public void setCoverImage(Media coverImage) {
        this.coverImage = coverImage;
    }

    public void setCustomerRating(CustomerRating rating) {
        this.customerRating = rating;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public void setEpisodesSubscribeCta(String episodesSubscribeCta) {
        this.episodesSubscribeCta = episodesSubscribeCta;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludedInSubscription(boolean includedInSubscription) {
        this.includedInSubscription = includedInSubscription;
    }

    public void setLibraryStatus(String libraryStatus) {
        this.libraryStatus = libraryStatus;
    }

    public void setLibraryStatusSynced(boolean libraryStatusSynced) {
        this.libraryStatusSynced = libraryStatusSynced;
    }

    public void setPreorderable(boolean preorderable) {
        this.preorderable = preorderable;
    }

    public void setPriceGuide(PriceGuide priceGuide) {
        this.priceGuide = priceGuide;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRecommendedSeasonId(String recommendedSeasonId) {
        this.recommendedSeasonId = recommendedSeasonId;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscriptionEndAt(String subscriptionEndAt) {
        this.subscriptionEndAt = subscriptionEndAt;
    }

    public void setSubscriptionStartAt(String subscriptionStartAt) {
        this.subscriptionStartAt = subscriptionStartAt;
    }

    public void setTerritorySaleable(boolean territorySaleable) {
        this.territorySaleable = territorySaleable;
    }

    /**
     * The alias sits on the setter, which Jackson then uses for the isTextAudioSyncEnabled field.
     */
    @JsonAlias({"isTextAudioSyncEnabled", "textAudioSyncEnabled"})
    public void setTextAudioSyncEnabled(boolean textAudioSyncEnabled) {
        this.isTextAudioSyncEnabled = textAudioSyncEnabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public void setWideImage(Media wideImage) {
        this.wideImage = wideImage;
    }

    //getter
    public Date getAccessExpiresAt() {
        return accessExpiresAt;
    }

    public CustomerRating getCustomerRating() {
        // Never returns null, so callers can compare the result with rating constants directly.
        return customerRating != null ? customerRating : CustomerRating.NO_RATING;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public String getLibraryStatus() {
        return libraryStatus;
    }

    public String getReleasedDateTxt() {
        if (releaseDate != null) {
            // The date is shown in UTC with the pattern month abbreviation, two-digit day,
            // four-digit year. A null date yields an empty string rather than null.
            DateTime releaseTime = DateTime.now(DateTimeZone.UTC).withMillis(releaseDate.getTime()).withSecondOfMinute(1);
            return DateTimeFormat.forPattern("MMM dd, yyyy").print(releaseTime);
        }

        return "";
    }

    public String getNextReleaseEpisodeDateTxt() {
        if (comingSoonEpisodeReleaseDate != null) {
            // Same formatting as getReleasedDateTxt, applied to the coming-soon episode date.
            DateTime releaseTime = DateTime.now(DateTimeZone.UTC).withMillis(comingSoonEpisodeReleaseDate.getTime()).withSecondOfMinute(1);
            return DateTimeFormat.forPattern("MMM dd, yyyy").print(releaseTime);
        }

        return "";
    }

    public PriceGuide getPriceGuide() {
        return priceGuide;
    }

    public float getPriceGuidePrice(int accessType) {
        // Stays 0 unless hasPriceGuid holds, so a missing or unavailable guide reads as price
        // zero.
        float price = 0f;

        if (hasPriceGuid()) {
            price = priceGuide.getPrice(accessType);
        }

        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getRecommendedSeasonId() {
        return recommendedSeasonId;
    }

    public Date getComingSoonEpisodeReleaseDate() {
        return comingSoonEpisodeReleaseDate;
    }

    public String getState() {
        return state;
    }

    public String getSku() {
        return sku;
    }

    public String getEpisodesSubscribeCta() {
        return episodesSubscribeCta;
    }

    public String getSerialId() {
        return serialId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public int getTotalEpisodes() {
        return totalEpisodes;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Media getWideImage() {
        return wideImage;
    }

    public Media getCoverImage() {
        return coverImage;
    }

    public String getWideImageLink() {
        // Returns an empty string when there is no wide image, so callers never get null from
        // here.
        if (wideImage != null) {
            return wideImage.getUrl();
        }

        return "";
    }

    public String getSubscriptionEndAt() {
        return subscriptionEndAt;
    }

    @JsonIgnore
    public DateTime getSubscriptionEndDate() {
        // Returns null for an empty string or one DateUtils cannot parse.
        // subscriptionAvailabilityWindow treats that null as an open end.
        if (!TextUtils.isEmpty(subscriptionEndAt)) {
            Date date = DateUtils.parse(subscriptionEndAt);
            if (date != null) {
                return DateTime.now(DateTimeZone.UTC).withMillis(date.getTime());
            }
        }

        return null;
    }

    public String getSubscriptionStartAt() {
        return subscriptionStartAt;
    }

    @JsonIgnore
    public DateTime getSubscriptionStartDate() {
        // Same parsing as getSubscriptionEndDate. A null result means the window has no start
        // bound.
        if (!TextUtils.isEmpty(subscriptionStartAt)) {
            Date date = DateUtils.parse(subscriptionStartAt);
            if (date != null) {
                return DateTime.now(DateTimeZone.UTC).withMillis(date.getTime());
            }
        }

        return null;
    }

    @JsonIgnore
    public boolean isArchived() {
        // The constant comes first, so a null libraryStatus yields false instead of throwing.
        return "ARCHIVED".equalsIgnoreCase(libraryStatus);
    }

    @JsonIgnore
    public boolean isBuyable() {
        // Returns true in every case, whatever the season's fields hold.
        return true;
    }

    public boolean isDownloaded() {
        // Checks only that a PriceGuide object is attached. Unlike hasPriceGuid, it ignores the
        // guide's isAvailable.
        return getPriceGuide() != null;
    }

    public boolean isFree() {
        // A season with no available price guide is never free, so fullAccess then depends on
        // membership alone.
        if (hasPriceGuid()) {
            return priceGuide.isFree();
        }

        return false;
    }

    public boolean isIncludedInSubscription() {
        return includedInSubscription;
    }

    public boolean isLibraryStatusSynced() {
        return libraryStatusSynced;
    }

    public boolean isPreorderable() {
        return preorderable;
    }

    @JsonIgnore
    public boolean isPublished() {
        // Matches the published value case-insensitively. An empty or null state is not published.
        if (!TextUtils.isEmpty(state)) {
            return state.equalsIgnoreCase(Constants.PublishState.published.value());
        }

        return false;
    }

    @JsonIgnore
    public boolean isPulled() {
        if (!TextUtils.isEmpty(state)) {
            return state.equalsIgnoreCase(Constants.PublishState.pulled.value());
        }

        return false;
    }

    public boolean isPreOrder() {
        // Requires both a published state and the preorderable flag.
        return isPublished() && isPreorderable();
    }


    public boolean isReleased() {
        if (releaseDate != null) {
            // A season with no release date counts as released. Otherwise it is released once its
            // release instant, with seconds set to 1, lies before the current time.
            DateTime releaseTime = DateTime.now(DateTimeZone.UTC).withMillis(releaseDate.getTime()).withSecondOfMinute(1);
            DateTime now = DateTime.now(DateTimeZone.UTC);
            return releaseTime.isBefore(now);
        }

        return true;
    }

    /**
     * This is value is based on the state field
     */
    public boolean isRemoved() {
        // Any state other than published or pulled counts as removed, including an empty or null
        // one.
        return !(isPublished() || isPulled());
    }

    @JsonIgnore
    public boolean isRentalExpired() {
        // Compares instants, so the default time zone used here does not change the result. A null
        // expiry date never counts as expired.
        return (accessExpiresAt != null) && DateTime.now().withMillis(accessExpiresAt.getTime()).isBeforeNow();
    }

    public boolean isTerritorySaleable() {
        return territorySaleable;
    }

    public boolean isTextAudioSyncEnabled() {
        return isTextAudioSyncEnabled;
    }

    @JsonIgnore
    public boolean hasPriceGuid() {
        // True only when a guide is attached and reports itself available. getPriceGuidePrice and
        // isFree depend on this.
        return priceGuide != null && priceGuide.isAvailable();
    }

    /**
     * Values already present on this object win, and the argument only fills gaps. Gaps are empty
     * strings, null objects, zero or non-positive ints and false booleans. Because of this, a
     * false flag here cannot override a true one from the argument. A null argument leaves this
     * object unchanged.
     */
    public void merge(Season dbSeason) {
        if (dbSeason == null) return;
        if (getCoverImage() == null) {
            setCoverImage(dbSeason.getCoverImage());
        }
        if (getWideImage() == null) {
            setWideImage(dbSeason.getWideImage());
        }
        if (TextUtils.isEmpty(serialId)) {
            setSerialId(dbSeason.getSerialId());
        }
        if (TextUtils.isEmpty(description)) {
            setDescription(dbSeason.getDescription());
        }
        if (totalEpisodes == 0) {
            setTotalEpisodes(dbSeason.getTotalEpisodes());
        }
        // The price guide is replaced even when present, if it has no episode price and the
        // argument has a guide. The argument's guide is copied as-is.
        if ((getPriceGuide() == null || !getPriceGuide().hasPriceForEpisode()) &&
                dbSeason.getPriceGuide() != null) {
            setPriceGuide(dbSeason.getPriceGuide());
        }
        if (TextUtils.isEmpty(productId)) {
            setProductId(dbSeason.getProductId());
        }
        if (TextUtils.isEmpty(recommendedSeasonId)) {
            setRecommendedSeasonId(dbSeason.getRecommendedSeasonId());
        }
        if (getReleaseDate() == null) {
            setReleaseDate(dbSeason.getReleaseDate());
        }
        // Any season number of zero or less is treated as unset.
        if (seasonNumber <= 0) {
            setSeasonNumber(dbSeason.getSeasonNumber());
        }
        if (TextUtils.isEmpty(sku)) {
            setSku(dbSeason.getSku());
        }
        if (comingSoonEpisodeReleaseDate == null) {
            setComingSoonEpisodeReleaseDate(dbSeason.getComingSoonEpisodeReleaseDate());
        }
        if (TextUtils.isEmpty(state)) {
            setState(dbSeason.getState());
        }
        if (TextUtils.isEmpty(dynamicLink)) {
            setDynamicLink(dbSeason.getDynamicLink());
        }
        if (TextUtils.isEmpty(title)) {
            setTitle(dbSeason.getTitle());
        }
        // createdAt and updatedAt come from SBEntity and are filled the same way as this class's
        // own fields.
        if (getCreatedAt() == null) {
            setCreatedAt(dbSeason.getCreatedAt());
        }
        if (getUpdatedAt() == null) {
            setUpdatedAt(dbSeason.getUpdatedAt());
        }
        if (!isPreorderable()) {
            setPreorderable(dbSeason.isPreorderable());
        }
        if (!isTextAudioSyncEnabled()) {
            setTextAudioSyncEnabled(dbSeason.isTextAudioSyncEnabled());
        }
        if (getAccessExpiresAt() == null) {
            setAccessExpiresAt(dbSeason.getAccessExpiresAt());
        }
        if (TextUtils.isEmpty(libraryStatus)) {
            setLibraryStatus(dbSeason.getLibraryStatus());
        }
        if (TextUtils.isEmpty(episodesSubscribeCta)) {
            setEpisodesSubscribeCta(dbSeason.getEpisodesSubscribeCta());
        }

        // Unlike the fields above, library status and its sync flag are always taken from the
        // argument, so the argument's library state wins over this object's.
        setLibraryStatus(dbSeason.getLibraryStatus());
        setLibraryStatusSynced(dbSeason.isLibraryStatusSynced());
    }
}
