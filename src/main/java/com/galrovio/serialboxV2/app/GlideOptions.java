package com.galrovio.serialboxV2.app;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type, which GlideRequests applies default options through. The app
 * declares no GlideExtension, so it adds no options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
