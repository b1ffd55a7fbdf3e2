/*
 * Declares one method that injects dependencies into a given DownloadFilesFragment.
 */
package com.galrovio.serialboxV2.modules.more;

public interface DownloadFilesFragment_GeneratedInjector {
  void injectDownloadFilesFragment(DownloadFilesFragment downloadFilesFragment);
}
