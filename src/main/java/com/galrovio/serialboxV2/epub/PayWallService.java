/*
 * Builds the paywall page for the EPUB reader from three bundled assets sharing one base name.
 * getPayWallHtml fetches the episode's season, waits for both the episode price and the season
 * membership price, then fills the button texts into the HTML asset. getPayWallJs fills colour and
 * height placeholders in the CSS asset and inlines the result into the JavaScript asset. Both
 * return Observables that emit one string and then complete.
 */
package com.galrovio.serialboxV2.epub;

import android.content.Context;
import android.graphics.Point;
import android.util.Pair;

import com.example.base_ui.R;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class PayWallService {
    private final Context appContext;
    private final Scheduler networkScheduler;
    private final IBillingService billingService;
    private final DataProvider dataProvider;
    private final ResourceLoader resourceLoader;
    /**
     * Base name for the paywall assets; ".html", ".css" and ".js" are appended to it.
     */
    private final static String FILE_NAME = "paywall";
    private final IUserService userService;

    @Inject
    public PayWallService(Context appContext, Scheduler networkScheduler, IBillingService billingService, DataProvider dataProvider, ResourceLoader resourceLoader, IUserService userService) {
        this.billingService = billingService;
        this.networkScheduler = networkScheduler;
        this.dataProvider = dataProvider;
        this.appContext = appContext;
        this.resourceLoader = resourceLoader;
        this.userService = userService;
    }

    // Fills the colour and height placeholders of the paywall stylesheet.
    private String formattedCSS(String paywallCss) {
        String primaryColor = resourceLoader.getHexColor(R.color.serial_box_purple);
        String gradientPrimaryColor = resourceLoader.getHexColor(R.color.white);
        Point deviceSize = AppUtils.getDeviceSize(appContext);
        // Half the device height in pixels, with integer division: a height of 1921 gives "960px".
        String height = (deviceSize.y / 2) + "px";

        return paywallCss.replace("<PRIMARY_COLOR_GOES_HERE>", primaryColor)
                .replace("<GRADIENT_PRIMARY_COLOR_GOES_HERE>", gradientPrimaryColor)
                .replace("<PAYWALL_HEIGHT_GOES_HERE>", height);
    }

    public Observable<String> getPayWallHtml(Serial serial, Episode episode) {
        // The outer emitter receives a value only after the season fetch and both price streams
        // have each produced an item.
        return Observable.create(emitter -> dataProvider
                .fetchSeason(episode.getSeasonId())
                .subscribeOn(networkScheduler)
                .subscribe(season -> {
                    // zip waits for one item from each price stream and pairs them, so the page is
                    // built once both prices are known.
                    Observable.zip(billingService.purchasePriceForEpisode(episode),
                            billingService.membershipPriceForSeason(season).toObservable(),
                            Pair::new
                    ).observeOn(networkScheduler).subscribe(tuple -> {
                        float episodePrice = tuple.first;
                        androidx.core.util.Pair<Float, Float> seasonMembership = tuple.second;
                        // Newlines are removed, so the HTML reaches the next steps as a single
                        // line.
                        String paywallHtml = resourceLoader.getAssetFile(FILE_NAME.concat(".html")).replace("\n", "");
                        String buySeasonText = resourceLoader.getMembershipTxtForSeason(season, seasonMembership, userService.hasActiveMembership());

                        // The localized button template receives the episode price formatted by
                        // AppUtils.
                        String buyEpisodeText = String.format(resourceLoader.getText(com.serialboxpublish.serialbox.R.string.btn_buy_episode_reader), AppUtils.getFormatedAmount(episodePrice));
                        // These HTML placeholders are bare words, unlike the angle-bracketed ones
                        // in the CSS.
                        paywallHtml = paywallHtml.replace("BUY_SEASON_TEXT_GOES_HERE", buySeasonText)
                                .replace("BUY_EPISODE_TEXT_GOES_HERE", buyEpisodeText);
                        // Emits the finished HTML once and completes, so subscribers get a single
                        // value.
                        emitter.onNext(paywallHtml);
                        emitter.onComplete();
                    });
                })
        );
    }

    /**
     * Has no subscribeOn, so the assets are read on whatever thread subscribes.
     */
    public Observable<String> getPayWallJs() {
        return Observable.create(emitter -> {
            // The CSS is filled in first, then inlined into the script at the
            // "${paywall-css-goes-here}" marker.
            String cssToInclude = formattedCSS(resourceLoader.getAssetFile(FILE_NAME.concat(".css")));
            String jsFileToSend = resourceLoader.getAssetFile(FILE_NAME.concat(".js"))
                    .replace("${paywall-css-goes-here}", cssToInclude);
            emitter.onNext(jsFileToSend);
            emitter.onComplete();
        });
    }
}
