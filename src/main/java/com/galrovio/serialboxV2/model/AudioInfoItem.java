/*
 * Adapts an EpisodeInfo to the MediaInfo view the audio code reads. The constructor does
 * synchronous database lookups for the episode's season and, when that exists, its serial; either
 * can stay null, and each getter has its own fallback. Audio comes from the local download when
 * one exists, otherwise from the episode's remote URL.
 */
package com.galrovio.serialboxV2.model;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.audio.MediaInfo;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;

public class AudioInfoItem implements MediaInfo {
  private final IDownloadService downloadService;
  private final IReadService readService;
  private final EpisodeInfo episodeInfo;
  private final Season season;
  private final ResourceLoader resourceLoader;
  private Serial serial;

  public AudioInfoItem(IDbService dbService, IReadService readService, ResourceLoader resourceLoader, EpisodeInfo episodeInfo, IDownloadService downloadService) {
     this.episodeInfo = episodeInfo;
     this.resourceLoader = resourceLoader;
     this.downloadService = downloadService;
     this.readService = readService;
     // A blocking call, so building an item does database work on the calling thread.
     this.season = dbService.fetchSeasonSync(episodeInfo.getEpisode().getSeasonId());
     if(season != null)
      serial = dbService.fetchSerialSync(season.getSerialId());
  }

  @Override
  public boolean fullAccess() {
    return episodeInfo.isFullAccess();
  }

  @Override
  public String getAudioUrl() {
    if (downloadService.isAudioDownloaded(episodeInfo)) {
      return downloadService.audioFile(episodeInfo).getAbsolutePath();
    } else {
      return episodeInfo.getAudioUrl();
    }
  }

  @Override
  public String getCoverUrl() {
    // The serial's cover wins; the episode image is used when the serial or its cover is missing.
    if(serial != null && serial.getCoverImage() != null){
      return serial.getCoverImage().getUrl();
    }
    return episodeInfo.getEpisode().getImgLink();
  }

  @Override
  public int getCurrentProgress() {
    // Progress is keyed by the episode id alone, not by the season or serial.
    return (readService.getReadProgress(episodeInfo.getEpisode().getId()));
  }

  @Override
  public String getDesc() {
    // With a season, notification_title is filled with the season number and the episode's display
    // number; without one, the plain episode title is used.
    if(season != null)
      return String.format(resourceLoader.getText(R.string.notification_title), season.getSeasonNumber(), episodeInfo.getEpisode().getNumberDisplay());
    else
      return episodeInfo.getEpisode().getTitle();
  }

  @Override
  public String getId() {
    return episodeInfo.getEpisode().getId();
  }

  @Override
  public String getTitle() {
    // Gives an empty string rather than null when no serial was found.
    return serial != null ? serial.getTitle() : "";
  }

  @Override
  public boolean isAudioDownloaded() {
    return downloadService.isAudioDownloaded(episodeInfo);
  }
}
