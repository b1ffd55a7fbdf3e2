// Stand-in of Firebase Dynamic Links' PendingDynamicLinkData (closed service).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) { this.link = link; }

    public Uri getLink() { return link; }
}
