/*
 * Declares every backend call as a Retrofit service method, and each returns a Call that the
 * caller enqueues. Paths have no leading slash, so they resolve against the client's base URL.
 * Methods marked FormUrlEncoded send their Field values as a form body. Body parameters are
 * serialized by the client's converter, and Query values are appended to the URL. Retrofit skips
 * null Field and Query values, so a null argument sends no key at all rather than an empty one.
 */
package com.privinex.app.Utilities;

import com.privinex.app.InputOutputModel.CommonModel;
import com.privinex.app.InputOutputModel.GameRatesOutputModel;
import com.privinex.app.InputOutputModel.Login;
import com.privinex.app.InputOutputModel.Notification.NotificationList;
import com.privinex.app.InputOutputModel.TransactionModel;
import com.privinex.app.InputOutputModel.UpdateDeviceInputModel;
import com.privinex.app.InputOutputModel.UpdatedWalletBalance;
import com.privinex.app.InputOutputModel.UpiDetailsOutputModel;
import com.privinex.app.InputOutputModel.WalletTransactionList.Wallet_TransactionList;
import com.privinex.app.InputOutputModel.input_model.BiddingInputModel;
import com.privinex.app.InputOutputModel.input_model.LoginInputModel;
import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.input_model.UpdateProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.BiddingOutputModel;
import com.privinex.app.InputOutputModel.output_model.CheckVersionOutputModel;
import com.privinex.app.InputOutputModel.output_model.HomeDataOutputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.MyProfileOutputModel;
import com.privinex.app.InputOutputModel.output_model.RegisterOutputModel;
import com.privinex.app.InputOutputModel.output_model.SendOTPOutputModel;
import com.privinex.app.InputOutputModel.output_model.UpdateProfileOutputUpdate;
import com.privinex.app.InputOutputModel.output_model.gametype.GameTypeOutputModel;
import com.privinex.app.InputOutputModel.output_model.starline.StarlineGameOutputModel;
import com.privinex.app.InputOutputModel.output_model.transaction.TransactionOutputModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend calls, relative to RetrofitClientInstance.BASE_URL. Request models go as
 * JSON bodies, single values as form fields or query parameters.
 */
public interface APIInterface {

    /**
     * Takes no parameters, so the request is the bare path.
     */
    @GET("check_version")
    Call<CheckVersionOutputModel> checkVersion();

    /**
     * RegisterActivity passes the four EditText strings as they are, after checking that none is
     * empty.
     */
    @FormUrlEncoded
    @POST("register")
    Call<RegisterOutputModel> doRegister(@Field("name") String name, @Field("username") String username,
                                         @Field("mobile") String mobile, @Field("password") String password);

    /**
     * The whole LoginInputModel is serialized as the request body, not as form fields.
     */
    @POST("login")
    Call<LoginOutputModel> doLogin(@Body LoginInputModel body);

    /**
     * Returns the same LoginOutputModel shape as login.
     */
    @POST("update_device")
    Call<LoginOutputModel> updateDevice(@Body UpdateDeviceInputModel body);

    /**
     * All seven values are strings. A null one, such as a missing mobile, leaves that key out of
     * the form.
     */
    @FormUrlEncoded
    @POST("social_login")
    Call<Login> doLoginwithSocial(@Field("type") String type, @Field("username") String username,
                                  @Field("fbid") String fbid, @Field("device_id") String deviceId,
                                  @Field("device_token") String token, @Field("mobile") String mobile,
                                  @Field("manufacture") String manufacture);

    @GET("admin_mobile")
    Call<UpdatedWalletBalance> doUpdated_Mobile();

    @POST("profile")
    Call<MyProfileOutputModel> getProfileDetails(@Body MyProfileInputModel body);

    /**
     * The type query selects which games come back. A null type requests the bare "games" path.
     */
    @GET("games")
    Call<HomeDataOutputModel> getHomeData(@Query("type") String type);

    /**
     * The parent game's id goes as a query parameter, so the call stays a plain GET with no body.
     */
    @GET("game_types")
    Call<GameTypeOutputModel> getChildGameByParent(@Query("parent_id") String parentId);

    /**
     * The caller supplies the OTP and the message text itself; the backend only receives them.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<SendOTPOutputModel> sendotp(@Field("mobile") String mobile, @Field("otp") String otp,
                                     @Field("message") String message);

    /**
     * Mixes a query parameter with a serialized body. The type in the URL travels alongside the
     * profile fields in the body.
     */
    @POST("update_profile")
    Call<UpdateProfileOutputUpdate> updateProfile(@Query("type") String type, @Body UpdateProfileInputModel body);

    /**
     * The page is an int, so it is always sent and cannot be left out the way a null string can.
     */
    @FormUrlEncoded
    @POST("wallet_history")
    Call<Wallet_TransactionList> doTransactionhistory(@Field("user_id") String userId, @Field("page") int page);

    /**
     * Points go as a string form field, together with the access token for the user.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Call<UpdatedWalletBalance> withdrawPoints(@Field("user_id") String userId, @Field("api_access_token") String apiAccessToken,
                                              @Field("points") String points);

    /**
     * Records a payment with seven form fields. Field names such as trans_ref differ from the
     * parameter names, and the annotation names are what the backend sees.
     */
    @FormUrlEncoded
    @POST("payment_transaction")
    Call<TransactionModel> insertPaymentTransaction(@Field("approval_ref") String approvalRef,
                                                    @Field("trans_id") String transId,
                                                    @Field("trans_ref") String transRefNumber,
                                                    @Field("user_id") String userId,
                                                    @Field("amount") String amount,
                                                    @Field("source") String source,
                                                    @Field("status") String status);

    /**
     * Pages through notifications by query parameter. No user id is sent in the request.
     */
    @GET("notifications")
    Call<NotificationList> donotificationlist(@Query("page") int page);

    /**
     * Posts the history kind (pname), the user, the access token and the page number. The reply is
     * parsed into TransactionOutputModel's records list.
     */
    @FormUrlEncoded
    @POST("history")
    Call<TransactionOutputModel> getTransactionHistory(@Field("pname") String pname, @Field("user_id") String userId,
                                                       @Field("api_access_token") String apiAccessToken,
                                                       @Field("page") int page);

    /**
     * The category picks which market's rates are returned.
     */
    @GET("market_rates")
    Call<GameRatesOutputModel> getMarketRate(@Query("category") String category);

    /**
     * Each map entry becomes one form field. Retrofit rejects a map that holds a null key or value
     * before any request is made.
     */
    @FormUrlEncoded
    @POST("upi_info")
    Call<UpiDetailsOutputModel> getUpiInfo(@FieldMap Map<String, String> fields);

    /**
     * Stores a gateway payment row; all five values go as strings.
     */
    @FormUrlEncoded
    @POST("payment_table")
    Call<CommonModel> addpaymentTable(@Field("user_id") String userId, @Field("transaction_id") String transactionId,
                                      @Field("gateway_id") String gatewayId, @Field("amount") String amount,
                                      @Field("status") String status);

    @GET("starline_games")
    Call<StarlineGameOutputModel> getStarlineGames();

    /**
     * ChoiceBidActivity.submit builds this body from its rows, and a status of 200 in the reply
     * counts as success.
     */
    @POST("submit_bid")
    Call<BiddingOutputModel> submitBid(@Body BiddingInputModel body);

    /**
     * Sends a push token for a device. The token and device id are form fields, not a body.
     */
    @FormUrlEncoded
    @POST("firebase_token")
    Call<CommonModel> addfirebasetoken(@Field("device_id") String deviceId, @Field("type") String type,
                                       @Field("token") String token);
}
