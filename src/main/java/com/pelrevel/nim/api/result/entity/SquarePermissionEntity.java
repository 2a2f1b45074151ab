/*
 * Holds one boolean permission, send_friend_circle, which reads false until setSend_friend_circle
 * stores a value.
 */
package com.pelrevel.nim.api.result.entity;

/**
 * 广场功能权限
 */

public class SquarePermissionEntity {

    private boolean send_friend_circle;

    public boolean isSend_friend_circle() {
        return send_friend_circle;
    }

    public void setSend_friend_circle(boolean send_friend_circle) {
        this.send_friend_circle = send_friend_circle;
    }
}
