// Stand-in of Segment's Traits (Segment is not taken from the registry: it would post to its cloud).
package com.segment.analytics;

public class Traits extends ValueMap { }
