/*
 * Declares the method that fills an EpubReaderActivity with its injected dependencies.
 */
package com.galrovio.serialboxV2.epub;

public interface EpubReaderActivity_GeneratedInjector {
  void injectEpubReaderActivity(EpubReaderActivity epubReaderActivity);
}
