// Stand-in of PRDownloader's Error (library not served): a server answer or a connection failure.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String serverErrorMessage;
    private final Exception connectionException;

    Error(int responseCode, String serverErrorMessage, Exception connectionException) {
        // A server error here means just that no exception was given; PRDownloader sets each flag
        // separately.
        this.serverError = connectionException == null;
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    public boolean isServerError() { return serverError; }
    public boolean isConnectionError() { return !serverError; }
    public int getResponseCode() { return responseCode; }
    public String getServerErrorMessage() { return serverErrorMessage; }
    public Exception getConnectionException() { return connectionException; }
}
