// Stand-in for the billing library's ProxyBillingActivity: hands the store stand-in's answer to the purchase to the client's result receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.vending.billing.StoreBillingService;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        Bundle answer = StoreBillingService.answerPurchase();
        receiver.send(answer.getInt("RESPONSE_CODE"), answer);
        finish();
    }
}
