/*
 * Fetches transaction details for one order by POSTing order_id and user_uuid as a multipart form,
 * then reports to a PaymentCallback on the handler's thread. call returns the body text only for
 * HTTP 200, and onSuccess treats a null or empty body as a failure. So a non-200 reply and a
 * thrown exception both end in transactionFailed.
 */
package payment;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TransactionDetailsTask extends ApiTask {
    public String orderId;
    public String userUuid;
    public String authorization;
    public String url;
    public PaymentCallback callback;

    public TransactionDetailsTask(PaymentCallback callback,
                           String orderId,
                           String userUuid,
                           String authorization,
                           String url) {
        this.orderId = orderId;
        this.userUuid = userUuid;
        this.authorization = authorization;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object result) {
        // A null result arrives here, not in onError, when the server did not answer 200.
        String responseString = (String) result;
        if (PaymentUtils.isNotEmpty(responseString)) {
            callback.transactionSuccess(responseString);
        } else {
            callback.transactionFailed(new Exception("Get transaction information response is NULL"));
        }
    }

    @Override
    public void onError(Exception exception) {
        callback.transactionFailed(exception);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public Object call() throws IOException {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("order_id", orderId)
                .addFormDataPart("user_uuid", userUuid)
                .build();
        String transactionDetailsUrl = url;
        if (PaymentUtils.isNotEmpty(transactionDetailsUrl)) {
            if (transactionDetailsUrl.endsWith("/")) {
                transactionDetailsUrl = transactionDetailsUrl.substring(0, transactionDetailsUrl.length() - 1);
            }
            transactionDetailsUrl = String.format("%s/api/getTransactionDetails", transactionDetailsUrl);
        }
        Request  request = new Request.Builder()
                .url(transactionDetailsUrl)
                .method("POST", requestBody)
                .addHeader("Authorization", authorization)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();
        Response response = okHttpClient.newCall(request).execute();
        // isSuccessful alone allows 200-299; the code check narrows it to exactly 200, so a 204
        // reply yields null.
        if (response != null && response.isSuccessful()
                && HttpURLConnection.HTTP_OK == response.code()) {
                return response.body().string();
        }
        return null;
    }
}
