/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.galrovio.serialboxV2.modules.more;

public final class DownloadSerialFragmentDirections$ActionDownloadFiles_IA {
}
