/*
 * Moves a floating heart of the live room along a cubic Bezier curve from the animation's start
 * point to its end point, bent by the two control points given at construction.
 */
package com.lorvalia.pensoar.ui.douyin.liveroom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class azthHeartEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint1;
    private final PointF controlPoint2;

    public azthHeartEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1 - t;
        float x = u * u * u * start.x + 3 * u * u * t * controlPoint1.x + 3 * u * t * t * controlPoint2.x + t * t * t * end.x;
        float y = u * u * u * start.y + 3 * u * u * t * controlPoint1.y + 3 * u * t * t * controlPoint2.y + t * t * t * end.y;
        return new PointF(x, y);
    }
}
