/*
 * Declares an empty public final class with no members of its own.
 */
package com.galrovio.serialboxV2.app;

public final class DaggerSerialBoxApp_HiltComponents_SingletonC$ViewCBuilder_IA {
}
