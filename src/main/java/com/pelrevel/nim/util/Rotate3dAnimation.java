/*
 * Animation that turns a view about the X, Y or Z axis with a Camera while moving it along the
 * depth axis, for a 3D flip. Each frame interpolates the angle, builds the camera matrix, then
 * shifts it so the turn centres on the given pivot point.
 */
package com.pelrevel.nim.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 3D翻转动画效果
 */

public class Rotate3dAnimation extends Animation {

    /**
     * Axis codes for the axis argument, compared with equals; any other value, null included,
     * rotates about Z.
     */
    public static final Byte AXIS_X = 0;
    public static final Byte AXIS_Y = 1;
    public static final Byte AXIS_Z = 2;

    private final float startDegrees;
    private final float endDegrees;
    private final float depth;
    private final float pivotX;
    private final float pivotY;
    private final boolean reverse;
    private Camera camera;
    private Byte axis;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float depth, Byte axis, boolean reverse) {
        this.startDegrees = fromDegrees;
        this.endDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is made here, so applyTransformation depends on the framework calling
        // initialize first.
        this.camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float fromDegrees = this.startDegrees;
        // Linear between the two angles: from 0 to 180 at interpolatedTime 0.25 gives 45 degrees.
        float degrees = fromDegrees + (endDegrees - fromDegrees) * interpolatedTime;
        float pivotX = this.pivotX;
        float pivotY = this.pivotY;
        Camera camera = this.camera;
        Matrix matrix = t.getMatrix();
        camera.save();
        if (this.reverse) {
            // With reverse the view moves from depth 0 out to depth; without it, it starts at
            // depth and comes back to 0. For depth 300 at time 0.25 that is 75 reversed and 225
            // otherwise.
            camera.translate(0.0f, 0.0f, this.depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, this.depth * (1.0f - interpolatedTime));
        }
        if (AXIS_X.equals(this.axis)) {
            camera.rotateX(degrees);
        } else if (AXIS_Y.equals(this.axis)) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the camera transform and back after it centres the
        // rotation and depth shift on (pivotX, pivotY) instead of the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
