/*
 * Reads the device's active SIM subscriptions from the telephony subscription service and turns
 * each into a SimSubscriptionInfo holding MCC, MNC, a data-roaming flag and the carrier name. The
 * service call goes through SafeServiceInvoker, and a null result gives an empty list instead of
 * null.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

@TargetApi(23)
@DoNotInline
public final class SubscriptionInfoReader {

    public static final SubscriptionInfoReader instance = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
    }

    public static final List<SimSubscriptionInfo> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> subscriptions = (List) SafeServiceInvoker.invoke(TelephonyServiceProvider.instance, context, "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager");
        List<SimSubscriptionInfo> result;
        if (subscriptions != null) {
            // Initial capacity comes from limitedSize with a bound of 10, but the loop still adds
            // every subscription.
            result = new ArrayList<>(CollectionUtils.helper.limitedSize(subscriptions, 10));
            for (SubscriptionInfo info : subscriptions) {
                // A null carrier name stays null rather than becoming a string.
                CharSequence carrierName = info.getCarrierName();
                // From API 29 on, MCC and MNC are read through the string accessors
                result.add(new SimSubscriptionInfo(SafeServiceInvoker.isApiLevel(29) ? SubscriptionCompat.getMcc(info) : Integer.valueOf(info.getMcc()), SafeServiceInvoker.isApiLevel(29) ? SubscriptionCompat.getMnc(info) : Integer.valueOf(info.getMnc()), info.getDataRoaming() == 1, carrierName != null ? carrierName.toString() : null));
            }
        } else {
            // Callers get a list here even when the service returns nothing.
            result = CollectionUtils.helper.emptyList();
        }

        return result;
    }
}
