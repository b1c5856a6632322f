/*
 * Splits a task across threads: execute calls onPreExecute directly, hands doInBackground to one
 * shared pool, and posts the result through a main-looper Handler to onPostExecute. Subclasses
 * override the three hooks; execute, executeTask and start all run the same sequence.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's background tasks, in the shape of android.os.AsyncTask: onPreExecute runs on
 * the calling thread, doInBackground on a worker thread, and onPostExecute with its result on the
 * main thread.
 */
public abstract class AsyncTaskRunner<Params, Result> {

    /**
     * One unbounded pool shared by every task; idle threads are reused, so many short tasks do not
     * each start a new thread.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final AsyncTaskRunner<Params, Result> execute(final Params... params) {
        onPreExecute();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // An exception thrown here ends the worker's run before anything is posted, so
                // onPostExecute is not called.
                final Result result = doInBackground(params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
        // Returns at once; the same instance can be executed again, and each call runs all three
        // steps anew.
        return this;
    }

    @SafeVarargs
    public final AsyncTaskRunner<Params, Result> executeTask(final Params... params) {
        return execute(params);
    }

    @SafeVarargs
    public final AsyncTaskRunner<Params, Result> start(final Params... params) {
        return execute(params);
    }
}
