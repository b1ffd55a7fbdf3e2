package com.galrovio.serialboxV2.modules.details;

/**
 * Generated entry point for Hilt.
 */
public interface FragmentSerialDetail_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members.
   */
  void injectFragmentSerialDetail(FragmentSerialDetail fragmentSerialDetail);
}
