/*
 * Wraps game login, exit, missing-order delivery and three kinds of ads behind one lazily created
 * singleton. init2 must run first with the Application: it starts the union SDK, registers the
 * missing-order handler and starts the ad manager. login must then run before any ad, real-name or
 * exit call, because it stores the Activity those methods dereference. Ad methods move onto the UI
 * thread, build their ad objects there and keep the latest one in a field that listener callbacks
 * read back. Login state lives in userId, which the account login callback sets and the logout
 * callback clears.
 */
package main.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class GameSdk {

    /**
     * Created on the first getInstance call and never reset, so the same object serves the whole
     * process.
     */
    private static GameSdk instance;

    /**
     * The activity's android.R.id.content frame, looked up again on every showBanner run.
     */
    private FrameLayout bannerContainer;

    /**
     * View returned by getAdView for the current banner; when it is null, nothing is added to the
     * frame.
     */
    private View bannerView;

    /**
     * Set only by login; every ad, real-name and exit method dereferences it, so login must have
     * been called first.
     */
    private Activity activity;

    /**
     * openId of the logged-in account; empty means logged out, and login treats any non-empty
     * value as already logged in.
     */
    private String userId = "";

    /**
     * Current banner; showBanner destroys the previous one before replacing it, while hideBanner
     * destroys it but leaves the field set.
     */
    private VivoBannerAd bannerAd;

    /**
     * Created on the first showInterstitialAd call and reused for every later load.
     */
    private VivoInterstitialAd interstitialAd; // 声明插屏广告对象

    /**
     * Latest reward video, replaced on each showRewardVideo call; the delayed show in onAdLoad
     * uses whatever this field holds when the delay ends.
     */
    private VivoVideoAd videoAd;

    /**
     * True for 500 ms after exit starts, so repeated exit calls in that window return at once.
     */
    private boolean exitPending = false;

    private GameSdk() {
    }

    public static GameSdk getInstance() {
        if (instance == null) {
            instance = new GameSdk();
        }
        return instance;
    }

    /**
     * Takes the Application rather than an Activity, so it can run before login. missOrderHandler
     * is already non-null here because field initializers run during construction.
     */
    public void init2(Application application) {
        // 初始化vivo的游戏SDK。
        UnionSdkHelper.initSdk(application, false);

        // 注册缺单处理器。如果要监听购买结果，需要设置。
        UnionSdkHelper.registerMissOrderHandler(application, missOrderHandler);


        // 初始化广告SDK
        VivoAdManager.getInstance().init(application, "YOUR_MEDIA_ID");
    }

    /**
     * Each call reloads the same ad object. Because the listener calls showAd on every onAdReady,
     * each successful load is shown immediately, so load and show are one step for callers.
     */
    public void showInterstitialAd() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 请勿重复创建对象
                if (interstitialAd == null) {

                    // 构造插屏广告请求的参数类InterstitialAdParams
                    // 通过构造类Builder来构建InterstitialAdParams
                    InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POS_ID");
                    interstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
                        @Override
                        public void onAdReady() {
                            // 广告渲染成功
                            interstitialAd.showAd(); // 展示插屏广告
                        }

                        @Override
                        public void onAdShow() {
                            //展示成功

                        }

                        @Override
                        public void onAdClick() {
                            // 广告被点击
                        }

                        @Override
                        public void onAdClosed() {
                            // 广告关闭

                        }

                        @Override
                        public void onAdFailed(VivoAdError adError) {
                            // 广告加载失败


                        }
                    });
                }

                // 加载广告
                interstitialAd.load();
            }
        });


    }

    /**
     * Each call builds a fresh banner with a 30-second refresh interval and adds its view to the
     * content frame.
     */
    public void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A FrameLayout stacks its children, so the banner overlays the game's layout
                // instead of replacing it.
                bannerContainer = activity.getWindow().getDecorView().findViewById(android.R.id.content);

                // 通过builder构建BannerAdParams
                BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POS_ID");
                builder.setRefreshIntervalSeconds(30); // 设置广告自动刷新的间隔时长。
                // An earlier banner is destroyed, which also takes its view off, before the new one.
                if (bannerAd != null) {
                    bannerAd.destroy();
                }
                bannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("AdNotice", "Banner 展示成功!");
                    }

                    @Override
                    public void onAdFailed(VivoAdError adError) {
                        Log.e("AdNotice", "Banner:" + adError);
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdReady() {
                    }

                });

                bannerView = bannerAd.getAdView();

                if (bannerView != null) {

                    // Full content width, whether or not the window has been laid out yet.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Pins the banner to the bottom edge, centred horizontally, of the full-screen
                    // content frame.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    bannerContainer.addView(bannerView, layoutParams);
                }
            }
        });
    }

    /**
     * The destroy runs on the UI thread. A later showBanner will call destroy on this same object
     * again before building its new banner.
     */
    public void hideBanner() {
        if (bannerAd != null) {
            Log.i("AdNotice", "隐藏横幅");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerAd.destroy();
                }
            });

        }
    }

    /**
     * Builds and loads a new video ad per call. The callback gets onComplete on full playback, and
     * onFail for load failure, playback error or network error.
     */
    public void showRewardVideo(final AdCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops the previous ad reference before the next one is built.
                videoAd = null;
                // 构造激励视频所使用的广告对象参数类VideoAdParams
                VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POS_ID");
                // 构造VideoAdParams
                VideoAdParams videoAdParams = builder.build();
// 使用VideoAdParams构造VivoVideoAd对象
                videoAd = new VivoVideoAd(activity, videoAdParams, new VideoAdListener() {

                    /**
                     * 广告已加载的回调，SDK并不会自动播放此视频广告，延迟后调用showAd方法进行展示
                     */
                    @Override
                    public void onAdLoad() {
                        // new Handler() binds to the looper of the thread delivering onAdLoad, so
                        // that thread must have one; showing waits 200 ms after the load.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the field when the delay ends, so if another
                                // showRewardVideo call replaced videoAd within those 200 ms, the
                                // newer ad is shown.
                                videoAd.showAd(activity);
                            }
                        }, 200);

                    }

                    /**
                     * 激励视频广告展示失败会收到此回调
                     * @param adError
                     */
                    @Override
                    public void onAdFailed(String adError) {
                        // Load failure arrives through the same onFail as video and network
                        // errors, so callers cannot tell the causes apart by method, only by
                        // message.
                        callback.onFail(adError);
                    }


                    /**
                     * 视频广告开始播放的回调
                     */
                    @Override
                    public void onVideoStart() {
                        Log.e("AdNotice", "onVideoStart");
                    }

                    /**
                     * 视频广告正常播放完毕的回调，此时发放奖励
                     */
                    @Override
                    public void onVideoCompletion() {
                        // The reward is granted on full playback rather than on close; a close
                        // without completion (onVideoClose) reaches no callback method.
                        callback.onComplete();
                    }

                    /**
                     * 视频广告播放完毕后关闭时的回调
                     */
                    @Override
                    public void onVideoCloseAfterComplete() {
                        // Wrapped in runOnUiThread so the toast is made on the UI thread,
                        // whichever thread delivers this callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "获得奖励!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    /**
                     * 视频组件出现无法恢复的错误时会回调该方法
                     * @param errorMsg
                     */
                    @Override
                    public void onVideoError(String errorMsg) {
                        callback.onFail(errorMsg);
                    }

                    /**
                     * 用户关闭视频广告的回调
                     * @param playTime 视频播放时长
                     */
                    @Override
                    public void onVideoClose(int playTime) {


                    }

                    /**
                     * 网络异常的回调
                     * @param errorMsg 错误信息
                     */
                    @Override
                    public void onNetError(String errorMsg) {
                        callback.onFail(errorMsg);
                    }


                    /**
                     * 拉取广告命中频控策略的回调
                     */
                    @Override
                    public void onFrequency() {

                    }

                    /**
                     * 请求次数超出限制的回调方法
                     *
                     */
                    @Override
                    public void onRequestLimit() {

                    }
                });

// 调用load方法进行视频广告加载
                videoAd.loadAd();
            }
        });


    }


    /**
     * Stores the activity that every other method here uses. A non-empty userId blocks a second
     * login until the player logs out.
     */
    public void login(Activity activity) {
        // Stored before the guard, so even a rejected repeat call swaps in the new activity for
        // later ad and exit calls.
        this.activity = activity;

        if (!TextUtils.isEmpty(userId)) {
            Toast.makeText(activity, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }

        // 启动登录流程。
        UnionSdkHelper.login(activity);


        // A fresh account callback is registered right after the login flow starts, on every call
        // that passes the guard.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            // 登录成功回调。
            @Override
            public void onVivoAccountLogin(String authToken, String openId, String userName) {

                // Setting userId here is what makes the guard above reject later login calls,
                // until logout clears it.
                userId = openId;
                // 上报角色信息。
                VivoRoleInfo roleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称", "区服ID", "区服名称");
                UnionSdkHelper.reportRoleInfo(roleInfo);


                Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();

                // 查询缺单情况。
                UnionSdkHelper.queryMissOrder(openId);

                // The real-name check follows every successful login.
                checkRealName();
            }

            // 取消登录回调。
            @Override
            public void onVivoAccountLoginCancel() {
            }

            @Override
            public void onVivoAccountLogout(int i) {
                // Clearing userId reopens the login guard.
                userId = "";
            }

        });
    }

    /**
     * Queries real-name status using the stored activity; neither callback changes any state in
     * this class.
     */
    public void checkRealName() {
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoFailed() {
                // 实名制查询失败回调。
            }

            @Override
            public void onGetRealNameInfoSucc(boolean needRealName, int realNameTypeAndAgeBracket) {
            }
        });
    }

    /**
     * A second call within 500 ms returns without reaching the SDK exit prompt. The flag is
     * cleared through a Handler on the calling thread's looper, so exit must run on a looper
     * thread such as the UI thread.
     */
    public void exit() {
        // 防止双击。
        if (exitPending) {
            return;
        }
        exitPending = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 500);

        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            // 确认退出。
            @Override
            public void onExitConfirm() {
                // Confirming only finishes the stored activity; no other teardown runs here.
                activity.finish();
            }

            // 取消退出。
            @Override
            public void onExitCancel() {
            }
        });
    }

    /**
     * 缺单处理器。
     */
    private MissOrderEventHandler missOrderHandler = new MissOrderEventHandler() {
        // The SDK hands over a raw List; it is logged and then passed on, and reportOrderResults
        // treats each element as an OrderResultInfo.
        @Override
        public void process(List orderResultInfos) {
            Log.i("PayDemo", "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            reportOrderResults(orderResultInfos);
        }
    };

    /**
     * Null or empty input does nothing. Otherwise every transNo is collected and confirmed in one
     * batch, all as consumable; for example, three results yield one report call carrying three
     * numbers.
     */
    public void reportOrderResults(List<OrderResultInfo> orderResultInfos) {
        if (orderResultInfos == null || orderResultInfos.isEmpty()) {
            return;
        }
        // 一次性通知所有订单发货
        List<String> orderList = new ArrayList<String>();
        for (int i = 0; i < orderResultInfos.size(); i++) {
            orderList.add(orderResultInfos.get(i).getTransNo());
        }
        UnionSdkHelper.reportOrdersComplete(orderList);
    }

    /**
     * Single-order variant, also marked consumable. UnionSdkHelper.reportOrderComplete skips an
     * empty transNo.
     */
    private void reportOrder(OrderResultInfo orderResultInfo) {
        UnionSdkHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
    }


}
