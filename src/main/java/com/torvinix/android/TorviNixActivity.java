/*
 * Runs one UPI payment for the order described by the starting intent and returns the outcome
 * through setResult. onCreate reads the extras, then a background UpiIntentTask fetches a payment
 * link, which successResponse decrypts, parses and opens in a UPI app picked from a chooser. The
 * launcher registered in onStart receives that app's reply; a SUCCESS status starts polling
 * TransactionDetailsTask, each request 2 seconds after the previous step, under a 15-second timer,
 * while any other status finishes at once. The poll runnable, the timer and the running request
 * are shared fields that disposeAll stops when a status reply or the timer ends the payment.
 */
package com.torvinix.android;

import payment.ApiTask;
import payment.PaymentCallback;
import payment.PaymentLinkResponse;
import payment.PaymentUtils;
import payment.TransactionDetailsTask;
import payment.TransactionStatusResponse;
import payment.UpiIntentTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TorviNixActivity extends AppCompatActivity implements PaymentCallback
{
	private static final String TAG = "TorviNixActivity";
	private String amount = null;
	private String name = null;
	private String email = null;
	private String mobile = null;
	private String user_uuid = null;
	private String order_id = null;
	private String description = null;
	private String bearer_token = null;
	private String base_url = null;
	private String otherInfo = null;
	/**
	 * Set from the payment-link reply and sent back as txnId in each RESULT_OK result; stays null
	 * if no link was received.
	 */
	private String transId = null;
	private Handler handler = new Handler();
	/**
	 * Counts status requests since the last disposeAll; runnableCode raises it before each
	 * request, and transactionSuccess stops retrying once it passes 3.
	 */
	private int transReqCnt = 0;
	private TransactionDetailsTask transRequest = null;
	private ProgressDialog progressDialog = null;
	private CountDownTimer countDownTimer = null;
	private ActivityResultLauncher<Intent> resultLauncher;

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Requests fixed portrait after each configuration change, in place of the sensor-portrait
		// value set in onCreate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().hide();
		}
		//Lock screen to PORTRAIT for specific Activity
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//Allow either portrait orientation, following the sensor
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		setContentView(R.layout.activity_switch_pay);
		// Must run before getSwitchPaymentLink, which builds UpiIntentTask from the fields this
		// call fills.
		getBundleValues();
		getSwitchPaymentLink();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// The launcher must exist before successResponse launches the chooser, since that method
		// calls resultLauncher.launch directly.
		registerUPIActivityResult();
	}


	/* switch payment related variable and methods */
	private void getSwitchPaymentLink()
	{
		if (PaymentUtils.isNetworkAvailable(this))
		{
			ApiTask upiIntentTask = new UpiIntentTask(this, amount, description, name, email, mobile, order_id, user_uuid, bearer_token, base_url, otherInfo);
			// The request runs on a new thread made by the task's own threadFactory, so onCreate
			// returns without waiting for it.
			upiIntentTask.threadFactory.newThread(upiIntentTask.future).start();
		}
		else
		{
			Log.i(TAG, "Internet is not available");
			showToastAndCancelResult(getString(R.string.internet_unavailable));
		}
	}

	@Override
	public void successResponse(String response)
	{
		if (PaymentUtils.isNotEmpty(response))
		{
			try
			{
				// The reply is passed with user_uuid to PaymentUtils.decryptString, and the JSON
				// it returns is mapped onto PaymentLinkResponse by Gson.
				String decryptedData = PaymentUtils.decryptString(response, user_uuid);
				PaymentLinkResponse paymentLinkResponse = new Gson().fromJson(decryptedData, PaymentLinkResponse.class);
				if (paymentLinkResponse.isSuccess())
				{
					//Open the payment link in a UPI app chosen by the user
					transId = paymentLinkResponse.getTransactionId();
					Intent upiIntent = new Intent();
					upiIntent.setAction(Intent.ACTION_VIEW);
					upiIntent.setData(Uri.parse(paymentLinkResponse.getPaymentLink()));
					Intent chooserIntent = Intent.createChooser(upiIntent, getString(R.string.chooser_title));
					// The chooser lets the user pick any app that handles the payment link URI;
					// its reply reaches the callback registered in registerUPIActivityResult.
					resultLauncher.launch(chooserIntent);
				}
				else
				{
					String errorMessage = paymentLinkResponse.getMessage();
					Log.e(TAG, "Switch payment server error message : " + errorMessage);
					showToastAndCancelResult(errorMessage);
				}
			}
			catch (ActivityNotFoundException ex)
			{
				Log.e(TAG, "Switch payment exception while choosing UPI intent app1 : " + ex.toString());
				showToastAndCancelResult(getString(R.string.app_not_available));
			}
			catch (Exception ex)
			{
				Log.e(TAG, "Switch payment exception while choosing UPI intent app2 : " + ex.toString());
				// Any other failure, such as JSON that Gson cannot parse, cancels with the
				// exception's own message.
				showToastAndCancelResult(ex.getMessage());
			}
		}
		else
		{
			// A null or empty reply is routed through failedResponse so it ends in the same
			// cancelled result.
			Exception ex = new Exception("UPI intent Response is NULL.");
			failedResponse(ex);
		}
	}

	@Override
	public void failedResponse(Exception ex)
	{
		if (ex != null)
		{
			Log.e(TAG, "Switch payment exception while fetching upi intent response : " + ex.toString());
		}
		// Each failure here, with or without an exception, finishes with RESULT_CANCELED and the
		// generic failed-response text.
		showToastAndCancelResult(getString(R.string.failed_response));
	}

	private void registerUPIActivityResult()
	{
		try
		{
			resultLauncher =
					registerForActivityResult(
							new ActivityResultContracts.StartActivityForResult(),
							new ActivityResultCallback<ActivityResult>()
							{
								@Override
								public void onActivityResult(ActivityResult result)
								{
									// A null result or any code other than RESULT_OK counts as a
									// cancelled payment and falls through to the toast at the end.
									if (result != null && Activity.RESULT_OK == result.getResultCode())
									{
										if (result.getData() != null)
										{
											Log.i(TAG, "Switch payment UPI payment result data: " + result.getData().getStringExtra("response"));
											/**
											 * The "response" extra holds key=value pairs joined by '&';
											 * when no "Status" extra is given, the status is read from it.
											 */
											String responseStatus = result.getData().getStringExtra("Status");
											// A separate Status extra takes priority over the
											// response string.
											if (PaymentUtils.isNotEmpty(responseStatus))
											{
												Log.i(TAG, "Switch payment UPI Payment response is : " + responseStatus);
												sendSuccessResult(transId, responseStatus, null);
												return;
											}
											else
											{
												Intent intent = result.getData();
												Map<String, String> keyValueOfResponse = null;
												if (intent != null)
												{
													String response = intent.getStringExtra("response");
													if (response == null && intent.getExtras() != null)
													{
														response = intent.getExtras().getString("response");
													}
													// Example: response "txnId=12&Status=SUCCESS&note"
													// gives the map {txnId=12, Status=SUCCESS}; the
													// piece with no '=' is dropped, and a value that
													// itself contains '=' keeps only the text before
													// that sign.
													String[] splitedSingleValues = response == null ? null : response.split("&");
													if (splitedSingleValues != null)
													{
														keyValueOfResponse = new HashMap<>();
														for (String combinedValue : splitedSingleValues)
														{
															String[] keyValue = combinedValue == null ? null : combinedValue.split("=");
															if (keyValue != null && keyValue.length > 1)
															{
																keyValueOfResponse.put(keyValue[0], keyValue[1]);
															}
														}
													}
												}

												if (keyValueOfResponse != null)
												{
													// If the map lacks Status, responseStatus is null
													// and the flow still goes to sendSuccessResult,
													// which then finishes with a null Status.
													responseStatus = keyValueOfResponse.get("Status");
													Log.i(TAG, "Switch payment UPI Payment response is : " + responseStatus);
													sendSuccessResult(transId, responseStatus, null);
													return;
												}
												else
												{
													Log.i(TAG, "Switch payment UPI Payment keyValueOfResponse is NULL.");
												}
											}
										}
										else
										{
											Log.i(TAG, "Switch payment UPI Payment response is NULL.");
										}
									}
									else
									{
										Log.e(TAG, "Switch payment UPI Payment has been Cancelled.");
									}
									// Reached only by the paths that did not return above: a
									// cancelled result, missing data or no response string.
									showToastAndCancelResult(getString(R.string.upi_payment_cancelled));
								}
							});
		}
		catch (Exception ex)
		{
			Log.e(TAG, "Switch payment exception while registering UPI ActivityResult : " + ex.toString());
		}
	}

	private void sendSuccessResult(String txnId, String upiResponseStatus, String message)
	{
		// Only SUCCESS, in any letter case, is checked with the server; any other status, null
		// included, is returned to the caller at once.
		if ("SUCCESS".equalsIgnoreCase(upiResponseStatus))
		{
			transId = txnId;
			showProgressDialog();
			// The timer starts before the first poll so the 15-second limit covers every status
			// request.
			startCountDownTimer();
			getTransactionData();
		}
		else
		{
			setSuccessResult(txnId, upiResponseStatus, message);
		}
	}

	private void getTransactionData()
	{
		if (PaymentUtils.isNetworkAvailable(this))
		{
			// Each status request is sent by runnableCode 2 seconds after this call; disposeAll
			// removes it if it is still pending.
			handler.postDelayed(runnableCode, 2000L);
		}
		else
		{
			Log.i(TAG, "Internet is not available");
			showToastAndCancelResult(getString(R.string.internet_unavailable));
		}
	}

	@Override
	public void hideProgressDialog()
	{
		try
		{
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
		}
		catch (Exception ex)
		{
			Log.e(TAG, "Switch payment exception while hiding progress dialog : " + ex.toString());
		}
	}
	private void setSuccessResult(String txnId, String upiResponseStatus, String message)
	{
		// The progress dialog shown while polling is closed before the activity finishes.
		hideProgressDialog();
		Intent resultIntent = new Intent();
		resultIntent.putExtra("order_id", order_id);
		resultIntent.putExtra("txnId", txnId);
		resultIntent.putExtra("Status", upiResponseStatus);
		if (PaymentUtils.isNotEmpty(message))
		{
			resultIntent.putExtra("message", message);
		}
		// RESULT_OK is set for every status, failed included, so callers must read the Status
		// extra rather than the result code to learn the outcome.
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void transactionSuccess(String response)
	{
		if (PaymentUtils.isNotEmpty(response))
		{
			try
			{
				// The status reply is parsed as plain JSON, without the decryption used for the
				// payment-link reply.
				TransactionStatusResponse transactionInfo = new Gson().fromJson(response, TransactionStatusResponse.class);
				if (transactionInfo.isSuccess())
				{
					// A reply for another transaction id, compared without regard to case, is
					// treated as a failure.
					if (transId != null && transId.equalsIgnoreCase(transactionInfo.getTransactionId()))
					{
						// Retries while transReqCnt is at most 3: counts 1, 2 and 3 each schedule
						// another poll, and at count 4 the in-process status is returned as final,
						// so at most four requests are made.
						if ("in-process".equalsIgnoreCase(transactionInfo.getStatus()))
						{
							//IN PROCESS
							if (3 >= transReqCnt)
							{
								getTransactionData();
							}
							else
							{
								disposeAll();
								setSuccessResult(transId, transactionInfo.getStatus(), null);
							}
						}
						else
						{
							//Final status
							disposeAll();
							// Any status other than in-process ends polling and is returned as
							// reported.
							setSuccessResult(transId, transactionInfo.getStatus(), null);
						}
					}
					else
					{
						transactionFailed(new Exception("Invalid Transaction Id."));
					}
				}
				else
				{
					//ERROR
					Log.e(TAG, "Switch Payment error message:" + transactionInfo.getMessage());
					// A reply flagged unsuccessful ends the payment with the server's message as
					// the failure message.
					transactionFailed(new Exception(transactionInfo.getMessage()));
				}
			}
			catch (Exception e)
			{
				Log.e(TAG, "Exception while parsing TransactionData:" + e.toString());
				transactionFailed(new Exception("Invalid transaction response."));
			}
		}
		else
		{
			transactionFailed(new Exception("Invalid transaction Response"));
		}
	}

	@Override
	public void transactionFailed(Exception ex)
	{
		if (ex != null)
		{
			Log.e(TAG, "Switch payment exception while Transaction failed : " + ex.toString());
		}
		// The poll runnable, the timer and any running request are stopped before the result is
		// set.
		disposeAll();
		// The failure still finishes with RESULT_OK and Status "failed", carrying the exception's
		// message.
		setSuccessResult(transId, "failed", ex.getMessage());
	}

	private void getBundleValues()
	{
		Intent request = getIntent();
		if (request != null)
		{
			// Each required extra that is missing or empty shows its own toast and finishes with
			// RESULT_CANCELED; reading goes on afterwards, and onCreate then still calls
			// getSwitchPaymentLink.
			amount = request.getStringExtra("amount");
			if (TextUtils.isEmpty(amount))
			{
				showToastAndCancelResult(getString(R.string.invalid_amount));
			}

			description = request.getStringExtra("description");
			if (TextUtils.isEmpty(description))
			{
				showToastAndCancelResult(getString(R.string.invalid_description));
			}

			name = request.getStringExtra("name");
			if (TextUtils.isEmpty(name))
			{
				showToastAndCancelResult(getString(R.string.invalid_name));
			}

			email = request.getStringExtra("email");
			if (TextUtils.isEmpty(email))
			{
				showToastAndCancelResult(getString(R.string.invalid_email));
			}

			mobile = request.getStringExtra("mobile");
			if (TextUtils.isEmpty(mobile))
			{
				showToastAndCancelResult(getString(R.string.invalid_mobile));
			}

			user_uuid = request.getStringExtra("user_uuid");
			if (TextUtils.isEmpty(user_uuid))
			{
				showToastAndCancelResult(getString(R.string.invalid_user_uuid));
			}

			order_id = request.getStringExtra("order_id");
			if (TextUtils.isEmpty(order_id))
			{
				showToastAndCancelResult(getString(R.string.invalid_order_id));
			}

			bearer_token = request.getStringExtra("bearer_token");
			if (TextUtils.isEmpty(bearer_token))
			{
				showToastAndCancelResult(getString(R.string.invalid_bearer_token));
			}

			base_url = request.getStringExtra("base_url");
			if (TextUtils.isEmpty(base_url))
			{
				showToastAndCancelResult(getString(R.string.invalid_base_url));
			}
			// other_info is optional and is passed to UpiIntentTask as given, null included.
			otherInfo = request.getStringExtra("other_info");
		}
		else
		{
			showToastAndCancelResult(getString(R.string.invalid_intent));
		}
	}

	@Override
	public void showProgressDialog()
	{
		try
		{
			if (progressDialog == null)
			{
				progressDialog = new ProgressDialog(this);
			}
			// Reuses one dialog; a second call while it is showing changes nothing.
			if (!progressDialog.isShowing())
			{
				progressDialog.setTitle(getString(R.string.switch_payment));
				progressDialog.setMessage(getString(R.string.progress_loading));
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// Not cancelable, so the user cannot dismiss the spinner while the status is
				// polled.
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		}
		catch (Exception ex)
		{
			Log.e(TAG, "Switch payment exception while showing progress dialog : " + ex.toString());
		}
	}

	private void dismissProgressDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}

	@Override
	public void onDestroy()
	{
		dismissProgressDialog();
		super.onDestroy();
	}

	private void disposeAll()
	{
		try
		{
			// Resetting the counter lets a later polling round start again from zero.
			transReqCnt = 0;
			if (handler != null)
			{
				handler.removeCallbacks(runnableCode);
			}
			if (countDownTimer != null)
			{
				countDownTimer.cancel();
			}
			if (transRequest != null && transRequest.future != null)
			{
				// cancel(true) also interrupts the request thread if it is already running.
				transRequest.future.cancel(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(TAG, "Switch payment exception while removeCallbacks : " + ex.toString());
		}
	}

	private Runnable runnableCode = new Runnable()
	{
		@Override
		public void run()
		{
			// The counter rises before the request is sent, so the first poll runs with
			// transReqCnt at 1.
			transReqCnt++;
			// Each run builds a new TransactionDetailsTask and keeps it in transRequest so
			// disposeAll can cancel its future.
			transRequest = new TransactionDetailsTask(TorviNixActivity.this, order_id, user_uuid, bearer_token, base_url);
			transRequest.threadFactory.newThread(transRequest.future).start();
		}
	};

	private void showToastAndCancelResult(String message)
	{
		showToast(message);
		Intent result = new Intent();
		result.putExtra("order_id", order_id);
		if (PaymentUtils.isNotEmpty(message))
		{
			result.putExtra("message", message);
		}
		// Unlike setSuccessResult, this result carries no txnId or Status, only order_id and an
		// optional message.
		setResult(Activity.RESULT_CANCELED, result);
		finish();
	}

	private void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	private void startCountDownTimer()
	{
		// Runs for 15 seconds with a 1-second tick that does nothing; only onFinish matters.
		countDownTimer = new CountDownTimer(15000L, 1000L)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
			}

			@Override
			public void onFinish()
			{
				Exception ex = new Exception("Timeout of Transaction Request");
				// On expiry the payment ends through transactionFailed, which stops polling and
				// returns Status "failed" with the timeout message.
				transactionFailed(ex);
			}
		}.start();
	}
}
