/*
 * Carries the game's order as plain strings: its own order id, game id, server, role, goods id and
 * name, amount and an extra field. It is Serializable so it can travel in an Intent. Every field
 * is a String, so the whole object serializes; any field added must be Serializable too, or
 * serializing it fails.
 */
package com.ixnetia.hjyGameSs.bean;

import java.io.Serializable;

/**
 * The game's order, handed to PayActivity as the intent extra paybean.
 */
public class PayBean implements Serializable {
    private String cpOrderId;
    private String gameId;
    private String server;
    private String role;
    private String goodsId;
    private String goodsName;
    /**
     * Amount as text, e.g. "12"; nothing in this class parses or checks it.
     */
    private String money;
    private String ext;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
