/*
 * Shows a splash on a white background, then launches UnityPlayerActivity and finishes itself.
 */
package com.veltenia.chsg;

import android.content.Intent;
import android.graphics.Color;

import com.kutuuc.GameSplashActivity;

/**
 * 闪屏Activity
 */
public class SplashActivity extends GameSplashActivity {
    /**
     * 闪屏停止呈现时回调
     */
    @Override
    public void onSplashStop() {
        // 这里进入UnityPlayerActivity
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        // Finishing after startActivity drops the splash from the back stack, so Back from the
        // game does not return to it.
        startActivity(intent);
        // 闪屏停止后进入游戏，所以关闭闪屏
        this.finish();
    }

    /**
     * 获取闪屏背景颜色
     *
     * @return 返回闪屏背景颜色
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
