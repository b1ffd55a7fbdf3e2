package com.galrovio.serialboxV2.modules.home;

import com.galrovio.serialboxV2.base.NavViewModel;

/**
 * ViewModel for separator items.
 */
public class SeparatorViewModel extends NavViewModel {}
