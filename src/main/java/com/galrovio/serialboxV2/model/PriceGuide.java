/*
 * Holds a price table and an in-app purchase SKU prefix, and turns them into prices and SKUs. The
 * table maps currency codes to inner maps, but only USD is read. Inner keys are episode,
 * season_preorder, and season_ followed by a number; each holds an integer in hundredths that is
 * divided by 100. A SKU is iapPrefix followed by the same key, so a price and its SKU share a
 * suffix.
 */
package com.galrovio.serialboxV2.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.galrovio.serialboxV2.graphql.PriceDeSerializer;
import com.galrovio.serialboxV2.graphql.PriceSerializer;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

/**
 * Contains information about price.
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceGuide implements Serializable {

  @JsonProperty("isActive")
  private boolean active;
  private String id;
  private String iapPrefix;
  /**
   * Read through PriceSerializer and written through PriceDeSerializer. The map is raw, so each
   * read casts its values to HashMap and int.
   */
  @JsonDeserialize(using = PriceSerializer.class)
  @JsonSerialize(using = PriceDeSerializer.class)
  private HashMap prices = new HashMap();


  public String getIapPrefix() {
    return iapPrefix;
  }

  public String getId() {
    return id;
  }

  /**
   * Unlike getPrice, this does not check the inner key, so call hasPreOrderPrice first; a missing
   * season_preorder entry makes the int cast fail.
   */
  public float getPreOrderPrice(){
    if(prices.containsKey("USD")){
      return ((int)((HashMap)prices.get("USD")).get("season_preorder")) / 100.0f;
    }
    return 0.0f;
  }

  public String getPreOrderSku(){
    return iapPrefix + "season_preorder";
  }

  /**
   * Looks up season_ plus the number: 2 reads season_2, and a stored 1299 there gives 12.99. A
   * missing key or a missing USD map gives 0.
   */
  public float getPrice(int skippedFirstNos){
    if(prices.containsKey("USD")){
      HashMap prices = (HashMap) this.prices.get("USD");
      String key = "season_" + skippedFirstNos;
      if(prices.containsKey(key)){
        return ((int)prices.get(key)) / 100.0f;
      }
    }
    return 0.0f;
  }

  /**
   * Call hasPriceForEpisode first, since a missing episode entry makes the int cast fail here too.
   */
  public float getPriceForEpisode(){
    if(prices.containsKey("USD")){
      return ((int)((HashMap)prices.get("USD"))
          .get("episode")) / 100.0f;
    }
    return 0.0f;
  }

  public HashMap getPrices() {
    return prices;
  }


  public String getSeasonSku(int skippedFirstNos){
    return iapPrefix + "season_" + skippedFirstNos;
  }

  public String getSkuForEpisode(){
    return iapPrefix + "episode";
  }

  public boolean hasPreOrderPrice(){
    if(prices.containsKey("USD")){
       return ((HashMap)prices.get("USD")).containsKey("season_preorder");
    }
    return false;
  }

  @JsonIgnore
  public boolean hasPriceForEpisode(){
    if(prices.containsKey("USD")){
      return ((HashMap)prices.get("USD")).containsKey("episode");
    }
    return false;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isAvailable(){
    return isActive() && prices != null && prices.containsKey("USD");
  }
  /**
   * True when there is no USD map, the map is empty, or no value in it is above 0.
   */
  public boolean isFree(){
    boolean free = true;
    if(prices.containsKey("USD")){
      HashMap priceMap = ((HashMap)prices.get("USD"));
      for(Integer val: (Collection<Integer>) priceMap.values()){
        if(val > 0){
          free = false;
          break;
        }

      }
    }
    return free;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setIapPrefix(String iapPrefix) {
    this.iapPrefix = iapPrefix;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPrices(HashMap prices) {
    this.prices = prices;
  }
}
