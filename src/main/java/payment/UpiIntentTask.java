/*
 * Creates a UPI-intent transaction by POSTing customer and order details as a multipart form to
 * the createTransaction endpoint, with a progress dialog shown throughout. The worker runs
 * onStart, then call in the background, then onSuccess or onError, then onFinish, so the dialog is
 * hidden after both success and failure. Only an HTTP 200 body counts as a result; anything else
 * becomes null and is reported as a failed response.
 */
package payment;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpiIntentTask extends ApiTask {
    public String amount;
    public String description;
    public String customerName;
    public String mobile;
    public String email;
    public String url;
    public String orderId;
    public String authorization;
    public String otherInfo;
    public String userUuid;
    public PaymentCallback callback;

    /**
     * email comes before mobile in the parameter list, so callers must pass them in that order.
     */
    public UpiIntentTask(PaymentCallback callback,
                  String amount,
                  String description,
                  String customerName,
                  String email,
                  String mobile,
                  String orderId,
                  String userUuid,
                  String authorization,
                  String url,
                  String otherInfo) {
        this.amount = amount;
        this.description = description;
        this.customerName = customerName;
        this.email = email;
        this.mobile = mobile;
        this.orderId = orderId;
        this.userUuid = userUuid;
        this.authorization = authorization;
        this.url = url;
        this.otherInfo = otherInfo;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // If this throws, call is skipped and the failure goes to onError, with onFinish still run
        // to hide the dialog.
        callback.showProgressDialog();
    }

    @Override
    public void onSuccess(Object result) {
        // A null or empty result here means the server sent no usable 200 body.
        String responseString = (String) result;
        if (PaymentUtils.isNotEmpty(responseString)) {
            callback.successResponse(responseString);
        } else {
            callback.failedResponse(new Exception("UPI Intent response is NULL"));
        }
    }

    @Override
    public void onError(Exception exception) {
        callback.failedResponse(exception);
    }

    @Override
    public void onFinish() {
        callback.hideProgressDialog();
    }

    @Override
    public Object call() throws IOException {
        Request request;
        // TextUtils.isEmpty counts both null and "" as empty; the two branches differ only in
        // whether the other_info part is sent.
        if (!TextUtils.isEmpty(otherInfo)) {
            // Besides the caller's fields, three fixed parts are always sent:
            // enabledModesOfPayment, payment_method and source.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("amount", amount)
                    .addFormDataPart("description", description)
                    .addFormDataPart("name", customerName)
                    .addFormDataPart("email", email)
                    .addFormDataPart("mobile", mobile)
                    .addFormDataPart("order_id", orderId)
                    .addFormDataPart("user_uuid", userUuid)
                    .addFormDataPart("other_info", otherInfo)
                    .addFormDataPart("enabledModesOfPayment", "upi")
                    .addFormDataPart("payment_method", "UPI_INTENT")
                    .addFormDataPart("source", "api")
                    .build();
            // toCreateTransactionUrl appends /api/createTransaction after trimming one trailing
            // slash.
            request = new Request.Builder()
                    .url(PaymentUtils.toCreateTransactionUrl(url))
                    .method("POST", requestBody)
                    .addHeader("Authorization", authorization)
                    .build();
        } else {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("amount", amount)
                    .addFormDataPart("description", description)
                    .addFormDataPart("name", customerName)
                    .addFormDataPart("email", email)
                    .addFormDataPart("mobile", mobile)
                    .addFormDataPart("order_id", orderId)
                    .addFormDataPart("user_uuid", userUuid)
                    .addFormDataPart("enabledModesOfPayment", "upi")
                    .addFormDataPart("payment_method", "UPI_INTENT")
                    .addFormDataPart("source", "api")
                    .build();
            request = new Request.Builder()
                    .url(PaymentUtils.toCreateTransactionUrl(url))
                    .method("POST", requestBody)
                    .addHeader("Authorization", authorization)
                    .build();
        }

        // Each timeout is two minutes, against OkHttp's 10-second defaults, so a stalled server
        // can hold the worker and the progress dialog that long per phase.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        // isSuccessful covers 200-299, but only an exact 200 returns the body; any other outcome
        // returns null.
        if (response != null && response.isSuccessful()
                && HttpURLConnection.HTTP_OK == response.code()) {
            return response.body().string();
        }
        return null;
    }
}
