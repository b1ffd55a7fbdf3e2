/*
 * The single method through which a DownloadSerialFragment receives its injected dependencies.
 */
package com.galrovio.serialboxV2.modules.more;

public interface DownloadSerialFragment_GeneratedInjector {
  void injectDownloadSerialFragment(DownloadSerialFragment downloadSerialFragment);
}
