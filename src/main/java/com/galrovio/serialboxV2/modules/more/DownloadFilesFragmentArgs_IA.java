/*
 * Declares an empty final class with no fields or methods.
 */
package com.galrovio.serialboxV2.modules.more;

public final class DownloadFilesFragmentArgs_IA {
}
