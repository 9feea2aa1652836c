/*
 * Login request payload: type and appId start with fixed values, and the game id, uid and token
 * are set through setters before the object is serialized.
 */
package com.baidu.h5gamebox.b.model;

/**
 * 登陆请求
 */
public final class LoginRequest {
    private String type = "login";
    private String appId = "1000001";
    private int gameId;
    private String uid;
    private String token;

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
