/*
 * Pulls DetailModule into the component's graph through its include list.
 */
package com.galrovio.serialboxV2.modules.details.di;

@dagger.Module(
    includes = DetailModule.class
)
public final class HiltWrapper_DetailModule {
}
