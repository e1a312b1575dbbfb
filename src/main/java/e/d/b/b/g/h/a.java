package e.d.b.b.g.h;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The store's in-app billing service, as the billing client calls it. Each Bundle answer holds a
 * RESPONSE_CODE.
 */
public interface a extends IInterface {
    /**
     * isBillingSupported: 0 when the API version supports the SKU type ("inapp" or "subs").
     */
    int a(int apiVersion, String packageName, String skuType) throws RemoteException;

    /**
     * getSkuDetails: the skus under ITEM_ID_LIST; the answer's DETAILS_LIST holds one JSON per
     * known SKU.
     */
    Bundle a(int apiVersion, String packageName, String skuType, Bundle skus) throws RemoteException;

    /**
     * getBuyIntent: the answer's BUY_INTENT is the store's purchase screen.
     */
    Bundle a(int apiVersion, String packageName, String sku, String skuType, String developerPayload) throws RemoteException;

    /**
     * getBuyIntentExtraParams.
     */
    Bundle a(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extraParams) throws RemoteException;

    /**
     * getBuyIntentToReplaceSkus.
     */
    Bundle a(int apiVersion, String packageName, List<String> oldSkus, String newSku, String skuType, String developerPayload) throws RemoteException;

    /**
     * consumePurchase: the response code.
     */
    int b(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
