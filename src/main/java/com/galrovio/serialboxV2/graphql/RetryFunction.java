/*
 * Maps a stream of request failures to a stream of retry signals of the kind RxJava's retryWhen
 * takes. Each failure is paired with an attempt number and sorted into a delay in seconds or a
 * negative marker. The flatMap stage turns a delay into a timer and an auth marker into a token
 * refresh, and any other marker re-emits the failure as an error, which ends retrying. Only 401
 * responses from Apollo push to a static subject that the UI side can watch through
 * subscribeAuthFailed.
 */
package com.galrovio.serialboxV2.graphql;

import android.util.Pair;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.galrovio.serialboxV2.app.SerialBoxApp;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RetryFunction implements Function<Observable<Throwable>, Observable<Long>> {
private final ILoginService loginService;
private final ILoggingService loggingService;
private final SharedPref sharedPref;

/**
 * Dependencies come from the Hilt entry point on SerialBoxApp.AppContext, so that context must be
 * set before any instance is built.
 */
public RetryFunction() {
  BaseViewModel.BaseViewModelEntryPoint entryPoint = EntryPointAccessors.fromApplication(SerialBoxApp.AppContext, BaseViewModel.BaseViewModelEntryPoint.class);
  loginService = entryPoint.provideServices().loginService();
  loggingService = entryPoint.provideServices().loggingService();
  sharedPref=  entryPoint.provideSharedPref();
}

// Negative statuses are markers; positive values are the backoff delay in seconds.
private static final Long RETRY_STATUS_SKIP = (long) -1;
private static final Long RETRY_STATUS_AUTH = (long) -2;
private static final Long RETRY_NO_NETWORK = (long) -3;
private static final int MAX_RETRY = 3;

/**
 * Static, so every instance shares it; being a PublishSubject, a subscriber only sees values sent
 * after it subscribes.
 */
private static PublishSubject<Boolean> authFailedSubject = PublishSubject.create();
public static final Flowable<Boolean> subscribeAuthFailed()
{
  // LATEST keeps only the newest pending value when a subscriber falls behind.
  return authFailedSubject.toFlowable(BackpressureStrategy.LATEST);
}

@Override
  public Observable<Long> apply(final Observable<Throwable> throwableObservable) throws Exception {
  int retrySec = 1;
  // range(MAX_RETRY - 2, MAX_RETRY) emits 1, 2, 3, so zipWith pairs at most three failures; the
  // third always gets RETRY_NO_NETWORK and is re-emitted as an error, leaving two retries at most.
  return throwableObservable.zipWith(
    Observable.range(MAX_RETRY - 2, MAX_RETRY), (BiFunction<Throwable, Integer, Pair<Long, Throwable>>) (throwable, retryCount) -> {
          // Doubles per attempt: attempt 1 gives round(2^1 * 1) = 2 seconds, attempt 2 gives 4
          // seconds, so a delay is never zero and always passes the status > 0 test.
          Long backoff = Math.round(Math.pow( 2, retryCount) * retrySec);
        if(retryCount >= MAX_RETRY)
          return new Pair<Long, Throwable>(RETRY_NO_NETWORK, throwable);
        if (throwable instanceof HttpException) {
                HttpException httpException = ((HttpException) throwable);
                // Only codes 401 and -1099 are retried; any other HTTP code is passed on as an
                // error.
                if (retryCount < MAX_RETRY && (httpException.code() == 401 || httpException.code() == -1099)) {
                    if (httpException.code() == 401) {
                      loggingService.logDebug("got 401, retrying request again");
                      return new Pair<Long, Throwable>(RETRY_STATUS_AUTH, throwable);
                    }
                  return new Pair<Long, Throwable>(backoff, throwable);
                } else {
                    return new Pair<Long, Throwable>(RETRY_STATUS_SKIP, throwable);
                }
            } else if (throwable instanceof ApolloHttpException) {
                ApolloHttpException apolloHttpException = ((ApolloHttpException) throwable);
                if (retryCount < MAX_RETRY && (apolloHttpException.code() == 401 || apolloHttpException.code() == -1099)) {
                  if (apolloHttpException.code() == 401) {
                    loggingService.logDebug("got ApolloHttpException 401, retrying request again:" + sharedPref.getBoolean("PREFS_SHOW_RETRY_MSGS"));
                    // The auth-failed signal is sent only when this preference is on; the retry
                    // happens either way.
                    if(sharedPref.getBoolean("PREFS_SHOW_RETRY_MSGS"))
                      authFailedSubject.onNext(true);
                    return new Pair<Long, Throwable>(RETRY_STATUS_AUTH, throwable);
                  }
                  return new Pair<Long, Throwable>(backoff, throwable);
                } else {
                    return new Pair<Long, Throwable>(RETRY_STATUS_SKIP, throwable);
                }
            } else if (throwable instanceof JsonMappingException) {
                return new Pair<Long, Throwable>(RETRY_STATUS_SKIP, throwable);
            } else if (throwable instanceof IOException || throwable instanceof ApolloNetworkException) {
              return new Pair<Long, Throwable>(backoff, throwable);
            }
            return new Pair<Long, Throwable>(RETRY_STATUS_SKIP, throwable);
        }
    ).flatMap(pair -> {
      Long status = pair.first;
      Throwable throwable = pair.second;
      // Positive values are delays; each of the negative markers falls to the checks below.
      if (status > 0) {
        return Observable.timer(status, TimeUnit.SECONDS).take(1);
      } else if (status.equals(RETRY_STATUS_AUTH)) {
        loggingService.logDebug("refreshing token again for 401 error");
        // Every token emitted by idToken releases one retry after a one-second pause; if the
        // refresh fails, its error ends the retry stream.
        return loginService.idToken().subscribeOn(Schedulers.io()).flatMap(token -> {
          loggingService.logDebug("token refreshed");
          return Observable.timer(1, TimeUnit.SECONDS).take(1);
        });
      }
      // Skip and no-network markers both land here and surface the original failure.
      return Observable.error(throwable);
    });

    }
}
