/*
 * Tiles a text in light gray across its bounds, rotated by -30 degrees, as a watermark background.
 * Rows sit a tenth of the height apart, and odd rows shift right by one text width so that copies
 * stagger. setAlpha and setColorFilter change nothing.
 */
package com.alvolor.yezhu.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ConvertUtils;

public class WaterMarkBg extends Drawable {

    private String logo ;

    public WaterMarkBg(String logo) {
        this.logo = logo;
    }

    private Paint paint = new Paint();

    @Override
    public void draw(Canvas canvas) {

        // Right and bottom equal the width and height only when the bounds start at 0.
        int width = getBounds().right;
        int height = getBounds().bottom;

        int color = Color.parseColor("#00FFFFFF");//透明背景
        // With the default blending, drawing a fully transparent color leaves the canvas
        // unchanged.
        canvas.drawColor(color);

        paint.setColor(Color.parseColor("#eeeeee"));
        paint.setAntiAlias(true);

        int textSize = ConvertUtils.sp2px(12);//文字大小
        paint.setTextSize(textSize);
        canvas.save();

        int degrees = -30;// 倾斜度数
        canvas.rotate(degrees);
        int index = 0;// 行序号，奇数行错开半个间隔

        float textWidth = paint.measureText(logo);
        // Starting each row one full width to the left covers the area that the rotation brings
        // into view.
        int xOffset = width;
        int yOffset = height / 10;
        // Ten rows, one every tenth of the height; a height below 10 steps one pixel per row.
        for (int positionY = yOffset; positionY <= height; positionY += Math.max(height / 10, 1)) {
            // For example, with a text width of 60, row 0 starts at -width and row 1 at -width +
            // 60; copies are 120 apart, so each odd-row copy sits over a gap in the even row.
            float fromX = -xOffset + index++ % 2 * textWidth;
            // Gap between copies equals one text width; an empty logo steps one pixel.
            for (float positionX = fromX; positionX < width; positionX += Math.max(2 * textWidth, 1)) {
                canvas.drawText(logo, positionX, positionY, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

}
