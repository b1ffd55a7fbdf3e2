/*
 * Combines an Episode with whether the user has full access, and from that decides what may be
 * played and downloaded. getAudioUrl and getFileName check the same cases in the same order: full
 * access, then a wide-release date that has passed, then a free episode. getTaskInfo turns audio
 * and epub availability into one download task kind.
 */
package com.galrovio.serialboxV2.model;

import android.text.TextUtils;

import com.galrovio.serialboxV2.download.DownloadService;

/**
 * Contains episode information, content and information about users access.
 *
 */
public class EpisodeInfo {
  private final boolean fullAccess;
  private final Episode episode;
  /** Set by the details screen's play option; nothing reads it yet. */
  public boolean gatePassGracefully;

  public EpisodeInfo(Episode episode, boolean fullAccess){
    this.episode = episode;
    this.fullAccess = fullAccess;
  }

  public boolean audioAvailable(){
    return !TextUtils.isEmpty(getAudioUrl());
  }

  public boolean epubAvailable(){
    // Epub needs full access, so free and wide-release episodes never qualify.
    return isFullAccess() && episode.isEpubAvailable();
  }

  /**
   * Returns null when none of the cases applies, and audioAvailable reads that as no audio.
   */
  public String getAudioUrl() {
    if(fullAccess){
      return episode.getAudioUrl();
    }else
    if(episode.isValidWideReleasedDate()){
      return episode.getWideReleaseAudio();
    }else if(episode.isFree()){
      return episode.getAudioUrl();
    }else{
      return null;
    }
  }

  public Episode getEpisode() {
    return episode;
  }

  /**
   * Unlike getAudioUrl, the last case falls back to the wide-release file name instead of null.
   */
  public String getFileName(){
    if(fullAccess){
      return episode.getFileName();
    }else
    if(episode.isValidWideReleasedDate()){
      return episode.wideReleaseAudioFile();
    }else if(episode.isFree()){
      return episode.getFileName();
    }else{
      return episode.wideReleaseAudioFile();
    }
  }

  public DownloadService.TaskInfo getTaskInfo(){
    if(epubAvailable() && audioAvailable()){
      return DownloadService.TaskInfo.Audio_EPub;
    }else
    if(audioAvailable()){
      return DownloadService.TaskInfo.Audio;
    }else
    if(epubAvailable()){
      return DownloadService.TaskInfo.Epub;
    }else{
      return DownloadService.TaskInfo.None;
    }
  }

  public boolean isFullAccess() {
    return fullAccess;
  }

  @Override
  public String toString() {
    return "Episode : " + episode.getId() + ", full access : "+ fullAccess + ", audio url:"+ getAudioUrl();
  }
}
