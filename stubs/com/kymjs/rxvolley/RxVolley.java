/*
 * Stand-in for RxVolley (not served by any registry): sends form fields through the request queue
 * that the application sets up.
 */
package com.kymjs.rxvolley;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.RequestQueue;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxVolley {
    private static RequestQueue requestQueue;

    public static void setRequestQueue(RequestQueue queue) {
        requestQueue = queue;
    }

    public static void post(String url, HttpParams params, HttpCallback callback) {
        new Builder().url(url).params(params).httpMethod(Method.POST).callback(callback).doTask();
    }

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    /** One request: its URL, form fields, method, callback and timeout. */
    public static class Builder {
        private String url;
        private HttpParams params = new HttpParams();
        private int httpMethod = Method.GET;
        private HttpCallback callback;
        private int timeout;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        public Builder httpMethod(int httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        /** In milliseconds; 0 keeps the client's own. */
        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public void doTask() {
            Request.Builder request = new Request.Builder();
            if (httpMethod == Method.POST) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                    body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
                request.url(url).post(body.build());
            } else {
                HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
                for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                    query.addQueryParameter(entry.getKey(), entry.getValue());
                }
                request.url(query.build());
            }
            // This stub builds no queue of its own, so a request sent before setRequestQueue fails
            // with a NullPointerException, whereas RxVolley creates a default queue on first use.
            requestQueue.add(request.build(), timeout, callback);
        }
    }
}
