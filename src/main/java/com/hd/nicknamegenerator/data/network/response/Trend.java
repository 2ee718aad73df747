package com.hd.nicknamegenerator.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * One popular-trend entry; the vote and up/down counts are strings as delivered, so callers parse
 * them themselves.
 */
public class Trend {

    @SerializedName("nickName")
    public String nickName;
    @SerializedName("up")
    public String up;
    @SerializedName("down")
    public String down;

    @SerializedName("voteGreen")
    public String voteGreen;

    @SerializedName("voteRed")
    public String voteRed;

    public String getVoteGreen() {
        return voteGreen;
    }

    public void setVoteGreen(String voteGreen) {
        this.voteGreen = voteGreen;
    }

    public String getVoteRed() {
        return voteRed;
    }

    public void setVoteRed(String voteRed) {
        this.voteRed = voteRed;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }
}
