// Stand-in of Segment's Properties (Segment is not taken from the registry: it would post to its cloud).
package com.segment.analytics;

public class Properties extends ValueMap { }
