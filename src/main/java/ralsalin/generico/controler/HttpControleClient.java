package ralsalin.generico.controler;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

/**
 * The HTTP clients the app shares for its requests to the server. A handler made on a thread
 * without a Looper (LancesFragment's timer) answers on that thread, so the request runs there too.
 */
public class HttpControleClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();
    private static final SyncHttpClient clientSync = new SyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        (Looper.myLooper() == null ? clientSync : client).get(url, params, responseHandler);
    }
}
