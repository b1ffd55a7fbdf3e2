/*
 * Declares one method that injects dependencies into a given LibraryFragment.
 */
package com.galrovio.serialboxV2.modules.main;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
