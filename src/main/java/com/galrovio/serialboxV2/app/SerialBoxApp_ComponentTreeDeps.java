/*
 * Empty final class with no fields or methods.
 */
package com.galrovio.serialboxV2.app;

public final class SerialBoxApp_ComponentTreeDeps {
}
