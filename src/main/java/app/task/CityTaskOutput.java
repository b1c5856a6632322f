/*
 * Carries a task's result and reply text. BaseCityTask fills response only for 200 replies, so it
 * is null otherwise.
 */
package app.task;

/**
 * What a {@link BaseCityTask} hands to onPostExecute: the result of the request (or of parsing
 * its body) and the raw response text.
 */
public class CityTaskOutput {

    public CityTaskResult result;
    public String response;

    public CityTaskOutput() {
    }

    public CityTaskOutput(CityTaskResult result, String response) {
        this.result = result;
        this.response = response;
    }
}
