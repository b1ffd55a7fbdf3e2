// Stand-in of Play Core's ReviewInfo (Play in-app review, closed service).
package com.google.android.play.core.review;

public class ReviewInfo {
    final long requestedAt;

    ReviewInfo(long requestedAt) { this.requestedAt = requestedAt; }
}
