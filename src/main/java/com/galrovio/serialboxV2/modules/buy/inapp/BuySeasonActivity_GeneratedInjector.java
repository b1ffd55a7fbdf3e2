/*
 * Dagger-generated contract for injecting dependencies into a BuySeasonActivity instance.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

public interface BuySeasonActivity_GeneratedInjector {
  void injectBuySeasonActivity(BuySeasonActivity buySeasonActivity);
}
