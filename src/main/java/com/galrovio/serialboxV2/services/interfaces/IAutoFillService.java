/*
 * Contract with a single save action that takes no arguments and returns nothing.
 */
package com.galrovio.serialboxV2.services.interfaces;

public interface IAutoFillService {

    void save();

}
