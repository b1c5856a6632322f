/*
 * doInBackground sets JSON_EXCEPTION only through the value parseResponse returns, never directly.
 */
package app.task;

/**
 * Outcome of a city weather request: the transport result of {@link BaseCityTask} and the parse
 * result its subclasses return from parseResponse.
 */
public enum CityTaskResult {
    OK,
    CITY_NOT_FOUND,
    JSON_EXCEPTION,
    BAD_RESPONSE,
    TOO_MANY_REQUESTS,
    IO_EXCEPTION
}
