/*
 * Holds back game start until three runtime permissions are checked. On Android 6.0 and later it
 * requests any missing ones with code 100, then either starts the game or asks whether to continue
 * without them. Returning to this screen and pressing back both repeat the check. Every path ends
 * in startGame.
 */
package main.sdk;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.internal.view.ShowAdView;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 * 描述：启动游戏前检查权限
 */
public class PermissionActivity extends Activity {

    /**
     * Activity that startGame opens once the checks are done.
     */
    private static Class mainActivityClass = AppActivity.class;

    /**
     * Rebuilt by each checkPermissions call, so it holds only the permissions not granted at that
     * moment.
     */
    private List<String> missingPermissions = new ArrayList<>();

    /**
     * Set once by startGame and never cleared.
     */
    private boolean gameStarting = false;
    //得到项目所有权限
    private String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_TASKS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permission requests exist only from API 23; below that the game starts directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            startGame();
        }
        // Created on both paths after the branch; the instance is not kept.
        new ShowAdView(this);

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        missingPermissions.clear();
        for(String permission : requiredPermissions) {
            if(ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                missingPermissions.add(permission);
            }
        }
        //若都有权，开启游戏；反之，请求无权的权限
        if(missingPermissions.size() == 0) {
            startGame();
        }else{
            String[] permissions = new String[missingPermissions.size()];
            missingPermissions.toArray(permissions);
            // onRequestPermissionsResult matches code 100; the dialog's second button comes back
            // here to ask again.
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       //可以使用生命周期的onRestart代替
        if(requestCode == 100) {
            // Re-queries each permission's current state instead of reading grantResults; an empty
            // array, as from a cancelled request, counts as all granted and starts the game.
            if(allGranted(permissions)) {
                startGame();
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("以上权限缺失可能会影响游戏正常启动，确定继续游戏吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startGame();
                    }
                });
                builder.setNegativeButton("授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkPermissions();
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    //也可以使用onRestart方法监听权限，代替onRequestPermissionsResult方法
    @Override
    protected void onRestart() {
        // Runs when the user comes back, for example from settings; gameStarting stops a second
        // startGame from doing anything.
        super.onRestart();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            startGame();
        }
    }

    /**
     * Returns false at the first denied permission and true otherwise, including for an empty
     * array.
     */
    private boolean allGranted(String[] permission){
        for (String s : permission){
            if (isPermissionDenied(this,s)){
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionDenied(Context context, String permission){
        return  ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_DENIED;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键监听，是为了阻止返回键，回退此Activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkPermissions();
        }
        // super is never called, so the base class's handling of every key is skipped.
        return false;
    }

    /**
     * Initialises the SDK at once. One second later it opens the main activity and closes this
     * one. Later calls do nothing.
     */
    public void startGame() {
        // Back or a return to this screen during the delay must not start the game twice.
        if (gameStarting) {
            return;
        }
        gameStarting = true;
        // Runs before the delay, so the SDK is set up before the main activity opens.
        GameApplication.init();
        // The Handler is bound to this thread's looper, and the Runnable runs there after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
				
               Intent intent = new Intent(PermissionActivity.this, mainActivityClass);
               startActivity(intent);
	           
               // Closes this screen after launching the game, so it does not stay in the back
               // stack.
               finish();
            }
        }, 1000);
    }
}
