/*
 * Final class with no fields or methods; it holds no state.
 */
package com.galrovio.serialboxV2.modules.details;

public final class FragmentSerialDetailArgs_IA {
}
