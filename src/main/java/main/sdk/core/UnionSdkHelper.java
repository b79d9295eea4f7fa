/*
 * Static pass-throughs from GameSdk to VivoUnionSDK: SDK start-up with a debug flag, login, role
 * reporting, missing-order registration and query, and delivery confirmation. Both confirmation
 * methods end in the same list-based SDK call; the single-order one wraps its number in a
 * one-element list. Each confirmation method returns without calling the SDK when it has nothing
 * to report.
 */
package main.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class UnionSdkHelper {
    /**
     * 初始化SDK。
     * @param debug 是否启用调试模式。
     */
    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, "YOUR_APP_ID", debug);
    }

    public static void queryMissOrder(String openid) {
        VivoUnionSDK.queryMissOrderResult(openid);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void registerMissOrderHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    /**
     * 启动登录。
     */
    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    /**
     * 通知发货完成。
     */
    public static void reportOrdersComplete(List<String> orderNumberList) {
        // A null or empty list returns early; every order in a batch is reported as consumable.
        if (orderNumberList == null || orderNumberList.isEmpty()) {
            return;
        }
        VivoUnionSDK.reportOrderComplete(orderNumberList, true);
    }

    /**
     * 通知发货完成。
     * @param orderNumber 待通知发货完成的订单号。
     * @param isConsume 是否是消耗商品。
     */
    public static void reportOrderComplete(String orderNumber, boolean isConsume) {
        // A null or empty number returns early, so no list holding an empty number reaches the
        // SDK.
        if (TextUtils.isEmpty(orderNumber)) {
            return;
        }
        List<String> orderNumberList = new ArrayList<String>();
        orderNumberList.add(orderNumber);
        VivoUnionSDK.reportOrderComplete(orderNumberList, isConsume);
    }
}
