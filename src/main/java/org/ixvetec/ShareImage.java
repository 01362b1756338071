/*
 * Draws the given text in a fixed orange onto a bundled drawable and saves the result to the
 * MediaStore image collection. It then opens the system chooser with a SEND intent that carries
 * the image's content Uri. drawTextOnImage measures the text and works out where it goes, and
 * drawText paints it onto a mutable copy, so the decoded resource is never changed. dpToPx scales
 * the 70 dp text size by the screen density.
 */
package org.ixvetec;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import org.cocos2d.ZombieWinner.R;
import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class ShareImage {
    public void shareText(String str) {
        Bitmap bitmap = drawTextOnImage(AppActivity.app, BitmapFactory.decodeResource(AppActivity.getContext().getResources(), R.drawable.amwayshare), str, 70, Color.parseColor("#F36C08"));
        // The shared image is written to the media store first, because the share intent needs a
        // content Uri rather than a Bitmap. When the insert fails, there is nothing to share.
        String path = MediaStore.Images.Media.insertImage(Cocos2dxHelper.getActivity().getContentResolver(), bitmap, null, null);
        if (path == null) {
            return;
        }
        Uri uri = Uri.parse(path);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        AppActivity.app.startActivity(Intent.createChooser(intent, "share"));
    }

    // Places the text horizontally centered, at a third of the combined image and text height.
    private static Bitmap drawTextOnImage(Context context, Bitmap bitmap, String str, int textSizeDp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dpToPx(context, textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        // For a 1000x600 image and text bounds of 400x80, x is (1000-400)/2 = 300 and the baseline
        // y is (int)(0.33*680) = 224.
        return drawText(context, bitmap, str, paint, rect, (bitmap.getWidth() - rect.width()) / 2, (int) (0.33d * (bitmap.getHeight() + rect.height())));
    }

    private static Bitmap drawText(Context context, Bitmap bitmap, String str, Paint paint, Rect rect, int x, int y) {
        Bitmap.Config config = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // A mutable copy is needed for Canvas; when the bitmap reports no config, ARGB_8888 is
        // used.
        Bitmap copy = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
        new Canvas(copy).drawText(str, x, y, paint);
        return copy;
    }

    private static int dpToPx(Context context, float f) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 70 dp at density 2.75 gives
        // 192.5 + 0.5, which is 193.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
