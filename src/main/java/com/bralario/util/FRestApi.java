/*
 * Sends one HTTP request per instance as an AsyncTask and hands the parsed result to a listener on
 * the main thread. A request method builds the URL and calls execute. doInBackground then sends a
 * GET, or a POST with the stored JSON body, through a new OkHttp client and returns the trimmed
 * body text. onPostExecute parses that text into FApiResult. Type, body and listener must be set
 * before execute, because an AsyncTask instance runs only once. Two response shapes also fill
 * static fields, which getdataGson and getCardType read.
 */
package com.bralario.util;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bralario.models.Customer;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class FRestApi  extends AsyncTask<String, Integer, String> {
    /**
     * A system property overrides the host. With the default, requestApi("orders") targets the
     * default host followed by "/api/v1/orders".
     */
    public static final String API_HOST = System.getProperty("bralario.api_host", "https://api.bralario.com");
    private static final String BASE_URL = API_HOST + "/api/v1/";
    private static final String CARDBASE_URL = System.getProperty("bralario.binlist_host", "https://lookup.binlist.net") + "/";
    /**
     * cardType and data are static, so they are shared by every request, and the last response to
     * finish overwrites them; iscardapi belongs to its own request.
     */
    private boolean iscardapi=false;
    private static String cardType;
    /**
     * The default is POST. setTypeGet must be called before execute to send a GET, and then any
     * body that was set is ignored.
     */
    private REQ_TYPE httpType = REQ_TYPE.POST;
    private RequestBody requestBody;
    private ResponseListener listener;
    private static JSONObject data;

    public void setTypeGet() {
        httpType = REQ_TYPE.GET;
    }

    public interface ResponseListener {
        void onResponse(FApiResult result);
    }

    public enum REQ_TYPE{POST,GET}

    public void setCallBackListener(ResponseListener callBackListener) {
        listener=callBackListener;
    }

    /**
     * The amount argument is sent as the order_id query parameter; customer values are encoded as
     * query parameters.
     */
    public void requestTestApi(String path,String amount,Customer customer,JSONObject object) {
        // For a path "p", the URL becomes the host plus
        // "/apitest/v1/transaction/open/order/p/response" followed by name, email, phone and
        // order_id query parameters, which HttpUrl encodes.
        requestBody = createBody(object.toString());
        String testbaseurl = API_HOST + "/apitest/v1/transaction/open/order/";
        execute(HttpUrl.get(testbaseurl + path + "/response").newBuilder().addQueryParameter("name", customer.getName())
                .addQueryParameter("email", customer.getEmail()).addQueryParameter("phone", customer.getPhoneObj().getMobNumber())
                .addQueryParameter("order_id", amount).build().toString());
    }

    public void requestApi(String endPoint, JSONObject object) {
       requestBody = createBody(object.toString());
        requestApi( endPoint);
    }

    private RequestBody createBody(String object) {
        // The JSON text is sent as UTF-8 with the given media type.
        return RequestBody.create(object, MediaType.parse("application/json; charset=utf-8"));
    }

    public void requestApi(String endPoint) {
        String url = BASE_URL + endPoint;
        // execute hands the URL to doInBackground as urls[0]. Calling any request method twice on
        // one instance throws IllegalStateException, since AsyncTask runs only once.
        execute(url);
    }

    /**
     * Sets this request's flag so its response records its "type" field as the card type.
     */
    public void requestCardType(String bin) {
        iscardapi=true;
        String url = CARDBASE_URL + bin;
        execute(url);
    }

    @Override
    protected String doInBackground(String... urls) {
        String response = "";
        try {
            // A new client is built for each request with no cache, redirects followed, 5-second
            // connect and write timeouts and a 30-second read timeout.
            OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .cache(null)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            Request.Builder builder = new Request.Builder();
            builder.url(urls[0]);
            // The JSON content type header is also added to GET requests.
            builder.addHeader("Content-Type", "application/json");
            if (httpType == REQ_TYPE.GET) {
                builder.get();
            } else {
                builder.post(requestBody);
            }
            Response httpResponse = client.newCall(builder.build()).execute();
            ResponseBody body = httpResponse.body();
            if (body != null) {
                // A null body leaves the response as "". Otherwise the text is trimmed before
                // onPostExecute sees it.
                response = FUtils.clearNull(body.string());
            }

        } catch (Exception e) {
        }
        // Any exception in the block is caught, so a timeout or a network error returns "", which
        // onPostExecute reports as a "Payment Error" result.
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        try {


            // With no listener, nothing is parsed, so the static data and cardType fields also
            // stay as they were.
            if (listener == null) {
                return;
            }
            // An empty body, or a body containing the gateway time-out text, becomes a result
            // whose only field set is the message "Payment Error".
            if (!s.isEmpty() && !s.contains("504 Gateway Time-out")) {
                // For this marker response, data.pay_process is saved to the static field before
                // the whole body is parsed. If either key is missing, the JSONException is caught
                // and the listener is never called.
                if(s.contains("Redirectng...")) {
                    JSONObject jsonObject = new JSONObject(s);
                    data = jsonObject.getJSONObject("data").getJSONObject("pay_process");
                    FApiResult response = getGSONObj().fromJson(s,FApiResult.class);
                     listener.onResponse(response);
                }else {
                    // The flag is cleared before parsing, and the body's "type" field becomes the
                    // shared card type. A body without "type" throws, and the catch leaves the
                    // listener uncalled.
                    if(iscardapi) {
                        iscardapi=false;
                        JSONObject jsonObject = new JSONObject(s);
                        cardType=jsonObject.getString("type");
                    }
                FApiResult response = getGSONObj().fromJson(s, FApiResult.class);
                listener.onResponse(response);}
            } else {
                FApiResult res=new  FApiResult();
                res.setMessage("Payment Error");
                listener.onResponse(res);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A new Gson with default settings is built for each call.
     */
    Gson getGSONObj() {
        GsonBuilder builder = new GsonBuilder();
        return builder.create();
    }

    /**
     * Returns null until some instance has handled a marker response, then the pay_process object
     * from the latest one.
     */
    public static JSONObject getdataGson(){
        return data;
    }

    public static String getCardType(){
        return cardType;
    }
}
