package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the vendor's union SDK, which no registry serves: sign-in, payment records, the
 * real-name query and the exit prompt. It is not the vendor's service. Login signs in one local
 * player. The payment side takes no payments: an order counts as paid only when a test records
 * it with recordPaidOrder. Results come back on the main thread after the call returns.
 */
public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static VivoAccountCallback accountCallback;

    private static MissOrderEventHandler missOrderHandler;

    private static String localOpenId;

    /** Transaction number to the openId that paid it. */
    private static final Map<String, String> paidOrders = new LinkedHashMap<String, String>();

    private static final Set<String> completedOrders = new HashSet<String>();

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk: appId = " + appId + ", debug = " + debug);
    }

    public static void login(Activity activity) {
        post(new Runnable() {
            @Override
            public void run() {
                if (accountCallback != null) {
                    accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(), localOpenId(), "本地玩家");
                }
            }
        });
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo: " + roleInfo);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    /**
     * Hands the registered handler the orders paid under openId and not yet reported complete.
     */
    public static void queryMissOrderResult(final String openId) {
        post(new Runnable() {
            @Override
            public void run() {
                List<OrderResultInfo> missed = new ArrayList<OrderResultInfo>();
                for (Map.Entry<String, String> order : paidOrders.entrySet()) {
                    if (order.getValue().equals(openId) && !completedOrders.contains(order.getKey())) {
                        missed.add(new OrderResultInfo(order.getKey()));
                    }
                }
                if (missOrderHandler != null) {
                    missOrderHandler.process(missed);
                }
            }
        });
    }

    public static void reportOrderComplete(List<String> orderNumberList, boolean isConsume) {
        Log.i(TAG, "reportOrderComplete: " + orderNumberList + ", consume = " + isConsume);
        completedOrders.addAll(orderNumberList);
    }

    /**
     * Answers from the local player's record, which holds no verified real name.
     */
    public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRealNameInfoSucc(true, 0);
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定退出游戏吗?")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    /**
     * Records an order as paid by the local player. Only tests call this: the stand-in takes no
     * payments itself.
     */
    public static void recordPaidOrder(String transNo) {
        paidOrders.put(transNo, localOpenId());
    }

    /**
     * The player signs out in the vendor's account screen, which the stand-in does not have: only
     * tests call this.
     */
    public static void playerLogout() {
        post(new Runnable() {
            @Override
            public void run() {
                if (accountCallback != null) {
                    accountCallback.onVivoAccountLogout(0);
                }
            }
        });
    }

    private static String localOpenId() {
        if (localOpenId == null) {
            localOpenId = UUID.randomUUID().toString().replace("-", "");
        }
        return localOpenId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
