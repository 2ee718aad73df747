package com.hd.nicknamegenerator.data.network.response;

import unnamed.rr4;

/**
 * One popular-trend entry; the vote and up/down counts are strings as delivered, so callers parse
 * them themselves.
 */
public class Trend {

    @rr4("nickName")
    public String nickName;
    @rr4("up")
    public String up;
    @rr4("down")
    public String down;

    @rr4("voteGreen")
    public String voteGreen;

    @rr4("voteRed")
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
