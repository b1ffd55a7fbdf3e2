/*
 * Checked exception that carries an ErrorCode, an info string and an optional cause. toString
 * joins the info, the cause and the default exception text into one string.
 */
package com.galrovio.serialboxV2.utils;

public class SerialBoxException extends Exception {

    public enum ErrorCode {
        ApiError,
        Other,
    }

    private ErrorCode errorCode;
    /**
     * Stays empty when the one-argument constructor is used, because that constructor passes the
     * text to super instead of storing it here.
     */
    private String message="";
    private Throwable throwable;


    public SerialBoxException(ErrorCode errorCode, String info, Throwable throwable) {
        super(throwable);
        this.errorCode = ErrorCode.Other;
        this.errorCode = errorCode;
        this.message = info;
        this.throwable = throwable;
    }

    /**
     * Only this constructor hands info to Exception, so getMessage() returns it; the others pass
     * the cause, so their getMessage() is the cause's toString().
     */
    public SerialBoxException(String info) {
        super(info);
        this.errorCode = ErrorCode.Other;
    }

    public SerialBoxException(String info, Throwable throwable) {
        super(throwable);
        this.errorCode = ErrorCode.Other;
        this.message = info;
        this.throwable = throwable;
    }


    @Override
    public String toString() {
        // Example: new SerialBoxException("x").toString() gives
        // "info:com.galrovio.serialboxV2.utils.SerialBoxException: x", since message is empty and
        // there is no cause.
        StringBuilder text = new StringBuilder();
        text.append("info:" + message);
        if (throwable != null) {
            text.append(throwable.toString());
        }
        text.append(super.toString());
        return text.toString();
    }
}
