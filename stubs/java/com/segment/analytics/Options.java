// Stand-in of Segment's Options (Segment is not taken from the registry: it would post to its cloud).
package com.segment.analytics;

public class Options { }
