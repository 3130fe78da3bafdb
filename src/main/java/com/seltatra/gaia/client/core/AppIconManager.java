/*
 * Draws the icons that guest apps show in the device's recent tasks. marked() paints the package's
 * icon into a new 96×96 bitmap, then adds a badge in the bottom-right corner: blue for a dual app,
 * grey for a hidden one. The icon is looked up in the guest package manager first, then in the
 * host's.
 */
package com.seltatra.gaia.client.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;

/**
 * The icons a guest shows in the device's recent tasks: its own icon with a mark, one colour for a
 * dual app (also installed on the device) and another for a hidden one.
 */
public final class AppIconManager {
    private static final AppIconManager INSTANCE = new AppIconManager();
    private static final int SIZE = 96;

    public static AppIconManager getInstance() {
        return INSTANCE;
    }

    public Bitmap getDualBitmap(String packageName, boolean round) {
        return marked(packageName, round, Color.rgb(0x21, 0x96, 0xF3));
    }

    public Bitmap getHiddenBitmap(String packageName, boolean round) {
        return marked(packageName, round, Color.rgb(0x60, 0x60, 0x60));
    }

    private Bitmap marked(String packageName, boolean round, int markColor) {
        // Each call makes a new bitmap and nothing is cached, so the caller owns the result.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable icon = loadIcon(packageName);
        if (icon != null) {
            icon.setBounds(0, 0, SIZE, SIZE);
            icon.draw(canvas);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(markColor);
        // The badge spans a third of the icon. r is 16, so the circle is centred at (80, 80) with
        // radius 16, and the square runs from 64 to 96 on both axes.
        float r = SIZE / 6f;
        if (round) {
            canvas.drawCircle(SIZE - r, SIZE - r, r, paint);
        } else {
            canvas.drawRect(SIZE - 2 * r, SIZE - 2 * r, SIZE, SIZE, paint);
        }
        return bitmap;
    }

    /**
     * The guest package manager is asked first, for the current virtual user. A package that
     * neither side knows gets the platform's default activity icon instead of an exception.
     */
    private Drawable loadIcon(String packageName) {
        PackageManager pm = GaiaClient.get().getHostPackageManager();
        ApplicationInfo info = PackageManagerClient.getInstance().getApplicationInfo(packageName, 0, GaiaClient.get().getVUserId());
        if (info == null) {
            try {
                info = pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return pm.getDefaultActivityIcon();
            }
        }
        // Whichever side supplied info, the icon is loaded through the host's package manager.
        return info.loadIcon(pm);
    }
}
