/*
 * Models one episode both as a Room row in the episode table and as a Jackson-mapped server
 * object, with aliases so that several JSON spellings land in the same field. Besides plain
 * accessors it derives display values: the episode number text, prices from a hundredths value,
 * release dates printed and compared in UTC, and local file names built from the id. Release state
 * comes from the state string together with releasedDate, and isNew, isPublished and
 * isPreviewState all build on isReleased. merge fills this object's empty fields from another
 * copy, so a freshly parsed episode keeps values it was not sent.
 */
package com.galrovio.serialboxV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.galrovio.serialboxV2.graphql.AudioSerializer;
import com.galrovio.serialboxV2.graphql.DateDeSerializer;
import com.galrovio.serialboxV2.graphql.DateSerializer;
import com.galrovio.serialboxV2.utils.Constants;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

/**
 * Contains all the data related to a particular episode
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "episode")
public class Episode extends SBEntity implements Serializable {

  /**
   * Accepts the JSON keys free_pilot and isFreePilot as well as the field's own name;
   * numberDisplay, itemPrice and preview use the same two-spelling aliasing.
   */
  @JsonAlias({"free_pilot", "isFreePilot"})
  private boolean freePilot;

  /**
   * Room primary key; getEpubFile, getFileName, wideReleaseAudioFile and getUniqueId all build on
   * it, so it must be set before any of them is called.
   */
  @PrimaryKey
  @NonNull
  private String id;
  private String byline;

  /**
   * Read from the JSON key coverImage; getImgLink returns its URL, or an empty string when it is
   * null.
   */
  @JsonProperty("coverImage")
  private Media cover;

  /**
   * Built by AudioSerializer during deserialization; getAudioUrl reads its URL, and EpisodeInfo
   * chooses between it and wideReleaseAudio.
   */
  @JsonDeserialize(using = AudioSerializer.class)
  private Media audio;

  private String title;
  private String serialId;
  private int episodeNumber;

  /**
   * Price in hundredths: getPrice and getFormattedPrice divide it by 100, and isFree treats
   * exactly 0 as free.
   */
  @JsonAlias({"item_price", "itemPrice"})
  private float itemPrice;

  /**
   * Publish state, compared case-insensitively with the published and pulled values; merge copies
   * it only when empty.
   */
  private String state;

  private String seasonId;
  @JsonAlias({"number_display", "numberDisplay"})
  private String numberDisplay;

  private String audioEpubFile;
  private String textEpubFile;

  @JsonAlias({"is_preview", "isPreview"})
  private boolean preview;
  private String previouslyOn;
  @JsonProperty("product_id")
  private String productId;
  private String tagline;
  private String readingShareText;
  /**
   * Mapped to the JSON key releaseDate through the custom date serializers; it drives isReleased,
   * isNew, isPreviewState and getReleasedDateTxt, and null means not released.
   */
  @JsonDeserialize(using = DateDeSerializer.class)
  @JsonSerialize(using = DateSerializer.class)
  @JsonProperty("releaseDate")
  private Date releasedDate;
  private String sku;
  /**
   * flowReaderSupported checks whether this value is non-empty.
   */
  private String audioSyncFile;

  @JsonDeserialize(using = DateDeSerializer.class)
  @JsonSerialize(using = DateSerializer.class)
  private Date accessExpiresAt;

  /**
   * Once this date has passed, isValidWideReleasedDate is true and EpisodeInfo offers
   * wideReleaseAudio to users without full access.
   */
  @JsonDeserialize(using = DateDeSerializer.class)
  @JsonSerialize(using = DateSerializer.class)
  private Date wideReleaseDate;

  private String wideReleaseAudio;

  private int secondsToListen;
  private int secondsToRead;

  private String dynamicLinkAudio;
  private String dynamicLinkText;

  /**
   * merge treats zero as unset for both offsets and then takes the other episode's value.
   */
  private float audioBodyStartSeconds;
  private float audioBodyEndSeconds;

  // Columns of the episode table that the app keeps but does not read.
  public String slug;
  public String endShareText;


  /**
   * Strips the word episode from numberDisplay, ignoring case, and returns the rest as a
   * normalized number. Episode 3 gives 3, Episode 03 gives 3 and Episode 3.5 gives 3.5. Text that
   * parses as neither an int nor a float gives an empty string, and so does an empty
   * numberDisplay.
   */
  private String getEpisodeNumberText(){
    if(!TextUtils.isEmpty(getNumberDisplay())){
      String txt = numberDisplay.toLowerCase().replaceAll("episode","").trim();
      try{
        int num = Integer.parseInt(txt);
       return num +"";
      }catch (Exception e){
        try{
          // A float result always prints with a decimal part, so Episode 2.0 comes back as 2.0
          // rather than 2.
          float num = Float.parseFloat(txt);
          return num +"";
        }catch (Exception e1){
          return "";
        }
      }
    }else{
      return "";
    }
  }

  @JsonIgnore
  private String getPreferredLink(){
    return getDynamicLinkText();
  }

  @JsonIgnore
  public boolean audioAvailable(){
    // True only when getAudioUrl yields a non-empty URL; a null audio object counts as
    // unavailable.
    return !TextUtils.isEmpty(getAudioUrl());
  }

  public boolean flowReaderSupported(){
    return !TextUtils.isEmpty(audioSyncFile);
  }

  public Date getAccessExpiresAt() {
    return accessExpiresAt;
  }

  public Media getAudio() {
    return audio;
  }

  public float getAudioBodyEndSeconds() {
    return audioBodyEndSeconds;
  }

  public float getAudioBodyStartSeconds() {
    return audioBodyStartSeconds;
  }

  public String getAudioEpubFile() {
    return audioEpubFile;
  }

  public String getAudioSyncFile() {
    return audioSyncFile;
  }

  public String getAudioUrl() {
    // Returns an empty string, never null, when audio or its URL is missing.
    return (audio != null && !TextUtils.isEmpty(audio.getUrl())) ? audio.getUrl() : "";
  }

  public String getByline() {
    return byline;
  }

  public Media getCover() {
    return cover;
  }

  public String getDynamicLinkAudio() {
    return dynamicLinkAudio;
  }

  public String getDynamicLinkText() {
    return dynamicLinkText;
  }

  public int getEpisodeNumber() {
    return episodeNumber;
  }

  /**
   * Formats episodeNumber into the given pattern, so Episode %d with 4 gives Episode 4. If
   * numberDisplay is set, it is returned unchanged and the pattern is ignored.
   */
  public String getEpisodeNumber(String txt){
    if(TextUtils.isEmpty(getNumberDisplay())){
      return String.format(txt, getEpisodeNumber());
    }else {
      return getNumberDisplay();
    }
  }

  /**
   * Removes a single trailing period from the normalized number text, if one is present.
   */
  public String getEpisodeNumberTxt(){
    String txt = getEpisodeNumberText();
    if(txt.endsWith(".")){
      return txt.substring(0,txt.length()-1);
    }else{
      return txt;
    }
  }

  @JsonIgnore
  public String getEpisodeTxt(){
    return getTitle();
  }

  public String getEpubFile() {
    // Local file names are derived from the id alone: id abc gives abc.epub here and abc.mp3 from
    // getFileName.
    return getId() + ".epub";
  }

  public String getFileName() {
    return getId() + ".mp3";
  }



  public String getFormattedPrice() {
    // Divides the hundredths price by 100 and formats two decimals with the default locale: 499
    // gives $4.99 and 0 gives $0.00.
    return ("$" + String.format("%.2f", (getItemPrice() / 100)));
  }

  public String getId() {
    return id;
  }

  @JsonIgnore
  public String getImgLink() {
    return (cover != null) ? cover.getUrl() : "";
  }

  public float getItemPrice() {
    return itemPrice;
  }

  public String getNumberDisplay() {
    return numberDisplay;
  }

  public String getPreviouslyOn() {
    // Never returns null; a missing value comes back as an empty string.
    return TextUtils.isEmpty(previouslyOn) ? "" : previouslyOn;
  }

  public float getPrice() {
    return getItemPrice() / 100;
  }

  public String getProductId() {
    return productId;
  }

  public String getReadingShareText() {
    return readingShareText;
  }

  public Date getReleasedDate() {
    return this.releasedDate;

  }

  /**
   * Prints releasedDate as a month abbreviation and a two-digit day in UTC, e.g. Mar 05. Setting
   * the seconds to 1 does not change this output, and a null date gives an empty string.
   */
  public String getReleasedDateTxt() {
    String txt = "";
    if (releasedDate != null) {
      DateTime dateTime = DateTime.now(DateTimeZone.UTC).withMillis(releasedDate.getTime()).withSecondOfMinute(1);
      txt = DateTimeFormat.forPattern("MMM dd").print(dateTime);
    }
    return txt;
  }

  public String getSeasonId() {
    return seasonId;
  }

  public int getSecondsToListen() {
    return secondsToListen;
  }

  public int getSecondsToRead() {
    return secondsToRead;
  }

  public String getSerialId() {
    return serialId;
  }

  @JsonIgnore
  public String getShareText(){
    // Joins readingShareText and dynamicLinkText, the latter through getPreferredLink, with one
    // space between them.
    return getReadingShareText() + " " + getPreferredLink();
  }

  public String getSku() {
    return sku;
  }

  public String getState() {
    return state;
  }

  public String getTagline() {
    return tagline;
  }

  public String getTextEpubFile() {
    return textEpubFile;
  }

  public String getTitle() {
    // Treats null, empty and the literal text null in any case as no title, and returns an empty
    // string for all three.
    return (TextUtils.isEmpty(title) || "null".equalsIgnoreCase(title)) ? "" : title;
  }

  @JsonIgnore
  public int getUniqueId() {
    // Absolute value of the id's hash code, giving an int derived from the string; two distinct
    // ids can share the same value.
    return Math.abs(getId().hashCode());
  }

  public String getWideReleaseAudio() {
    return wideReleaseAudio;
  }

  public Date getWideReleaseDate() {
    return wideReleaseDate;
  }

  @JsonIgnore
  public boolean hasReleaseDate() {
    return (releasedDate != null);
  }

  public boolean isEpubAvailable(){
    return !TextUtils.isEmpty(textEpubFile);
  }

  public boolean isFree() {
    // Free when flagged as a free pilot, flagged as a preview, or priced at exactly 0; a negative
    // price does not count as free.
    return freePilot || itemPrice == 0 || preview;
  }

  public boolean isFreePilot() {
    return freePilot;
  }

  @JsonIgnore
  public boolean isNew(){
    // A published episode is new when at most 7 whole days separate its release from now, counted
    // in the default time zone. Released 3 days ago gives true and 10 days ago gives false. An
    // unpublished episode with a release date is not new, while one with no release date at all is
    // treated as new.
    return (isPublished() && releasedDate != null) ? (Days.daysBetween(new DateTime(releasedDate), DateTime.now()).getDays() <= 7) :  releasedDate == null;
}

  public boolean isPreview() {
    return preview;
  }

  @JsonIgnore
  public boolean isPreviewState(){
    // True when the state says published but the release moment is still in the future or missing,
    // meaning announced but not yet out.
    return !TextUtils.isEmpty(state) && !isReleased() && state.equalsIgnoreCase("published");
  }

  @JsonIgnore
  public boolean isPublished(){
    // Requires both a published or pulled state, matched case-insensitively, and a release moment
    // that has already passed; a pulled episode therefore still counts as published.
    return !TextUtils.isEmpty(state)
        &&
        (
            state.equalsIgnoreCase(Constants.PublishState.pulled.value())
            ||
            state.equalsIgnoreCase(Constants.PublishState.published.value())
        )
        &&
        isReleased();
  }

  public boolean isReleased() {
    if (releasedDate != null) {
      // Converts the stored instant to UTC and sets its seconds to 1 before comparing it with now.
      // A release at 10:00:45 therefore counts from 10:00:01, and one at 10:00:00 counts from one
      // second later.
      DateTime dateTime = DateTime.now(DateTimeZone.UTC).withMillis(releasedDate.getTime()).withSecondOfMinute(1);
      return (dateTime.isBefore(DateTime.now(DateTimeZone.UTC)));
    } else {
      return false;
    }

  }

  public boolean isValidWideReleasedDate() {
    if (wideReleaseDate != null) {
      // Uses the same seconds-to-1 comparison as isReleased, applied to wideReleaseDate; a null
      // date gives false.
      DateTime dateTime = DateTime.now(DateTimeZone.UTC).withMillis(wideReleaseDate.getTime()).withSecondOfMinute(1);
      return (dateTime.isBefore(DateTime.now(DateTimeZone.UTC)));
    } else {
      return false;
    }
  }

  // whenever there is a newly added property in server please add them here.
  public void merge(Episode dbEpisode) {
    // Each field of this object is kept unless it looks unset, and only then taken from the other
    // episode. Strings count as unset when empty and objects when null. Numbers count as unset at
    // 0, and itemPrice and episodeNumber also when negative.
    if (dbEpisode == null) {
      return;
    } else {
      if(TextUtils.isEmpty(getPreviouslyOn())){
        setPreviouslyOn(dbEpisode.getPreviouslyOn());
      }


      // Booleans merge as a logical OR: a true flag on either side stays true, so a false here
      // never clears a stored true.
      if(!isFreePilot()){
        setFreePilot(dbEpisode.isFreePilot());
      }

      if(TextUtils.isEmpty(getSerialId())){
        setSerialId(dbEpisode.getSerialId());
      }

      if(getAudio() == null){
        setAudio(dbEpisode.getAudio());
      }

      if(TextUtils.isEmpty(getByline())){
        setByline(dbEpisode.getByline());
      }

      if(getCover() == null){
        setCover(dbEpisode.getCover());
      }

      if(getCreatedAt() == null){
        setCreatedAt(dbEpisode.getCreatedAt());
      }

      if(getAccessExpiresAt() == null){
        setAccessExpiresAt(dbEpisode.getAccessExpiresAt());
      }

      if(getEpisodeNumber() <= 0){
        setEpisodeNumber(dbEpisode.getEpisodeNumber());
      }

      // A price of 0 here counts as unset and is replaced by the other episode's price.
      if(getItemPrice() <= 0){
        setItemPrice(dbEpisode.getItemPrice());
      }

      if(TextUtils.isEmpty(getNumberDisplay())){
        setNumberDisplay(dbEpisode.getNumberDisplay());
      }

      if(TextUtils.isEmpty(getAudioEpubFile())){
        setAudioEpubFile(dbEpisode.getAudioEpubFile());
      }

      if(TextUtils.isEmpty(getTextEpubFile())){
        setTextEpubFile(dbEpisode.getTextEpubFile());
      }

      if(!isPreview()){
         setPreview(dbEpisode.isPreview());
      }

      if(TextUtils.isEmpty(getProductId())){
        setProductId(dbEpisode.getProductId());
      }

      if(TextUtils.isEmpty(getReadingShareText())){
        setReadingShareText(dbEpisode.getReadingShareText());
      }

      if(getReleasedDate() == null){
        setReleasedDate(dbEpisode.getReleasedDate());
      }

      if(TextUtils.isEmpty(getSeasonId())){
        setSeasonId(dbEpisode.getSeasonId());
      }

      if(TextUtils.isEmpty(getSku())){
        setSku(dbEpisode.getSku());
      }

      if(TextUtils.isEmpty(getState())){
        setState(dbEpisode.getState());
      }

      if(TextUtils.isEmpty(getTagline())){
        setTagline(dbEpisode.getTagline());
      }

      // getTitle maps the text null to empty, so a title reading null is also replaced.
      if(TextUtils.isEmpty(getTitle())){
        setTitle(dbEpisode.getTitle());
      }

      if(getUpdatedAt() == null){
        setUpdatedAt(dbEpisode.getUpdatedAt());
      }

      if(getWideReleaseDate() == null){
        setWideReleaseDate(dbEpisode.getWideReleaseDate());
      }

      if(TextUtils.isEmpty(wideReleaseAudio)){
        setWideReleaseAudio(dbEpisode.getWideReleaseAudio());
      }

      if(secondsToListen == 0){
        setSecondsToListen(dbEpisode.getSecondsToListen());
      }

      if(secondsToRead == 0){
        setSecondsToRead(dbEpisode.getSecondsToRead());
      }

      if(TextUtils.isEmpty(getDynamicLinkAudio())){
        setDynamicLinkAudio(dbEpisode.getDynamicLinkAudio());
      }

      if(TextUtils.isEmpty(getDynamicLinkText())){
        setDynamicLinkText(dbEpisode.getDynamicLinkText());
      }

      if(audioBodyEndSeconds == 0){
        setAudioBodyEndSeconds(dbEpisode.getAudioBodyEndSeconds());
      }

      if(audioBodyStartSeconds == 0){
        setAudioBodyStartSeconds(dbEpisode.getAudioBodyStartSeconds());
      }
    }
  }

  public void setAccessExpiresAt(Date accessExpiresAt) {
    this.accessExpiresAt = accessExpiresAt;
  }

  public void setAudio(Media audio) {
    this.audio = audio;
  }

  public void setAudioBodyEndSeconds(float audioBodyEndSeconds) {
    this.audioBodyEndSeconds = audioBodyEndSeconds;
  }

  public void setAudioBodyStartSeconds(float audioBodyStartSeconds) {
    this.audioBodyStartSeconds = audioBodyStartSeconds;
  }

  public void setAudioEpubFile(String audioEpubFile) {
    this.audioEpubFile = audioEpubFile;
  }

  public void setAudioSyncFile(String audioSyncFile) {
    this.audioSyncFile = audioSyncFile;
  }

  public void setByline(final String byline) {
    this.byline = byline;
  }

  public void setCover(Media cover) {
    this.cover = cover;
  }

  public void setDynamicLinkAudio(String dynamicLinkAudio) {
    this.dynamicLinkAudio = dynamicLinkAudio;
  }

  public void setDynamicLinkText(String dynamicLinkText) {
    this.dynamicLinkText = dynamicLinkText;
  }

  public void setEpisodeNumber(int episodeNumber) {
    this.episodeNumber = episodeNumber;
  }

  public void setFreePilot(boolean freePilot) {
    this.freePilot = freePilot;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setItemPrice(float itemPrice) {
    this.itemPrice = itemPrice;
  }

  public void setNumberDisplay(String numberDisplay) {
    this.numberDisplay = numberDisplay;
  }

  public void setPreview(boolean preview) {
    this.preview = preview;
  }

  public void setPreviouslyOn(String previouslyOn) {
    this.previouslyOn = previouslyOn;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setReadingShareText(String readingShareText) {
    this.readingShareText = readingShareText;
  }

  public void setReleasedDate(Date releasedDate) {
    this.releasedDate = releasedDate;
  }

  public void setSeasonId(String seasonId) {
    this.seasonId = seasonId;
  }

  public void setSecondsToListen(int secondsToListen) {
    this.secondsToListen = secondsToListen;
  }

  public void setSecondsToRead(int secondsToRead) {
    this.secondsToRead = secondsToRead;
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

  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

  public void setTextEpubFile(String textEpubFile) {
    this.textEpubFile = textEpubFile;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWideReleaseAudio(String wideReleaseAudio) {
    this.wideReleaseAudio = wideReleaseAudio;
  }

  public void setWideReleaseDate(Date wideReleaseDate) {
    this.wideReleaseDate = wideReleaseDate;
  }

  public String wideReleaseAudioFile() {
    // Name of the local file for the wide-release audio: id abc gives abc_wide.mp3.
    return getId() + "_wide.mp3";
  }
}
