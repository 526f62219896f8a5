/*
 * Click action that starts one external activity chosen by actionType. Type 0 opens the payload
 * path through a chooser, 1 composes an email to the payload address, and any other value opens a
 * fixed store-page link. Failures are handled per branch: opening a file fails silently, a missing
 * mail app shows a short toast, and a missing store app shows a toast built from a string resource
 * with the payload as its argument.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import app.network.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 actionType 打开文件、发送邮件或跳转应用市场。
 */
public final class IntentAction implements Function0 {
    public final Context context;
    public final String payload;
    public final int actionType;

    /** 构造器 A：打开文件 actionType=0 */
    public IntentAction(Context ctx, String path) {
        this.actionType = 0;
        this.payload = path;
        this.context = ctx;
    }

    /** 构造器 B：指定 actionType（0 打开文件，1 邮件，其它为应用市场） */
    public IntentAction(Context ctx, int aType, String extra) {
        this.actionType = aType;
        this.context = ctx;
        this.payload = extra;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                Context ctx = this.context;
                String filePath = this.payload;
                // A null path, or one for which g5.m_2.C returns true, does nothing. Otherwise the
                // intent carries the string returned by SessionManager.resolveImageUrl, not the
                // raw path, and any exception is dropped.
                if (filePath != null && !g5.m_2.C(filePath)) {
                    try {
                        String resolved = SessionManager.resolveImageUrl(filePath);
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(resolved));
                        Intent chooser = Intent.createChooser(viewIntent, "打开文件");
                        ctx.startActivity(chooser);
                    } catch (Exception ignored) { }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context ctx = this.context;
                String emailAddr = this.payload;
                Intent sendIntent = new Intent("android.intent.action.SENDTO");
                // The address is appended as is, so payload x gives "mailto:x". An exception from
                // startActivity shows the toast instead; the 0 duration is Toast.LENGTH_SHORT.
                sendIntent.setData(Uri.parse("mailto:" + emailAddr));
                try {
                    ctx.startActivity(sendIntent);
                } catch (Exception ignored) {
                    Toast.makeText(ctx, "未找到邮件应用", 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context ctx = this.context;
                String marketStr = this.payload;
                try {
                    // The store link does not use payload; payload only fills the toast message.
                    String marketUrl = "market://details?id=com.belleno.app";
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
                    PackageManager pm = ctx.getPackageManager();
                    // resolveActivity is checked first, so a device with no handler for the link
                    // gets the toast rather than an exception. Any exception in this branch shows
                    // the same toast.
                    if (marketIntent.resolveActivity(pm) != null) {
                        ctx.startActivity(marketIntent);
                    } else {
                        Toast.makeText(ctx, ctx.getString(2131820574, marketStr), 0).show();
                    }
                } catch (Exception ignored) {
                    Toast.makeText(ctx, ctx.getString(2131820574, marketStr), 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
